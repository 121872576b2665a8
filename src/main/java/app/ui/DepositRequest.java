package app.ui;

import com.evveza.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a deposit reference pair, passing method code 1 to the superclass along with the response
 * and error listeners.
 */
public final class DepositRequest extends y3.i_2 {

    public final deposit_money activity;
    public final String refNo;
    public final String refId;

    public DepositRequest(deposit_money activity, String url, q1.c0_2 listener, q1.d0_2 errorListener, String refNo, String refId) {
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.refNo = refNo;
        this.refId = refId;
    }

    @Override
    public final Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("hash_key", activity.hashKey);
        params.put("hash", null);
        params.put("session", activity.getSharedPreferences("appkey", 0).getString("session", null));
        params.put("ref_no", refNo);
        params.put("ref_id", refId);
        return params;
    }
}
