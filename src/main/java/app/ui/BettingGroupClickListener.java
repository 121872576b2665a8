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
        androidx.activity.p_2.s(group, R.drawable.login_button, group.button3);
        androidx.appcompat.widget.w0_2.q(group, R.color.button_text, group.button3);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.button2);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.button2);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.button1);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.button1);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.button4);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.button4);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.button5);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.button5);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.button6);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.button6);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.button7);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.button7);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.button8);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.button8);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.button9);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.button9);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.button0);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.button0);
    }
}
