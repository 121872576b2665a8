/*
 * Marks 7 as the chosen digit on the shared BettingGroup, then restyles all ten digit buttons so
 * that only button 7 shows the selected look. The group given at construction supplies both
 * selectDigit and the button fields, so every click works on that same form.
 */
package app.ui;

import ana.kaar.R;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

import app.util.FormHelper;
import app.util.ViewHelper;

public final class BettingGroupSevenListener implements View.OnClickListener {

    /**
     * The betting form this listener updates; it is fixed for the life of the listener.
     */
    public final BettingGroup group;

    public BettingGroupSevenListener(BettingGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // Highlight the 7 button and reset all the others
        group.selectDigit("7");
        // The tapped button gets the login_button background and the button_text color, which is
        // the highlighted style shared by every digit listener in this group.
        FormHelper.setBackground(group, R.drawable.login_button, group.digitButton7);
        ViewHelper.setTextColor(group, R.color.button_text, group.digitButton7);
        // The nine remaining buttons, including 9 and 0, go back to edittext_low_fade with the
        // font color, so any digit highlighted earlier loses its highlight.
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
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton4);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton4);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton8);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton8);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton9);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton9);
        FormHelper.setBackground(group, R.drawable.edittext_low_fade, group.digitButton0);
        ViewHelper.setTextColor(group, R.color.font, group.digitButton0);
    }
}
