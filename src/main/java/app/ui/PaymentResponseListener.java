/*
 * Handles the two deposit-screen replies, picked by mode. Mode 0 reads a list of offers, each an
 * amount and an offer text, and shows them as a two-column grid. Any other mode reads a payment
 * reply. A payment_url is opened through an app chooser when the reply has a "upi" key. Otherwise
 * the stored gateway_window setting picks a custom browser tab or the in-app WebViewScreen.
 * Without a URL the shared error handler runs. Both paths hide the progress dialog before parsing.
 */
package app.ui;

import ana.kaar.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.evveza.androidmatkaa.WebViewScreen;
import com.evveza.androidmatkaa.deposit_money;

import java.security.SecureRandom;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResponseListener implements Response.Listener {
    public final int mode;
    public final deposit_money activity;

    public PaymentResponseListener(deposit_money activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(Object response) {
        switch (mode) {
            case 0:
                String body = (String) response;
                SecureRandom random = deposit_money.random;
                Log.e("edsa", "paymentOff" + body);
                activity.progressDialog.hideDialog();
                JSONObject offer = null;
                try {
                    JSONObject json = new JSONObject(body);
                    if (json.getBoolean("success")) {
                        JSONArray jsonArray = json.getJSONArray("offers");
                        ArrayList amounts = new ArrayList();
                        ArrayList offers = new ArrayList();
                        // amounts and offers stay parallel: entry i of each comes from the i-th
                        // offer object. Three offers, for example, give a grid of three cells in
                        // two columns.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            offer = jsonArray.getJSONObject(i);
                            amounts.add(offer.getString("amount"));
                            offers.add(offer.getString("offer"));
                        }
                        activity.offersRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
                        activity.offersRecycler.setAdapter(new OfferAdapter(activity, amounts, offers, activity));
                        return;
                    }
                    // A reply with success false leaves the grid unchanged and shows no message.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.progressDialog.hideDialog();
                    return;
                }
            default:
                String result = (String) response;
                SecureRandom sharedRandom = deposit_money.random;
                Log.e("edsa", "efsdc" + result);
                activity.progressDialog.hideDialog();
                try {
                    JSONObject paymentJson = new JSONObject(result);
                    // Only the presence of the payment_url key is checked. Its text is parsed into
                    // a Uri as it is.
                    if (paymentJson.has("payment_url")) {
                        String paymentUrl = paymentJson.getString("payment_url");
                        Uri uri = Uri.parse(paymentUrl);
                        // The presence of a "upi" key picks this path, whatever its value. The
                        // chooser's result comes back to the activity under paymentRequestCode.
                        if (paymentJson.has("upi")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            activity.startActivityForResult(Intent.createChooser(intent, "Pay with"), activity.paymentRequestCode);
                            return;
                        }
                        String appKey = AppUtils.appKey;
                        // The setting defaults to "0", so only the exact value "within_app" loads
                        // the page in the app. Any other value, or no value, opens a custom tab.
                        if (!activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("gateway_window", "0").equals("within_app")) {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            // The toolbar colour is made fully opaque. For
                            // example, 0x3F51B5 becomes 0xFF3F51B5.
                            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.accent));
                            CustomTabsIntent customTabsIntent = builder.build();
                            // setPackage limits the tab to one browser package. launchUrl leaves
                            // the deposit screen open, unlike the in-app path below.
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.launchUrl(activity, uri);
                            return;
                        }
                        // The URL goes in the "url" extra, and deposit_money is finished, so Back
                        // from WebViewScreen does not return here.
                        activity.startActivity(new Intent(activity, WebViewScreen.class).putExtra("url", paymentUrl));
                        activity.finish();
                        return;
                    }
                    // With no payment_url, the whole reply goes to the shared error handler.
                    String appKey = AppUtils.appKey;
                    AppUtils.handleErrorResponse(activity, paymentJson);
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    activity.progressDialog.hideDialog();
                    return;
                }
        }
    }
}
