package app.ui;

import ana.kaar.R;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

/**
 * Selects digit "3" and restyles all ten digit buttons.
 */
public final class BettingGroupClickListener implements View.OnClickListener {
    public final BettingGroup group;

    public BettingGroupClickListener(BettingGroup bettingGroup) {
        this.group = bettingGroup;
    }

    @Override
    public final void onClick(View view) {
        BettingGroup group = this.group;
        group.selectDigit("3");
        // button3 is passed login_button and button_text. The nine others are passed
        // edittext_low_fade and font, so exactly one button differs.
        androidx.activity.p_2.s(group, R.drawable.login_button, group.digitButton3);
        androidx.appcompat.widget.w0_2.q(group, R.color.button_text, group.digitButton3);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton2);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton2);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton1);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton1);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton4);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton4);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton5);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton5);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton6);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton6);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton7);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton7);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton8);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton8);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton9);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton9);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton0);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton0);
    }
}
