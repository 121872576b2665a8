/*
 * Routes a click on one games-screen button, chosen by option, to the next game activity or to a
 * market-closed dialog. Options 0 and 3, and every value outside 0 to 4, are gated on
 * screen.openAv being "1"; options 1 and 4 are gated on screen.closeAvailable; option 2 only
 * finishes the screen. Each open branch clears the screen's shared gameList, refills it through
 * the screen's fill methods and sends it with market and time extras. Each closed branch builds
 * the market_close dialog from the same screen fields.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.single_bet;

import java.util.ArrayList;

import app.util.FormHelper;

/**
 * Click handler for the buttons of the games screen. {@code option} selects
 * the game to open (or closes the screen); when the market is not available
 * a "market closed" dialog is shown instead.
 */
public final class GameMenuClickListener implements View.OnClickListener {

    /**
     * Games activity that supplies the market fields, the shared gameList, the fill methods, the
     * context for dialogs and the context every Intent is built from.
     */
    public final games screen;
    /**
     * Fixed at construction; by the game extra sent, 0 is "jodi", 1 "Choice panna", 2 closes, 3
     * "halfsangam", 4 "single", and any other value takes the default branch.
     */
    public final int option;

    public GameMenuClickListener(games screen, int option) {
        this.option = option;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns on each path, so no branch falls through into the next one.
        switch (option) {
            case 0: {
                // equals is called on openAv itself, so it must be non-null when the button is
                // clicked; any value other than exactly "1" shows the closed dialog.
                if (screen.openAv.equals("1")) {
                    // list is the screen's own gameList object, so clearing it first stops entries
                    // from an earlier click being sent again; addJodi then runs on that same
                    // object before it goes out as the list extra.
                    ArrayList list = screen.gameList;
                    list.clear();
                    screen.addJodi();
                    // Extras sent: market, game "jodi", the list, open_av, open_time and
                    // close_time, with FLAG_ACTIVITY_NEW_TASK set.
                    screen.startActivity(new Intent(screen, digit_based_jodi.class).putExtra("market", screen.market).putExtra("game", "jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", screen.openAv).putExtra("open_time", screen.openTime).putExtra("close_time", screen.closeTime));
                    return;
                }
                // Closed-market path: the dialog is built on screen.context, and market_close is
                // inflated with no parent view.
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                View inflate = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(screen.market);
                // Both open_result and open_bid show openTime, while close_result shows closeTime.
                openResultView.setText(screen.openTime);
                openBidView.setText(screen.openTime);
                closeResultView.setText(screen.closeTime);
                // close_bid, closeTime, the builder and the inflated layout go to
                // FormHelper.createDialog, which returns the dialog shown below.
                AlertDialog create = FormHelper.createDialog(closeBidView, screen.closeTime, builder, inflate, true);
                // The window background is made transparent once the dialog exists and before it
                // is shown.
                create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create.show();
                // The submit button is wired after show; each option passes its own listener class
                // and int (here DialogDismissListener4 with 11), so a copied branch must keep its
                // own pair.
                submitView.setOnClickListener(new DialogDismissListener4(create, 11));
                return;
            }
            case 1: {
                // This option is gated on closeAvailable, not openAv; a null closeAvailable throws
                // here.
                if (screen.closeAvailable.equals("1")) {
                    ArrayList list = screen.gameList;
                    list.clear();
                    // fillPanaList takes the place of addJodi, running on the just-cleared shared
                    // list.
                    screen.fillPanaList();
                    // Same extras as option 0, with game "Choice panna" and choice_pana_spdp as
                    // the target screen.
                    screen.startActivity(new Intent(screen, choice_pana_spdp.class).putExtra("market", screen.market).putExtra("game", "Choice panna").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", screen.openAv).putExtra("open_time", screen.openTime).putExtra("close_time", screen.closeTime));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                View inflate = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(screen.market);
                openResultView.setText(screen.openTime);
                openBidView.setText(screen.openTime);
                closeResultView.setText(screen.closeTime);
                AlertDialog create2 = FormHelper.createDialog(closeBidView, screen.closeTime, builder, inflate, true);
                create2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create2.show();
                // Option 1 pairs DialogDismissListener4 with 12.
                submitView.setOnClickListener(new DialogDismissListener4(create2, 12));
                return;
            }
            case 2: {
                int code = games.requestCode;
                // Option 2 starts nothing and shows no dialog; it only finishes the games screen.
                screen.finish();
                return;
            }
            case 3: {
                // As in the other options, the shared list is cleared first; then fillPanaList,
                // addSingle and fillSangamList run in that order on it.
                if (screen.openAv.equals("1")) {
                    screen.gameList.clear();
                    screen.fillPanaList();
                    screen.addSingle();
                    screen.fillSangamList();
                    // Unlike the other options, this Intent adds type "0", leaves out open_av and
                    // reads screen.gameList directly instead of through a local.
                    screen.startActivity(new Intent(screen, halfsangam.class).putExtra("market", screen.market).putExtra("game", "halfsangam").putExtra("type", "0").putExtra("list", screen.gameList).putExtra("open_time", screen.openTime).putExtra("close_time", screen.closeTime).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                View inflate = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(screen.market);
                openResultView.setText(screen.openTime);
                openBidView.setText(screen.openTime);
                closeResultView.setText(screen.closeTime);
                AlertDialog create3 = FormHelper.createDialog(closeBidView, screen.closeTime, builder, inflate, true);
                create3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create3.show();
                // Option 3 uses DismissDialogListener with 10, a different class from options 0, 1
                // and 4.
                submitView.setOnClickListener(new DismissDialogListener(create3, 10));
                return;
            }
            case 4: {
                // Gated on closeAvailable, as option 1 is.
                if (screen.closeAvailable.equals("1")) {
                    ArrayList list = screen.gameList;
                    list.clear();
                    // Only addSingle runs on the cleared list for this game.
                    screen.addSingle();
                    screen.startActivity(new Intent(screen, main_bulk.class).putExtra("market", screen.market).putExtra("game", "single").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", screen.openAv).putExtra("open_time", screen.openTime).putExtra("close_time", screen.closeTime));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                View inflate = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(screen.market);
                openResultView.setText(screen.openTime);
                openBidView.setText(screen.openTime);
                closeResultView.setText(screen.closeTime);
                AlertDialog create4 = FormHelper.createDialog(closeBidView, screen.closeTime, builder, inflate, true);
                create4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create4.show();
                // Option 4 pairs DialogDismissListener4 with 10.
                submitView.setOnClickListener(new DialogDismissListener4(create4, 10));
                return;
            }
            // Any option outside 0 to 4 lands here and opens single_bet with the same jodi list
            // and game value as option 0.
            default: {
                if (screen.openAv.equals("1")) {
                    ArrayList list = screen.gameList;
                    list.clear();
                    screen.addJodi();
                    screen.startActivity(new Intent(screen, single_bet.class).putExtra("market", screen.market).putExtra("game", "jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", screen.openAv).putExtra("open_time", screen.openTime).putExtra("close_time", screen.closeTime));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(screen.context);
                View inflate = LayoutInflater.from(screen.context).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(screen.market);
                openResultView.setText(screen.openTime);
                openBidView.setText(screen.openTime);
                closeResultView.setText(screen.closeTime);
                AlertDialog create5 = FormHelper.createDialog(closeBidView, screen.closeTime, builder, inflate, true);
                create5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create5.show();
                // The default branch pairs DismissDialogListener with 11 and needs no return,
                // being the last branch.
                submitView.setOnClickListener(new DismissDialogListener(create5, 11));
            }
        }
    }
}
