/*
 * Routes a click to one of many screens, chosen by the integer action given at construction, and
 * acts on target as that screen. Branches fall into a few kinds: closing or switching screens,
 * checking bet entry and rebuilding the bet list with its count and total, showing a confirmation
 * dialog before bets are submitted, gating OTP resends, checking or setting a four-digit lock PIN,
 * and copying a referral code. Each branch reads and writes fields of its target directly, so the
 * target's lists, text fields and totals are the shared state. The action value and the target's
 * runtime type must match, because each branch casts without checking.
 */
package app.click;

import ana.kaar.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.callback.ResponseHandler;
import app.callback2.RequestCallback;
import app.ui.AppUtils;
import app.ui.BetConfirmAdapter;
import app.ui.BetListAdapter;
import app.ui.BetSubmitListener;
import app.ui.DialogDismissListener4;
import app.ui.DismissDialogListener;
import app.ui.IdeaSubmitRequest;
import app.ui.LockApplication;
import app.ui.OtpSendErrorListener;
import app.ui.OtpSendRequest;
import app.ui.OtpSendResponseListener;
import app.ui.ProgressDialogHelper;
import app.util.FormHelper;
import app.util.UrlBuilder;
import app.util.ViewHelper;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.GameHistory2;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.withdraw;

import j1.d0_2;

