package app.ui;

import com.evveza.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

public final class ForgotPasswordRequest extends y3.i_2 {
    public final ForgotPassword activity;

    /**
     * The request is built with method code 1, with the response and error listeners supplied by
     * the caller.
     */
    public ForgotPasswordRequest(ForgotPassword forgotPassword, String str, ForgotPasswordResponseListener forgotPasswordResponseListener, ForgotPasswordErrorListener forgotPasswordErrorListener) {
        super(1, str, forgotPasswordResponseListener, forgotPasswordErrorListener);
        this.activity = forgotPassword;
    }

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> hashMap = new HashMap<>();
        ForgotPassword forgotPassword = this.activity;
        androidx.activity.p_2.r(forgotPassword.mobile, hashMap, "mobile");
        return hashMap;
    }
}
