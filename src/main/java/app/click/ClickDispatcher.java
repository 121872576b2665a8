/*
 * Routes clicks from many screens through one listener: the action id fixed at construction picks
 * a switch branch, and that branch casts target to the type it expects. The branches navigate to
 * another screen (often finishing the current one), restyle open/close toggle buttons, validate
 * form fields and queue a network request, or add validated bets to a screen's lists and totals.
 * Network branches show a progress dialog first and hand the screen or dialog to the response and
 * error listeners. If the action id and target type are paired wrongly, the cast throws
 * ClassCastException when the click happens.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ana.kaar.R;

import com.evveza.androidmatkaa.ChangePassword;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.PermissionScreen;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WebViewScreen;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.thankyou;
import com.evveza.androidmatkaa.withdraw;

import app.util.FormHelper;
import app.util.ViewHelper;

/**
 * Shared click listener; the action id picks the handler and target is the screen or view it acts on.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0 through 27 have their own cases, and every other value
     * runs the default branch, which expects a withdraw screen.
     */
    public final int action;
    /**
     * The object the chosen branch acts on. It is held as Object and cast on each click, so its
     * runtime type must match what the branch for action expects.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing only shows up on the first
     * click.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * No branch reads the clicked view; all state comes from target.
     */
    @Override
    public final void onClick(android.view.View view) {
        // Each action id belongs to one screen's button
        switch (action) {
            // Passes the target to the static a method of its own type and does nothing else.
            case 0: {
                androidx.media3.ui.c_2 controls = (androidx.media3.ui.c_2) target;
                androidx.media3.ui.c_2.a(controls);
                return;
            }
            case 1: {
                androidx.media3.ui.c_2.f_2 holder = (androidx.media3.ui.c_2.f_2) target;
                // The position from c() picks the call: 0 passes w with the anchor to e, 1 passes
                // y with the anchor to e, and any other position calls dismiss on A instead.
                int position = holder.c();
                androidx.media3.ui.c_2 controls = holder.this$0;
                android.view.View anchor = controls.P;
                if (position != 0) {
                    if (position != 1) {
                        controls.A.dismiss();
                        return;
                    } else {
                        // getClass() is used only as a null check: it throws NullPointerException
                        // on a null anchor before e runs.
                        anchor.getClass();
                        controls.e(controls.y, anchor);
                        return;
                    }
                }
                anchor.getClass();
                controls.e(controls.w, anchor);
                return;
            }
            case 2: {
                ChangePassword changePassword = (ChangePassword) target;
                // The fields are checked in order (current, new, confirm), and the first empty one
                // gets the error and ends the click, so at most one error shows per click.
                if (FormHelper.isEmpty(changePassword.currentPasswordField)) {
                    changePassword.currentPasswordField.setError("Enter current password");
                    return;
                } else if (FormHelper.isEmpty(changePassword.newPasswordField)) {
                    changePassword.newPasswordField.setError("Enter new password");
                    return;
                } else if (FormHelper.isEmpty(changePassword.confirmPasswordField)) {
                    changePassword.confirmPasswordField.setError("Confirm password");
                    return;
                } else {
                    // New and confirm must match exactly by String.equals, so case and spaces
                    // count; "abc" and "abc " do not match.
                    if (changePassword.newPasswordField.getText().toString().equals(changePassword.confirmPasswordField.getText().toString())) {
                        // The dialog is kept in a field of the screen rather than a local, so it
                        // stays reachable through the screen after onClick returns.
                        changePassword.loader = new app.ui.ProgressDialogHelper(changePassword);
                        changePassword.loader.show();
                        // A new request queue is built from the application context on every
                        // click.
                        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(changePassword.getApplicationContext());
                        // The URL is the base URL joined with "updatePassword". Success goes to
                        // DispatchCallback with id 9 and errors go to CallbackAdapter with id 7,
                        // and both are given the screen.
                        com.android.volley.Request<String> request = new app.ui.ChangePasswordRequest(changePassword, app.util.UrlBuilder.build(new StringBuilder(), app.ui.AppUtils.baseUrl, "updatePassword"), new app.callback.DispatchCallback(9, changePassword), new app.retry.CallbackAdapter(7, changePassword));
                        // The first argument is the initial timeout in milliseconds, here 0. The
                        // retry count and backoff multiplier are Volley's defaults. Cases 9 and 23
                        // use the same policy.
                        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(0, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                        return;
                    }
                    changePassword.confirmPasswordField.setError("Password does not match");
                    return;
                }
            }
            case 3: {
                ChatList chatList = (ChatList) target;
                chatList.getClass();
                android.content.Intent intent = new android.content.Intent(chatList, (java.lang.Class<?>) ChatStart.class);
                // NEW_TASK is set on the intent, so the chat screen is started with that launch
                // flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                chatList.startActivity(intent);
                return;
            }
            case 4: {
                ChatStart chatStart = (ChatStart) target;
                // Treats the button like the system back key for the chat screen.
                chatStart.onBackPressed();
                return;
            }
            case 5: {
                // Only the look changes: close gets accent text on the round background and open
                // gets white text on gray. No session field is written here, unlike case 20.
                CrossingJodi crossingJodi = (CrossingJodi) target;
                crossingJodi.closeButton.setTextColor(crossingJodi.getResources().getColor(R.color.accent));
                crossingJodi.closeButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.login_button_round));
                crossingJodi.openButton.setTextColor(crossingJodi.getResources().getColor(R.color.md_white_1000));
                crossingJodi.openButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            case 6: {
                DelhiGames delhiGames = (DelhiGames) target;
                // The screen's own list is emptied before prepareList runs. The same list object
                // is then put in the intent as "list", so what it holds after prepareList is what
                // digit_based_jodi receives.
                java.util.ArrayList<java.lang.String> numberList = delhiGames.numberList;
                numberList.clear();
                delhiGames.prepareList();
                // Besides the list, the next screen gets the market, the game "jodi" and open_av
                // "1".
                delhiGames.startActivity(new android.content.Intent(delhiGames, (java.lang.Class<?>) digit_based_jodi.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", numberList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;
            }
            case 7: {
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) target;
                delhiJodiMarkets.getClass();
                // The charts page is the base URL (ending in "/") with "charts" appended and is opened
                // in the in-app web view screen.
                java.lang.String chartsUrl = app.ui.AppUtils.baseUrl + "charts";
                android.util.Log.e("asdasd", chartsUrl);
                android.net.Uri.parse(chartsUrl);
                delhiJodiMarkets.startActivity(new android.content.Intent(delhiJodiMarkets, (java.lang.Class<?>) WebViewScreen.class).putExtra("url", chartsUrl));
                return;
            }
            case 8: {
                ((android.app.Activity) target).onBackPressed();
                return;
            }
            case 9: {
                LoginUsername loginUsername = (LoginUsername) target;
                // An empty username stops here with the error, and nothing is sent.
                if (FormHelper.isEmpty(loginUsername.usernameField)) {
                    loginUsername.usernameField.setError("Enter username");
                    return;
                }
                // The dialog is a local, so the two listeners that receive it (ids 8 and 7) hold
                // the only references to it once onClick returns.
                final app.ui.ProgressDialogHelper progressDialogHelper = new app.ui.ProgressDialogHelper(loginUsername);
                progressDialogHelper.show();
                com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(loginUsername.getApplicationContext());
                // The request goes to the base URL joined with "login_username.php", and the
                // screen is passed in as well as the listeners.
                com.android.volley.Request<String> request = new app.ui.UsernameRequest(loginUsername, app.util.UrlBuilder.build(new StringBuilder(), app.ui.AppUtils.baseUrl, "login_username.php"), new app.callback2.UsernameResponseListener(loginUsername, 8, progressDialogHelper), new app.callback2.UsernameErrorListener(loginUsername, 7, progressDialogHelper));
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(0, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
                return;
            }
            case 10: {
                PermissionScreen permissionScreen = (PermissionScreen) target;
                permissionScreen.getClass();
                try {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so the request
                    // is made only when SDK_INT is above 32. On older versions the click does
                    // nothing.
                    if (android.os.Build.VERSION.SDK_INT > 32) {
                        // Request code 1 is the value the activity's permission result callback
                        // receives for this request.
                        androidx.core.app.ActivityCompat.requestPermissions(permissionScreen, new java.lang.String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                        return;
                    }
                    return;
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 11: {
                // Mirror of case 5 on another screen: the first option is dimmed and the second
                // highlighted, with no state written.
                RedBracket redBracket = (RedBracket) target;
                redBracket.firstOption.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                redBracket.firstOption.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                redBracket.secondOption.setTextColor(redBracket.getResources().getColor(R.color.accent));
                redBracket.secondOption.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
                return;
            }
            case 12: {
                android.app.DatePickerDialog datePickerDialog = (android.app.DatePickerDialog) target;
                // Shows the dialog that was built and passed in as target, so each click shows the
                // same instance again.
                datePickerDialog.show();
                return;
            }
            case 13: {
                SetMPin setMPin = (SetMPin) target;
                java.lang.String pin = setMPin.pinField.getText().toString();
                // Only a pin of exactly four characters is accepted; "123" or "12345" are ignored
                // with no error shown. Only length is checked here, not whether the characters are
                // digits.
                if (pin.length() == 4) {
                    // The static lock flag is cleared before MainActivity2 starts, so the new
                    // screen sees the app as unlocked.
                    app.ui.LockApplication.isLocked = java.lang.Boolean.FALSE;
                    FormHelper.putString(setMPin.preferences, "mpin", pin);
                    // The flag is stored as the string "true", not a boolean, so readers must
                    // compare strings.
                    setMPin.preferences.edit().putString("is_pin_asked", "true").apply();
                    android.content.Intent intent = new android.content.Intent(setMPin, (java.lang.Class<?>) MainActivity2.class);
                    // Only the presence of the extra is carried forward; its value is always
                    // rewritten as "new_account".
                    if (setMPin.getIntent().hasExtra("new_account")) {
                        intent.putExtra("new_account", "new_account");
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    setMPin.startActivity(intent);
                    // Finishing removes the pin screen, so back from MainActivity2 does not return
                    // to it.
                    setMPin.finish();
                    return;
                }
                return;
            }
            case 14: {
                Settings settings = (Settings) target;
                settings.getClass();
                // Opens the bids list from the application context and closes settings, so back
                // does not return to settings.
                settings.startActivity(new android.content.Intent(settings.getApplicationContext(), (java.lang.Class<?>) my_bids.class));
                settings.finish();
                return;
            }
            case 15: {
                SpMotor spMotor = (SpMotor) target;
                // Session 0 marks the open side. The open tab is highlighted, the close tab grayed
                // and submit set to the primary colour.
                spMotor.session = 0;
                spMotor.openTab.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                spMotor.openTab.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                spMotor.closeTab.setTextColor(spMotor.getResources().getColor(R.color.font));
                spMotor.closeTab.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                spMotor.submitButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                // When open bidding is unavailable, every pending bid is discarded: numbers,
                // amounts and types are cleared and the list is rebound to the emptied data. With
                // openAvailable "1", only the styling above applies.
                if (!spMotor.openAvailable.equals("1")) {
                    java.util.ArrayList<java.lang.String> numbers = spMotor.numbers;
                    numbers.clear();
                    java.util.ArrayList<java.lang.String> amounts = spMotor.amounts;
                    amounts.clear();
                    java.util.ArrayList<java.lang.String> sessions = spMotor.types;
                    sessions.clear();
                    app.ui.BetListAdapter betListAdapter = new app.ui.BetListAdapter(numbers, amounts, sessions, spMotor);
                    ViewHelper.setGridLayout(1, spMotor.recyclerView);
                    spMotor.recyclerView.setAdapter(betListAdapter);
                    betListAdapter.notifyDataSetChanged();
                    if (numbers.size() > 0) {
                        spMotor.bidsLayout.setVisibility(View.VISIBLE);
                    } else {
                        spMotor.bidsLayout.setVisibility(View.GONE);
                    }
                    ViewHelper.showCount(numbers, new StringBuilder(), "", spMotor.totalBidsText);
                    // This overrides the primary colour set above, so the button reads "Bidding
                    // closed" on gray. The order of the two setBackgroundColor calls matters.
                    spMotor.submitButton.setText("Bidding closed");
                    spMotor.submitButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                    return;
                }
                return;
            }
            case 16: {
                ((Videos) target).finish();
                return;
            }
            case 17: {
                Wallet wallet = (Wallet) target;
                wallet.getClass();
                // Starts the played screen from the wallet without finishing the wallet, so back
                // returns there.
                android.content.Intent intent = new android.content.Intent(wallet, (java.lang.Class<?>) played.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                wallet.startActivity(intent);
                return;
            }
            case 18: {
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                withdrawDetails.getClass();
                // Goes to the passbook and finishes the details screen, the same pattern as the
                // default branch.
                withdrawDetails.startActivity(new android.content.Intent(withdrawDetails.getApplicationContext(), (java.lang.Class<?>) passbook.class));
                withdrawDetails.finish();
                return;
            }
            case 19: {
                deposit_money depositMoney = (deposit_money) target;
                depositMoney.getClass();
                java.lang.String siteUrl = app.ui.AppUtils.baseUrl;
                // The link comes from the "appkey" preferences and defaults to "", which never
                // matches the pattern below.
                java.lang.String string = depositMoney.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("deposit_video_link", "");
                android.webkit.WebView webView = new android.webkit.WebView(depositMoney);
                webView.getSettings().setJavaScriptEnabled(true);
                // The lookbehind requires "watch?v=", "/videos/" or "embed/" just before the id,
                // and the id runs up to the first '#', '&' or '?'. For text containing
                // "watch?v=abc123&t=5" the match is "abc123".
                java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#&?]*").matcher(string);
                // With no match there is no video to play, so no dialog opens.
                if (!matcher.find()) {
                    return;
                }
                // The extracted id is put into an embed player address with autoplay=1 and rel=0
                // query parameters.
                webView.loadUrl("https://www.youtube.com/embed/" + matcher.group() + "?autoplay=1&rel=0");
                // The web view is shown in a full-screen dialog with no title. Because it is
                // cancelable, back dismisses it.
                android.app.Dialog dialog = new android.app.Dialog(depositMoney, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setCancelable(true);
                dialog.setContentView(webView);
                dialog.show();
                return;
            }
            case 20: {
                digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                // Session 1 marks the close side. Unlike case 5, this writes the session as well
                // as restyling both tabs.
                digitBasedJodi.session = 1;
                digitBasedJodi.closeTab.setTextColor(digitBasedJodi.getResources().getColor(R.color.accent));
                digitBasedJodi.closeTab.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.login_button_round));
                digitBasedJodi.openTab.setTextColor(digitBasedJodi.getResources().getColor(R.color.md_white_1000));
                digitBasedJodi.openTab.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            case 21: {
                group_jodi groupJodi = (group_jodi) target;
                // The number must be non-empty and listed in validNumbers, or the number error is
                // shown and nothing is added.
                if (!FormHelper.isEmpty(groupJodi.numberField) && groupJodi.validNumbers.contains(groupJodi.numberField.getText().toString())) {
                    // The amount bounds are inclusive. If minAmount were 10 and maxAmount 5000,
                    // both 10 and 5000 pass, and 5 shows "Enter amount between 10 - 5000".
                    if (!FormHelper.isEmpty(groupJodi.amountField) && FormHelper.parseInt(groupJodi.amountField) >= app.ui.AppUtils.minAmount && FormHelper.parseInt(groupJodi.amountField) <= app.ui.AppUtils.maxAmount) {
                        // For "panel_group" and "Two Digit Panel", the typed number is a key into
                        // numberGroups, and every number mapped to it becomes its own bid. Other
                        // games search the groups lists instead.
                        if (groupJodi.game.equals("panel_group")) {
                            java.lang.String number = groupJodi.numberField.getText().toString();
                            // A number with no map entry adds nothing, but the fields are still
                            // cleared at the end.
                            if (groupJodi.numberGroups.get(number) != null) {
                                for (int i = 0; i < groupJodi.numberGroups.get(number).size(); i++) {
                                    // Each expanded number gets the same amount text and the same
                                    // session tag. If "12" maps to three numbers and the amount is
                                    // 50, three bids of 50 are added and the total grows by 150.
                                    groupJodi.numbers.add(groupJodi.numberGroups.get(number).get(i));
                                    ViewHelper.addText(groupJodi.amountField, groupJodi.amounts);
                                    // The tag is empty for jodi; otherwise it is OPEN when session
                                    // is 0 and CLOSE for any other session value.
                                    if (groupJodi.game.equals("jodi")) {
                                        groupJodi.sessions.add("");
                                    } else if (groupJodi.session == 0) {
                                        groupJodi.sessions.add("OPEN");
                                    } else {
                                        groupJodi.sessions.add("CLOSE");
                                    }
                                    app.ui.BetListAdapter betListAdapter = new app.ui.BetListAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.sessions, groupJodi);
                                    ViewHelper.setGridLayout(1, groupJodi.betList);
                                    groupJodi.betList.setAdapter(betListAdapter);
                                    if (groupJodi.numbers.size() > 0) {
                                        groupJodi.bidsLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        groupJodi.bidsLayout.setVisibility(View.GONE);
                                    }
                                    ViewHelper.showCount(groupJodi.numbers, new StringBuilder(), "", groupJodi.bidCountText);
                                    // The total is rebuilt from every stored amount on each pass,
                                    // not added to, so it always equals the sum of the list.
                                    // Integer.parseInt throws if an amount is not a whole number.
                                    groupJodi.total = 0;
                                    for (int j = 0; j < groupJodi.amounts.size(); j++) {
                                        groupJodi.total = java.lang.Integer.parseInt(groupJodi.amounts.get(j)) + groupJodi.total;
                                    }
                                    groupJodi.totalText.setText("" + groupJodi.total);
                                }
                                groupJodi.numberField.requestFocus();
                            }
                        } else if (!groupJodi.game.equals("Two Digit Panel")) {
                            for (int i = 0; i < groupJodi.groups.size(); i++) {
                                // Every group that contains the typed number is added in full, so
                                // a number found in two groups adds the members of both.
                                if (groupJodi.groups.get(i).contains(groupJodi.numberField.getText().toString())) {
                                    for (int j = 0; j < groupJodi.groups.get(i).size(); j++) {
                                        groupJodi.numbers.add(groupJodi.groups.get(i).get(j));
                                        ViewHelper.addText(groupJodi.amountField, groupJodi.amounts);
                                        if (groupJodi.game.equals("jodi")) {
                                            groupJodi.sessions.add("");
                                        } else if (groupJodi.session == 0) {
                                            groupJodi.sessions.add("OPEN");
                                        } else {
                                            groupJodi.sessions.add("CLOSE");
                                        }
                                        app.ui.BetListAdapter betListAdapter = new app.ui.BetListAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.sessions, groupJodi);
                                        ViewHelper.setGridLayout(1, groupJodi.betList);
                                        groupJodi.betList.setAdapter(betListAdapter);
                                        if (groupJodi.numbers.size() > 0) {
                                            groupJodi.bidsLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            groupJodi.bidsLayout.setVisibility(View.GONE);
                                        }
                                        ViewHelper.showCount(groupJodi.numbers, new StringBuilder(), "", groupJodi.bidCountText);
                                        groupJodi.total = 0;
                                        for (int k = 0; k < groupJodi.amounts.size(); k++) {
                                            groupJodi.total = java.lang.Integer.parseInt(groupJodi.amounts.get(k)) + groupJodi.total;
                                        }
                                        groupJodi.totalText.setText("" + groupJodi.total);
                                    }
                                    groupJodi.numberField.requestFocus();
                                }
                            }
                        } else {
                            java.lang.String number = groupJodi.numberField.getText().toString();
                            if (groupJodi.numberGroups.get(number) != null) {
                                for (int i = 0; i < groupJodi.numberGroups.get(number).size(); i++) {
                                    groupJodi.numbers.add(groupJodi.numberGroups.get(number).get(i));
                                    ViewHelper.addText(groupJodi.amountField, groupJodi.amounts);
                                    if (groupJodi.game.equals("jodi")) {
                                        groupJodi.sessions.add("");
                                    } else if (groupJodi.session == 0) {
                                        groupJodi.sessions.add("OPEN");
                                    } else {
                                        groupJodi.sessions.add("CLOSE");
                                    }
                                    app.ui.BetListAdapter betListAdapter = new app.ui.BetListAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.sessions, groupJodi);
                                    ViewHelper.setGridLayout(1, groupJodi.betList);
                                    groupJodi.betList.setAdapter(betListAdapter);
                                    if (groupJodi.numbers.size() > 0) {
                                        groupJodi.bidsLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        groupJodi.bidsLayout.setVisibility(View.GONE);
                                    }
                                    ViewHelper.showCount(groupJodi.numbers, new StringBuilder(), "", groupJodi.bidCountText);
                                    groupJodi.total = 0;
                                    for (int j = 0; j < groupJodi.amounts.size(); j++) {
                                        groupJodi.total = java.lang.Integer.parseInt(groupJodi.amounts.get(j)) + groupJodi.total;
                                    }
                                    groupJodi.totalText.setText("" + groupJodi.total);
                                }
                                groupJodi.numberField.requestFocus();
                            }
                        }
                        // Both fields are cleared after any valid entry, including one that
                        // matched no group.
                        groupJodi.numberField.setText("");
                        groupJodi.amountField.setText("");
                        return;
                    }
                    // Reached when the amount is empty or out of range; the number field keeps its
                    // text.
                    groupJodi.amountField.setError("Enter amount between " + app.ui.AppUtils.minAmount + " - " + app.ui.AppUtils.maxAmount);
                    return;
                }
                groupJodi.numberField.setError("Enter valid number");
                return;
            }
            case 22: {
                ((jodi_bulk) target).finish();
                return;
            }
            case 23: {
                login loginScreen = (login) target;
                // Mobile is checked before password, so only the first missing field gets an
                // error.
                if (FormHelper.isEmpty(loginScreen.mobileField)) {
                    loginScreen.mobileField.setError("Enter mobile number");
                    return;
                }
                if (!FormHelper.isEmpty(loginScreen.passwordInput)) {
                    loginScreen.loader = new app.ui.ProgressDialogHelper(loginScreen);
                    loginScreen.loader.show();
                    com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(loginScreen.getApplicationContext());
                    // Here DispatchCallback, with id 23, is the error listener and
                    // LoginResponseListener handles success. The URL is the base URL joined with
                    // "login".
                    com.android.volley.Request<String> request = new app.ui.LoginRequest(loginScreen, app.util.UrlBuilder.build(new StringBuilder(), app.ui.AppUtils.baseUrl, "login"), new app.ui.LoginResponseListener(loginScreen), new app.callback.DispatchCallback(23, loginScreen));
                    request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(0, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                    return;
                }
                loginScreen.passwordInput.setError("Enter password");
                return;
            }
            case 24: {
                rate rateScreen = (rate) target;
                rateScreen.getClass();
                // Opens the bids list and finishes the rate screen.
                rateScreen.startActivity(new android.content.Intent(rateScreen.getApplicationContext(), (java.lang.Class<?>) my_bids.class));
                rateScreen.finish();
                return;
            }
            case 25: {
                single_bet singleBet = (single_bet) target;
                // This screen checks emptiness on the raw string rather than through FormHelper,
                // then requires the number to be in validNumbers.
                if (!singleBet.numberField.getText().toString().isEmpty() && singleBet.validNumbers.contains(singleBet.numberField.getText().toString())) {
                    if (!FormHelper.isEmpty(singleBet.amountField) && FormHelper.parseInt(singleBet.amountField) >= app.ui.AppUtils.minAmount && FormHelper.parseInt(singleBet.amountField) <= app.ui.AppUtils.maxAmount) {
                        // Unlike case 21, exactly one bid is added per click: the typed number
                        // with its amount and session tag.
                        singleBet.numbers.add(singleBet.numberField.getText().toString());
                        ViewHelper.addText(singleBet.amountField, singleBet.amounts);
                        if (singleBet.game.equals("jodi")) {
                            singleBet.sessions.add("");
                        } else if (singleBet.session == 0) {
                            singleBet.sessions.add("OPEN");
                        } else {
                            singleBet.sessions.add("CLOSE");
                        }
                        app.ui.BetListAdapter betListAdapter = new app.ui.BetListAdapter(singleBet.numbers, singleBet.amounts, singleBet.sessions, singleBet);
                        ViewHelper.setGridLayout(1, singleBet.betList);
                        singleBet.betList.setAdapter(betListAdapter);
                        if (singleBet.numbers.size() > 0) {
                            singleBet.bidsLayout.setVisibility(View.VISIBLE);
                        } else {
                            singleBet.bidsLayout.setVisibility(View.GONE);
                        }
                        ViewHelper.showCount(singleBet.numbers, new StringBuilder(), "", singleBet.bidCountText);
                        singleBet.total = 0;
                        for (int i = 0; i < singleBet.amounts.size(); i++) {
                            // The total is recomputed as the sum of all amounts: bids of 20 and 30
                            // give 50.
                            singleBet.total = java.lang.Integer.parseInt(singleBet.amounts.get(i)) + singleBet.total;
                        }
                        FormHelper.showCount(new StringBuilder(), singleBet.total, "", singleBet.totalText);
                        singleBet.numberField.setText("");
                        singleBet.amountField.setText("");
                        // Focus moves from amount back to number, ready for the next entry.
                        singleBet.amountField.clearFocus();
                        singleBet.numberField.requestFocus();
                        return;
                    }
                    singleBet.amountField.setError("Enter amount between " + app.ui.AppUtils.minAmount + " - " + app.ui.AppUtils.maxAmount);
                    return;
                }
                singleBet.numberField.setError("Enter valid number");
                return;
            }
            case 26: {
                ((starline_timings) target).overlay.setVisibility(View.GONE);
                return;
            }
            case 27: {
                thankyou thankYou = (thankyou) target;
                android.content.Intent intent;
                // An empty market returns to MainActivity2. Any other value reopens games for that
                // market with its open and close flags.
                if (thankYou.market.equals("")) {
                    intent = new android.content.Intent(thankYou, (java.lang.Class<?>) MainActivity2.class);
                } else {
                    intent = new android.content.Intent(thankYou, (java.lang.Class<?>) games.class);
                    intent.putExtra("is_open", thankYou.isOpen);
                    intent.putExtra("is_close", thankYou.isClose);
                    intent.putExtra("market", thankYou.market);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                thankYou.startActivity(intent);
                // The thank-you screen is finished, so back from the next screen does not show it
                // again.
                thankYou.finish();
                return;
            }
            default: {
                // Every action id not listed above lands here, so any other id must be paired with
                // a withdraw screen.
                withdraw withdrawScreen = (withdraw) target;
                withdrawScreen.getClass();
                withdrawScreen.startActivity(new android.content.Intent(withdrawScreen.getApplicationContext(), (java.lang.Class<?>) passbook.class));
                withdrawScreen.finish();
                return;
            }
        }
    }
}
