/*
 * Builds the home screen. onCreate binds the views, shows or hides cards according to flags in the
 * "appkey" preferences, and gives most views a click listener that receives this activity and a
 * numeric code. Each onResume reports the resume to LockApplication, may show a session notice,
 * and posts a POST request for home data whose success handler is a HomeResponseListener. A
 * HomeResponseListener also receives the results of activities started through activityLauncher. A
 * back press closes an open drawer first; otherwise two presses within two seconds bring up the
 * exit dialog. onPause reports the pause to LockApplication.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ana.kaar.R;

import com.android.volley.Request;
import com.google.android.material.navigation.NavigationView;
import com.smarteist.autoimageslider.SliderView;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ui.DepositClickListener2;
import app.ui.DepositButtonListener;
import app.ui.AppUtils;
import app.ui.DialogActionListener;
import app.ui.DismissDialogListener;
import app.ui.MainMenuClickListener4;
import app.ui.HomeAdapter;
import app.ui.NotificationToggleListener;
import app.util.FormHelper;
import ui.HomeClickListener;
import app.ui.MainRefreshListener;
import app.ui.HomeResponseListener;
import app.ui.LockApplication;
import ui.MenuItemClickListener;
import ui.NavigationClickListener;
import app.ui.OpenNotificationsClickListener2;
import app.ui.NotificationsClickListener2;
import app.ui.NotificationsClickListener3;
import app.ui.NotificationsClickListener;
import app.ui.ProfileOpenListener;
import app.ui.MenuClickListener;
import app.ui.OpenWithdrawClickListener;

import app.util.UrlBuilder;

public class MainActivity2 extends AppCompatActivity {

    public CardView liveCard;

    /**
     * The view fields are public and assigned in onCreate, so they stay null until setContentView
     * and the lookups have run.
     */
    public TextView nameText, mobileText, balanceText, pendingMsgCountText, homeScreenText;
    public LinearLayout addMoneyLayout, withdrawLayout, passbookLayout, myBidsLayout, profileLayout, walletLayout, fundsLayout, gameRateLayout, gameHistoryLayout, addPointsLayout, withdrawPointsLayout, bankDetailsLayout, transferCoinsLayout, howToPlayLayout, contactUsLayout, shareLayout, rateUsLayout, logoutLayout, supportLayout, whatsappGroupLayout, telegramGroupLayout, featuredCard;
    public LinearLayout languageLayout, mpinLayout, passbookNavLayout, fundsNavLayout, chartLayout, videosLayout, ideaLayout, moneyActionLayout;
    public RelativeLayout backButton, notificationIcon, liveResultLayout, walletView;
    public LinearLayout notificationView, telegramHomeLayout;
    public ImageView newNotificationIcon, loadingGif;
    public SliderView imageSlider;
    public CardView playStarlineCard,playDelhiCard;

    public NavigationView navView;
    public LinearLayout callLayout,whatsappLayout;
    public TextView whatsappNumber, whatsappNumber2;

    public DrawerLayout drawerLayout;
    public SwitchCompat darkSwitch, resultNotificationSwitch;

    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView recyclerView,liveRecyclerView,featuredRecyclerView;
    public HomeAdapter homeAdapter;
    public SharedPreferences prefs;

    /**
     * Zero code passed to several listeners and to the notification toggle below; a listener's
     * behaviour depends on the code it receives.
     */
    public static final int defaultCode =0 ;
    public static int counter = 0;
    public static int requestCode = 0;
    /**
     * Registered in onCreate, because androidx requires result launchers to be registered before
     * the activity reaches the STARTED state.
     */
    public ActivityResultLauncher<Intent> activityLauncher;

    /**
     * True for two seconds after a back press made while the drawer is closed; a second press
     * inside that window opens the exit dialog.
     */
    public boolean exitPending = false;

    @Override

    public final void onBackPressed() {
        // With the drawer open, a press only closes it and leaves exitPending unchanged, so it
        // does not count toward the double press.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawers();
        }else {
            // Example: a press at 0 s shows nothing and sets the flag; a press at 1.2 s finds the
            // flag set and shows the dialog. The reset queued by the first press clears the flag
            // at 2.0 s.
            if (exitPending) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.exit_app, null);
                TextView closeBtn = dialogView.findViewById(R.id.yes);
                TextView noBtn = dialogView.findViewById(R.id.no);

                AlertDialog dialog = FormHelper.createDialog(builder, dialogView, true);
                // A transparent window background lets only the inflated layout's own shape and
                // colours show around the dialog.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // "No" and "Yes" get separate handlers; both receive the dialog so it can be acted
                // on when tapped.
                noBtn.setOnClickListener(new DismissDialogListener(dialog,3));
                closeBtn.setOnClickListener(new DialogActionListener(this, 2, dialog));

            }
            exitPending = true;
            // Reset after 2 seconds (2000ms)
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String prefsKey = AppUtils.appKey;
        // When the stored "is_admin" int is 1, the ChatList screen is started in a new task and
        // this activity is finished. A missing key reads as 0, so the user stays on this screen.
        if(getSharedPreferences("appkey", MODE_PRIVATE).getInt("is_admin",0)==1){
            startActivity(new Intent(this, ChatList.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
        setContentView(R.layout.activity_main2);

        nameText = findViewById(R.id.name);
        mobileText = findViewById(R.id.mobile);
        profileLayout = findViewById(R.id.profile);
        walletLayout = findViewById(R.id.wallet);
        gameHistoryLayout = findViewById(R.id.game_history);
        gameRateLayout = findViewById(R.id.game_rate);
        addPointsLayout = findViewById(R.id.add_points);
        withdrawPointsLayout = findViewById(R.id.withdraw_points);
        bankDetailsLayout = findViewById(R.id.bank_details);
        imageSlider = findViewById(R.id.imageSlider);
        transferCoinsLayout = findViewById(R.id.transfer_coins);
        howToPlayLayout = findViewById(R.id.how_to_play);
        contactUsLayout = findViewById(R.id.contact_us);
        shareLayout = findViewById(R.id.share_now);
        rateUsLayout = findViewById(R.id.rate_us);
        logoutLayout = findViewById(R.id.logout);
        navView = findViewById(R.id.navView);

        liveRecyclerView = findViewById(R.id.recyclerviewlive);
        loadingGif = findViewById(R.id.loading_gif);

        backButton = findViewById(R.id.back);
        notificationIcon = findViewById(R.id.not_icon);
        resultNotificationSwitch = findViewById(R.id.resultNotification);
        notificationView = findViewById(R.id.not_view);
        ImageView coinImage = findViewById(R.id.coin);
        balanceText = findViewById(R.id.balance);
        walletView = findViewById(R.id.wallet_view);
        RelativeLayout toolbar = findViewById(R.id.toolbar);
        withdrawLayout = findViewById(R.id.withdraw);
        addMoneyLayout = findViewById(R.id.add_money);
        playStarlineCard = findViewById(R.id.play_starline);
        playDelhiCard = findViewById(R.id.play_starline2);

        whatsappNumber = findViewById(R.id.whatsapp_number);
        whatsappGroupLayout = findViewById(R.id.whatsapp_group);
        telegramGroupLayout = findViewById(R.id.telegram_group);
        newNotificationIcon = findViewById(R.id.new_notification);
        liveCard = findViewById(R.id.liveview);
        liveResultLayout = findViewById(R.id.live_result);
        pendingMsgCountText = findViewById(R.id.pending_msg_count);
        telegramHomeLayout = findViewById(R.id.telegram_group_home);

        featuredCard = findViewById(R.id.shubhank_card);
        featuredRecyclerView = findViewById(R.id.recyclerview_shubhank);
        ImageView liveImage = findViewById(R.id.liveImage);

        // The bottom profile button gets its own listener, separate from the drawer profile row
        // set up later.
        findViewById(R.id.profile_btm).setOnClickListener(new ProfileOpenListener(this));

        // The blink animation from resources runs on the live image as soon as the screen is
        // built.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        liveImage.startAnimation(animation);

        // Visible only when the stored value is exactly "1"; a missing key reads as "0", so the
        // live result entry stays hidden.
        if (getSharedPreferences("appkey", MODE_PRIVATE).getString("live_result_button", "0").equals("1")) {
            liveResultLayout.setVisibility(View.VISIBLE);
        } else {
            liveResultLayout.setVisibility(View.GONE);
        }

        liveResultLayout.setOnClickListener(new MenuItemClickListener(this, 3));

        // The reverse test to the one above: only "0" or a missing key hides the group, so any
        // other stored string shows it.
        if (getSharedPreferences("appkey", MODE_PRIVATE).getString("telegram_group", "0").equals("0")) {
            telegramGroupLayout.setVisibility(View.GONE);
        } else {
            telegramGroupLayout.setVisibility(View.VISIBLE);
        }

        telegramGroupLayout.setOnClickListener(new MenuClickListener(this,3));

        telegramHomeLayout.setOnClickListener(new HomeClickListener(this,4));


        if (getSharedPreferences("appkey", MODE_PRIVATE).getString("whatsapp_group", "0").equals("0")) {
            whatsappGroupLayout.setVisibility(View.GONE);
        } else {
            whatsappGroupLayout.setVisibility(View.VISIBLE);
        }

        whatsappGroupLayout.setOnClickListener(new MainMenuClickListener4(this,4));

        // Starline and Delhi cards each need their own flag to equal "1"; any other value, or
        // none, hides the card.
        if(getSharedPreferences("appkey", MODE_PRIVATE).getString("starline_enable", "0").equals("1"))
        {
            playStarlineCard.setVisibility(View.VISIBLE);
        }
        else {
            playStarlineCard.setVisibility(View.GONE);
        }

        if(getSharedPreferences("appkey", MODE_PRIVATE).getString("delhi_enable", "0").equals("1"))
        {
            playDelhiCard.setVisibility(View.VISIBLE);
        }
        else {
            playDelhiCard.setVisibility(View.GONE);
        }

        LinearLayout callFigmaLayout = findViewById(R.id.call_figma);
        callLayout = findViewById(R.id.call);
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefresh = findViewById(R.id.swiperefresh);
        drawerLayout = findViewById(R.id.drawer);
        whatsappLayout = findViewById(R.id.whatsapp);
        LinearLayout telegramLayout = findViewById(R.id.telegram);
        whatsappNumber2 = findViewById(R.id.whatsapp_number2);
        LinearLayout darkMode = findViewById(R.id.dark_mode);
        languageLayout = findViewById(R.id.language);
        homeScreenText = findViewById(R.id.tet);

        mpinLayout = findViewById(R.id.mpin);
        passbookNavLayout = findViewById(R.id.passbook_nav);
        fundsNavLayout = findViewById(R.id.funds_nav);
        chartLayout = findViewById(R.id.chart);
        videosLayout = findViewById(R.id.videos);
        ideaLayout = findViewById(R.id.idea);

        LinearLayout referLayout = findViewById(R.id.refer);
        referLayout.setOnClickListener(
                new MenuItemClickListener(this,5)
        );
        
        darkSwitch = findViewById(R.id.dark_switch);

        // Marquee scrolling only runs on a single-line TextView that is selected, so all three
        // settings below are needed for the stored text to scroll.
        homeScreenText.setText(getSharedPreferences("appkey", MODE_PRIVATE).getString("homescreen_text", ""));
        homeScreenText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        homeScreenText.setSelected(true);
        homeScreenText.setSingleLine(true);

        // LANGUAGE SELECTION
        languageLayout.setOnClickListener(new NavigationClickListener(this, 5));
        // Hidden right after its listener is attached, so that listener cannot be reached until
        // the row is made visible.
        languageLayout.setVisibility(View.GONE);

        mpinLayout.setOnClickListener(new MenuClickListener(this, 4));

        passbookNavLayout.setOnClickListener(new HomeClickListener(this, 5));

        fundsNavLayout.setOnClickListener(new MenuClickListener(this, 2));

        chartLayout.setOnClickListener(new MenuItemClickListener(this, 6));

        findViewById(R.id.notice).setOnClickListener(new MenuItemClickListener(this, 10));

        findViewById(R.id.game_selection).setOnClickListener(new MenuItemClickListener(this, 11));


        myBidsLayout = findViewById(R.id.my_bids);
        fundsLayout = findViewById(R.id.funds);
        moneyActionLayout = findViewById(R.id.money_action);
        supportLayout = findViewById(R.id.support);
        passbookLayout = findViewById(R.id.passbook);

        myBidsLayout.setOnClickListener(new NavigationClickListener(this, 3));

        videosLayout.setOnClickListener(new HomeClickListener(this, 3));

        ideaLayout.setOnClickListener(new MainMenuClickListener4(this, 3));

        supportLayout.setOnClickListener(new MenuItemClickListener(this, 4));

        fundsLayout.setOnClickListener(new NavigationClickListener(this, 4));


        passbookLayout.setOnClickListener(new MainMenuClickListener4(this, 5));

        notificationView.setOnClickListener(new NotificationsClickListener(this));


        findViewById(R.id.not_icon).setOnClickListener(new NotificationsClickListener2(this));

        findViewById(R.id.not_ic).setOnClickListener(new NotificationsClickListener3(this));

        findViewById(R.id.new_notification).setOnClickListener(new OpenNotificationsClickListener2(this));

        //notification switch

        prefs = getSharedPreferences("appkey", MODE_PRIVATE);

        // The null check must come first, because calling equals on a missing value would throw. A
        // missing value or anything other than "1" leaves the switch off.
        if (prefs.getString("result", null) != null) {
            resultNotificationSwitch.setChecked(prefs.getString("result", null).equals("1"));
        } else {
            resultNotificationSwitch.setChecked(false);
        }

        // The listener is attached after setChecked, so restoring the saved state above does not
        // fire it.
        resultNotificationSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this, defaultCode));

        // The list stays hidden behind the loading image until home data arrives; the error
        // handler in loadHomeData swaps them back.
        swipeRefresh.setVisibility(View.GONE);
        loadingGif.setVisibility(View.VISIBLE);

        swipeRefresh.setOnRefreshListener(new MainRefreshListener(this));

        addMoneyLayout.setOnClickListener(new DepositClickListener2(this));

        addPointsLayout.setOnClickListener(new DepositButtonListener(this));

        withdrawLayout.setOnClickListener(new OpenWithdrawClickListener(this));

        profileLayout.setOnClickListener(new MenuItemClickListener(this, 8));

        LinearLayout navHeaderProfile = findViewById(R.id.nav_header_profile);
        if (navHeaderProfile != null) {
            navHeaderProfile.setOnClickListener(new NavigationClickListener(this, 7));
        }

        LinearLayout navProfile = findViewById(R.id.profile_nav);
        if (navProfile != null) {
            navProfile.setOnClickListener(new MenuClickListener(this, 6));
        }

        walletLayout.setOnClickListener(new HomeClickListener(this, 8));

        gameHistoryLayout.setOnClickListener(new MainMenuClickListener4(this, 8));

        gameRateLayout.setOnClickListener(new MenuItemClickListener(this, 9));

        addPointsLayout.setOnClickListener(new NavigationClickListener(this, 8));

        withdrawPointsLayout.setOnClickListener(new MenuClickListener(this, 7));

        bankDetailsLayout.setOnClickListener(new HomeClickListener(this, 9));

        howToPlayLayout.setOnClickListener(new HomeClickListener(this, 6));

        contactUsLayout.setOnClickListener(new MainMenuClickListener4(this, 6));

        transferCoinsLayout.setOnClickListener(new MenuItemClickListener(this, 7));

        rateUsLayout.setOnClickListener(new NavigationClickListener(this, 6));

        shareLayout.setOnClickListener(new MenuClickListener(this, 5));

        logoutLayout.setOnClickListener(new HomeClickListener(this, 7));

        // Raising the navigation view to the top of the drawer's children makes it draw above the
        // content and take touches first.
        navView.bringToFront();

        backButton.setOnClickListener(new MainMenuClickListener4(this, 7));

        TextView blinking = findViewById(R.id.withdraw_proof);
        // Alpha moves from 0.2 to 1.0 over 500 ms and then reverses, forever, so one full fade out
        // and back takes one second.
        Animation anim = new AlphaAnimation(0.2f, 1.0f); // fade in/out
        anim.setDuration(500); // Duration of blinking in ms
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        blinking.startAnimation(anim);

        String liveCode = getString(R.string.home);

        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // here is my implementation of the callback

        final HomeResponseListener callback = new HomeResponseListener(this);

        // This registration is what the class overview refers to: results come back through the
        // same HomeResponseListener class used as the network success listener.
        activityLauncher = registerForActivityResult(contract, callback);

        nameText.setText(getSharedPreferences("appkey",MODE_PRIVATE).getString("name",""));
        mobileText.setText(getSharedPreferences("appkey",MODE_PRIVATE).getString("mobile",""));



        if(getSharedPreferences("appkey", MODE_PRIVATE).getString("dark_mode","0").equals("1")){
            darkSwitch.setChecked(true);
        }
        else {
            darkSwitch.setChecked(false);
        }

        // A click listener rather than a checked-change listener, so restoring the saved state
        // above triggers nothing.
        darkSwitch.setOnClickListener(new HomeClickListener(this,1));





        notificationIcon.setOnClickListener(new MainMenuClickListener4(this,1));

        callLayout.setOnClickListener(new MenuItemClickListener(this,1));


        // "+91" is prepended to the stored number; when nothing is stored, the text shows just
        // "+91".
        whatsappNumber2.setText("+91" + getSharedPreferences("appkey",MODE_PRIVATE).getString("whatsapp",""));
        whatsappLayout.setOnClickListener(new NavigationClickListener(this,1));

        findViewById(R.id.whatsapp_nm).setOnClickListener(new MenuClickListener(this,1));

        whatsappNumber.setText("+91" + getSharedPreferences("appkey",MODE_PRIVATE).getString("whatsapp",""));
        // A view holds only one click listener, so this one replaces the NavigationClickListener
        // set on whatsappLayout a few lines up. From here on, assignment order decides which
        // handler remains.
        whatsappLayout.setOnClickListener(new HomeClickListener(this,2));

        walletView.setOnClickListener(new MainMenuClickListener4(this,2));

        // Replaces the HomeClickListener given to walletLayout earlier. The calls below likewise
        // replace the earlier listeners on addMoneyLayout, rateUsLayout, withdrawLayout and
        // withdrawPointsLayout.
        walletLayout.setOnClickListener(new MenuItemClickListener(this,2));

        addMoneyLayout.setOnClickListener(new NavigationClickListener(this,2));

        rateUsLayout.setOnClickListener(new HomeClickListener(this,defaultCode));

        withdrawLayout.setOnClickListener(new MainMenuClickListener4(this,defaultCode));

        withdrawPointsLayout.setOnClickListener(new MenuItemClickListener(this,defaultCode));

        findViewById(R.id.play_starline2).setOnClickListener(new NavigationClickListener(this,defaultCode));

        playStarlineCard.setOnClickListener(new MenuClickListener(this,defaultCode));


        // Shows the last stored wallet value, or "Loading" when none is stored.
        balanceText.setText(prefs.getString("wallet","Loading"));


    }


    /**
     * Called from onResume, so a request goes out every time the screen comes back. Each call
     * builds a new Volley queue from the application context.
     */
    public final void loadHomeData(){
        final RequestQueue queue = Volley.newRequestQueue(getApplicationContext());


        // The request URL is the base URL joined with "home" through UrlBuilder.
        String url = UrlBuilder.build(new StringBuilder(), AppUtils.baseUrl, "home");
        // On failure the stack trace is printed and a short toast is shown, and the loading
        // image gives way to the list, so that a pull can retry.
        StringRequest request = new StringRequest(Request.Method.POST, url, new HomeResponseListener(this), new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(MainActivity2.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                swipeRefresh.setRefreshing(false);
                loadingGif.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Reads the prefs field, which onCreate sets before any onResume can call this
                // method. The session and mpin values are null when they were never stored.
                params.put("new_notification", prefs.getString("new_notification", "0"));
                String prefsKey = AppUtils.appKey;
                params.put("session", getSharedPreferences("appkey", MODE_PRIVATE).getString("session", null));
                params.put("mpin", getSharedPreferences("appkey", MODE_PRIVATE).getString("mpin", null));
                params.put("hash", getSharedPreferences("appkey", MODE_PRIVATE).getString("setting_hash", ""));
                return params;
            }

        };

        // Initial timeout 0, combined with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);

    }
    @Override
    public final void onResume() {
        // LockApplication is told about the resume before showSessionDialog reads
        // LockApplication.isLocked, so the check sees the state onAppResumed leaves. Data loading
        // comes after, and super.onResume runs last.
        LockApplication.onAppResumed();
        showSessionDialog();
        loadHomeData();
        super.onResume();
    }

    public final void showSessionDialog() {
        // Nothing happens unless LockApplication.isLocked is set. Example: if "is_pin_asked" was
        // never stored, the first test is true, so the notice appears whatever "mpin" holds.
        if (LockApplication.isLocked) {
            String prefsKey = AppUtils.appKey;
            SharedPreferences sessionPrefs = getSharedPreferences("appkey", MODE_PRIVATE);
            // No notice when a PIN was asked for but never set
            if (!sessionPrefs.getString("is_pin_asked", "").equals("true")
                    || !sessionPrefs.getString("mpin", "").equals("")){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.session_msg, null);
                TextView closeBtn = dialogView.findViewById(R.id.close);

                // The false argument to FormHelper.createDialog differs from the true given for
                // the exit dialog; the close button's handler receives this dialog.
                AlertDialog dialog = FormHelper.createDialog(builder, dialogView, false);
                closeBtn.setOnClickListener(new DialogActionListener(this, 3, dialog));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the onAppResumed call in onResume, so LockApplication is told about every
        // pause as well as every resume.
        LockApplication.onAppPaused();
    }

}
