/*
 * One click handler shared by confirmation dialogs on many screens. The integer passed at
 * construction says which screen the host is, and the handler casts the host to that type, so the
 * code and host must match or the cast throws ClassCastException. Every branch dismisses the
 * dialog first. Codes 0, 3 and 7 join the screen's chosen numbers and amounts into comma-separated
 * strings and hand them, with the total, market and game, to BetSender.send. The other codes
 * launch the lock screen through the host's activity-result launcher.
 */
package app.ui;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.GameHistory2;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.bazar;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.language;
import com.evveza.androidmatkaa.notice;
import com.evveza.androidmatkaa.profile;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_markets;
import com.evveza.androidmatkaa.starline_timings;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogActionListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 14 name specific screens, and any other value
     * falls to the default, which treats the host as the starline timings screen.
     */
    public final int type;
    public final AppCompatActivity host;
    public final AlertDialog dialog;

    public DialogActionListener2(AppCompatActivity host, AlertDialog alertDialog, int i) {
        this.type = i;
        this.host = host;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AllinOne allinOne = (AllinOne) this.host;
                this.dialog.dismiss();
                // The joined numbers are kept on the activity as well as sent. For example,
                // numbers [12, 45] become "12,45". Amounts are joined the same way, so position i
                // of each string comes from position i of its list.
                allinOne.joinedNumbers = TextUtils.join(",", allinOne.numbers);
                BetSender.send(allinOne, allinOne.joinedNumbers, TextUtils.join(",", allinOne.amounts), allinOne.totalAmount, allinOne.market, allinOne.game, "");
                return;
            case 1:
                DepositHistory depositHistory = (DepositHistory) this.host;
                this.dialog.dismiss();
                // Launching through the host's launcher instead of startActivity routes the lock
                // screen's result back to the callback the host registered for it.
                depositHistory.launcher.launch(new Intent(depositHistory, LockScreen.class));
                return;
            case 2:
                GameHistory2 gameHistory2 = (GameHistory2) this.host;
                this.dialog.dismiss();
                gameHistory2.resultLauncher.launch(new Intent(gameHistory2, LockScreen.class));
                // Unlike the other lock-screen branches, this one finishes the game history screen
                // right after launching, so that screen is closed behind the lock screen.
                gameHistory2.finish();
                return;
            case 3:
                OddEven oddEven = (OddEven) this.host;
                this.dialog.dismiss();
                oddEven.joinedNumbers = TextUtils.join(",", oddEven.numbers);
                BetSender.send(oddEven, oddEven.joinedNumbers, TextUtils.join(",", oddEven.amounts), oddEven.totalAmount, oddEven.market, oddEven.game, "");
                return;
            case 4:
                Wallet wallet = (Wallet) this.host;
                this.dialog.dismiss();
                wallet.launcher.launch(new Intent(wallet, LockScreen.class));
                return;
            case 5:
                WithdrawDetails withdrawDetails = (WithdrawDetails) this.host;
                this.dialog.dismiss();
                withdrawDetails.launcher.launch(new Intent(withdrawDetails, LockScreen.class));
                return;
            case 6:
                bazar bazarScreen = (bazar) this.host;
                this.dialog.dismiss();
                bazarScreen.launcher.launch(new Intent(bazarScreen, LockScreen.class));
                return;
            case 7:
                choice_pana_spdp choicePanaSpdpScreen = (choice_pana_spdp) this.host;
                this.dialog.dismiss();
                // Same as case 0, except this screen keeps its lists in selectedNumbers and
                // selectedAmounts.
                choicePanaSpdpScreen.joinedNumbers = TextUtils.join(",", choicePanaSpdpScreen.selectedNumbers);
                BetSender.send(choicePanaSpdpScreen, choicePanaSpdpScreen.joinedNumbers, TextUtils.join(",", choicePanaSpdpScreen.selectedAmounts), choicePanaSpdpScreen.totalAmount, choicePanaSpdpScreen.market, choicePanaSpdpScreen.game, "");
                return;
            case 8:
                games gamesScreen = (games) this.host;
                this.dialog.dismiss();
                gamesScreen.launcher.launch(new Intent(gamesScreen, LockScreen.class));
                return;
            case 9:
                halfsangam halfsangamScreen = (halfsangam) this.host;
                this.dialog.dismiss();
                halfsangamScreen.launcher.launch(new Intent(halfsangamScreen, LockScreen.class));
                return;
            case 10:
                language languageScreen = (language) this.host;
                this.dialog.dismiss();
                languageScreen.launcher.launch(new Intent(languageScreen, LockScreen.class));
                return;
            case 11:
                notice noticeScreen = (notice) this.host;
                this.dialog.dismiss();
                noticeScreen.launcher.launch(new Intent(noticeScreen, LockScreen.class));
                return;
            case 12:
                profile profileScreen = (profile) this.host;
                this.dialog.dismiss();
                profileScreen.launcher.launch(new Intent(profileScreen, LockScreen.class));
                return;
            case 13:
                starline_games starlineGamesScreen = (starline_games) this.host;
                this.dialog.dismiss();
                starlineGamesScreen.launcher.launch(new Intent(starlineGamesScreen, LockScreen.class));
                return;
            case 14:
                starline_markets starlineMarketsScreen = (starline_markets) this.host;
                this.dialog.dismiss();
                starlineMarketsScreen.launcher.launch(new Intent(starlineMarketsScreen, LockScreen.class));
                return;
            default:
                // Codes 15 and above, and any negative code, all land here.
                starline_timings starlineTimingsScreen = (starline_timings) this.host;
                this.dialog.dismiss();
                starlineTimingsScreen.launcher.launch(new Intent(starlineTimingsScreen, LockScreen.class));
                return;
        }
    }
}
