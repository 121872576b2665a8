/*
 * Shows the payout rates for each game type. onCreate binds eighteen rate TextViews, wires the
 * back button and four shortcut buttons, shows a progress dialog and posts the saved session token
 * to the "rates" endpoint; the reply goes to RateResponseListener. A network failure dismisses the
 * dialog and shows a toast. The session check runs through showSessionDialog on each resume and
 * again when a launched activity returns RESULT_OK, while LockApplication hears every resume and
 * pause.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import ana.kaar.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.ui.AppUtils;
import app.ui.DialogActionListener;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;
import app.ui.RateResponseListener;
import app.ui.SessionLock;

public class rate extends AppCompatActivity {

    public static int rateCode = 0;

    public ProgressDialogHelper loader;
    /**
     * One TextView per rate row in activity_rate, each bound by id in onCreate; they are public,
     * so code holding this activity can reach them.
     */
    public TextView singleRate, jodiRate, singlePattiRate, doublePattiRate, triplePattiRate,
            halfSangamRate, fullSangamRate, spRate, dpRate, tpRate, cpRate, fpRate,
            starSingleRate, starSinglePattiRate, starDoublePattiRate, starTriplePattiRate,
            delhiSingleRate, delhiJodiRate;
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        singleRate = findViewById(R.id.single);
        jodiRate = findViewById(R.id.jodi);
        singlePattiRate = findViewById(R.id.single_patti);
        doublePattiRate = findViewById(R.id.double_patti);
        triplePattiRate = findViewById(R.id.triple_patti);
        halfSangamRate = findViewById(R.id.half_sangam);
        fullSangamRate = findViewById(R.id.full_sangam);
        spRate = findViewById(R.id.sp);
        dpRate = findViewById(R.id.dp);
        tpRate = findViewById(R.id.tp);
        cpRate = findViewById(R.id.cp);
        fpRate = findViewById(R.id.fp);
        starSingleRate = findViewById(R.id.star_single);
        starSinglePattiRate = findViewById(R.id.star_single_patti);
        starDoublePattiRate = findViewById(R.id.star_double_patti);
        starTriplePattiRate = findViewById(R.id.star_triple_patti);
        delhiSingleRate = findViewById(R.id.delhi_single);
        delhiJodiRate = findViewById(R.id.delhi_jodi);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.my_bids).setOnClickListener(new ClickDispatcher(24, this));
        findViewById(R.id.home).setOnClickListener(new ClickDispatcher2(17, this));
        // Two different classes named ActionClickListener are used, one from app.click and one
        // from app.ui, so both are written fully qualified; their constructors take the code and
        // the activity in opposite order.
        findViewById(R.id.chat).setOnClickListener(new app.click.ActionClickListener(17, this));
        findViewById(R.id.passbook).setOnClickListener(new app.ui.ActionClickListener(this, 19));
        loader = new ProgressDialogHelper(this);
        loader.show();
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "rates", new RateResponseListener(this), error -> {
            error.printStackTrace();
            loader.dismiss();
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                return params;
            }
        };
        // Zero initial timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
        // Registering after the request is queued is still in time, because onCreate runs before
        // the activity is STARTED, which is the deadline for registerForActivityResult.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                showSessionDialog();
            }
        });
    }

    public void showSessionDialog() {
        // Each call to the lambda wraps the dialog it is given in a new DialogActionListener with
        // this activity and code 11.
        SessionLock.check(this, dialog -> new DialogActionListener(this, 11, dialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
        showSessionDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
