package app.ui;

import ana.kaar.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.evveza.androidmatkaa.MainActivity2;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeResponseListener implements ActivityResultCallback, Response.Listener {
    public final MainActivity2 activity;

    public HomeResponseListener(MainActivity2 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // resultCode -1 is Activity.RESULT_OK; any other result, such as a cancel, leaves the
        // screen without the session dialog.
        int i = MainActivity2.defaultCode;
        MainActivity2 mainActivity = this.activity;
        mainActivity.getClass();
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            mainActivity.showSessionDialog();
        }
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        int i = MainActivity2.defaultCode;
        MainActivity2 mainActivity = this.activity;
        mainActivity.getClass();
        Log.e("response", str);
        try {
            JSONObject jSONObject2 = new JSONObject(str);
            int i2 = 0;
            // A missing "auth" key counts as authorised; only an explicit false hands off to the
            // failure handler and skips every view update below.
            if (jSONObject2.has("auth") && !jSONObject2.getBoolean("auth")) {
                AppUtils.handleErrorResponse(mainActivity, jSONObject2);
                return;
            }
            // Store the server-provided keys and restart the activity so they take effect.
            if (jSONObject2.has("data")) {
                JSONArray jSONArray = jSONObject2.getJSONArray("data");
                SharedPreferences.Editor editorEdit = mainActivity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit();
                int i3 = 0;
                // Each entry is stored under its own "data_key", so a repeated key keeps the last
                // value in the array.
                while (jSONArray.length() > i3) {
                    JSONObject jSONObject3 = jSONArray.getJSONObject(i3);
                    editorEdit.putString(jSONObject3.getString("data_key"), jSONObject3.getString("data")).apply();
                    i3++;
                }
                mainActivity.recreate();
            }
            // "wallet" and "is_approved" are required: getString and getInt throw if either is
            // absent, which sends control to the catch at the bottom.
            SharedPreferences.Editor editorEdit2 = mainActivity.prefs.edit();
            editorEdit2.putString("wallet", jSONObject2.getString("wallet")).apply();
            editorEdit2.putString("is_approved", "" + jSONObject2.getInt("is_approved")).apply();
            // The money actions are only ever shown here, never hidden, so a later response with
            // is_approved 0 leaves them as they were.
            if (jSONObject2.getInt("is_approved") == 1) {
                mainActivity.moneyActionLayout.setVisibility(View.VISIBLE);
            }
            mainActivity.balanceText.setText(jSONObject2.getString("wallet"));
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            ArrayList arrayList6 = new ArrayList();
            // The six lists are filled in step, so index n of each describes the same live market.
            if (jSONObject2.has("live")) {
                JSONArray jSONArray2 = jSONObject2.getJSONArray("live");
                for (int i4 = 0; i4 < jSONArray2.length(); i4++) {
                    JSONObject jSONObject4 = jSONArray2.getJSONObject(i4);
                    arrayList4.add(jSONObject4.getString("open_time"));
                    arrayList5.add(jSONObject4.getString("close_time"));
                    arrayList.add(jSONObject4.getString("market"));
                    arrayList2.add(jSONObject4.getString("result"));
                    arrayList3.add(jSONObject4.getString("is_open"));
                    arrayList6.add(jSONObject4.getString("is_close"));
                }
                LiveResultAdapter liveResultAdapter = new LiveResultAdapter(arrayList, arrayList2);
                mainActivity.liveRecyclerView.setLayoutManager(new GridLayoutManager(mainActivity, 1));
                mainActivity.liveRecyclerView.setAdapter(liveResultAdapter);
                // 0 and 8 are View.VISIBLE and View.GONE.
                mainActivity.liveCard.setVisibility(View.VISIBLE);
            } else {
                mainActivity.liveCard.setVisibility(View.GONE);
            }
            ArrayList arrayList7 = new ArrayList();
            ArrayList arrayList8 = new ArrayList();
            ArrayList arrayList9 = new ArrayList();
            ArrayList arrayList10 = new ArrayList();
            ArrayList arrayList11 = new ArrayList();
            ArrayList arrayList12 = new ArrayList();
            ArrayList arrayList13 = new ArrayList();
            // "result" is required; without it getJSONArray throws before any market list is
            // built.
            JSONArray jSONArray3 = jSONObject2.getJSONArray("result");
            while (true) {
                MainActivity2 mainActivity2 = mainActivity;
                // The adapter is built only once the loop has consumed every entry, because the
                // seven lists must be complete and the same length.
                if (jSONArray3.length() <= i2) {
                    MarketListAdapter marketListAdapter = new MarketListAdapter(mainActivity2, arrayList7, arrayList8, arrayList9, arrayList10, arrayList11, arrayList12, arrayList13);
                    mainActivity2.recyclerView.setLayoutManager(new GridLayoutManager(mainActivity2, 1));
                    mainActivity2.recyclerView.setAdapter(marketListAdapter);
                    ArrayList arrayList14 = new ArrayList();
                    // Mulank parsing has its own catch so a bad entry there does not abort the
                    // images, message and counter updates that follow.
                    try {
                        if (jSONObject2.has("mulank")) {
                            JSONArray jSONArray4 = jSONObject2.getJSONArray("mulank");
                            for (int i5 = 0; i5 < jSONArray4.length(); i5++) {
                                Object obj2 = jSONArray4.get(i5);
                                // An entry may be an object or a bare value; objects without a
                                // "mulank" key are skipped, and bare values are added as their
                                // string form.
                                if (obj2 instanceof JSONObject) {
                                    JSONObject jSONObject5 = (JSONObject) obj2;
                                    if (jSONObject5.has("mulank")) {
                                        arrayList14.add(jSONObject5.getString("mulank"));
                                    }
                                } else {
                                    arrayList14.add(obj2.toString());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!arrayList14.isEmpty()) {
                        mainActivity2.featuredCard.setVisibility(View.VISIBLE);
                        MulankAdapter mulankAdapter = new MulankAdapter(arrayList14);
                        mainActivity2.featuredRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity2, LinearLayoutManager.HORIZONTAL, false));
                        mainActivity2.featuredRecyclerView.setAdapter(mulankAdapter);
                    } else {
                        mainActivity2.featuredCard.setVisibility(View.GONE);
                    }
                    if (jSONObject2.has("images")) {
                        // A fresh adapter is created on every response, so slides from an earlier
                        // load are not carried over.
                        mainActivity2.homeAdapter = new HomeAdapter(mainActivity2);
                        JSONArray jSONArray5 = jSONObject2.getJSONArray("images");
                        for (int i6 = 0; i6 < jSONArray5.length(); i6++) {
                            JSONObject jSONObject6 = jSONArray5.getJSONObject(i6);
                            SlideItem slideItem = new SlideItem();
                            slideItem.imageUrl = jSONObject6.getString("image");
                            // The same "data" value is copied into both fields.
                            slideItem.extra = jSONObject6.getString("data");
                            slideItem.link = jSONObject6.getString("data");
                            HomeAdapter homeAdapter = mainActivity2.homeAdapter;
                            homeAdapter.items.add(slideItem);
                            homeAdapter.refresh();
                        }
                        mainActivity2.imageSlider.setSliderAdapter(mainActivity2.homeAdapter);
                        mainActivity2.imageSlider.setVisibility(View.VISIBLE);
                        SliderView sliderView = mainActivity2.imageSlider;
                        // Restarting the cycle keeps a single scheduled cycle of the slider, even
                        // when the home data is reloaded.
                        sliderView.startAutoCycle();
                    } else {
                        mainActivity2.imageSlider.setVisibility(View.GONE);
                    }
                    if (jSONObject2.has("msgs")) {
                        JSONObject jSONObject7 = jSONObject2.getJSONObject("msgs");
                        SharedPreferences sharedPreferences = mainActivity2.getSharedPreferences("appkey", Context.MODE_PRIVATE);
                        // The popup is shown only when "appkey" has no entry for "msg" plus the
                        // message id; for id 12 the key is "msg12".
                        if (sharedPreferences.getString("msg" + jSONObject7.getString("id"), "").isEmpty()) {
                            editorEdit2.putString("msg" + jSONObject7.getString("id"), "done").apply();
                            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity2);
                            View viewInflate = LayoutInflater.from(mainActivity2).inflate(R.layout.popup_msg, (ViewGroup) null);
                            ImageView imageView = (ImageView) viewInflate.findViewById(R.id.img);
                            TextView textView = (TextView) viewInflate.findViewById(R.id.close);
                            Log.e("imgs", jSONObject7.getString("image_msg"));
                            // An empty "image_msg" or "text_msg" hides that part of the popup, but
                            // both keys must be present or getString throws.
                            if (jSONObject7.getString("image_msg").isEmpty()) {
                                imageView.setVisibility(View.GONE);
                            } else {
                                Glide.with(mainActivity2).load(jSONObject7.getString("image_msg")).into(imageView);
                                imageView.setVisibility(View.VISIBLE);
                            }
                            TextView textView2 = (TextView) viewInflate.findViewById(R.id.msg);
                            if (jSONObject7.getString("text_msg").isEmpty()) {
                                textView2.setVisibility(View.GONE);
                            } else {
                                textView2.setText(jSONObject7.getString("text_msg"));
                                textView2.setVisibility(View.VISIBLE);
                            }
                            builder.setView(viewInflate);
                            // The popup cannot be dismissed by tapping outside or pressing back;
                            // only the close view dismisses it.
                            builder.setCancelable(false);
                            AlertDialog alertDialogCreate = builder.create();
                            textView.setOnClickListener(new DismissDialogListener(alertDialogCreate, 4));
                            alertDialogCreate.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alertDialogCreate.show();
                        }
                    }
                    if (jSONObject2.getString("new_notification").equals("1")) {
                        mainActivity2.newNotificationIcon.setVisibility(View.VISIBLE);
                    } else {
                        // 4 is View.INVISIBLE, so the icon keeps its space in the layout.
                        mainActivity2.newNotificationIcon.setVisibility(View.INVISIBLE);
                    }
                    // A count of 0 or below hides the badge; 3 shows "3".
                    if (jSONObject2.getInt("pending_message") > 0) {
                        mainActivity2.pendingMsgCountText.setVisibility(View.VISIBLE);
                        mainActivity2.pendingMsgCountText.setText("" + jSONObject2.getInt("pending_message"));
                    } else {
                        mainActivity2.pendingMsgCountText.setVisibility(View.INVISIBLE);
                    }
                    if (mainActivity2.swipeRefresh.isRefreshing()) {
                        mainActivity2.swipeRefresh.setRefreshing(false);
                    }
                    // On the first successful load the list is still GONE behind the loading
                    // animation; later refreshes skip this swap.
                    if (mainActivity2.swipeRefresh.getVisibility() == View.GONE) {
                        mainActivity2.loadingGif.setVisibility(View.GONE);
                        mainActivity2.swipeRefresh.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                JSONObject jSONObject8 = jSONArray3.getJSONObject(i2);
                arrayList10.add(jSONObject8.getString("open_time"));
                arrayList11.add(jSONObject8.getString("close_time"));
                arrayList7.add(jSONObject8.getString("market"));
                arrayList8.add(jSONObject8.getString("result"));
                arrayList9.add(jSONObject8.getString("is_open"));
                arrayList12.add(jSONObject8.getString("is_close"));
                arrayList13.add(jSONObject8.getString("image"));
                i2++;
                mainActivity = mainActivity2;
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            Object prefsKey = AppUtils.appKey;
            try {
                AppUtils.handleErrorResponse(mainActivity, new JSONObject(str));
            } catch (JSONException e3) {
                Toast.makeText(mainActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
