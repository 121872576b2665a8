package app.ui;

import ana.kaar.R;

import android.view.View;

import com.evveza.androidmatkaa.BettingGroup;

public final class BettingGroupNineListener implements View.OnClickListener {

    public final BettingGroup group;

    public BettingGroupNineListener(BettingGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // Highlight the 9 button and reset all the others
        group.selectDigit("9");
        // The selected key gets the button background and button text colour.
        androidx.activity.p_2.s(group, R.drawable.login_button, group.digitButton9);
        androidx.appcompat.widget.w0_2.q(group, R.color.button_text, group.digitButton9);

        // All nine other keys go back to the faded style. Each pair of calls touches only the key
        // it names, so the order of keys does not matter.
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
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton7);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton7);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton8);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton8);
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton0);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton0);

        // Key 4 is reset here with the rest. Every key on the pad needs a reset pair, or it could
        // stay highlighted after another digit is picked.
        androidx.activity.p_2.s(group, R.drawable.edittext_low_fade, group.digitButton4);
        androidx.appcompat.widget.w0_2.q(group, R.color.font, group.digitButton4);
    }
}
