/*
 * Validates the chosen deposit amount and, if it passes, starts a gateway request. The amount must
 * be non-empty, must not be "0", and must be at least the "min_deposit" preference, which defaults
 * to "10". Each failure shows a toast and stops. On success it shows a progress dialog, stores a
 * fresh random code on the activity and queues a GatewayRequest to "/gateway/dynamic".
 * PaymentResponseListener and DispatchCallback handle the outcome.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.evveza.androidmatkaa.deposit_money;

import java.security.SecureRandom;

import app.util.FormHelper;

public final class DepositClickListener implements View.OnClickListener {

    /**
     * A single generator is shared across clicks, and SecureRandom makes each code unpredictable.
     */
    private static final SecureRandom CODE_RANDOM = new SecureRandom();

    public final deposit_money activity;

    @Override
    public final void onClick(View v) {
        deposit_money dm = this.activity;
        if (FormHelper.isEmpty(dm.amountInput)) {
            Toast.makeText(dm, "Select Amount First", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean validAmount = false;
        // The exact text "0" gets its own message. Other amounts that are too small are caught by
        // the minimum check below.
        if (dm.amountInput.getText().toString().equals("0")) {
            Toast.makeText(dm, "Enter points", Toast.LENGTH_SHORT).show();
        } else if (FormHelper.parseInt(dm.amountInput)
                >= Integer.parseInt(dm.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("min_deposit", "10"))) {
            // For example, with min_deposit set to "100", entering 50 shows "Enter points above
            // 100", while entering 150 reaches this line.
            validAmount = true;
        } else {
            String msg = "Enter points above "
                    + dm.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("min_deposit", "10");
            Toast.makeText(dm, msg, Toast.LENGTH_SHORT).show();
        }
        if (!validAmount) {
            return;
        }
        dm.progressDialog = new ProgressDialogHelper(dm);
        dm.progressDialog.show();
        // 10-character alphanumeric code for the gateway request
        StringBuilder sb = new StringBuilder(10);
        // Each of the 10 draws picks one of the 62 characters: digits, then upper-case letters,
        // then lower-case letters.
        for (int i = 0; i < 10; i++) {
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                    .charAt(CODE_RANDOM.nextInt(62)));
        }
        dm.gatewayCode = sb.toString();
        RequestQueue queue = Volley.newRequestQueue(dm.getApplicationContext());
        String endpoint = app.util.UrlBuilder.build(new StringBuilder(),
                AppUtils.baseUrl, "/gateway/dynamic");
        Request<String> req = new GatewayRequest(dm,
                endpoint, new PaymentResponseListener(dm, 1),
                new app.callback.DispatchCallback(17, dm));
        // The first argument sets the initial timeout to 0. Retries and the backoff multiplier
        // keep Volley's defaults.
        req.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(req);
    }

    public DepositClickListener(deposit_money dm) { this.activity = dm; }

}
