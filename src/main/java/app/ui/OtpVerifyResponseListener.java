package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.evveza.androidmatkaa.OTPVerification;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to the OTP check. A right code hands the mobile number back to the screen that asked for
 * the check (RESULT_OK) and closes the OTP screen.
 */
public final class OtpVerifyResponseListener implements Response.Listener<String> {
    public final OTPVerification activity;

    public OtpVerifyResponseListener(OTPVerification activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        Log.e("response", response);
        OTPVerification verification = this.activity;
        verification.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                verification.setResult(Activity.RESULT_OK, new Intent().putExtra("mobile", verification.mobile));
                verification.finish();
                return;
            }
            AppUtils.handleErrorResponse(verification, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
