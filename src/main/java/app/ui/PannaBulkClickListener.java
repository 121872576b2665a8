/*
 * Handles the buttons of the single_panna_bulk screen, chosen by a type code. Type 0 validates the
 * number and amount inputs, appends a bet to the activity's parallel lists and redraws the bet
 * list, count and total. Type 1 calls selectOption with "1", and every other type calls it with
 * "6".
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.single_panna_bulk;

import app.util.FormHelper;
import app.util.ViewHelper;

public final class PannaBulkClickListener implements View.OnClickListener {

    public final int type;
    public final single_panna_bulk activity;

    public PannaBulkClickListener(single_panna_bulk activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                int count;
                // A number is accepted only if activity.validNumbers contains it. The amount must
                // lie between AppUtils.minAmount and AppUtils.maxAmount inclusive. Only the first
                // failing field gets an error, and nothing is added.
                if (activity.numberInput.getText().toString().isEmpty() || !activity.validNumbers.contains(activity.numberInput.getText().toString())) {
                    activity.numberInput.setError("Enter valid number");
                } else if (FormHelper.isEmpty(activity.amountInput) || FormHelper.parseInt(activity.amountInput) < AppUtils.minAmount || FormHelper.parseInt(activity.amountInput) > AppUtils.maxAmount) {
                    activity.amountInput.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
                } else {
                    activity.numbers.add((activity.numberInput.getText()).toString());
                    ViewHelper.addText(activity.amountInput, activity.amounts);
                    // The session label follows the game: jodi bets get an empty label. Other bets
                    // get OPEN when selectedSession is 0 and CLOSE for any other value.
                    if (activity.gameType.equals("jodi")) {
                        activity.sessions.add("");
                    } else if (activity.selectedSession == 0) {
                        activity.sessions.add("OPEN");
                    } else {
                        activity.sessions.add("CLOSE");
                    }

                    // The activity itself is passed as the IndexCallback. A new adapter is built
                    // over the same lists on each add.
                    BetListAdapter betListAdapter = new BetListAdapter(activity.numbers, activity.amounts, activity.sessions, activity);
                    ViewHelper.setGridLayout(1, activity.betList);
                    activity.betList.setAdapter(betListAdapter);

                    if (activity.numbers.size() > 0) {
                        activity.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.submitLayout.setVisibility(View.GONE);
                    }
                    ViewHelper.showCount(activity.numbers, new StringBuilder(), "", activity.countText);
                    // The total is recomputed from all amounts rather than adding only the new
                    // one. With amounts "10" and "20" it becomes 30.
                    activity.totalAmount = 0;

                    for (count = 0; count < activity.amounts.size(); ++count) {
                        activity.totalAmount = activity.totalAmount + Integer.parseInt(activity.amounts.get(count));
                    }

                    FormHelper.showCount(new StringBuilder(), activity.totalAmount, "", activity.totalText);
                    // The inputs are cleared only after a successful add, so a rejected entry
                    // stays in place for correction.
                    activity.numberInput.setText("");
                    activity.amountInput.setText("");
                }
                break;

            case 1:
                activity.selectOption("1");
                break;

            default:
                activity.selectOption("6");
                break;
        }
    }
}
