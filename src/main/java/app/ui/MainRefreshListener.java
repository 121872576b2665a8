package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.androidmatkaa.MainActivity;

/**
 * Runs the activity's refreshData on every swipe. This listener does not stop the refresh
 * indicator itself.
 */
public final class MainRefreshListener implements SwipeRefreshLayout.f_2 {
    public final MainActivity activity;

    public MainRefreshListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.f_2
    public final void e() {
        this.activity.refreshData();
    }
}
