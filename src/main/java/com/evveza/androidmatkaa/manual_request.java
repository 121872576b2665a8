/*
 * Form for a manual deposit: amount, transaction id and a payment screenshot. Picking an image
 * shows a preview and uploads the file through FileUploader, and the "path" in the response is
 * stored in image. Submit checks the amount, then the transaction id, then whether image is set,
 * and only then queues a ManualDepositRequest2 whose listeners receive this activity.
 */
package com.evveza.androidmatkaa;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppUtils;
import app.ui.FileUploader;
import app.ui.LockApplication;
import app.ui.ManualDepositRequest2;
import app.ui.ManualRequestErrorListener;
import app.ui.ManualResponseListener;
import app.ui.ProgressDialogHelper;
import app.util.FormHelper;

public class manual_request extends AppCompatActivity {

    public EditText amountInput, transactionIdInput, noteInput;
    public String image;
    public ProgressDialogHelper progressDialog;
    public ImageView proofView;
    public ActivityResultLauncher<String> imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_request);
        amountInput = findViewById(R.id.amount);
        transactionIdInput = findViewById(R.id.transaction_id);
        noteInput = findViewById(R.id.note);
        proofView = findViewById(R.id.image);
        // GetContent returns the chosen content Uri straight to uploadProof.
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::uploadProof);
        findViewById(R.id.pick_image).setOnClickListener(v -> imagePicker.launch("image/*"));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    // The proof goes up through the chat upload first; the request then carries its stored path.
    public void uploadProof(Uri uri) {
        // GetContent gives null when the user leaves the picker without choosing anything.
        if (uri == null) {
            return;
        }
        // The preview appears before the upload finishes, so a shown image does not mean image is
        // set yet.
        Glide.with(this).load(uri).into(proofView);
        new FileUploader(this).upload(uri, response -> {
            try {
                // If the response is not JSON or has no "path", image keeps its earlier value:
                // null on the first pick, or the path from an earlier successful upload.
                image = new JSONObject(response).getString("path");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void submit() {
        // Each check stops at the first failure with a toast: amount, then transaction id, then
        // the screenshot.
        if (FormHelper.isEmpty(amountInput)) {
            Toast.makeText(this, "Enter amount", Toast.LENGTH_SHORT).show();
            return;
        }
        if (FormHelper.isEmpty(transactionIdInput)) {
            Toast.makeText(this, "Enter transaction id", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only by a finished upload, so a submit sent while the upload is still running is
        // refused.
        if (image == null) {
            Toast.makeText(this, "Choose the payment screenshot", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new helper is created on each submit.
        progressDialog = new ProgressDialogHelper(this);
        progressDialog.show();
        ManualDepositRequest2 request = new ManualDepositRequest2(this, AppUtils.baseUrl + "manual_request",
                new ManualResponseListener(this), new ManualRequestErrorListener(this));
        // Sets an initial timeout of 0 ms and keeps Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
