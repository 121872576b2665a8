/*
 * Handles clicks on the starline timings screen: action 0 finishes the screen, and any other
 * action opens the charts screen in a new task, with an href extra pointing at the starline chart
 * under the base URL.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.charts;
import com.evveza.androidmatkaa.starline_timings;

public final class StarlineClickListener implements View.OnClickListener {

    public final starline_timings activity;
    public final int action;

    public StarlineClickListener(starline_timings activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = starline_timings.defaultCode;
                activity.finish();
                break;
            default:
                int j = starline_timings.defaultCode;
                starline_timings activity = this.activity;
                activity.getClass();
                Intent intent = new Intent(activity, charts.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The href is the base URL followed by "chart/starline", so base B gives B +
                // "chart/starline", and the base needs a trailing slash for the two parts to join
                // as a path.
                intent.putExtra("href", AppUtils.baseUrl + "chart/starline");
                activity.startActivity(intent);
                break;
        }
    }
}
