/*
 * Marks 9 as the chosen digit on the shared BettingGroup, then restyles all ten digit buttons so
 * that only button 9 shows the selected look. The listener reads selectDigit and the ten button
 * fields directly from the group it was built with, so each click works on that group's current
 * buttons.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

import app.util.FormHelper;
import app.util.ViewHelper;

public final class BettingGroupNineListener implements View.OnClickListener {

    /**
     * The betting form whose digit state and buttons this listener changes; it is fixed at
     * construction.
     */
    public final BettingGroup group;

    public BettingGroupNineListener(BettingGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // Highlight the 9 button and reset all the others
        group.selectDigit("9");
        // The selected look is the login_button background with the button_text color, while every
        // other button gets edittext_low_fade with the font color, so the last digit tapped
        // decides which button stands out.
        FormHelper.setBackground(group, R.drawable.login_button, group.digitButton9);
        ViewHelper.setTextColor(group, R.color.button_text, group.digitButton9);

        // The other nine buttons are reset one by one, each with a background call and a text
        // color call, which clears whichever digit was selected before.
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton2);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton2);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton3);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton3);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton1);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton1);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton5);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton5);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton6);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton6);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton7);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton7);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton8);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton8);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton0);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton0);

        // Button 4 is reset last, after 0; each pair of calls targets a different button, so the
        // order of the resets does not change the result.
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton4);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton4);
    }
}
