/*
 * Handles Submit for four bet screens. The dialog is closed first. Then mode picks which activity
 * the stored reference is cast to and which of its fields fill BetSender.sendBets, which sums the
 * amounts and posts. Any mode other than 0, 5 or 7 is treated as digit_based_jodi, and an activity
 * that doesn't fit its mode throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.digit_based_jodi;

/**
 * Submit button of the bet confirm dialog (mode 0 CrossingJodi, 5 RedBracket, 7 SpMotor,
 * 10 digit_based_jodi): the dialog is closed and the bets go out with the strings the confirm
 * listener stored (amounts joined again where that join was thrown away).
 */
public final class BetSubmitListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final int mode;

    public BetSubmitListener(Activity activity, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        switch (this.mode) {
            case 0: {
                CrossingJodi cj = (CrossingJodi) this.activity;
                // CrossingJodi keeps amounts already joined and types as a list, so only types is
                // joined here, e.g. ["A","B"] becomes "A,B".
                BetSender.sendBets(cj, cj.numbersText, cj.amountsText, cj.game, TextUtils.join(",", cj.types), cj.market, "");
                return;
            }
            case 5: {
                RedBracket rb = (RedBracket) this.activity;
                // RedBracket keeps amounts as a list, which is joined here so that sendBets can
                // split and total it: ["10","20"] gives "10,20" and a total of 30.
                BetSender.sendBets(rb, rb.numbersText, TextUtils.join(",", rb.amounts), rb.game, rb.remarksText, rb.market, "");
                return;
            }
            case 7: {
                SpMotor sp = (SpMotor) this.activity;
                // SpMotor's game, market and timing come from the intent that opened it. timing
                // fills the last argument, which the other modes send empty.
                BetSender.sendBets(sp, sp.numbersText, TextUtils.join(",", sp.amounts), sp.getIntent().getStringExtra("game"),
                        sp.remarksText, sp.getIntent().getStringExtra("market"), sp.getIntent().getStringExtra("timing"));
                return;
            }
            default: {
                digit_based_jodi dj = (digit_based_jodi) this.activity;
                BetSender.sendBets(dj, dj.numbersParam, TextUtils.join(",", dj.amounts), dj.game, dj.typesParam, dj.market, "");
            }
        }
    }
}
