/*
 * On a click, records digit "3" on the betting screen. It then gives button 3 the highlighted
 * background and text colour and every other digit button the plain pair. Because all ten buttons
 * are restyled on each click, a highlight left by an earlier choice, such as the one
 * BettingGroupTwoListener sets, is always cleared.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

import app.util.FormHelper;
import app.util.ViewHelper;

/**
 * Selects digit "3" and restyles all ten digit buttons.
 */
public final class BettingGroupThreeListener implements View.OnClickListener {
    /**
     * The screen that owns the digit buttons and the selected digit.
     */
    public final BettingGroup group;

    public BettingGroupThreeListener(BettingGroup bettingGroup) {
        this.group = bettingGroup;
    }

    @Override
    public final void onClick(View view) {
        BettingGroup group = this.group;
        // The choice is stored on the screen; the calls below only change how the buttons look.
        group.selectDigit("3");
        // button3 is passed login_button and button_text. The nine others are passed
        // edittext_low_fade and font, so exactly one button differs.
        FormHelper.setBackground(group, R.drawable.login_button, group.digitButton3);
        ViewHelper.setTextColor(group, R.color.button_text, group.digitButton3);
        // Each remaining button needs both calls; a button left out here would keep whatever
        // highlight an earlier click gave it.
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton2);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton2);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton1);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton1);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton4);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton4);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton5);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton5);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton6);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton6);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton7);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton7);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton8);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton8);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton9);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton9);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton0);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton0);
    }
}
