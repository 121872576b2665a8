package app.ui;

import ana.kaar.R;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

/**
 * Selects type "2" and restyles the screen.
 */
public final class StyleClickListener implements View.OnClickListener {

    public final BettingGroup activity;

    @Override
    public final void onClick(View v) {
        BettingGroup bg = this.activity;
        bg.selectType("2");
        // loginButton is paired with login_button and button_text.
        androidx.activity.p_2.s(bg, R.drawable.login_button, bg.loginButton);
        androidx.appcompat.widget.w0_2.q(bg, R.color.button_text, bg.loginButton);
        // All nine edit fields get the same edittext_low_fade and font pair. A new field needs
        // both lines.
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.editText1);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.editText1);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.editText2);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.editText2);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.editText3);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.editText3);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.editText4);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.editText4);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.editText5);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.editText5);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.editText6);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.editText6);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.editText7);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.editText7);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.editText8);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.editText8);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.editText9);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.editText9);
    }

    public StyleClickListener(BettingGroup activity) {
        this.activity = activity;
    }

}
