/*
 * Click handler that copies the fixed amount string it was built with into the deposit_money
 * activity's amount field, so a preset button fills the entry box with that value.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;
import android.widget.EditText;

import com.evveza.androidmatkaa.deposit_money;

public final class AmountFillListener implements View.OnClickListener {
    public final deposit_money activity;
    public final String amount;

    public AmountFillListener(deposit_money activity, String value) {
        this.activity = activity;
        this.amount = value;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) this.activity.findViewById(R.id.amount)).setText(this.amount);
    }
}
