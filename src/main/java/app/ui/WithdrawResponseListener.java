/*
 * Fills the withdraw screen's account-number and bank-name fields from a JSON reply, after first
 * dismissing its progress dialog. A 'data' object supplies 'acno' and 'bank', and each one shows
 * "NOT UPDATED" when it is empty. A reply with no 'data' key shows a prompt to update the bank
 * details instead. JSON errors fall back to AppUtils.handleErrorResponse or to a connection toast.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawResponseListener implements Response.Listener {
    public final withdraw activity;

    public WithdrawResponseListener(withdraw activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        String str = (String) response;
        Log.e("s", str);
        withdraw activity = this.activity;
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.has("data")) {
                JSONObject data = jsonObject.getJSONObject("data");
                // The raw values are set here first and then set again by the empty checks below.
                activity.accountNumber.setText(data.getString("acno"));
                activity.bankName.setText(data.getString("bank"));
                // For example, {"data":{"acno":"","bank":"X"}} shows NOT UPDATED and X.
                if (data.getString("acno").equals("")) {
                    activity.accountNumber.setText("NOT UPDATED");
                } else {
                    activity.accountNumber.setText(data.getString("acno"));
                }
                if (data.getString("bank").equals("")) {
                    activity.bankName.setText("NOT UPDATED");
                    return;
                } else {
                    activity.bankName.setText(data.getString("bank"));
                    return;
                }
            }
            // These lines run only when the reply has no 'data' key.
            activity.accountNumber.setText("Bank details not updated");
            activity.bankName.setText("Click here to update");
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                // If a JSONException came from a missing 'acno' or 'bank' key, this re-parse
                // succeeds and the reply goes to handleErrorResponse. If the text is not JSON at
                // all, the re-parse fails as well, and only the toast below is shown.
                AppUtils.handleErrorResponse(activity, new JSONObject(str));
            } catch (JSONException e2) {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            activity.progressDialog.dismiss();
        }
    }
}
