/*
 * Fills the rate screen's text views from a rate reply. It dismisses the loader, then reads the
 * top-level game rates and the rates inside the nested star and delhi objects, writing each one as
 * character 8377, a space and the value. On a parse failure it dismisses the loader again and
 * passes the reply to AppUtils.handleErrorResponse, or shows a connection toast if the reply is
 * not JSON.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.evveza.androidmatkaa.rate;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class RateResponseListener implements Response.Listener {
    public final rate rate;

    public RateResponseListener(rate rate) {
        this.rate = rate;
    }

    @Override
    public final void onResponse(Object object) {
        String str = (String) object;
        Log.e("response", str);
        rate rate = this.rate;
        rate.loader.dismiss();
        try {
            JSONObject json = new JSONObject(str);
            // Every value is formatted the same way, so a rate of "9.5" is shown as character
            // 8377, a space, then 9.5.
            rate.singleRate.setText((char) 8377 + " " + json.getString("single"));
            rate.jodiRate.setText((char) 8377 + " " + json.getString("jodi"));
            rate.singlePattiRate.setText((char) 8377 + " " + json.getString("singlepatti"));
            rate.doublePattiRate.setText((char) 8377 + " " + json.getString("doublepatti"));
            rate.triplePattiRate.setText((char) 8377 + " " + json.getString("triplepatti"));
            rate.halfSangamRate.setText((char) 8377 + " " + json.getString("halfsangam"));
            rate.fullSangamRate.setText((char) 8377 + " " + json.getString("fullsangam"));
            rate.spRate.setText((char) 8377 + " " + json.getString("sp"));
            rate.dpRate.setText((char) 8377 + " " + json.getString("dp"));
            rate.tpRate.setText((char) 8377 + " " + json.getString("tp"));
            rate.cpRate.setText((char) 8377 + " " + json.getString("cp"));
            rate.fpRate.setText((char) 8377 + " " + json.getString("fp"));
            // Fields are set one at a time, so a key missing part way through leaves the earlier
            // views already filled and the later ones unchanged when the error path runs.
            JSONObject star = json.getJSONObject("star");
            rate.starSingleRate.setText((char) 8377 + " " + star.getString("single"));
            rate.starSinglePattiRate.setText((char) 8377 + " " + star.getString("singlepatti"));
            rate.starDoublePattiRate.setText((char) 8377 + " " + star.getString("doublepatti"));
            rate.starTriplePattiRate.setText((char) 8377 + " " + star.getString("triplepatti"));
            // The delhi object supplies only the single and jodi rates.
            JSONObject delhi = json.getJSONObject("delhi");
            rate.delhiSingleRate.setText((char) 8377 + " " + delhi.getString("single"));
            rate.delhiJodiRate.setText((char) 8377 + " " + delhi.getString("jodi"));
        }
        catch (JSONException e) {
            e.printStackTrace();
            rate.loader.dismiss();
            Object imagePath = AppUtils.baseUrl;
            try {
                // A reply that is not JSON fails this parse too and is shown as a connection error.
                AppUtils.handleErrorResponse(this.rate, new JSONObject(str));
            }
            catch (JSONException e2) {
                Toast.makeText(this.rate, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
            return;
        }
    }
}
