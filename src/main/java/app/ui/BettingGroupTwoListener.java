/*
 * Handles a tap on digit 2 of the betting screen: selectDigit("2") records the choice, then button
 * 2 gets the highlighted background and text colour while the other nine digit buttons get the
 * plain pair. It mirrors BettingGroupThreeListener, and since each listener restyles all ten
 * buttons, whichever ran last decides the highlight.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

import app.util.FormHelper;
import app.util.ViewHelper;

/**
 * Selects type "2" and restyles the screen.
 */
public final class BettingGroupTwoListener implements View.OnClickListener {

    /**
     * Set once by the constructor; onClick reads both the buttons and the selection from it.
     */
    public final BettingGroup activity;

    @Override
    public final void onClick(View v) {
        BettingGroup bg = this.activity;
        // The digit passed here matches the button highlighted just below; changing one without
        // the other would show a choice that was not recorded.
        bg.selectDigit("2");
        // loginButton is paired with login_button and button_text.
        FormHelper.setBackground(bg, R.drawable.login_button, bg.digitButton2);
        ViewHelper.setTextColor(bg, R.color.button_text, bg.digitButton2);
        // All nine edit fields get the same edittext_low_fade and font pair. A new field needs
        // both lines.
        FormHelper.setBackground(bg, R.drawable.edittext_low_fade, bg.digitButton1);
        ViewHelper.setTextColor(bg, R.color.font, bg.digitButton1);
        FormHelper.setBackground(bg, R.drawable.edittext_low_fade, bg.digitButton3);
        ViewHelper.setTextColor(bg, R.color.font, bg.digitButton3);
        FormHelper.setBackground(bg, R.drawable.edittext_low_fade, bg.digitButton4);
        ViewHelper.setTextColor(bg, R.color.font, bg.digitButton4);
        FormHelper.setBackground(bg, R.drawable.edittext_low_fade, bg.digitButton5);
        ViewHelper.setTextColor(bg, R.color.font, bg.digitButton5);
        FormHelper.setBackground(bg, R.drawable.edittext_low_fade, bg.digitButton6);
        ViewHelper.setTextColor(bg, R.color.font, bg.digitButton6);
        FormHelper.setBackground(bg, R.drawable.edittext_low_fade, bg.digitButton7);
        ViewHelper.setTextColor(bg, R.color.font, bg.digitButton7);
        FormHelper.setBackground(bg, R.drawable.edittext_low_fade, bg.digitButton8);
        ViewHelper.setTextColor(bg, R.color.font, bg.digitButton8);
        FormHelper.setBackground(bg, R.drawable.edittext_low_fade, bg.digitButton9);
        ViewHelper.setTextColor(bg, R.color.font, bg.digitButton9);
        FormHelper.setBackground(bg, R.drawable.edittext_low_fade, bg.digitButton0);
        ViewHelper.setTextColor(bg, R.color.font, bg.digitButton0);
    }

    /**
     * The screen must be non-null, as every click dereferences it.
     */
    public BettingGroupTwoListener(BettingGroup activity) {
        this.activity = activity;
    }

}
