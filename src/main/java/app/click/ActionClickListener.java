/*
 * Routes clicks from many screens through one listener: the constructor stores an integer action
 * code and the object it acts on, and onClick switches on that code, casts the target to the
 * matching screen type and runs that screen's handler. Handlers recolor tabs, validate form input
 * and build parallel bet lists for a RecyclerView, send an OTP check through Volley, save
 * recovered account data to shared preferences, show a bet confirmation or an error dialog, or
 * start another activity. Each case casts without checking, so the action code and the target type
 * must match. Any code outside 0 to 18 falls to the default case.
 */
package app.click;

import ana.kaar.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.ProfileActivity;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.transactions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.DefaultRetryPolicy;

import app.ui.AppUtils;
import app.ui.BetConfirmAdapter;
import app.ui.BetListAdapter;
import app.ui.BetSubmitListener;
import app.ui.DialogDismissListener4;
import app.ui.DismissDialogListener;
import app.ui.LockApplication;
import app.ui.OtpVerifyErrorListener;
import app.ui.OtpVerificationRequest;
import app.ui.OtpVerifyResponseListener;
import app.ui.ProgressDialogHelper;

import app.util.FormHelper;
import app.util.UrlBuilder;
import app.util.ViewHelper;

/**
 * One instance serves one view, and the action and target fixed at construction decide everything
 * onClick does, so a new click behavior needs a new case number and a target of the matching type.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; 0 to 18 each have their own case, and every other value runs
     * the default case, which expects a starline_timings target.
     */
    public final int action;
    /**
     * Object the chosen case casts and acts on; a target of the wrong type for the action throws
     * ClassCastException when the view is clicked.
     */
    public final Object target;
    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        // Only case 7 reads this local; case 3 passes the same text as a literal.
        String enterOtpMessage = "Enter OTP";
        switch (action) {
            case 0: {
                // Forwards the click to ViewClickHandler's static handler along with the clicked
                // view.
                ViewClickHandler.onViewClicked((ViewClickHandler) target, view);
                return;
            }
            case 1: {
                AllinOne allinone = (AllinOne) target;
                // Records the second tab as selected, then swaps the styling: accent text on the
                // rounded button for the chosen tab, white text on the gray button for the other.
                allinone.selectedTab = 1;
                allinone.secondTab.setTextColor(allinone.getResources().getColor(R.color.accent));
                allinone.secondTab.setBackground(allinone.getResources().getDrawable(R.drawable.login_button_round));
                allinone.firstTab.setTextColor(allinone.getResources().getColor(R.color.md_white_1000));
                allinone.firstTab.setBackground(allinone.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            case 2: {
                DelhiGames delhiGames = (DelhiGames) target;
                // prepareLaunch is called on the screen before the intent below reads its market
                // and numberList fields.
                delhiGames.prepareLaunch();
                // Opens OddEven with the market, the number list and game type "single" as extras;
                // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK.
                delhiGames.startActivity(new Intent(delhiGames, OddEven.class).putExtra("open_av", "1").
                    putExtra("market", delhiGames.market).putExtra("list", delhiGames.numberList).putExtra("game", "single").
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 3: {
                OTPVerification otpVerification = (OTPVerification) target;
                // With no OTP stored on the screen there is nothing to check, so the click is
                // ignored without a message.
                if (otpVerification.otp == null) {
                    return;
                }
                // Only input of exactly four characters goes on; an empty field or any other
                // length shows a toast and sends no request.
                if (FormHelper.isEmpty(otpVerification.otpInput) || otpVerification.otpInput.getText().toString().length() != 4) {
                    Toast.makeText(otpVerification, "Enter OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress dialog is kept in a field of the screen, which is also handed to
                // the request and both listeners built below.
                otpVerification.progressDialog = new ProgressDialogHelper(otpVerification);
                otpVerification.progressDialog.show();
                // A new Volley queue is created from the application context on every valid click.
                RequestQueue requestQueue = Volley.newRequestQueue(otpVerification.getApplicationContext());
                // Posts to the verifyForgotOTP endpoint under AppUtils.baseUrl; the response and
                // error listeners both receive the screen.
                Request<String> request = new OtpVerificationRequest(
                        otpVerification,
                        UrlBuilder.build(new StringBuilder(), AppUtils.baseUrl, "verifyForgotOTP"),
                        new OtpVerifyResponseListener(otpVerification),
                        new OtpVerifyErrorListener(otpVerification));
                // The retry policy gets an initial timeout of 0 ms together with Volley's default
                // retry count and backoff multiplier.
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(request);
                return;
            }
            case 4: {
                OddEven oddEven = (OddEven) target;
                // Reverse of case 1: the first tab takes the accent style and the second the gray
                // one, and no selected-tab field is changed here.
                oddEven.secondTab.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
                oddEven.secondTab.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));
                oddEven.firstTab.setTextColor(oddEven.getResources().getColor(R.color.accent));
                oddEven.firstTab.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));
                return;
            }
            case 5: {
                ProfileActivity profileActivity = (ProfileActivity) target;
                profileActivity.startActivity(new Intent(profileActivity, Settings.class));
                return;
            }
            case 6: {
                RedBracket redBracket = (RedBracket) target;
                // Rejects an empty field or an amount below AppUtils.minAmount or above
                // AppUtils.maxAmount; an amount equal to either bound passes, and the field is
                // parsed once per bound.
                if (FormHelper.isEmpty(redBracket.amountInput) || FormHelper.parseInt(redBracket.amountInput) < AppUtils.minAmount || FormHelper.parseInt(redBracket.amountInput) > AppUtils.maxAmount) {
                    redBracket.amountInput.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
                    return;
                }
                // The switch picks one of two fixed sets of ten numbers: checked gives pairs whose
                // second digit is the first plus five modulo ten (05, 16 … 94), unchecked gives
                // the doubled digits 00 to 99.
                if (redBracket.bracketSwitch.isChecked()) {
                    // Entries are appended to the screen's lists, which this case does not clear
                    // beforehand.
                    FormHelper.addAll(redBracket.numbers, "05", "16", "27", "38");
                    FormHelper.addAll(redBracket.numbers, "49", "50", "61", "72");
                    redBracket.numbers.add("83");
                    redBracket.numbers.add("94");
                } else {
                    FormHelper.addAll(redBracket.numbers, "00", "11", "22", "33");
                    FormHelper.addAll(redBracket.numbers, "44", "55", "66", "77");
                    redBracket.numbers.add("88");
                    redBracket.numbers.add("99");
                }
                // one amount entry for each of the ten bracket numbers
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                ViewHelper.addText(redBracket.amountInput, redBracket.amounts);
                // Ten empty type strings match the ten numbers and ten amounts added above, so the
                // three parallel lists grow by the same count and stay aligned by index.
                FormHelper.addAll(redBracket.types, "", "", "", "");
                FormHelper.addAll(redBracket.types, "", "", "", "");
                redBracket.types.add("");
                redBracket.types.add("");
                // BetListAdapter receives the three lists and the screen itself.
                BetListAdapter adapter = new BetListAdapter(redBracket.numbers, redBracket.amounts, redBracket.types, redBracket);
                ViewHelper.setGridLayout(1, redBracket.recyclerView);
                redBracket.recyclerView.setAdapter(adapter);
                // The submit area is always visible after this case, since ten numbers have just
                // been added.
                redBracket.submitLayout.setVisibility(redBracket.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                redBracket.totalBidsText.setText("" + redBracket.numbers.size());
                // The total is rebuilt from every entry in the amounts list, so it matches the
                // list after repeated clicks; ten entries of 50 give 500. Each amount must parse
                // as an int or parseInt throws.
                redBracket.totalAmount = 0;
                for (int i = 0; i < redBracket.amounts.size(); i++) {
                    redBracket.totalAmount += Integer.parseInt(redBracket.amounts.get(i));
                }
                redBracket.totalAmountText.setText("" + redBracket.totalAmount);
                return;
            }
            case 7: {
                ReoverAccount reoverAccount = (ReoverAccount) target;
                if (reoverAccount.otp == null) {
                    return;
                }
                if (FormHelper.isEmpty(reoverAccount.otpInput) || reoverAccount.otpInput.getText().toString().length() != 4) {
                    Toast.makeText(reoverAccount, enterOtpMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The check happens on the device: the typed code is compared with the OTP string
                // already held by the screen, and a mismatch toasts using the screen's activity
                // field as context.
                if (!reoverAccount.otpInput.getText().toString().equals(reoverAccount.otp)) {
                    Toast.makeText(reoverAccount.activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the length is checked; the MPIN text is saved exactly as typed further
                // down.
                if (reoverAccount.mpinInput.getText().length() != 4) {
                    reoverAccount.mpinInput.setError("Enter 4 digit MPIN");
                    return;
                }
                // Clears the static lock flag in LockApplication before the account data is
                // written.
                LockApplication.isLocked = Boolean.FALSE;
                // Writes go to the "appkey" preferences file, and each putString is followed by
                // apply, so values stored before a failing getString remain written.
                SharedPreferences.Editor editor = reoverAccount.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit();
                try {
                    // getString throws JSONException when accountData lacks a key; the catch then
                    // toasts and returns, staying on this screen without starting MainActivity2.
                    editor.putString("mobile", reoverAccount.accountData.getString("mobile")).apply();
                    editor.putString("login", "true").apply();
                    editor.putString("name", reoverAccount.accountData.getString("name")).apply();
                    editor.putString("session", reoverAccount.accountData.getString("session")).apply();
                    editor.putString("mpin", reoverAccount.mpinInput.getText().toString()).apply();
                } catch (JSONException e) {
                    Toast.makeText(reoverAccount, "Facing some error on recovering the account, try again or login", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    return;
                }
                // MainActivity2 starts with CLEAR_TOP and NEW_TASK, and finish then removes the
                // recovery screen.
                Intent intent = new Intent(reoverAccount.getApplicationContext(), MainActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                reoverAccount.startActivity(intent);
                reoverAccount.finish();
                return;
            }
            case 8: {
                Settings settings = (Settings) target;
                settings.startActivity(new Intent(settings.getApplicationContext(), ChatScreen.class));
                return;
            }
            case 9: {
                SpMotor spMotor = (SpMotor) target;
                if (FormHelper.isEmpty(spMotor.amountInput) || FormHelper.parseInt(spMotor.amountInput) < AppUtils.minAmount || FormHelper.parseInt(spMotor.amountInput) > AppUtils.maxAmount) {
                    spMotor.amountInput.setError("Enter amount between " + AppUtils.minAmount + " - " + AppUtils.maxAmount);
                    return;
                }
                // The typed digits are deduplicated through a HashMap keyed by Character; the
                // counts are kept in the map, but only its keys are read afterwards.
                String digits = spMotor.digitsInput.getText().toString();
                StringBuilder builder = new StringBuilder();
                HashMap hashMap = new HashMap();
                // count each entered digit so that every digit is kept only once
                char[] charArray = digits.toCharArray();
                int length = charArray.length;
                int index = 0;
                while (index < length) {
                    Character digit = charArray[index];
                    if (hashMap.containsKey(digit)) {
                        hashMap.put(digit, Integer.valueOf(((Integer) hashMap.get(digit)).intValue() + 1));
                    } else {
                        hashMap.put(digit, 1);
                    }
                    index++;
                }
                // HashMap iteration order need not follow input order, so "3113" yields the two
                // characters 1 and 3 in whatever order the map returns them.
                Iterator it = hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    builder.append(((Map.Entry) it.next()).getKey().toString());
                }
                spMotor.uniqueDigits = builder.toString();
                // every three-digit combination of the distinct digits that is a known pana becomes a bet
                for (int i = 0; i < spMotor.uniqueDigits.length(); i++) {
                    for (int j = 0; j < spMotor.uniqueDigits.length(); j++) {
                        for (int k = 0; k < spMotor.uniqueDigits.length(); k++) {
                            // Tries every ordered triple with repetition, n cubed strings for n
                            // distinct digits; the digits 1, 2, 3 give 27 candidates such as 111,
                            // 123 and 321, and only those found in panaList become bets.
                            String str = "" + spMotor.uniqueDigits.charAt(i) + spMotor.uniqueDigits.charAt(j) + spMotor.uniqueDigits.charAt(k);
                            Log.e("nd", str);
                            if (spMotor.panaList.contains(str)) {
                                // Each match appends the typed amount, the triple and a session
                                // label to the three parallel lists, keeping them aligned by
                                // index; session 0 is labeled OPEN and any other value CLOSE.
                                spMotor.amounts.add(spMotor.amountInput.getText().toString());
                                spMotor.numbers.add(str);
                                spMotor.types.add(spMotor.session == 0 ? "OPEN" : "CLOSE");
                            }
                        }
                    }
                }
                BetListAdapter adapter2 = new BetListAdapter(spMotor.numbers, spMotor.amounts, spMotor.types, spMotor);
                ViewHelper.setGridLayout(1, spMotor.recyclerView);
                spMotor.recyclerView.setAdapter(adapter2);
                // The input field is replaced with the deduplicated digits.
                spMotor.digitsInput.setText(spMotor.uniqueDigits);
                // The bids area is hidden only while numbers is empty, for instance when no triple
                // matched panaList and the list held nothing before.
                spMotor.bidsLayout.setVisibility(spMotor.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                spMotor.totalBidsText.setText("" + spMotor.numbers.size());
                // Rebuilt from the full amounts list, the same way as in case 6.
                spMotor.totalAmount = 0;
                for (int i = 0; i < spMotor.amounts.size(); i++) {
                    spMotor.totalAmount += Integer.parseInt(spMotor.amounts.get(i));
                }
                spMotor.totalAmountText.setText("" + spMotor.totalAmount);
                return;
            }
            case 10: {
                SubmitIdea submitIdea = (SubmitIdea) target;
                // Acts like the system back button on this screen.
                submitIdea.onBackPressed();
                return;
            }
            case 11: {
                Wallet wallet = (Wallet) target;
                wallet.startActivity(new Intent(wallet, transactions.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 12: {
                choice_pana_spdp choicePanaSpdp = (choice_pana_spdp) target;
                // Same tab styling as case 1, with the selection recorded in marketMode instead.
                choicePanaSpdp.marketMode = 1;
                choicePanaSpdp.secondTab.setTextColor(choicePanaSpdp.getResources().getColor(R.color.accent));
                choicePanaSpdp.secondTab.setBackground(choicePanaSpdp.getResources().getDrawable(R.drawable.login_button_round));
                choicePanaSpdp.firstTab.setTextColor(choicePanaSpdp.getResources().getColor(R.color.md_white_1000));
                choicePanaSpdp.firstTab.setBackground(choicePanaSpdp.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            case 13: {
                digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                // An empty bet list ignores the click and no dialog is shown.
                if (digitBasedJodi.numbers.size() <= 0) {
                    return;
                }
                // The balance is checked against totalAmount first; enough balance builds the
                // confirmation dialog, otherwise the error dialog below is shown.
                if (AppUtils.hasSufficientBalance(digitBasedJodi, digitBasedJodi.totalAmount)) {
                    digitBasedJodi.numbersParam = "";
                    digitBasedJodi.typesParam = "";
                    // numbersParam and typesParam hold comma-joined lists, so the numbers 12 and
                    // 34 give "12,34".
                    digitBasedJodi.numbersParam = TextUtils.join(",", digitBasedJodi.numbers);
                    TextUtils.join(",", digitBasedJodi.amounts);
                    digitBasedJodi.typesParam = TextUtils.join(",", digitBasedJodi.types);
                    AlertDialog.Builder builder = new AlertDialog.Builder(digitBasedJodi);
                    View dialogView = LayoutInflater.from(digitBasedJodi).inflate(R.layout.bet_confirm, null);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    TextView titleText = (TextView) dialogView.findViewById(R.id.title);
                    RecyclerView recyclerList = (RecyclerView) dialogView.findViewById(R.id.recycler);
                    TextView totalBidText = (TextView) dialogView.findViewById(R.id.total_bid);
                    TextView totalAmountText = (TextView) dialogView.findViewById(R.id.total_amount);
                    TextView cancelText = (TextView) dialogView.findViewById(R.id.cancel);
                    TextView submitText = (TextView) dialogView.findViewById(R.id.submit);
                    TextView beforeDeductionText = (TextView) dialogView.findViewById(R.id.before_deduction);
                    TextView afterDeductionText = (TextView) dialogView.findViewById(R.id.after_deduction);
                    // The title shows the market and today's date in dd-MMM-yyyy form using the
                    // device locale.
                    String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                    titleText.setText(digitBasedJodi.market + " - " + format);
                    totalBidText.setText("" + digitBasedJodi.numbers.size());
                    totalAmountText.setText("" + digitBasedJodi.totalAmount);
                    // AppUtils provides the balance text shown before and after subtracting
                    // totalAmount.
                    beforeDeductionText.setText(AppUtils.balanceBeforeDeduction(digitBasedJodi));
                    afterDeductionText.setText(AppUtils.balanceAfterDeduction(digitBasedJodi, digitBasedJodi.totalAmount));
                    BetConfirmAdapter adapter3 = new BetConfirmAdapter(digitBasedJodi.numbers, digitBasedJodi.amounts, digitBasedJodi.types);
                    recyclerList.setLayoutManager(new LinearLayoutManager(digitBasedJodi, LinearLayoutManager.VERTICAL, false));
                    recyclerList.setAdapter(adapter3);
                    // Submit hands the screen and dialog to BetSubmitListener with code 10; cancel
                    // gives the dialog to DialogDismissListener4 with code 8.
                    submitText.setOnClickListener(new BetSubmitListener(digitBasedJodi, dialog, 10));
                    cancelText.setOnClickListener(new DialogDismissListener4(dialog, 8));
                    // A transparent window background removes the default dialog frame behind the
                    // inflated layout.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                // Reached only when the balance check fails; the close button in msg_dialog_error
                // gets a DismissDialogListener with code 13.
                AlertDialog.Builder errorBuilder = new AlertDialog.Builder(digitBasedJodi);
                View errorView = LayoutInflater.from(digitBasedJodi).inflate(R.layout.msg_dialog_error, null);
                TextView closeText = (TextView) errorView.findViewById(R.id.close);
                TextView msgText = (TextView) errorView.findViewById(R.id.msg);
                AlertDialog errorDialog = FormHelper.createDialog(errorBuilder, errorView, false);
                closeText.setOnClickListener(new DismissDialogListener(errorDialog, 13));
                errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                errorDialog.show();
                return;
            }
            case 14: {
                ((earn) target).finish();
                return;
            }
            case 15: {
                jodi_bulk jodiBulk = (jodi_bulk) target;
                // Same as case 1 for the bulk jodi screen, recording the choice in selectedTab.
                jodiBulk.selectedTab = 1;
                jodiBulk.secondTab.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                jodiBulk.secondTab.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
                jodiBulk.firstTab.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                jodiBulk.firstTab.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            case 16: {
                login _login = (login) target;
                _login.startActivity(new Intent(_login, signup.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 17: {
                rate rate = (rate) target;
                rate.startActivity(new Intent(rate.getApplicationContext(), ChatScreen.class));
                return;
            }
            case 18: {
                starline_games starlineGames = (starline_games) target;
                // Like case 2, but opens SpMotor with game type "doublepatti" and also passes the
                // screen's timing.
                starlineGames.prepareLaunch();
                starlineGames.startActivity(new Intent(starlineGames, SpMotor.class).
                    putExtra("market", starlineGames.market).putExtra("list", starlineGames.gameList).
                    putExtra("game", "doublepatti").putExtra("timing", starlineGames.timing).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            default: {
                // Catch-all for every action not matched above; it opens GameHistory with type
                // "starline" as a new task.
                starline_timings starlineTimings = (starline_timings) target;
                starlineTimings.startActivity(new Intent(starlineTimings, GameHistory.class).
                    putExtra("type", "starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
    }
}
