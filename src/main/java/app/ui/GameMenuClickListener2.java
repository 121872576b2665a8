package app.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.main_bulk;

/**
 * Mode 8: a passbook row's top view shows or hides the row's details. Modes 14 (group_jodi) and 16
 * (main_bulk): submit button of the bet confirm dialog; the dialog is closed and the bets go out
 * with the strings the confirm listener stored.
 */
public final class GameMenuClickListener2 implements View.OnClickListener {
    public final Object first;
    public final int mode;
    public final Object second;

    public GameMenuClickListener2(Object first, int mode, Object second) {
        this.first = first;
        this.mode = mode;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 8:
                PassbookAdapter.PassbookHolder holder = (PassbookAdapter.PassbookHolder) this.second;
                holder.expandView.setVisibility(holder.expandView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 14: {
                ((AlertDialog) this.second).dismiss();
                group_jodi gj = (group_jodi) this.first;
                BetSender.sendBets(gj, gj.numbersText, gj.amountsText, gj.game, gj.typesText, gj.market, "");
                return;
            }
            default: {
                ((AlertDialog) this.second).dismiss();
                main_bulk mb = (main_bulk) this.first;
                BetSender.sendBets(mb, mb.numbersText, TextUtils.join(",", mb.amounts), mb.getIntent().getStringExtra("game"),
                        TextUtils.join(",", mb.bidTypes), mb.getIntent().getStringExtra("market"), mb.getIntent().getStringExtra("timing"));
            }
        }
    }
}
