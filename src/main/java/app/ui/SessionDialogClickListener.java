package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChangePassword;
import com.evveza.androidmatkaa.LockScreen;

/**
 * Kind 0: the session dialog's close on ChangePassword, which dismisses it and opens LockScreen
 * for a result. Any other kind: the passbook row's expand icon, which shows or hides the row's
 * details.
 */
public final class SessionDialogClickListener implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public SessionDialogClickListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChangePassword changePassword = (ChangePassword) first;
                ((Dialog) second).dismiss();
                changePassword.resultLauncher.launch(new Intent(changePassword, LockScreen.class));
                return;
            }
            default: {
                PassbookAdapter.PassbookHolder holder = (PassbookAdapter.PassbookHolder) second;
                holder.expandView.setVisibility(holder.expandView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
        }
    }
}
