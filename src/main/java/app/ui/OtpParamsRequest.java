package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evveza.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

/**
 * OtpParamsRequest — sends mobile + OTP for verification.
 *
 * <p>Package: {@code app.ui}
 */
public final class OtpParamsRequest extends StringRequest {
    public final OTPVerification screen;

    public OtpParamsRequest(OTPVerification screen, String url,
                     OtpResponseListener r, OtpErrorListener2 errorListener) {
        super(Request.Method.POST, url, r, errorListener);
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
