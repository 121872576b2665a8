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
        bg.selectDigit("2");
        // loginButton is paired with login_button and button_text.
        androidx.activity.p_2.s(bg, R.drawable.login_button, bg.digitButton2);
        androidx.appcompat.widget.w0_2.q(bg, R.color.button_text, bg.digitButton2);
        // All nine edit fields get the same edittext_low_fade and font pair. A new field needs
        // both lines.
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.digitButton1);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.digitButton1);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.digitButton3);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.digitButton3);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.digitButton4);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.digitButton4);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.digitButton5);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.digitButton5);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.digitButton6);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.digitButton6);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.digitButton7);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.digitButton7);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.digitButton8);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.digitButton8);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.digitButton9);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.digitButton9);
        androidx.activity.p_2.s(bg, R.drawable.edittext_low_fade, bg.digitButton0);
        androidx.appcompat.widget.w0_2.q(bg, R.color.font, bg.digitButton0);
    }

    public StyleClickListener(BettingGroup activity) {
        this.activity = activity;
    }

}
