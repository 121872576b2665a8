/*
 * Receives two kinds of callback for MainActivity2: an activity result that reopens the session
 * dialog on RESULT_OK, and the home-screen HTTP response. onResponse parses the JSON body once and
 * walks it in order. It handles the auth check, server-sent keys, wallet and approval, live
 * results and the market list. It then handles mulank numbers, slider images, a one-time popup
 * message, the notification and pending-message badges, and finally the loading and refresh views.
 * Every section writes straight into the activity's views and preferences, so a missing required
 * key throws part way and leaves earlier sections applied.
 */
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
        int i = MainActivity2.defaultCode;
        MainActivity2 mainActivity = this.activity;
        mainActivity.getClass();
        // Any other result code, such as a cancel, does nothing.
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
            JSONObject json = new JSONObject(str);
            int marketIndex = 0;
            // Only an explicit auth false short-circuits the response; a missing auth key lets
            // parsing continue.
            if (json.has("auth") && !json.getBoolean("auth")) {
                AppUtils.handleErrorResponse(mainActivity, json);
                return;
            }
            // Store the server-provided keys and restart the activity so they take effect.
            if (json.has("data")) {
                // Each entry's data_key names a preference and its data field supplies the value,
                // with apply() called once per entry. recreate() is requested, but parsing still
                // carries on below within this same call.
                JSONArray dataKeys = json.getJSONArray("data");
                SharedPreferences.Editor keyEditor = mainActivity.getSharedPreferences("appkey", Context.MODE_PRIVATE).edit();
                int keyIndex = 0;
                while (dataKeys.length() > keyIndex) {
                    JSONObject dataKey = dataKeys.getJSONObject(keyIndex);
                    keyEditor.putString(dataKey.getString("data_key"), dataKey.getString("data")).apply();
                    keyIndex++;
                }
                mainActivity.recreate();
            }
            SharedPreferences.Editor editor = mainActivity.prefs.edit();
            // wallet and is_approved are required, since getString and getInt throw JSONException
            // if either is missing. is_approved is stored as a string, so 1 becomes "1".
            editor.putString("wallet", json.getString("wallet")).apply();
            editor.putString("is_approved", "" + json.getInt("is_approved")).apply();
            // An approval value other than 1 leaves moneyActionLayout as it was; this code only
            // ever shows it.
            if (json.getInt("is_approved") == 1) {
                mainActivity.moneyActionLayout.setVisibility(View.VISIBLE);
            }
            mainActivity.balanceText.setText(json.getString("wallet"));
            ArrayList liveMarkets = new ArrayList();
            ArrayList liveResults = new ArrayList();
            ArrayList liveOpenFlags = new ArrayList();
            ArrayList liveOpenTimes = new ArrayList();
            ArrayList liveCloseTimes = new ArrayList();
            ArrayList liveCloseFlags = new ArrayList();
            // Six per-market fields are collected, but only market names and results reach
            // LiveResultAdapter. Without a live key, the card is hidden.
            if (json.has("live")) {
                JSONArray live = json.getJSONArray("live");
                for (int i4 = 0; i4 < live.length(); i4++) {
                    JSONObject liveMarket = live.getJSONObject(i4);
                    liveOpenTimes.add(liveMarket.getString("open_time"));
                    liveCloseTimes.add(liveMarket.getString("close_time"));
                    liveMarkets.add(liveMarket.getString("market"));
                    liveResults.add(liveMarket.getString("result"));
                    liveOpenFlags.add(liveMarket.getString("is_open"));
                    liveCloseFlags.add(liveMarket.getString("is_close"));
                }
                LiveResultAdapter liveResultAdapter = new LiveResultAdapter(liveMarkets, liveResults);
                mainActivity.liveRecyclerView.setLayoutManager(new GridLayoutManager(mainActivity, 1));
                mainActivity.liveRecyclerView.setAdapter(liveResultAdapter);
                mainActivity.liveCard.setVisibility(View.VISIBLE);
            } else {
                mainActivity.liveCard.setVisibility(View.GONE);
            }
            ArrayList markets = new ArrayList();
            ArrayList results = new ArrayList();
            ArrayList openFlags = new ArrayList();
            ArrayList openTimes = new ArrayList();
            ArrayList closeTimes = new ArrayList();
            ArrayList closeFlags = new ArrayList();
            ArrayList marketImages = new ArrayList();
            // result is required. The loop appends one entry per market to seven index-aligned
            // lists, and an empty array produces an empty market list.
            JSONArray resultMarkets = json.getJSONArray("result");
            while (true) {
                MainActivity2 mainActivity2 = mainActivity;
                // Once marketIndex reaches the array length, this block runs exactly once: it
                // builds the market adapter and every remaining section, then returns.
                if (resultMarkets.length() <= marketIndex) {
                    MarketListAdapter marketListAdapter = new MarketListAdapter(mainActivity2, markets, results, openFlags, openTimes, closeTimes, closeFlags, marketImages);
                    mainActivity2.recyclerView.setLayoutManager(new GridLayoutManager(mainActivity2, 1));
                    mainActivity2.recyclerView.setAdapter(marketListAdapter);
                    ArrayList mulankNumbers = new ArrayList();
                    // Mulank parsing has its own catch, so a malformed entry stops that list but
                    // keeps what was collected before it and does not abort the rest of the
                    // response. An object entry contributes its mulank field and is skipped
                    // without one; any other value is added via toString, so 5 becomes "5".
                    try {
                        if (json.has("mulank")) {
                            JSONArray mulankArray = json.getJSONArray("mulank");
                            for (int i5 = 0; i5 < mulankArray.length(); i5++) {
                                Object mulankEntry = mulankArray.get(i5);
                                if (mulankEntry instanceof JSONObject) {
                                    JSONObject mulankObject = (JSONObject) mulankEntry;
                                    if (mulankObject.has("mulank")) {
                                        mulankNumbers.add(mulankObject.getString("mulank"));
                                    }
                                } else {
                                    mulankNumbers.add(mulankEntry.toString());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!mulankNumbers.isEmpty()) {
                        mainActivity2.featuredCard.setVisibility(View.VISIBLE);
                        MulankAdapter mulankAdapter = new MulankAdapter(mulankNumbers);
                        mainActivity2.featuredRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity2, LinearLayoutManager.HORIZONTAL, false));
                        mainActivity2.featuredRecyclerView.setAdapter(mulankAdapter);
                    } else {
                        mainActivity2.featuredCard.setVisibility(View.GONE);
                    }
                    if (json.has("images")) {
                        // A fresh HomeAdapter replaces the previous one on every response. Each
                        // slide's data value is copied to both extra and link, and refresh is
                        // called after each added item.
                        mainActivity2.homeAdapter = new HomeAdapter(mainActivity2);
                        JSONArray slides = json.getJSONArray("images");
                        for (int i6 = 0; i6 < slides.length(); i6++) {
                            JSONObject slide = slides.getJSONObject(i6);
                            SlideItem slideItem = new SlideItem();
                            slideItem.imageUrl = slide.getString("image");
                            slideItem.extra = slide.getString("data");
                            slideItem.link = slide.getString("data");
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
                    if (json.has("msgs")) {
                        JSONObject msg = json.getJSONObject("msgs");
                        SharedPreferences sharedPreferences = mainActivity2.getSharedPreferences("appkey", Context.MODE_PRIVATE);
                        // The popup is keyed by message id, so id 12 checks "msg12". The check
                        // reads the "appkey" preferences, while the "done" mark is written through
                        // the editor of mainActivity.prefs.
                        if (sharedPreferences.getString("msg" + msg.getString("id"), "").isEmpty()) {
                            editor.putString("msg" + msg.getString("id"), "done").apply();
                            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity2);
                            View popupView = LayoutInflater.from(mainActivity2).inflate(R.layout.popup_msg, (ViewGroup) null);
                            ImageView popupImage = (ImageView) popupView.findViewById(R.id.img);
                            TextView closeView = (TextView) popupView.findViewById(R.id.close);
                            Log.e("imgs", msg.getString("image_msg"));
                            // An empty image_msg or text_msg hides that part of the popup; both
                            // keys must exist on the msgs object or a JSONException follows.
                            if (msg.getString("image_msg").isEmpty()) {
                                popupImage.setVisibility(View.GONE);
                            } else {
                                Glide.with(mainActivity2).load(msg.getString("image_msg")).into(popupImage);
                                popupImage.setVisibility(View.VISIBLE);
                            }
                            TextView msgView = (TextView) popupView.findViewById(R.id.msg);
                            if (msg.getString("text_msg").isEmpty()) {
                                msgView.setVisibility(View.GONE);
                            } else {
                                msgView.setText(msg.getString("text_msg"));
                                msgView.setVisibility(View.VISIBLE);
                            }
                            builder.setView(popupView);
                            // The popup is not cancelable, so only the close view, via
                            // DismissDialogListener mode 4, dismisses it.
                            builder.setCancelable(false);
                            AlertDialog popup = builder.create();
                            closeView.setOnClickListener(new DismissDialogListener(popup, 4));
                            popup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            popup.show();
                        }
                    }
                    // new_notification and pending_message are both required. INVISIBLE rather
                    // than GONE keeps each badge's space in the layout; a pending count of 3 is
                    // shown as "3".
                    if (json.getString("new_notification").equals("1")) {
                        mainActivity2.newNotificationIcon.setVisibility(View.VISIBLE);
                    } else {
                        mainActivity2.newNotificationIcon.setVisibility(View.INVISIBLE);
                    }
                    if (json.getInt("pending_message") > 0) {
                        mainActivity2.pendingMsgCountText.setVisibility(View.VISIBLE);
                        mainActivity2.pendingMsgCountText.setText("" + json.getInt("pending_message"));
                    } else {
                        mainActivity2.pendingMsgCountText.setVisibility(View.INVISIBLE);
                    }
                    // Stops the pull-to-refresh spinner when this response answered a refresh.
                    if (mainActivity2.swipeRefresh.isRefreshing()) {
                        mainActivity2.swipeRefresh.setRefreshing(false);
                    }
                    // On first load the content is GONE behind a loading animation, and this swaps
                    // the two. Later responses find it already visible and skip the swap.
                    if (mainActivity2.swipeRefresh.getVisibility() == View.GONE) {
                        mainActivity2.loadingGif.setVisibility(View.GONE);
                        mainActivity2.swipeRefresh.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                JSONObject market = resultMarkets.getJSONObject(marketIndex);
                openTimes.add(market.getString("open_time"));
                closeTimes.add(market.getString("close_time"));
                markets.add(market.getString("market"));
                results.add(market.getString("result"));
                openFlags.add(market.getString("is_open"));
                closeFlags.add(market.getString("is_close"));
                marketImages.add(market.getString("image"));
                marketIndex++;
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
