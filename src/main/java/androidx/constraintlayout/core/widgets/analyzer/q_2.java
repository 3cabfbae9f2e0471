package androidx.constraintlayout.core.widgets.analyzer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import nu.veldezo.event_core.gps_tracking.GpsTrackingService;

/**
 * Static helpers the app calls under this name: date pickers and starting the GPS tracking
 * service.
 */
public final class q_2 {

    private q_2() {
    }

    /**
     * Shows a date picker opened on date; the chosen date goes to listener and onDismiss runs
     * when the picker closes.
     */
    public static void d0(Context context, DatePickerDialog.OnDateSetListener listener, Date date, final Function0<?> onDismiss) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnDismissListener(d -> onDismiss.invoke());
        dialog.show();
    }

    /**
     * Shows a date picker in the theme themeRes opened on date; the chosen date goes to listener.
     * Bit 8 of defaults leaves out themeRes (the context's own date picker theme).
     */
    public static void e0(Context context, DatePickerDialog.OnDateSetListener listener, LocalDate date, int themeRes, int defaults) {
        if ((defaults & 8) != 0) {
            themeRes = 0;
        }
        // DatePickerDialog counts months from 0.
        new DatePickerDialog(context, themeRes, listener, date.getYear(), date.getMonthValue() - 1,
                date.getDayOfMonth()).show();
    }

    /** Starts the GPS tracking service as a foreground service. */
    public static void g0(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, GpsTrackingService.class));
    }
}
