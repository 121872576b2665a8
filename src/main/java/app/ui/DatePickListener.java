/*
 * Receives the date picked on the GameHistory2 screen, stores it on the activity as a yyyy-MM-dd
 * string, refreshes the date label, and reloads the bids for that date.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evveza.androidmatkaa.GameHistory2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {

    public final GameHistory2 activity;

    public DatePickListener(GameHistory2 gameHistory2) {
        this.activity = gameHistory2;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        List<String> list = GameHistory2.SINGLE_TYPES;
        this.activity.getClass();
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based, as Calendar.set expects, so the value passes straight
        // through: picking March arrives as 2 and is formatted as 03.
        calendar.set(year, month, dayOfMonth);
        // English keeps the digits Latin, as the server expects, whatever the device's locale.
        this.activity.date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
        // Both calls run after the date field is replaced, so they see the newly picked date.
        this.activity.updateDateLabel();
        this.activity.loadBids();
    }
}
