/*
 * Handles clicks on the single_panna_bulk screen, with actionType choosing the behaviour.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;

import com.evveza.androidmatkaa.single_panna_bulk;

public final class SinglePannaClickListener implements View.OnClickListener {
    public final int actionType;

    public final single_panna_bulk activity;

    public SinglePannaClickListener(single_panna_bulk singlePannaAndroidDuo, int i) {
        this.actionType = i;
        this.activity = singlePannaAndroidDuo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        single_panna_bulk singlePannaAndroidDuo = this.activity;
        // 0 sets selectedSession to 1 and styles secondButton as chosen, with accent text and a
        // round button background, while firstButton turns white on gray. 1 closes the screen. Any
        // other value calls selectOption with "5". Nothing here restyles the buttons back, so
        // another handler must do that for the other session.
        switch (i) {
            case 0:
                singlePannaAndroidDuo.selectedSession = 1;
                singlePannaAndroidDuo.secondButton.setTextColor(singlePannaAndroidDuo.getResources().getColor(R.color.accent));
                singlePannaAndroidDuo.secondButton.setBackground(singlePannaAndroidDuo.getResources().getDrawable(R.drawable.login_button_round));
                singlePannaAndroidDuo.firstButton.setTextColor(singlePannaAndroidDuo.getResources().getColor(R.color.md_white_1000));
                singlePannaAndroidDuo.firstButton.setBackground(singlePannaAndroidDuo.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 1:
                singlePannaAndroidDuo.finish();
                return;
            default:
                singlePannaAndroidDuo.selectOption("5");
                return;
        }
    }
}
