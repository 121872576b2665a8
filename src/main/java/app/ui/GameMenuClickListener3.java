/*
 * Handles taps on the game options of one market. The type given at construction picks a game. If
 * the market is still open for it, the handler refills the games activity's shared gameList and
 * opens that game's bet screen; otherwise it shows a market-closed dialog. Types 0 to 3 check
 * closeAvailable, while the default branch checks openAv. Each bet intent carries the market, a
 * game label, the filled list, and the open flag and times, with FLAG_ACTIVITY_NEW_TASK.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_bet;

import app.util.FormHelper;

public final class GameMenuClickListener3 implements View.OnClickListener {
    /**
     * The game labels sent are: 0 "Panel Group", 1 "doublepatti", 2 "triplepatti", 3 "single", and
     * any other value "jodi". This mapping exists only in the switch below.
     */
    public final int type;
    public final games game;

    public GameMenuClickListener3(games game, int type) {
        this.type = type;
        this.game = game;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        games game = this.game;
        switch (this.type) {
            case 0: {
                // Only the exact string "1" counts as open. Any other value takes the
                // closed-market dialog path below.
                if (game.closeAvailable.equals("1")) {
                    // Clearing first matters because gameList lives on the games activity and is
                    // reused across taps. Without it, a second tap would also send the previous
                    // game's entries.
                    game.gameList.clear();
                    // The panel group list gets three patti sets appended in this order: single,
                    // double, then triple.
                    game.addSinglePatti();
                    game.addDoublePatti();
                    game.addTriplePatti();
                    // open_av, open_time and close_time forward the market's session values
                    // unchanged to the group_jodi screen.
                    game.startActivity(new Intent(game, group_jodi.class).putExtra("market", game.market).putExtra("game", "Panel Group").putExtra("list", game.gameList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", game.openAv).putExtra("open_time", game.openTime).putExtra("close_time", game.closeTime));
                    return;
                }
                // Closed-market path: the market_close layout is inflated into a dialog built on
                // game.context.
                AlertDialog.Builder builder = new AlertDialog.Builder(game.context);
                View inflate = LayoutInflater.from(game.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(game.market);
                // The open time fills both the open result and open bid fields, and the close time
                // fills close result. The close bid field is passed to FormHelper.createDialog
                // together with the close time, builder and layout.
                openResultView.setText(game.openTime);
                openBidView.setText(game.openTime);
                closeResultView.setText(game.closeTime);
                AlertDialog createDialog = FormHelper.createDialog(closeBidView, game.closeTime, builder, inflate, true);
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                createDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                createDialog.show();
                // The submit view gets a DismissDialogListener holding this dialog and code 14.
                // Other branches use DialogDismissListener with codes 7, 5 or 9, so keep each
                // branch's class and code when editing.
                submitView.setOnClickListener(new DismissDialogListener(createDialog, 14));
                return;
            }
            case 1: {
                // Same gate as type 0, but only the double patti entries are loaded, and the
                // SpMotor screen opens with the game label "doublepatti".
                if (game.closeAvailable.equals("1")) {
                    game.gameList.clear();
                    game.addDoublePatti();
                    game.startActivity(new Intent(game, SpMotor.class).putExtra("market", game.market).putExtra("game", "doublepatti").putExtra("list", game.gameList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", game.openAv).putExtra("open_time", game.openTime).putExtra("close_time", game.closeTime));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(game.context);
                View inflate = LayoutInflater.from(game.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(game.market);
                openResultView.setText(game.openTime);
                openBidView.setText(game.openTime);
                closeResultView.setText(game.closeTime);
                AlertDialog createDialog = FormHelper.createDialog(closeBidView, game.closeTime, builder, inflate, true);
                createDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                createDialog.show();
                submitView.setOnClickListener(new DialogDismissListener(createDialog, 7));
                return;
            }
            case 2: {
                if (game.closeAvailable.equals("1")) {
                    game.gameList.clear();
                    // Triple patti entries go to the single_bet screen under the game label
                    // "triplepatti".
                    game.addTriplePatti();
                    game.startActivity(new Intent(game, single_bet.class).putExtra("market", game.market).putExtra("game", "triplepatti").putExtra("list", game.gameList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", game.openAv).putExtra("open_time", game.openTime).putExtra("close_time", game.closeTime));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(game.context);
                View inflate = LayoutInflater.from(game.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(game.market);
                openResultView.setText(game.openTime);
                openBidView.setText(game.openTime);
                closeResultView.setText(game.closeTime);
                AlertDialog createDialog = FormHelper.createDialog(closeBidView, game.closeTime, builder, inflate, true);
                createDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                createDialog.show();
                submitView.setOnClickListener(new DialogDismissListener(createDialog, 5));
                return;
            }
            case 3: {
                if (game.closeAvailable.equals("1")) {
                    game.gameList.clear();
                    // All five sets go into one list for the all-in-one screen, which receives the
                    // game label "single".
                    game.addSingle();
                    game.addJodi();
                    game.addSinglePatti();
                    game.addDoublePatti();
                    game.addTriplePatti();
                    game.startActivity(new Intent(game, AllinOne.class).putExtra("market", game.market).putExtra("game", "single").putExtra("list", game.gameList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", game.openAv).putExtra("open_time", game.openTime).putExtra("close_time", game.closeTime));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(game.context);
                View inflate = LayoutInflater.from(game.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(game.market);
                openResultView.setText(game.openTime);
                openBidView.setText(game.openTime);
                closeResultView.setText(game.closeTime);
                AlertDialog createDialog = FormHelper.createDialog(closeBidView, game.closeTime, builder, inflate, true);
                createDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                createDialog.show();
                submitView.setOnClickListener(new DismissDialogListener(createDialog, 9));
                return;
            }
            default: {
                // Jodi needs the open session to still be available
                if (game.openAv.equals("1")) {
                    // Only jodi entries are sent, to the CrossingJodi screen.
                    game.gameList.clear();
                    game.addJodi();
                    game.startActivity(new Intent(game, CrossingJodi.class).putExtra("market", game.market).putExtra("game", "jodi").putExtra("list", game.gameList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", game.openAv).putExtra("open_time", game.openTime).putExtra("close_time", game.closeTime));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(game.context);
                View inflate = LayoutInflater.from(game.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(game.market);
                openResultView.setText(game.openTime);
                openBidView.setText(game.openTime);
                closeResultView.setText(game.closeTime);
                // The closed dialog is built the same way as in the other branches, even though
                // this branch was gated on openAv instead of closeAvailable.
                AlertDialog createDialog = FormHelper.createDialog(closeBidView, game.closeTime, builder, inflate, true);
                createDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                createDialog.show();
                // This uses DialogDismissListener with code 9, whereas type 3 uses
                // DismissDialogListener with the same code.
                submitView.setOnClickListener(new DialogDismissListener(createDialog, 9));
                return;
            }
        }
    }
}
