package app.ui;

import ana.kaar.R;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

public final class BettingGroupSevenListener implements View.OnClickListener {

    public final BettingGroup group;

    public BettingGroupSevenListener(BettingGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // Highlight the 7 button and reset all the others
        group.selectDigit("7");
        // The digit is recorded before any restyling, so the choice is stored first.
        androidx.activity.p_2.s(group, R.drawable.login_button, group.digitButton7);
        androidx.appcompat.widget.w0_2.q(group, R.color.button_text, group.digitButton7);
        // Every key other than 7 gets the faded background and normal font colour, so only one key
        // looks selected. A key added to the pad must be reset here too.
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton2);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton2);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton3);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton3);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton1);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton1);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton5);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton5);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton6);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton6);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton4);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton4);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton8);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton8);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton9);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton9);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton0);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton0);
    }
}
