/*
 * Volley POST string request whose form body holds a single field: the mobile number saved in the
 * app's "appkey" preferences. Responses and failures go to the bank history listeners given to the
 * constructor.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.bank_history;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/*todo==========================================================================
                            POST request carrying the user's mobile number
        ==========================================================================*/
public final class BankHistoryRequest extends StringRequest {

    public final bank_history bankHistory;

    public BankHistoryRequest(bank_history bankHistory, String url, BankHistoryResponseListener listener, BankHistoryErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.bankHistory = bankHistory;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The number is read when Volley asks for the params, not at construction. If no mobile
        // was ever saved, the default null is what goes into the map.
        String string = this.bankHistory.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("mobile", null);
        hashMap.put("mobile", string);
        return hashMap;
    }
}
