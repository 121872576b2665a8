/*
 * Routes clicks from many screens through one listener. Each instance holds the activity it was
 * made for and an integer that picks a branch of the switch in onClick; that branch casts the
 * activity to one screen type and reads or changes its public fields and lists. The bet-submit
 * branches (0, 12, 17) check the balance, write comma-joined strings back onto the host and show a
 * confirm dialog whose submit button passes control to another dialog listener. The tab branches
 * restyle the open and close buttons and may clear or recount the host's bet lists, and the rest
 * start or finish activities. The actionId and the activity type must match, because a wrong pair
 * fails with ClassCastException at the cast.
 */
package app.ui;

import ana.kaar.R;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChangePassword;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.GameHistory2;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.thankyou;
import com.evveza.androidmatkaa.withdraw;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.FormHelper;
import app.util.ViewHelper;

/**
 * Click handler shared by several screens; actionId selects which screen's action runs.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick. Each value from 0 to 21 has its own branch, and any
     * other value falls to the default branch, which expects a thankyou activity.
     */
    public final int actionId;
    /**
     * The activity the click works on. Each branch casts it to one concrete screen type, so it
     * must be an instance of the type that actionId's branch expects.
     */
    public final AppCompatActivity target;

    public ActionClickListener(AppCompatActivity target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Runs the branch chosen by actionId. The clicked view v is never read, so the listener does
     * the same thing whatever view it is attached to.
     */
    @Override
    public final void onClick(View v) {
        switch (actionId) {
            // All-in-one submit. With no numbers chosen nothing happens; otherwise the balance
            // check decides between the confirm dialog and an error dialog.
            case 0: {
                AllinOne host = (AllinOne) target;

                ArrayList<String> digitsa = host.numbers;
                if (digitsa.size() > 0) {
                    // The balance check uses the host's running totalAmount, so that field must
                    // already hold the sum of the amounts list when the button is pressed.
                    if (AppUtils.hasSufficientBalance(host, host.totalAmount)){

                        host.joinedNumbers = "";
                        host.typeString = "";
                        // The joined strings go back onto the host so the submit handler can send
                        // them later; for example, numbers [12, 34] become "12,34" and the remarks
                        // are joined the same way into typeString.
                        host.joinedNumbers = TextUtils.join(",",digitsa);
                        ArrayList<String> digitsb = host.amounts;
                        String digits_common = TextUtils.join(",",digitsb);
                        ArrayList<String> digitsc = host.remarks;
                        host.typeString = TextUtils.join(",",digitsc);
                        // Cancelable, so a back press or a tap outside also closes the dialog
                        // without submitting.
                        final AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(host);
                        LayoutInflater li1 = LayoutInflater.from(host);
                        View promptsView = li1.inflate(R.layout.bet_confirm, null);
                        alertDialogBuilder1.setView(promptsView);
                        alertDialogBuilder1.setCancelable(true);
                        final AlertDialog alertD = alertDialogBuilder1.create();
                        TextView title = (TextView) promptsView.findViewById(R.id.title);
                        RecyclerView recyclerList = (RecyclerView) promptsView.findViewById(R.id.recycler);
                        TextView total_bid = (TextView) promptsView.findViewById(R.id.total_bid);
                        TextView total_amount = (TextView) promptsView.findViewById(R.id.total_amount);
                        TextView cancel = (TextView) promptsView.findViewById(R.id.cancel);
                        TextView submit = (TextView) promptsView.findViewById(R.id.submit);
                        TextView before_deduction = (TextView) promptsView.findViewById(R.id.before_deduction);
                        TextView after_deduction = (TextView) promptsView.findViewById(R.id.after_deduction);

                        Date c = Calendar.getInstance().getTime();
                        // The title date is the current day with a short month name in the
                        // device's default locale, so the month text changes with the language
                        // setting.
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c);

                        title.setText(host.gameName +" - "+formattedDate);
                        // The bid count is the number of entries, and appending an empty string
                        // turns the int into text.
                        total_bid.setText(digitsa.size()+"");
                        total_amount.setText(host.totalAmount+"");
                        // Both balance lines come from AppUtils and use the same totalAmount that
                        // passed the check above, so the dialog shows the deduction that submit
                        // would make.
                        before_deduction.setText(AppUtils.balanceBeforeDeduction(host));
                        after_deduction.setText(AppUtils.balanceAfterDeduction(host,host.totalAmount));


                        // Shows the numbers, amounts and remarks lists as rows in a vertical list
                        // inside the dialog.
                        BetConfirmAdapter adapter = new BetConfirmAdapter(digitsa,digitsb,digitsc);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(host, LinearLayoutManager.VERTICAL, false);
                        recyclerList.setLayoutManager(mLayoutManager);
                        recyclerList.setAdapter(adapter);

                        // Submit gets the host, the dialog and code 0, and DialogActionListener2
                        // picks its own action from that code. Cancel only closes through
                        // DismissDialogListener.
                        submit.setOnClickListener(new DialogActionListener2(host, alertD,0));
                        cancel.setOnClickListener(new DismissDialogListener(alertD,0));
                        // A transparent window background stops the default dialog frame from
                        // showing around the inflated layout.
                        alertD.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        alertD.show();

                    }else {
                        // Not enough balance: shows the error layout built by
                        // FormHelper.createDialog with false as its last argument. Only the close
                        // button is wired.
                        final AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(host);
                        LayoutInflater li1 = LayoutInflater.from(host);
                        View promptsView = li1.inflate(R.layout.msg_dialog_error, null);
                        TextView close = (TextView) promptsView.findViewById(R.id.close);
                        TextView msg = (TextView) promptsView.findViewById(R.id.msg);
                        final AlertDialog alertD = FormHelper.createDialog(alertDialogBuilder1, promptsView, false);
                        close.setOnClickListener(new DialogDismissClickListener(alertD,0));
                        alertD.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertD.show();

                    }
                }
                break;
            }
            case 1: {
                // Closing the change-password screen returns to the activity below it in the back
                // stack.
                ChangePassword host = (ChangePassword) target;
                host.finish();
                break;
            }
            case 2: {
                ChatList host = (ChatList) target;
                // Opens a send-to-all message dialog. ChatSendClickListener gets the EditText
                // itself rather than its text, so it reads whatever the user has typed when submit
                // is pressed.
                final AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(host);
                LayoutInflater li1 = LayoutInflater.from(host);
                View promptsView = li1.inflate(R.layout.send_to_all, null);
                alertDialogBuilder1.setView(promptsView);
                alertDialogBuilder1.setCancelable(true);
                final AlertDialog alertD = alertDialogBuilder1.create();
                EditText message = (EditText) promptsView.findViewById(R.id.message);
                TextView cancel = (TextView) promptsView.findViewById(R.id.cancel);
                ((TextView) promptsView.findViewById(R.id.submit)).setOnClickListener(new ChatSendClickListener(host, alertD, message));
                cancel.setOnClickListener(new DismissDialogListener(alertD,2));
                alertD.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertD.show();
                break;
            }
            case 3: {
                // Open tab on the crossing-jodi screen: open is highlighted and close is greyed.
                // The bet lists are reset only when the open session is not available.
                CrossingJodi host = (CrossingJodi) target;

                host.openButton.setTextColor(host.getResources().getColor(R.color.accent));
                host.openButton.setBackground(host.getResources().getDrawable(R.drawable.login_button_round));
                host.closeButton.setTextColor(host.getResources().getColor(R.color.md_white_1000));
                host.closeButton.setBackground(host.getResources().getDrawable(R.drawable.button_gray_round));

                // openAvailable equal to "1" keeps the current bets. Any other value, including an
                // empty string, clears them, and a null value throws NullPointerException here.
                if (!host.openAvailable.equals("1")) {

                    ArrayList<String> digitsa = host.numbers;
                    // The clear works in place on the host's own lists, so any other holder of
                    // those list objects sees them empty too.
                    digitsa.clear();
                    ArrayList<String> digitsb = host.amounts;
                    digitsb.clear();
                    ArrayList<String> digitsc = host.types;
                    digitsc.clear();

                    // A new adapter over the now-empty lists is set in a one-column grid, so the
                    // screen shows no bets.
                    BetListAdapter adapter = new BetListAdapter(digitsa, digitsb,digitsc, host);
                    ViewHelper.setGridLayout(1, host.recyclerView);
                    host.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 4: {
                DelhiGames host = (DelhiGames) target;

                // numberList is cleared before prepareList runs, so the list sent to jodi_bulk
                // holds only what prepareList leaves in it and nothing from an earlier click.
                ArrayList<String> alist = host.numberList;
                alist.clear();

                host.prepareList();

                Intent i=new Intent(host,jodi_bulk.class);
                i.putExtra("market", host.market);
                i.putExtra("game", "jodi");
                // An ArrayList of Strings is Serializable, so it travels in the Intent as a
                // serializable extra.
                i.putExtra("list", alist);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // open_av is always "1" here, so jodi_bulk is told the open session is available
                // whatever state this screen is in.
                i.putExtra("open_av", "1");
                host.startActivity(i);
                break;
            }
            case 5: {
                // Opens a date picker that starts on host.date when it parses as yyyy-MM-dd.
                GameHistory2 host = (GameHistory2) target;

                Calendar mcurrentDate =Calendar.getInstance();

                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date date_tt = dateFormat.parse(host.date);
                    mcurrentDate.setTime(date_tt);

                }catch (Exception e){
                    e.printStackTrace();
                }

                int mYear = mcurrentDate.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, as DatePickerDialog expects, so the value goes
                // through unchanged; a March date gives 2.
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);


                // DatePickListener receives the host and handles the date the user confirms.
                DatePickerDialog mDatePicker = new DatePickerDialog(host, new DatePickListener(host), mYear, mMonth, mDay);

                mDatePicker.show();
                break;
            }
            case 6: {
                LockScreenReset host = (LockScreenReset) target;
                // Starts funds before finishing, so the lock-reset screen leaves the back stack
                // and funds takes its place.
                host.startActivity(new Intent(host.getApplicationContext(), funds.class));
                host.finish();
                break;
            }
            case 7: {
                Notifications host = (Notifications) target;
                host.finish();

                break;
            }
            case 8: {
                OddEven host = (OddEven) target;
                host.finish();
                break;
            }
            case 9: {
                Settings host = (Settings) target;
                // Moves from settings to the passbook screen and drops settings from the back
                // stack.
                host.startActivity(new Intent(host.getApplicationContext(), passbook.class));
                host.finish();
                break;
            }
            case 10: {
                Wallet host = (Wallet) target;
                // Opens withdraw but does not finish the wallet screen.
                host.startActivity(new Intent(host, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 11: {
                WithdrawDetails host = (WithdrawDetails) target;
                // Goes to MainActivity2 and finishes the withdraw-details screen.
                host.startActivity(new Intent(host.getApplicationContext(), MainActivity2.class));
                host.finish();
                break;
            }
            case 12: {
                // The same confirm flow as branch 0, for the choice-pana screen and its selected
                // lists. Submit uses code 7, cancel uses code 11 and the error dialog's close
                // button uses code 3.
                choice_pana_spdp host = (choice_pana_spdp) target;

                ArrayList<String> digitsa = host.selectedNumbers;
                // An empty selection shows no dialog at all.
                if (digitsa.size() > 0) {
                    if (AppUtils.hasSufficientBalance(host, host.totalAmount)){

                        host.joinedNumbers = "";
                        host.typeString = "";
                        host.joinedNumbers = TextUtils.join(",",digitsa);
                        ArrayList<String> digitsb = host.selectedAmounts;
                        String digits_common = TextUtils.join(",",digitsb);
                        ArrayList<String> digitsc = host.selectedRemarks;
                        host.typeString = TextUtils.join(",",digitsc);
                        final AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(host);
                        LayoutInflater li1 = LayoutInflater.from(host);
                        View promptsView = li1.inflate(R.layout.bet_confirm, null);
                        alertDialogBuilder1.setView(promptsView);
                        alertDialogBuilder1.setCancelable(true);
                        final AlertDialog alertD = alertDialogBuilder1.create();
                        TextView title = (TextView) promptsView.findViewById(R.id.title);
                        RecyclerView recyclerList = (RecyclerView) promptsView.findViewById(R.id.recycler);
                        TextView total_bid = (TextView) promptsView.findViewById(R.id.total_bid);
                        TextView total_amount = (TextView) promptsView.findViewById(R.id.total_amount);
                        TextView cancel = (TextView) promptsView.findViewById(R.id.cancel);
                        TextView submit = (TextView) promptsView.findViewById(R.id.submit);
                        TextView before_deduction = (TextView) promptsView.findViewById(R.id.before_deduction);
                        TextView after_deduction = (TextView) promptsView.findViewById(R.id.after_deduction);

                        Date c = Calendar.getInstance().getTime();
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c);

                        title.setText(host.gameName +" - "+formattedDate);
                        total_bid.setText(digitsa.size()+"");
                        total_amount.setText(host.totalAmount+"");
                        before_deduction.setText(AppUtils.balanceBeforeDeduction(host));
                        after_deduction.setText(AppUtils.balanceAfterDeduction(host,host.totalAmount));

                        BetConfirmAdapter adapter = new BetConfirmAdapter(digitsa,digitsb,digitsc);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(host, LinearLayoutManager.VERTICAL, false);
                        recyclerList.setLayoutManager(mLayoutManager);
                        recyclerList.setAdapter(adapter);

                        // Code 7 tells DialogActionListener2 which submit action to run for this
                        // screen.
                        submit.setOnClickListener(new DialogActionListener2(host, alertD,7));
                        cancel.setOnClickListener(new DismissDialogListener(alertD,11));
                        alertD.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        alertD.show();

                    }else {
                        final AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(host);
                        LayoutInflater li1 = LayoutInflater.from(host);
                        View promptsView = li1.inflate(R.layout.msg_dialog_error, null);
                        TextView close = (TextView) promptsView.findViewById(R.id.close);
                        TextView msg = (TextView) promptsView.findViewById(R.id.msg);
                        final AlertDialog alertD = FormHelper.createDialog(alertDialogBuilder1, promptsView, false);
                        close.setOnClickListener(new DialogDismissClickListener(alertD,3));
                        alertD.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertD.show();

                    }
                }

                break;
            }
            case 13: {
                // Open tab on digit_based_jodi: session becomes 0 and the tabs are restyled. When
                // open is not available, the lists are cleared and the counters are reset.
                digit_based_jodi host = (digit_based_jodi) target;

                host.session = 0;
                host.openTab.setTextColor(host.getResources().getColor(R.color.accent));
                host.openTab.setBackground(host.getResources().getDrawable(R.drawable.login_button_round));
                host.closeTab.setTextColor(host.getResources().getColor(R.color.md_white_1000));
                host.closeTab.setBackground(host.getResources().getDrawable(R.drawable.button_gray_round));

                // The same "1" rule as the crossing-jodi branch. A null openAvailable throws, and
                // "1" leaves the lists, bar and totals unchanged.
                if (!host.openAvailable.equals("1")) {
                    ArrayList<String> digitsa = host.numbers;
                    digitsa.clear();
                    ArrayList<String> digitsb = host.amounts;
                    digitsb.clear();
                    ArrayList<String> digitsc = host.types;
                    digitsc.clear();


                    BetListAdapter adapter = new BetListAdapter(digitsa, digitsb,digitsc, host);
                    ViewHelper.setGridLayout(1, host.recyclerView);
                    host.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // The bar's visibility follows the list size; with the lists just cleared it
                    // is normally hidden.
                    if (digitsa.size() > 0) {
                        host.bottomBar.setVisibility(View.VISIBLE);
                    } else {
                        host.bottomBar.setVisibility(View.GONE);
                    }

                    // Rewrites the bid-count view from the list; a StringBuilder and an empty
                    // prefix are passed in.
                    ViewHelper.showCount(digitsa, new StringBuilder(), "", host.totalBidView);
                    int index = 0;
                    host.totalAmount = 0;
                    // totalAmount is rebuilt as the sum of the amount strings parsed as int; for
                    // example, ["10","25"] gives 35. A non-numeric entry throws
                    // NumberFormatException, and a very large sum can overflow int.
                    while (index < digitsb.size()) {
                        host.totalAmount = host.totalAmount + Integer.parseInt(digitsb.get(index));
                        index++;
                    }
                    FormHelper.showCount(new StringBuilder(), host.totalAmount, "", host.totalAmountView);

                }
                break;
            }
            case 14: {
                earn host = (earn) target;
                // Shares the referral code shown on screen. The placeholder "------" or an empty
                // field falls back to the "code" value saved in the appkey preferences, which may
                // itself be empty.
                String code = host.referralCodeText.getText().toString().trim();
                if (code.equals("------") || code.isEmpty()){
                    code = host.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("code", "");
                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The download link is share_link from the same preferences, or AppUtils.baseUrl
                // when that key is missing.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Use this referral code "+code+" at signup. Download "+host.getString(R.string.app_name)+" and earn points at home. Download link: "+host.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("share_link", AppUtils.baseUrl));
                shareIntent.setType("text/plain");

                // The chooser lets the user pick the app that receives the plain-text message.
                host.startActivity(Intent.createChooser(shareIntent, "Share Referral Code"));
                break;
            }
            case 15: {
                // Close tab on group_jodi: session becomes 1 and the tabs are restyled. Unlike the
                // open-tab branches, the lists are kept and only recounted.
                group_jodi host = (group_jodi) target;

                host.session = 1;
                host.closeTab.setTextColor(host.getResources().getColor(R.color.accent));
                host.closeTab.setBackground(host.getResources().getDrawable(R.drawable.login_button_round));
                host.openTab.setTextColor(host.getResources().getColor(R.color.md_white_1000));
                host.openTab.setBackground(host.getResources().getDrawable(R.drawable.button_gray_round));

                // The bids layout is shown only while at least one number is listed.
                if (host.numbers.size() > 0) {
                    host.bidsLayout.setVisibility(View.VISIBLE);
                } else {
                    host.bidsLayout.setVisibility(View.GONE);
                }

                ViewHelper.showCount(host.numbers, new StringBuilder(), "", host.bidCountText);
                int index = 0;
                host.total = 0;
                while (index < host.amounts.size()) {
                    // The total is summed again from the amount strings each time, so it always
                    // matches the list; a non-numeric entry throws NumberFormatException.
                    host.total = host.total + Integer.parseInt(host.amounts.get(index));
                    index++;
                }
                FormHelper.showCount(new StringBuilder(), host.total, "", host.totalText);

                break;
            }
            case 16: {
                halfsangam host = (halfsangam) target;

                String type = host.getIntent().getStringExtra("type");
                boolean dig_val = false;
                // With type "1" only the second input is checked against validNumbers, otherwise
                // the first is, and the close side must be one digit. A missing "type" extra makes
                // getStringExtra return null, and equals then throws NullPointerException.
                if (type.equals("1")) {
                    // For type "1", the word "Line" in either field fails the check, but only the
                    // second field is looked up in validNumbers.
                    if (host.firstInput.getText().toString().contains("Line") || host.secondInput.getText().toString().contains("Line") || !host.validNumbers.contains(host.secondInput.getText().toString()))
                        dig_val = true;
                } else {
                    // For any other type, the first field must be in validNumbers and the second
                    // must be exactly one character. For example, "123" with "5" passes when "123"
                    // is listed, but "123" with "56" fails.
                    if (host.firstInput.getText().toString().contains("Line") || host.secondInput.getText().toString().contains("Line") || !host.validNumbers.contains(host.firstInput.getText().toString()) || host.secondInput.getText().length() != 1)
                        dig_val = true;
                }

                // An invalid pair ends the click after the toast, so nothing is added.
                if (dig_val) {
                    Toast.makeText(host, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty amount only marks the field with an error; no bet is added.
                if (FormHelper.isEmpty(host.amountInput)){
                    host.amountInput.setError("Enter valid amount");
                }else{
                    // Either field being empty ends with the "Enter valid number" toast below.
                    if (!host.firstInput.getText().toString().isEmpty() && !host.secondInput.getText().toString().isEmpty()) {
                        // A three-digit entry must be one of the valid numbers
                        if (host.firstInput.getText().toString().length() == 3) {
                            // For type "1", the first field was not looked up above, so a
                            // three-character first entry that is not listed is rejected here with
                            // no message.
                            if (!host.validNumbers.contains(host.firstInput.getText().toString()))
                                return;
                        }
                        if (host.secondInput.getText().toString().length() == 3) {
                            if (!host.validNumbers.contains(host.secondInput.getText().toString()))
                                return;
                        }
                        ArrayList<String> alist = host.betNumbers;
                        // The pair is stored as "first - second", for example "123 - 5". betTypes
                        // gets an empty string so the three lists grow side by side.
                        alist.add(host.firstInput.getText().toString() + " - " + host.secondInput.getText().toString());
                        ArrayList<String> alist1 = host.betAmounts;
                        // ViewHelper.addText is given the amount field and the amounts list, which
                        // is the list summed into totalAmount below.
                        ViewHelper.addText(host.amountInput, alist1);
                        ArrayList<String> alist2 = host.betTypes;
                        alist2.add("");
                        // A new adapter is built over the updated lists on every add, so the list
                        // view shows the new row.
                        BetListAdapter adapter = new BetListAdapter(alist, alist1,alist2, host);
                        ViewHelper.setGridLayout(1, host.recyclerView);
                        host.recyclerView.setAdapter(adapter);

                        // betNumbers has just grown by one, so the bar is normally shown here.
                        if (alist.size() > 0) {
                            host.bottomBar.setVisibility(View.VISIBLE);
                        } else {
                            host.bottomBar.setVisibility(View.GONE);
                        }

                        ViewHelper.showCount(alist, new StringBuilder(), "", host.totalBidView);
                        int index = 0;
                        host.totalAmount = 0;
                        while (index < alist1.size()) {
                            // Same sum as in the other branches: a non-numeric amount throws, and
                            // the result replaces totalAmount rather than adding to it.
                            host.totalAmount = host.totalAmount + Integer.parseInt(alist1.get(index));
                            index++;
                        }
                        FormHelper.showCount(new StringBuilder(), host.totalAmount, "", host.totalAmountView);

                        // Clears all three inputs and puts focus back on the first field, ready
                        // for the next pair.
                        host.amountInput.setText("");
                        host.firstInput.setText("");
                        host.secondInput.setText("");
                        host.amountInput.clearFocus();
                        host.firstInput.requestFocus();
                    }else{
                        Toast.makeText(host, "Enter valid number", Toast.LENGTH_SHORT).show();
                    }

                }

                break;
            }
            case 17: {
                // The same confirm flow for jodi_bulk, but the joined numbers go to numberString.
                // Submit uses DialogActionListener with code 10, and both cancel and the error
                // close use code 11.
                jodi_bulk host = (jodi_bulk) target;

                ArrayList<String> digitsa = host.numbers;
                // With no numbers listed, nothing is shown.
                if (digitsa.size() > 0) {
                    if (AppUtils.hasSufficientBalance(host, host.totalAmount)){

                        host.numberString = "";
                        host.typeString = "";
                        host.numberString = TextUtils.join(",",digitsa);
                        ArrayList<String> digitsb = host.amounts;
                        String digits_common = TextUtils.join(",",digitsb);
                        ArrayList<String> digitsc = host.remarks;
                        host.typeString = TextUtils.join(",",digitsc);
                        final AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(host);
                        LayoutInflater li1 = LayoutInflater.from(host);
                        View promptsView = li1.inflate(R.layout.bet_confirm, null);
                        alertDialogBuilder1.setView(promptsView);
                        alertDialogBuilder1.setCancelable(true);
                        final AlertDialog alertD = alertDialogBuilder1.create();
                        TextView title = (TextView) promptsView.findViewById(R.id.title);
                        RecyclerView recyclerList = (RecyclerView) promptsView.findViewById(R.id.recycler);
                        TextView total_bid = (TextView) promptsView.findViewById(R.id.total_bid);
                        TextView total_amount = (TextView) promptsView.findViewById(R.id.total_amount);
                        TextView cancel = (TextView) promptsView.findViewById(R.id.cancel);
                        TextView submit = (TextView) promptsView.findViewById(R.id.submit);
                        TextView before_deduction = (TextView) promptsView.findViewById(R.id.before_deduction);
                        TextView after_deduction = (TextView) promptsView.findViewById(R.id.after_deduction);

                        Date c = Calendar.getInstance().getTime();
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c);



                        title.setText(host.gameName +" - "+formattedDate);
                        total_bid.setText(digitsa.size()+"");
                        total_amount.setText(host.totalAmount+"");
                        before_deduction.setText(AppUtils.balanceBeforeDeduction(host));
                        after_deduction.setText(AppUtils.balanceAfterDeduction(host,host.totalAmount));


                        BetConfirmAdapter adapter = new BetConfirmAdapter(digitsa,digitsb,digitsc);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(host, LinearLayoutManager.VERTICAL, false);
                        recyclerList.setLayoutManager(mLayoutManager);
                        recyclerList.setAdapter(adapter);

                        // Here the code comes before the dialog in the argument list, unlike
                        // DialogActionListener2 in the other submit branches.
                        submit.setOnClickListener(new DialogActionListener(host, 10, alertD));
                        cancel.setOnClickListener(new DialogDismissClickListener(alertD,11));
                        alertD.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        alertD.show();

                    }else {
                        final AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(host);
                        LayoutInflater li1 = LayoutInflater.from(host);
                        View promptsView = li1.inflate(R.layout.msg_dialog_error, null);
                        TextView close = (TextView) promptsView.findViewById(R.id.close);
                        TextView msg = (TextView) promptsView.findViewById(R.id.msg);
                        final AlertDialog alertD = FormHelper.createDialog(alertDialogBuilder1, promptsView, false);
                        close.setOnClickListener(new DialogDismissListener(alertD,11));
                        alertD.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertD.show();

                    }
                }
                break;
            }
            case 18: {
                login host = (login) target;
                // Opens ForgotPassword and keeps the login screen open under it.
                host.startActivity(new Intent(host, ForgotPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 19: {
                rate host = (rate) target;
                // Replaces the rate screen with passbook.
                host.startActivity(new Intent(host.getApplicationContext(), passbook.class));
                host.finish();
                break;
            }
            case 20: {
                // Checks run in order and stop at the first failure, so each click shows at most
                // one field error. The mobile number must be exactly 10 characters, then the name
                // and the password must not be empty.
                signup host = (signup) target;

                if (FormHelper.isEmpty(host.mobileInput) || host.mobileInput.getText().toString().length() != 10) {
                    host.mobileInput.setError("Enter valid mobile number");
                }else if (FormHelper.isEmpty(host.nameInput)) {
                    host.nameInput.setError("Enter name");
                } else if (FormHelper.isEmpty(host.passwordInput)) {
                    host.passwordInput.setError("Enter valid password");
                } else {

                    // otp_verification equal to "1" sends the mobile number to OTPVerification
                    // through otpLauncher, whose result goes back to the signup screen. Any other
                    // value, including the default "0", registers straight away.
                    String value = host.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("otp_verification", "0");

                    if (value.equals("1")){
                        host.otpLauncher.launch(new Intent(host, OTPVerification.class).putExtra("mobile",host.mobileInput.getText().toString()));
                    }else {
                        host.register();
                    }
                }

                break;
            }
            case 21: {
                // Close tab on single_bet: only session and tab styles change. No list or total is
                // touched.
                single_bet host = (single_bet) target;

                host.session = 1;
                host.closeTab.setTextColor(host.getResources().getColor(R.color.accent));
                host.closeTab.setBackground(host.getResources().getDrawable(R.drawable.login_button_round));
                host.openTab.setTextColor(host.getResources().getColor(R.color.md_white_1000));
                host.openTab.setBackground(host.getResources().getDrawable(R.drawable.button_gray_round));

                break;
            }
            default: {
                // Any actionId outside 0 to 21 ends up here and needs a thankyou host. An empty
                // market leads to MainActivity2, and any other market opens games with the open
                // and close flags. A null market throws at equals.
                thankyou host = (thankyou) target;
                Intent i = null;
                if (host.market.equals("")) {
                    i = new Intent(host, MainActivity2.class);
                } else {
                    i = new Intent(host, games.class);
                    i.putExtra("is_open", host.isOpen);
                    i.putExtra("is_close", host.isClose);
                    i.putExtra("market", host.market);
                }
                // The next screen is started before the thank-you screen finishes, so back does
                // not return to it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(i);
                host.finish();
                break;
            }
        }
    }
}
