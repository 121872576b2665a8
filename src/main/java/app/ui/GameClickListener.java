/*
 * Starts one game screen for a market listed on the games screen; the index fixed at construction
 * picks which game. Indices 0 to 2 require the activity's closeAvailable flag to be "1". Index 3
 * and every other index require openAv to be "1". When a game is allowed, most branches clear the
 * activity's shared gameList, let the activity refill it, and send it with the market name and
 * times as Intent extras. Otherwise a market-closed dialog shows the market's times, and its
 * submit button gets a dismiss listener.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

import app.util.FormHelper;

public final class GameClickListener implements View.OnClickListener {
    public final int index;
    public final games activity;

    public GameClickListener(games activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        games activity = this.activity;
        // The index never changes after construction, so each listener instance always takes the
        // same branch. Any value other than 0 to 3 falls through to the jodi branch under default.
        switch (index) {
            case 0:
                // Only the exact string "1" counts as available. Any other value, "0" included,
                // shows the closed dialog instead, and a null flag would throw
                // NullPointerException.
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> numbers = activity.gameList;
                    // The list is the activity's own field. Clearing it first removes whatever an
                    // earlier click left in it before addJodi runs, and that same list object is
                    // then put into the Intent.
                    numbers.clear();
                    activity.addJodi();
                    Log.e("number_in_game", numbers.toString());
                    // The game label "Two Digit Panel" goes with the numbers from addJodi. The
                    // extras also carry the market name, the open flag and both times under the
                    // keys market, game, list, open_av, open_time and close_time.
                    Intent intent = new Intent(activity, group_jodi.class).putExtra("market", activity.market).putExtra("game", "Two Digit Panel").putExtra("list", numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", activity.openAv).putExtra("open_time", activity.openTime).putExtra("close_time", activity.closeTime);
                    activity.startActivity(intent);
                } else {
                    // The closed-market dialog is built on activity.context and inflates
                    // market_close with no parent view.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    marketName.setText(activity.market);
                    // openTime fills both the open-result and the open-bid fields, and closeResult
                    // gets closeTime. closeBid and closeTime are not set here; they are handed to
                    // FormHelper.createDialog together with the builder and the view.
                    openResult.setText(activity.openTime);
                    openBid.setText(activity.openTime);
                    closeResult.setText(activity.closeTime);
                    AlertDialog dialog = FormHelper.createDialog(closeBid, activity.closeTime, builder, dialogView, true);
                    // Makes the dialog window's own background transparent, leaving only the
                    // inflated layout visible.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // The submit listener is attached after show(), and the 6 is passed unchanged
                    // to DialogDismissListener.
                    submit.setOnClickListener(new DialogDismissListener(dialog, 6));
                }
                return;
            case 1:
                // Single patti follows the same flow as case 0, with the same closeAvailable
                // check. The list is filled by addSinglePatti, the game label is "singlepatti" and
                // SpMotor is opened.
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> numbers = activity.gameList;
                    numbers.clear();
                    activity.addSinglePatti();
                    Intent intent = new Intent(activity, SpMotor.class).putExtra("market", activity.market).putExtra("game", "singlepatti").putExtra("list", numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", activity.openAv).putExtra("open_time", activity.openTime).putExtra("close_time", activity.closeTime);
                    activity.startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    marketName.setText(activity.market);
                    openResult.setText(activity.openTime);
                    openBid.setText(activity.openTime);
                    closeResult.setText(activity.closeTime);
                    AlertDialog dialog = FormHelper.createDialog(closeBid, activity.closeTime, builder, dialogView, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // This branch uses DialogDismissListener4 with 14, where the other branches
                    // use other dismiss classes and numbers.
                    submit.setOnClickListener(new DialogDismissListener4(dialog, 14));
                }
                return;
            case 2:
                // Double patti follows the same flow again: addDoublePatti fills the list, the
                // label is "doublepatti" and the target screen is single_panna_bulk.
                if (activity.closeAvailable.equals("1")) {
                    ArrayList<String> numbers = activity.gameList;
                    numbers.clear();
                    activity.addDoublePatti();
                    Intent intent = new Intent(activity, single_panna_bulk.class).putExtra("market", activity.market).putExtra("game", "doublepatti").putExtra("list", numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", activity.openAv).putExtra("open_time", activity.openTime).putExtra("close_time", activity.closeTime);
                    activity.startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    marketName.setText(activity.market);
                    openResult.setText(activity.openTime);
                    openBid.setText(activity.openTime);
                    closeResult.setText(activity.closeTime);
                    AlertDialog dialog = FormHelper.createDialog(closeBid, activity.closeTime, builder, dialogView, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // The same DialogDismissListener class as case 0 is used here, with 7 instead
                    // of 6.
                    submit.setOnClickListener(new DialogDismissListener(dialog, 7));
                }
                return;
            case 3:
                // Full sangam checks openAv rather than closeAvailable. It sends gameList without
                // clearing or refilling it, and it adds no open_av extra.
                if (activity.openAv.equals("1")) {
                    activity.startActivity(new Intent(activity, FamilySangam.class).putExtra("market", activity.market).putExtra("game", "fullsangam").putExtra("list", activity.gameList).putExtra("open_time", activity.openTime).putExtra("close_time", activity.closeTime).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    marketName.setText(activity.market);
                    openResult.setText(activity.openTime);
                    openBid.setText(activity.openTime);
                    closeResult.setText(activity.closeTime);
                    AlertDialog dialog = FormHelper.createDialog(closeBid, activity.closeTime, builder, dialogView, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // This branch uses DialogDismissClickListener with 6.
                    submit.setOnClickListener(new DialogDismissClickListener(dialog, 6));
                }
                return;
            default:
                // Jodi also depends on openAv. addJodi fills the list as in case 0, but the list
                // goes to RedBracket under the label "jodi".
                if (activity.openAv.equals("1")) {
                    ArrayList<String> numbers = activity.gameList;
                    numbers.clear();
                    activity.addJodi();
                    activity.startActivity(new Intent(activity, RedBracket.class).putExtra("market", activity.market).putExtra("game", "jodi").putExtra("list", numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", activity.openAv).putExtra("open_time", activity.openTime).putExtra("close_time", activity.closeTime));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.market_close, null);
                    TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
                    TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
                    TextView closeResult = (TextView) dialogView.findViewById(R.id.close_result);
                    TextView closeBid = (TextView) dialogView.findViewById(R.id.close_bid);
                    TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
                    TextView submit = (TextView) dialogView.findViewById(R.id.submit);
                    marketName.setText(activity.market);
                    openResult.setText(activity.openTime);
                    openBid.setText(activity.openTime);
                    closeResult.setText(activity.closeTime);
                    AlertDialog dialog = FormHelper.createDialog(closeBid, activity.closeTime, builder, dialogView, true);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // This branch uses DismissDialogListener with 15.
                    submit.setOnClickListener(new DismissDialogListener(dialog, 15));
                }
                return;
        }
    }
}
