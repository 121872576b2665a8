/*
 * Reads the manual deposit details reply and fills the manual_deposit screen's list. The progress
 * dialog is hidden before parsing, so it closes on success and on failure alike. The raw reply is
 * logged first.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import com.evveza.androidmatkaa.manual_deposit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ManualDepositResponseListener implements Response.Listener {

    public final manual_deposit activity;

    public ManualDepositResponseListener(manual_deposit manualDeposit) {
        this.activity = manualDeposit;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Log.e("edsa", "efsdc" + str);
        manual_deposit manualDeposit = this.activity;
        manualDeposit.progressDialog.hideDialog();
        try {
            // The reply must be a JSON object with a "data" array. Each element needs string
            // fields "qr_code", "upi_id" and "bank_details", and a missing one throws
            // JSONException and lands in the catch.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("data");
            ArrayList qrList = new ArrayList<>();
            ArrayList upiList = new ArrayList<>();
            // The three lists are filled in step, so index i in each belongs to the same element
            // of data. For example, two elements give three lists of two entries each.
            ArrayList bankDetailsList = new ArrayList<>();

            JSONObject detailsObject;

            for (int i = 0; jSONArray.length() > i; i++) {
                detailsObject = jSONArray.getJSONObject(i);
                String qrImageUrl = detailsObject.getString("qr_code"); // QR code
                String upiId = detailsObject.getString("upi_id"); // UPI ID
                String bankDetails = detailsObject.getString("bank_details"); // Bank Details

                qrList.add(qrImageUrl);
                upiList.add(upiId);
                bankDetailsList.add(bankDetails);
            }
            // The adapter is built only after the whole array is read. A failure partway through
            // therefore shows nothing new, not a partial list.
            ManualPaymentAdapter customAdapter =
                    new ManualPaymentAdapter(this.activity, qrList, upiList, bankDetailsList);
            // A grid with a span count of 1 lays the items out in a single column.
            manualDeposit.recyclerView.setLayoutManager(new GridLayoutManager(manualDeposit, 1));
            manualDeposit.recyclerView.setAdapter(customAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            // This repeats the hide already done above. The catch leaves the recycler view with
            // whatever adapter it had before, and says the reply could not be read.
            manualDeposit.progressDialog.hideDialog();
            Toast.makeText(manualDeposit, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
