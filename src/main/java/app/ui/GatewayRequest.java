package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

import app.callback.DispatchCallback;
import app.util.FormHelper;

/**
 * POST that starts a gateway payment: the amount, the session and the payment's code, which the
 * later verify request (DepositRequest) sends again as "hash_key".
 */
public final class GatewayRequest extends StringRequest {
    public final deposit_money activity;

    public GatewayRequest(deposit_money activity, String url, PaymentResponseListener listener, DispatchCallback errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        FormHelper.putText(this.activity.amountInput, params, "amount");
        params.put("session", this.activity.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        params.put("hash_key", this.activity.gatewayCode);
        return params;
    }
}
