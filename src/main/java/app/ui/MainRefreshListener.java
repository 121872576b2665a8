/*
 * Connects the swipe-to-refresh gesture on the home screen to loadHomeData, so each pull reloads
 * the home data. Nothing in this listener stops the refresh spinner.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.androidmatkaa.MainActivity2;

public final class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity2 activity;

    public MainRefreshListener(MainActivity2 mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.activity.loadHomeData();
    }
}
