package app.ui;

import android.app.Activity;

/**
 * Sends the bets of a confirmed bet slip (numbers and amounts comma-joined in the same order).
 * The bet request is not in the first commit: its path, parameters and reply belong to the bet
 * placement job.
 */
public final class BetSender {

    public static void send(Activity activity, String numbers, String amounts, int total, String market, String game, String extra) {
    }

    public static void sendBets(Activity activity, String numbers, String amounts, String game, String types, String market, String extra) {
    }
}
