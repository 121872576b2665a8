/*
 * Runs the whole app against a local AppServer and prints each screen it reaches, so it serves as
 * a launcher rather than an assertion test. launch walks from splash, through the permission
 * screen if it shows, to login, MPIN setup and home. Along the way, next waits for each started
 * activity and builds it, and print dumps the visible view tree to the console. The server is
 * stopped in finally on every path, early returns included.
 */
package com.evveza.androidmatkaa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.navigation.NavigationView;

import ana.kaar.R;
import app.click.ClickDispatcher;
import app.ui.AppUtils;
import standin.AppServer;

/**
 * The start command: `mvn -q test -Dtest=LaunchApp` starts the stand-in server and the launcher
 * (splash) and prints the screen the app reaches. With -Dmobile=... -Dpassword=... it logs in
 * through the login screen, sets the MPIN (-Dmpin, default 1234) and prints home.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppServer server = startServer();
        // The static base URL is set before the first activity is built, so every request the app
        // makes goes to this server.
        AppUtils.baseUrl = server.url();
        System.out.println("Stand-in server at " + server.url());
        try {
            // next waits up to 10 s for splash to start another screen.
            Activity screen = next(Robolectric.buildActivity(splash.class).setup().get());
            print(screen);
            if (screen instanceof PermissionScreen) {
                // The user allows notifications; the screen goes back to splash, which goes on.
                String[] asked = {"android.permission.POST_NOTIFICATIONS"};
                screen.findViewById(R.id.allow).performClick();
                // Consumes the intent that the allow click started, so the following next call
                // sees the activity splash launches.
                shadowOf(screen).getNextStartedActivity(); // the system's permission dialog
                shadowOf(screen.getApplication()).grantPermissions(asked);
                // Delivers the grant the way the system would after its dialog.
                screen.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
                // Two hops: from the permission screen back to splash, then from splash onward.
                screen = next(next(screen));
                print(screen);
            }
            String mobile = System.getProperty("mobile");
            // Without a mobile property, or when not on login, only the hint is printed; finally
            // still stops the server.
            if (!(screen instanceof login) || mobile == null) {
                System.out.println("To log in as the seeded user: mvn -q test -Dtest=LaunchApp"
                        + " -Dmobile=9999999999 -Dpassword=123456 -Dmpin=1234");
                return;
            }
            login loginScreen = (login) screen;
            loginScreen.mobileField.setText(mobile);
            loginScreen.passwordInput.setText(System.getProperty("password", ""));
            loginScreen.findViewById(R.id.login).performClick();
            screen = next(loginScreen);
            if (screen instanceof SetMPin) {
                SetMPin pinScreen = (SetMPin) screen;
                print(pinScreen);
                pinScreen.pinField.setText(System.getProperty("mpin", "1234"));
                // If setting the PIN has already finished the screen, no submit click is needed.
                if (!pinScreen.isFinishing()) {
                    // The submit control is found by its listener type rather than by an id.
                    submit(pinScreen.getWindow().getDecorView());
                }
                screen = next(pinScreen);
            }
            if (screen instanceof MainActivity2) {
                MainActivity2 home = (MainActivity2) screen;
                // Waits until the home list has rows, so the printout shows the markets.
                waitFor(() -> home.recyclerView.getChildCount() > 0);
            }
            print(screen);
        } finally {
            server.stop();
        }
    }

    private static AppServer startServer() throws IOException {
        try {
            // Tries port 8080 first; if it is taken, port 0 lets the OS pick any free port.
            return new AppServer().start(8080);
        } catch (IOException busy) {
            return new AppServer().start(0);
        }
    }

    /** The screen the given one opens next; the given one when it opens none (its toast is printed). */
    private static Activity next(Activity from) throws Exception {
        // A one-element array lets the lambda hand the found intent back out.
        Intent[] started = new Intent[1];
        // Each poll takes the next started intent; after the 10 s timeout, started[0] stays null.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (started[0] == null) {
            System.out.println("Stays on " + from.getClass().getSimpleName() + ": " + ShadowToast.getTextOfLatestToast());
            return from;
        }
        // The class is resolved from the intent's component, so whatever screen was started can be
        // built.
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 10000 ms deadline; on timeout it returns without failing, and callers check the state
        // themselves.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs main-looper tasks posted by background work, and the sleep gives other
            // threads time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Clicks the view that carries the screen's submit listener. */
    private static boolean submit(View view) {
        // Depth-first search: the first view whose listener is a ClickDispatcher is clicked, and
        // true stops the search on its way up.
        if (shadowOf(view).getOnClickListener() instanceof ClickDispatcher) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (submit(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    /** The shown texts (hints of empty fields); each list row on one line; the closed drawer left out. */
    private static void print(View view, String indent) {
        // Hidden views and the navigation drawer are skipped together with all their children.
        if (!view.isShown() || view instanceof NavigationView) {
            return;
        }
        // A direct child of a RecyclerView is one list row, printed on a single line after "-".
        if (view.getParent() instanceof RecyclerView) {
            StringBuilder row = new StringBuilder();
            texts(view, row);
            System.out.println(indent + "-" + row);
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            // An empty field prints its hint in brackets instead of its text.
            System.out.println(indent + "[" + (field.length() > 0 ? field.getText() : field.getHint()) + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void texts(View view, StringBuilder row) {
        // Collects each shown, non-empty TextView of a row, each preceded by a space.
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            row.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
