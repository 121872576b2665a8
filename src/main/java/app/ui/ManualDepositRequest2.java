/*
 * A Volley POST that submits a manual deposit. Volley builds the form body when it calls
 * getParams, from the saved session, the manual_request screen's amount, transaction id and note
 * inputs, the screen's image value, and a fixed deposit_mode of "Manual Deposit".
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.manual_request;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.util.FormHelper;

public final class ManualDepositRequest2 extends StringRequest {
    public final manual_request activity;

    public ManualDepositRequest2(manual_request activity, String url, ManualResponseListener responseListener, ManualRequestErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        manual_request manualRequest = this.activity;
        params.put("session", manualRequest.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("session", null));
        // The inputs go through FormHelper.putText with their keys only when the body is built, so
        // the values reflect the screen at send time.
        FormHelper.putText(manualRequest.amountInput, params, "amount");
        FormHelper.putText(manualRequest.transactionIdInput, params, "transaction_id");
        FormHelper.putText(manualRequest.noteInput, params, "note");
        params.put("image", manualRequest.image);
        params.put("deposit_mode", "Manual Deposit");
        return params;
    }
}
