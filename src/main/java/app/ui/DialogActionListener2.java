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

/**
 * host is cast to a different activity class for each type. A type paired with the wrong host
 * throws ClassCastException on click.
 */
public final class DialogActionListener2 implements View.OnClickListener {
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
                // Every branch dismisses the dialog before it acts.
                this.dialog.dismiss();
                // The joined string is kept on the host as well as sent. Numbers and amounts are
                // joined separately, so both lists must keep the same order and length for
                // positions to line up. An empty list joins to "".
                allinOne.joinedNumbers = TextUtils.join(",", allinOne.numbers);
                BetSender.send(allinOne, allinOne.joinedNumbers, TextUtils.join(",", allinOne.amounts), allinOne.totalAmount, allinOne.market, allinOne.game, "");
                return;
            case 1:
                DepositHistory depositHistory = (DepositHistory) this.host;
                this.dialog.dismiss();
                depositHistory.launcher.launch(new Intent(depositHistory, LockScreen.class));
                return;
            case 2:
                GameHistory2 gameHistory2 = (GameHistory2) this.host;
                this.dialog.dismiss();
                gameHistory2.resultLauncher.launch(new Intent(gameHistory2, LockScreen.class));
                // Only this branch also finishes its host after launching LockScreen.
                gameHistory2.finish();
                return;
            case 3:
                OddEven oddEven = (OddEven) this.host;
                this.dialog.dismiss();
                // This works the same way as type 0: the joined numbers are stored on the host,
                // then sent.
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
                bazar bazarVar = (bazar) this.host;
                this.dialog.dismiss();
                bazarVar.launcher.launch(new Intent(bazarVar, LockScreen.class));
                return;
            case 7:
                choice_pana_spdp choice_pana_spdpVar = (choice_pana_spdp) this.host;
                this.dialog.dismiss();
                // This works the same way as type 0: the joined numbers are stored on the host,
                // then sent.
                choice_pana_spdpVar.joinedNumbers = TextUtils.join(",", choice_pana_spdpVar.selectedNumbers);
                BetSender.send(choice_pana_spdpVar, choice_pana_spdpVar.joinedNumbers, TextUtils.join(",", choice_pana_spdpVar.selectedAmounts), choice_pana_spdpVar.totalAmount, choice_pana_spdpVar.market, choice_pana_spdpVar.game, "");
                return;
            case 8:
                games gamesVar = (games) this.host;
                this.dialog.dismiss();
                gamesVar.launcher.launch(new Intent(gamesVar, LockScreen.class));
                return;
            case 9:
                halfsangam halfsangamVar = (halfsangam) this.host;
                this.dialog.dismiss();
                halfsangamVar.launcher.launch(new Intent(halfsangamVar, LockScreen.class));
                return;
            case 10:
                language languageVar = (language) this.host;
                this.dialog.dismiss();
                languageVar.launcher.launch(new Intent(languageVar, LockScreen.class));
                return;
            case 11:
                notice noticeVar = (notice) this.host;
                this.dialog.dismiss();
                noticeVar.launcher.launch(new Intent(noticeVar, LockScreen.class));
                return;
            case 12:
                profile profileVar = (profile) this.host;
                this.dialog.dismiss();
                profileVar.launcher.launch(new Intent(profileVar, LockScreen.class));
                return;
            case 13:
                starline_games starline_gamesVar = (starline_games) this.host;
                this.dialog.dismiss();
                starline_gamesVar.launcher.launch(new Intent(starline_gamesVar, LockScreen.class));
                return;
            case 14:
                starline_markets starline_marketsVar = (starline_markets) this.host;
                this.dialog.dismiss();
                starline_marketsVar.launcher.launch(new Intent(starline_marketsVar, LockScreen.class));
                return;
            // This branch handles type 15 and every higher value.
            default:
                starline_timings starline_timingsVar = (starline_timings) this.host;
                this.dialog.dismiss();
                starline_timingsVar.launcher.launch(new Intent(starline_timingsVar, LockScreen.class));
                return;
        }
    }
}
