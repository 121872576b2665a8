/*
 * Serves as a single click handler for many screens, with the integer actionType choosing the
 * behaviour. The untyped first and second objects are cast to the types that branch expects, so
 * the creator must pair each actionType with matching objects or a ClassCastException follows.
 * Most branches dismiss a dialog before acting, so the dialog is already closed when the next
 * screen starts or the bets are handed to BetSender.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.charts;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.thankyou;

public final class DialogActionListener implements View.OnClickListener {
    public final int actionType;

    public final Object first;

    public final Object second;

    public DialogActionListener(Object first, int actionType, Object second) {
        this.actionType = actionType;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 11 have their own cases. Any other value falls to the default branch and is
        // treated as the thankyou screen's dialog.
        int actionType = this.actionType;
        Object second = this.second;
        Object first = this.first;
        switch (actionType) {
            case 0:
                BetListAdapter betSlipAdapter = (BetListAdapter) first;
                BetListAdapter.BetViewHolder betSlipViewHolder = (BetListAdapter.BetViewHolder) second;
                // With no listener set, the tap is ignored. The position comes from the
                // RecyclerView holder at click time, so it reflects the item's current place in
                // the adapter and can be NO_POSITION (-1) if the holder is no longer bound.
                IndexCallback indexCallback = betSlipAdapter.listener;
                if (indexCallback != null) {
                    indexCallback.onSelected(betSlipViewHolder.getBindingAdapterPosition());
                    return;
                }
                return;
            case 1:
                GameTimeAdapter gameTimeAdapter = (GameTimeAdapter) first;
                GameTimeItem gameTimeItem = (GameTimeItem) second;
                // The item's stored intent is changed in place. Each tap writes the open and close
                // times onto the same Intent object again, replacing the earlier extras, before
                // the adapter's context starts it.
                Intent intent = gameTimeItem.intent;
                intent.putExtra("open_time", gameTimeItem.openTime);
                intent.putExtra("close_time", gameTimeItem.closeTime);
                gameTimeAdapter.context.startActivity(intent);
                return;
            case 2:
                MainActivity2 mainActivity = (MainActivity2) first;
                Dialog dialog = (AlertDialog) second;
                dialog.dismiss();
                // finishAffinity closes this activity and those below it in the same task, so the
                // app leaves the screen stack rather than going back one step.
                mainActivity.finishAffinity();
                return;
            case 3:
                MainActivity2 mainActivity2 = (MainActivity2) first;
                Dialog dialog2 = (AlertDialog) second;
                dialog2.dismiss();
                // This branch and the similar branches below start LockScreen through the screen's
                // own activityLauncher, so the screen that owns the launcher receives its result.
                mainActivity2.activityLauncher.launch(new Intent(mainActivity2, LockScreen.class));
                return;
            case 4:
                ProfileActivity profileActivity = (ProfileActivity) first;
                Dialog dialog3 = (AlertDialog) second;
                dialog3.dismiss();
                profileActivity.activityLauncher.launch(new Intent(profileActivity, LockScreen.class));
                return;
            case 5:
                ResultHistory resultHistory = (ResultHistory) first;
                Dialog dialog4 = (AlertDialog) second;
                dialog4.dismiss();
                resultHistory.activityLauncher.launch(new Intent(resultHistory, LockScreen.class));
                return;
            case 6:
                Settings settings = (Settings) first;
                Dialog dialog5 = (AlertDialog) second;
                dialog5.dismiss();
                settings.activityLauncher.launch(new Intent(settings, LockScreen.class));
                return;
            case 7:
                TransferCoin transferCoin = (TransferCoin) first;
                Dialog dialog6 = (AlertDialog) second;
                dialog6.dismiss();
                transferCoin.activityLauncher.launch(new Intent(transferCoin, LockScreen.class));
                return;
            case 8:
                charts chartsScreen = (charts) first;
                Dialog dialog7 = (AlertDialog) second;
                dialog7.dismiss();
                chartsScreen.activityLauncher.launch(new Intent(chartsScreen, LockScreen.class));
                return;
            case 9:
                halfsangam.SubmitClickListener submitClickListener = (halfsangam.SubmitClickListener) first;
                Dialog dialog8 = (AlertDialog) second;
                dialog8.dismiss();
                // The listener reaches its enclosing halfsangam screen through outer, and the bet
                // lists are read from there.
                halfsangam halfsangamScreen = submitClickListener.outer;
                // The list is joined with commas, so ["12", "34"] becomes "12,34". The joined
                // numbers are saved back onto the screen, but the joined amounts exist only for
                // this call. The two empty strings fill the type and last arguments of sendBets.
                String numbers = TextUtils.join(",", halfsangamScreen.betNumbers);
                halfsangamScreen.numbers = numbers;
                String amounts = TextUtils.join(",", halfsangamScreen.betAmounts);
                BetSender.sendBets(halfsangamScreen, halfsangamScreen.numbers, amounts, halfsangamScreen.gameType, "", halfsangamScreen.marketName, "");
                return;
            case 10:
                jodi_bulk jodiBulkScreen = (jodi_bulk) first;
                Dialog dialog9 = (AlertDialog) second;
                dialog9.dismiss();
                // Built the same way as the halfsangam branch. Here the screen's typeString is
                // sent as well, and only the last argument is left empty.
                String bulkNumbers = TextUtils.join(",", jodiBulkScreen.numbers);
                jodiBulkScreen.numberString = bulkNumbers;
                String bulkAmounts = TextUtils.join(",", jodiBulkScreen.amounts);
                BetSender.sendBets(jodiBulkScreen, jodiBulkScreen.numberString, bulkAmounts, jodiBulkScreen.gameType, jodiBulkScreen.typeString, jodiBulkScreen.marketName, "");
                return;
            case 11:
                rate rateScreen = (rate) first;
                Dialog dialog10 = (AlertDialog) second;
                dialog10.dismiss();
                rateScreen.activityLauncher.launch(new Intent(rateScreen, LockScreen.class));
                return;
            default:
                thankyou thankyouScreen = (thankyou) first;
                Dialog dialog11 = (AlertDialog) second;
                dialog11.dismiss();
                thankyouScreen.activityLauncher.launch(new Intent(thankyouScreen, LockScreen.class));
                return;
        }
    }
}
