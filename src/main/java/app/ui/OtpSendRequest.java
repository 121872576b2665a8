package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server to send (or resend) the OTP for the mobile number: sends the mobile and the
 * screen's current OTP field.
 */
public final class OtpSendRequest extends StringRequest {
    public final OTPVerification screen;

    public OtpSendRequest(OTPVerification screen, String url,
                     OtpSendResponseListener listener, OtpSendErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.screen = screen;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // Mobile and OTP are read from the screen when getParams() runs, so values set after construction
        // are the ones sent.
        params.put("mobile", screen.mobile);
        params.put("otp", screen.otp);
        return params;
    }
}