import m1.b0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds nothing beyond the two final fields, so one instance can stay attached to a view and fire
 * repeatedly; each click reruns its branch against the target's current field values.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Branch selector: 0 through 20 have their own cases, and any other value falls to the default
     * branch, which casts the target to withdraw.
     */
    public final int action;
    /**
     * Cast to a different type in each branch, so a mismatched action and target fails with
     * ClassCastException at click time rather than at construction.
     */
    public final Object target;

    public ClickDispatcher2(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final Object handler = this.target;

        // Each case ends in break, or in an early return in the lock branch, so no branch falls
        // through into another.
        switch (action) {

            // Starts ChatScreen on top of withdraw without finishing it, so withdraw stays in the
            // back stack beneath the chat.
            default: {
                // handler is withdraw activity
                withdraw activity = (withdraw) handler;
                int code = withdraw.withdrawCode;
                activity.startActivity(
                        new Intent(activity.getApplicationContext(), ChatScreen.class)
                );
                break;
            }

            case 1: {
                AllinOne activity= (AllinOne) handler;

                // The number is checked before the amount, so only one error is shown per press.
                // The number must appear in validNumbers exactly as typed. The amount must be
                // between AppUtils.minAmount and AppUtils.maxAmount.
                if (FormHelper.isEmpty(activity.numberField) || !activity.validNumbers.contains(activity.numberField.getText().toString())) {
                    activity.numberField.setError( "Enter valid number");
                } else if (FormHelper.isEmpty(activity.amountField) || FormHelper.parseInt(activity.amountField) < AppUtils.minAmount || FormHelper.parseInt(activity.amountField) > AppUtils.maxAmount) {
                    activity.amountField.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
                } else {
                    // The number, amount and remark lists are appended together, so index i in
                    // each of the three describes the same bet.
                    ViewHelper.addText(activity.numberField, activity.numbers);
                    ViewHelper.addText(activity.amountField, activity.amounts);
                    // Jodi bets get an empty remark; any other game takes OPEN when selectedTab is
                    // 0 and CLOSE for any other tab.
                    if (activity.game.equals("jodi")) {
                        activity.remarks.add("");
                    } else {
                        activity.remarks.add(activity.selectedTab == 0 ? "OPEN" : "CLOSE");
                    }
                    // A new adapter is built and attached on every addition rather than notifying
                    // the old one, so the list always shows the full current lists.
                    BetListAdapter adapter=new BetListAdapter(activity.numbers,activity.amounts,activity.remarks,activity);
                    ViewHelper.setGridLayout(1, activity.recyclerView);
                    activity.recyclerView.setAdapter(adapter);
                    // The submit bar appears as soon as the list holds at least one bet.
                    activity.submitBar.setVisibility(activity.numbers.size() > 0 ? View.VISIBLE : View.GONE);

                    ViewHelper.showCount(activity.numbers, new StringBuilder(), "", activity.countView);
                    // The total is recomputed from every stored amount instead of being added to,
                    // e.g. stored amounts 10 and 25 give 35; each stored string is parsed again
                    // with Integer.parseInt.
                    activity.totalAmount = 0;
                    for (int j = 0; j < activity.amounts.size(); j++) {
                        activity.totalAmount = activity.totalAmount + Integer.parseInt(activity.amounts.get(j));
                    }
                    FormHelper.showCount(new StringBuilder(), activity.totalAmount, "", activity.totalView);
                    // Both fields are cleared only after a successful add; on an error they keep
                    // what was typed so the user can correct it.
                    activity.numberField.setText("");
                    activity.amountField.setText("");

                }
                break;
            }

            case 2: {
                ChatList activity= (ChatList) handler;

                int code = ChatList.chatListCode;
                // Reloads the chat list in place; the screen stays open.
                activity.reload();
                break;
            }

            case 3: {
                // handler is GameHistory2 activity
                GameHistory2 activity = (GameHistory2) handler;
                List<String> historyList = GameHistory2.SINGLE_TYPES;
                // Closes the history screen and returns to whichever screen started it.
                activity.finish();
                break;
            }

            case 4: {
                GameSelection activity= (GameSelection) handler;

                int code = GameSelection.gameSelectionCode;
                activity.finish();
                break;
            }

            case 5: {
                LockScreen activity= (LockScreen) handler;

                // Only an entry of exactly four characters is acted on; shorter or longer input is
                // ignored and the screen stays as it is.
                String code = activity.pinField.getText().toString();
                if (code.length() == 4) {
                    // A missing stored mpin means no PIN exists yet, so the entered code becomes
                    // the PIN, the lock flag is cleared and the caller receives lock_passed as the
                    // result.
                    if (activity.prefs.getString("mpin", "").equals("")) {
                        LockApplication.isLocked = Boolean.FALSE;
                        FormHelper.putString(activity.prefs, "mpin", code);
                        // is_pin_asked is written with apply, so it is saved asynchronously while
                        // the screen goes on to close.
                        activity.prefs.edit().putString("is_pin_asked", "true").apply();

                        Intent intent = new Intent();
                        intent.putExtra("result", "lock_passed");
                        activity.setResult(Activity.RESULT_OK, intent);
                    } else if (activity.prefs.getString("mpin", "").equals(code)) {

                        // A matching code clears the lock flag; when source is non-empty the main
                        // screen is started in a new task, otherwise the caller receives
                        // lock_passed as a result.
                        if (!activity.source.equals("")) {
                            LockApplication.isLocked = Boolean.FALSE;
                            Intent i = new Intent(activity.getApplicationContext(), MainActivity2.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(i);
                        } else {
                            LockApplication.isLocked = Boolean.FALSE;
                            Intent intent = new Intent();
                            intent.putExtra("result", "lock_passed");
                            activity.setResult(Activity.RESULT_OK, intent);

                        }
                    } else {
                        // A wrong PIN shows an error dialog, clears the field and returns before
                        // finish, so the lock screen stays up for another try.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                        final TextView close = dialogView.findViewById(R.id.close);
                        final TextView msg = dialogView.findViewById(R.id.msg);
                        final AlertDialog alertDialog = FormHelper.createDialog(msg, "MPin does not match !!", builder, dialogView, false);
                        close.setOnClickListener(new DismissDialogListener(alertDialog, 3));
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        activity.pinField.setText("");
                        return;
                    }
                    // Reached after a first-time save or a match, so the lock screen closes in
                    // both cases.
                    activity.finish();
                }
                break;
            }

            case 6: {
                LockScreenReset activity= (LockScreenReset) handler;

                int code = LockScreenReset.resetCode;
                activity.startActivity(new Intent(activity.getApplicationContext(), my_bids.class));
                activity.finish();
                break;
            }

            case 7: {
                OTPVerification activity= (OTPVerification) handler;

                // A request is sent only when the resend label shows the resend_otp text; any
                // other label text just produces the toast below.
                if (activity.resendText.getText().toString().equals(activity.getString(R.string.resend_otp))) {
                    activity.progressDialog = new ProgressDialogHelper(activity);
                    activity.progressDialog.show();
                    // A new RequestQueue is created on every resend press.
                    RequestQueue queue = Volley.newRequestQueue(activity.getApplicationContext());
                    String url = UrlBuilder.build(new StringBuilder(), AppUtils.baseUrl, "forgotOTP");
                    OtpSendRequest resendRequest = new OtpSendRequest(activity, url, new OtpSendResponseListener(activity), new OtpSendErrorListener(activity));
                    // The retry policy passes an initial timeout of zero milliseconds together
                    // with Volley's default retry count and backoff multiplier.
                    resendRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(resendRequest);
                } else {
                    Toast.makeText(activity, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 8: {
                RedBracket activity= (RedBracket) handler;

                // The confirmation dialog opens only when AppUtils.hasSufficientBalance accepts
                // totalAmount; otherwise an error dialog is shown and nothing is submitted from
                // here.
                if (AppUtils.hasSufficientBalance(activity, activity.totalAmount)) {
                    // numbersText and remarksText are stored on the activity as comma-separated
                    // strings, e.g. numbers 12 and 34 become "12,34".
                    activity.numbersText = TextUtils.join(",", activity.numbers);
                    TextUtils.join(",", activity.amounts);
                    activity.remarksText = TextUtils.join(",", activity.types);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    final AlertDialog alertDialog = builder.create();

                    TextView title = dialogView.findViewById(R.id.title);
                    RecyclerView recyclerList = dialogView.findViewById(R.id.recycler);
                    TextView bid = dialogView.findViewById(R.id.total_bid);
                    TextView amount = dialogView.findViewById(R.id.total_amount);
                    TextView cancel = dialogView.findViewById(R.id.cancel);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    TextView pointsBeforeDeduction = dialogView.findViewById(R.id.before_deduction);
                    TextView pointsAfterDeduction = dialogView.findViewById(R.id.after_deduction);

                    // The dialog title joins the screen title and today's date in the device
                    // locale, written as day, short month name and four-digit year.
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c.getTime());

                    title.setText(activity.title + " - " + formattedDate);
                    bid.setText("" + activity.numbers.size());
                    amount.setText("" + activity.totalAmount);
                    // Both balance lines come from AppUtils, the after-deduction line computed
                    // from totalAmount.
                    pointsBeforeDeduction.setText(AppUtils.balanceBeforeDeduction(activity));
                    pointsAfterDeduction.setText(AppUtils.balanceAfterDeduction(activity, activity.totalAmount));

                    // The confirmation list shows the same number, amount and type lists that are
                    // counted and totalled above.
                    BetConfirmAdapter adapter2 = new BetConfirmAdapter(activity.numbers, activity.amounts, activity.types);
                    recyclerList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    recyclerList.setAdapter(adapter2);

                    // Submitting is left to BetSubmitListener, which receives the activity and the
                    // dialog; cancel only dismisses the dialog.
                    submit.setOnClickListener(new BetSubmitListener(activity, alertDialog, 5));
                    cancel.setOnClickListener(new DialogDismissListener4(alertDialog, 2));

                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                    final TextView close = dialogView.findViewById(R.id.close);
                    final TextView msg = dialogView.findViewById(R.id.msg);
                    // This createDialog overload takes no message text, unlike the one used in the
                    // lock branch.
                    final AlertDialog alertDialog = FormHelper.createDialog(builder, dialogView, false);
                    close.setOnClickListener(new DismissDialogListener(alertDialog, 7));
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                }
                break;
            }

            case 9: {
                ReoverAccount activity= (ReoverAccount) handler;

                // Same resend gate as the OTP screen, but the request itself is left to the
                // activity's resendOtp.
                if (activity.resendText.getText().toString().equals(activity.getString(R.string.resend_otp))) {
                    activity.resendOtp();
                } else {
                    Toast.makeText(activity, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 10: {
                SpMotor activity= (SpMotor) handler;

                // Does nothing when no numbers have been added, so neither dialog appears for an
                // empty list.
                if (activity.numbers.size() > 0) {
                    if (AppUtils.hasSufficientBalance(activity, activity.totalAmount)) {
                        // The joined strings are reset first and then rebuilt from the current
                        // numbers and types.
                        activity.numbersText = "";
                        activity.remarksText = "";
                        activity.numbersText = TextUtils.join(",", activity.numbers);
                        TextUtils.join(",", activity.amounts);
                        activity.remarksText = TextUtils.join(",", activity.types);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        final AlertDialog alertDialog = builder.create();

                        TextView title = dialogView.findViewById(R.id.title);
                        RecyclerView recyclerList = dialogView.findViewById(R.id.recycler);
                        TextView bid = dialogView.findViewById(R.id.total_bid);
                        TextView amount = dialogView.findViewById(R.id.total_amount);
                        TextView cancel = dialogView.findViewById(R.id.cancel);
                        TextView submit = dialogView.findViewById(R.id.submit);
                        TextView pointsBeforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView pointsAfterDeduction = dialogView.findViewById(R.id.after_deduction);

                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c.getTime());

                        title.setText(activity.title + " - " + formattedDate);
                        bid.setText("" + activity.numbers.size());
                        amount.setText("" + activity.totalAmount);
                        pointsBeforeDeduction.setText(AppUtils.balanceBeforeDeduction(activity));
                        pointsAfterDeduction.setText(AppUtils.balanceAfterDeduction(activity, activity.totalAmount));

                        BetConfirmAdapter adapter2 = new BetConfirmAdapter(activity.numbers, activity.amounts, activity.types);
                        recyclerList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                        recyclerList.setAdapter(adapter2);

                        // Apart from the empty-list guard and the codes passed to these listeners,
                        // this dialog is built the same way as in the RedBracket branch.
                        submit.setOnClickListener(new BetSubmitListener(activity, alertDialog, 7));
                        cancel.setOnClickListener(new DialogDismissListener4(alertDialog, 4));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                        final TextView close = dialogView.findViewById(R.id.close);
                        final TextView msg = dialogView.findViewById(R.id.msg);
                        final AlertDialog alertDialog = FormHelper.createDialog(builder, dialogView, false);
                        close.setOnClickListener(new DismissDialogListener(alertDialog, 9));
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }
                }
                break;
            }

            case 11: {
                SubmitIdea activity= (SubmitIdea) handler;

                // An empty idea field only gets an error mark; otherwise a progress dialog is
                // shown and the idea request is queued.
                if (FormHelper.isEmpty(activity.ideaField)) {
                    activity.ideaField.setError("Enter idea");
                } else {
                    activity.progressDialog = new ProgressDialogHelper(activity);
                    activity.progressDialog.show();
                    RequestQueue queue = Volley.newRequestQueue(activity.getApplicationContext());
                    String url = UrlBuilder.build(new StringBuilder(), AppUtils.baseUrl, "submit-idea");


                    IdeaSubmitRequest ideaSubmitRequest = new IdeaSubmitRequest(activity, url, new RequestCallback(activity, 9, null), new ResponseHandler(17, activity));
                    // As with the OTP resend, the retry policy uses a zero initial timeout with
                    // default retries and backoff.
                    ideaSubmitRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(ideaSubmitRequest);
                }
                break;
            }

            case 12:{
                choice_pana_spdp activity=(choice_pana_spdp)handler;
                // The number error appears only when all three digit fields are empty; one filled
                // field is enough to continue to the amount check.
                if(FormHelper.isEmpty(activity.firstDigitField) && FormHelper.isEmpty(activity.secondDigitField) && FormHelper.isEmpty(activity.thirdDigitField)) {
                    activity.firstDigitField.setError("Enter valid number");
                }
                else if(FormHelper.isEmpty(activity.amountField) || FormHelper.parseInt(activity.amountField)<AppUtils.minAmount || FormHelper.parseInt(activity.amountField)>AppUtils.maxAmount) {
                    activity.amountField.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
                }else{
                    String firstDigit,SecondDigit,thirdDigit;

                    // Each empty field becomes the wildcard "*" and each part is appended to the
                    // previous ones, e.g. first 1, second empty, third 5 builds "1", then "1*",
                    // then "1*5".
                    if(!FormHelper.isEmpty(activity.firstDigitField)){
                        firstDigit=activity.firstDigitField.getText().toString();
                    }
                    else{
                        firstDigit="*";
                    }
                    Log.e("getPan",firstDigit);
                    if(!FormHelper.isEmpty(activity.secondDigitField)){
                        SecondDigit=firstDigit+activity.secondDigitField.getText().toString();
                    }
                    else{
                        SecondDigit=firstDigit+"*";
                    }

                    Log.e("getPan",SecondDigit);
                    if(!FormHelper.isEmpty(activity.thirdDigitField)){
                        thirdDigit=SecondDigit+activity.thirdDigitField.getText().toString();
                    }
                    else{
                        thirdDigit=SecondDigit+"*";
                    }
                    Log.e("getPan",thirdDigit);
                    Log.e("getPan",thirdDigit);

                    // An all-wildcard pattern skips everything below, so the list, count and total
                    // are left unchanged.
                    if(!thirdDigit.equals("***")){
                        if(thirdDigit.length()==1){
                            thirdDigit=thirdDigit+thirdDigit+"**";
                        }
                        else if(thirdDigit.length()==2){
                            thirdDigit=thirdDigit+thirdDigit+"*";
                        }
                        // The pattern is split into three single characters; with "1*5" firstDigit
                        // is "1", SecondDigit "*" and thirdDigit "5".
                        firstDigit=thirdDigit.substring(0,1);
                        SecondDigit=thirdDigit.substring(1,2);
                        thirdDigit=thirdDigit.substring(2,3);

                        Log.e("firstDigit",firstDigit);
                        Log.e("SecondDigit",SecondDigit);
                        Log.e("thirdDigit",thirdDigit);

                        //CHOICE SP
                        String temp;
                        // A number is added only when no non-wildcard position differs from the
                        // number's digit there; the temp strings built for a mismatch are only
                        // logged and then dropped.
                        if(activity.spCheckBox.isChecked()){
                            for(int i=0;i<activity.spNumbers.size();i++){
                                if(!firstDigit.equals("*") && !activity.spNumbers.get(i).substring(0, 1).equals(firstDigit)) {
                                    temp=firstDigit+"-"+ activity.spNumbers.get(i).substring(0, 1);
                                        Log.e("spchec",temp);
                                    }
                                else if(!SecondDigit.equals("*") && !activity.spNumbers.get(i).substring(1, 2).equals(SecondDigit)) {
                                    temp=SecondDigit+"-"+ activity.spNumbers.get(i).substring(1, 2);
                                        Log.e("spchec2",temp);
                                }
                                else if(!thirdDigit.equals("*") && !activity.spNumbers.get(i).substring(2, 3).equals(thirdDigit)){
                                    temp=thirdDigit+"-"+ activity.spNumbers.get(i).substring(2, 3);
                                        Log.e("spchec3",temp);
                                    }
                                else{
                                    // Each match gets the current amount text and a remark of OPEN
                                    // when marketMode is 0, CLOSE otherwise, keeping the three
                                    // selected lists aligned.
                                    activity.selectedNumbers.add(activity.spNumbers.get(i));
                                    ViewHelper.addText(activity.amountField,activity.selectedAmounts);
                                    if(activity.marketMode==0){
                                        activity.selectedRemarks.add("OPEN");
                                    }
                                    else{
                                        activity.selectedRemarks.add("CLOSE");
                                    }
                                    }

                                }

                        }
                        //CHOICE SP END

                        //CHOICE DP
                        if(activity.dpCheckBox.isChecked()){
                            for(int i=0;i<activity.dpNumbers.size();i++){
                                // Same rule as the single-panel loop, written as one condition:
                                // each position is either a wildcard or equals the number's digit
                                // at that position.
                                if( (firstDigit.equals("*") || activity.dpNumbers.get(i).substring(0, 1).equals(firstDigit)) &&
                                        (SecondDigit.equals("*") || activity.dpNumbers.get(i).substring(1, 2).equals(SecondDigit)) &&
                                        (thirdDigit.equals("*") || activity.dpNumbers.get(i).substring(2, 3).equals(thirdDigit))
                                ){
                                    activity.selectedNumbers.add(activity.dpNumbers.get(i));
                                    ViewHelper.addText(activity.amountField,activity.selectedAmounts);
                                    if(activity.marketMode==0){
                                        activity.selectedRemarks.add("OPEN");
                                    }
                                    else{
                                        activity.selectedRemarks.add("CLOSE");
                                    }
                                }

                                }

                        }
                        //CHOICE DP END

                        //CHOICE PANA
                        if(activity.panaCheckBox.isChecked()){
                            for(int i=0;i<activity.panaNumbers.size();i++){
                                // The pana list uses the same matching rule as the two lists
                                // above.
                                if( (firstDigit.equals("*") || activity.panaNumbers.get(i).substring(0, 1).equals(firstDigit)) &&
                                        (SecondDigit.equals("*") || activity.panaNumbers.get(i).substring(1, 2).equals(SecondDigit)) &&
                                        (thirdDigit.equals("*") || activity.panaNumbers.get(i).substring(2, 3).equals(thirdDigit))
                                ){
                                    activity.selectedNumbers.add(activity.panaNumbers.get(i));
                                    ViewHelper.addText(activity.amountField,activity.selectedAmounts);
                                    if(activity.marketMode==0){
                                        activity.selectedRemarks.add("OPEN");
                                    }
                                    else{
                                        activity.selectedRemarks.add("CLOSE");
                                    }
                                }

                            }

                        }
                        //CHOICE PANA END

                        BetListAdapter adapter=new BetListAdapter(activity.selectedNumbers,activity.selectedAmounts,activity.selectedRemarks,activity);
                        ViewHelper.setGridLayout(1, activity.recyclerView);
                        activity.recyclerView.setAdapter(adapter);
                        activity.submitBar.setVisibility(activity.selectedNumbers.size()>0 ? View.VISIBLE : View.GONE);

                        ViewHelper.showCount(activity.selectedNumbers, new StringBuilder(), "", activity.countView);
                        // The total is rebuilt over all selections, so one press adds the amount
                        // times its match count, e.g. amount 10 with three matches adds 30 to the
                        // earlier total.
                        activity.totalAmount=0;
                        for(int i=0;i<activity.selectedAmounts.size();i++){
                            activity.totalAmount=activity.totalAmount+Integer.parseInt(activity.selectedAmounts.get(i));

                        }
                        FormHelper.showCount(new StringBuilder(), activity.totalAmount, "", activity.totalView);

                    }
                }
                break;
            }

            case 13:{
                earn activity=(earn)handler;

                // The code is trimmed first, so surrounding spaces are neither copied nor counted
                // in the emptiness check.
                String code = activity.referralCodeText.getText().toString().trim();

                // The six-dash text is treated as no code, so nothing is copied while it is shown.
                if (!code.isEmpty() && !code.equals("------")) {
                    // Copy to clipboard
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Referral Code", code);
                    // The copy and the toast happen only when the clipboard service is available.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(activity, "Referral code copied!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case 14: {
                group_jodi activity= (group_jodi) handler;

                // Selects session 0 and restyles the two tabs, the open tab highlighted and the
                // close tab greyed.
                activity.session=0;
                activity.openTab.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.openTab.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.closeTab.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.closeTab.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                // Unless marketType is "1", switching to this session drops every entered bet.
                if(!activity.marketType.equals("1")) {
                    activity.numbers.clear();
                    activity.amounts.clear();
                    activity.sessions.clear();
                    RecyclerView.Adapter<BetListAdapter.BetViewHolder> adapter=new BetListAdapter(activity.numbers,activity.amounts,activity.sessions,activity);
                    ViewHelper.setGridLayout(1, activity.betList);
                    activity.betList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    activity.bidsLayout.setVisibility(activity.numbers.size()>0 ? View.VISIBLE : View.GONE);

                    ViewHelper.showCount(activity.numbers, new StringBuilder(), "", activity.bidCountText);
                    // Since the lists were just cleared, the summing loop never runs and total
                    // ends at 0, while the bids layout is hidden.
                    activity.total=0;
                    for(int i=0;i<activity.amounts.size();i++){
                        activity.total=activity.total+Integer.parseInt(activity.amounts.get(i));

                    }
                    FormHelper.showCount(new StringBuilder(), activity.total, "", activity.totalText);

                }
                break;
            }

            case 15:{
                jodi_bulk activity=(jodi_bulk)handler;
                // The checks are the same as the AllinOne branch: number first, then an amount
                // between AppUtils.minAmount and AppUtils.maxAmount.
                if(FormHelper.isEmpty(activity.numberField) || !activity.validNumbers.contains(activity.numberField.getText().toString())) {
                    activity.numberField.setError( "Enter valid number");
                } else if(FormHelper.isEmpty(activity.amountField) || FormHelper.parseInt(activity.amountField)<AppUtils.minAmount || FormHelper.parseInt(activity.amountField)>AppUtils.maxAmount) {
                    activity.amountField.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
                } else {
                    ViewHelper.addText(activity.numberField, activity.numbers);
                    ViewHelper.addText(activity.amountField, activity.amounts);
                    // gameType picks the remark the same way game does in the AllinOne branch.
                    if(activity.gameType.equals("jodi")){
                        activity.remarks.add("");
                    }
                    else{
                        activity.remarks.add(activity.selectedTab == 0 ? "OPEN" : "CLOSE");
                    }
                    BetListAdapter adapter=new BetListAdapter(activity.numbers,activity.amounts,activity.remarks,activity);
                    ViewHelper.setGridLayout(1, activity.recyclerView);
                    activity.recyclerView.setAdapter(adapter);
                    activity.submitBar.setVisibility(activity.numbers.size()>0 ? View.VISIBLE : View.GONE);

                    ViewHelper.showCount(activity.numbers, new StringBuilder(), "", activity.countView);
                    // The total is rebuilt from all stored amounts, as in the AllinOne branch.
                    activity.totalAmount=0;
                    for(int i=0;i<activity.amounts.size();i++){
                        activity.totalAmount=activity.totalAmount+Integer.parseInt(activity.amounts.get(i));

                    }
                    FormHelper.showCount(new StringBuilder(), activity.totalAmount, "", activity.totalView);
                    activity.numberField.setText("");
                    activity.amountField.setText("");

                }
                break;
            }

            case 16: {
                // handler is login activity
                login activity = (login) handler;
                int code = login.loginCode;
                // Opens the URL from AppUtils.getLinkUrl in whichever app handles ACTION_VIEW for
                // that URI; the login screen stays open.
                Uri uri = Uri.parse(AppUtils.getLinkUrl(activity.getApplicationContext()));
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }

            case 17: {
                // handler is rate activity
                rate activity = (rate) handler;
                int code = rate.rateCode;
                // Goes to the main screen and closes the rate screen so back does not return to
                // it.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity2.class));
                activity.finish();
                break;
            }

            case 18: {
                // handler is signup activity
                Activity activity = (signup) handler;
                int code = signup.signupCode;
                // Closes the signup screen and returns to whichever screen started it.
                activity.finish();
                break;
            }

            case 19:{
                single_bet activity=(single_bet)handler;
                // Mode 0 selects the open session. As in group_jodi, the totals are refreshed
                // after the lists are cleared.
                activity.session=0;
                activity.openTab.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.openTab.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.closeTab.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.closeTab.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                // When marketType is "1" the bets are kept. Otherwise the three lists are cleared
                // together, the adapter is rebound and the count, total and bar are refreshed.
                if(!activity.marketType.equals("1")) {
                    activity.numbers.clear();
                    activity.amounts.clear();
                    activity.sessions.clear();
                    activity.total=BetListAdapter.show(activity.betList,activity.numbers,activity.amounts,activity.sessions,activity,activity.bidsLayout,activity.bidCountText,activity.totalText);
                }
                break;
            }

            case 20:{
                starline_games activity=(starline_games)handler;
                int code = starline_games.starlineCode;
                // reload runs first; main_bulk is then started with the market, timing and game
                // list, with game set to single and open_av to "0".
                activity.reload();
                activity.startActivity(new Intent(activity,main_bulk.class)
                        .putExtra("market",activity.market)
                        .putExtra("game","single")
                        .putExtra("list",activity.gameList)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("timing",activity.timing)
                        .putExtra("open_av","0"));
                break;
            }

            case 0:{
                // Unlike the other cases, the target here is not a screen; the branch reads
                // controlView from it and works on its x0 field.
                androidx.media3.ui.c_2 controlView = ((androidx.media3.ui.c_2.a_2) handler).this$0$;
                d0_2 player = controlView.x0;
                // Switch the track selection back to automatic
                if (player != null && player.E(29)) {
                    int ignored = b0_2.a_5;
                    // The new parameters are built from R() and passed to o only after the null
                    // check and E(29) both pass, so otherwise nothing changes and the dialog stays
                    // open.
                    controlView.x0.o(controlView.x0.R().a().b(1).g(1).a());
                    String auto = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // The label string written into slot 1 of controlView.v.u is the localized
                    // auto text, set before A is dismissed.
                    controlView.v.u[1] = auto;
                    controlView.A.dismiss();
                }
                break;
            }
        }
    }
}
