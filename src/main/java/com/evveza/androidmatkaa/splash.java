/*
 * Entry screen. It applies the saved dark-mode choice, and on Android 13 and later it sends the
 * user once to PermissionScreen if notification permission is missing. Otherwise it posts the
 * app's version code to the "splash" endpoint, whose reply goes to SplashResponseListener. A
 * network failure only shows a toast, and nothing else is queued from this file.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import ana.kaar.R;
import app.ui.AppUtils;
import app.ui.SplashResponseListener;
import app.util.FormHelper;
import app.util.UrlBuilder;

public class splash extends AppCompatActivity {

    public static int requestCode = 0;

    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate, so that splash is not recreated for it.
        AppCompatDelegate.setDefaultNightMode(getSharedPreferences("appkey", MODE_PRIVATE).getString("dark_mode", "0").equals("1")
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The same preferences read for dark mode above, kept for the permission check.
        prefs = getSharedPreferences("appkey", MODE_PRIVATE);
        // From API 33 on, notifications need the user's consent: asked once, on the permission screen.
        if (Build.VERSION.SDK_INT > 32 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                && !prefs.getString("is_permission_asked", "").equals("true")) {
            // The flag is written before leaving, so even if the user backs out of the permission
            // screen, the next launch skips this branch and goes on to the request.
            FormHelper.putString(prefs, "is_permission_asked", "true");
            startActivity(new Intent(this, PermissionScreen.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
            // Returning skips the splash request; this activity is already finishing.
            return;
        }
        StringRequest request = new StringRequest(Request.Method.POST, UrlBuilder.build(new StringBuilder(), AppUtils.baseUrl, "splash"),
                new SplashResponseListener(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(splash.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sent as a decimal string, so a versionCode of 12 becomes "12".
                params.put("version", String.valueOf(versionCode()));
                return params;
            }
        };
        // Zero initial timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    private int versionCode() {
        try {
            // Uses PackageInfo's int versionCode field, looked up for this app's own package.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is sent as the version when the lookup fails.
            return 0;
        }
    }
}
