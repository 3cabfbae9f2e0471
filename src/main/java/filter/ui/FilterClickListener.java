/*
 * Click listener for a FilterDateHolder row whose action depends on the int type. Type 0 opens a
 * DatePickerDialog, styled with Theme_Veldezo_DatePicker and starting on today's date, and sends
 * the chosen date to a FilterDateSetListener for the same holder and option. Any other type clears
 * the filter by calling the holder's onChange with the option key and a null value.
 */
package filter.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;

import nu.veldezo.event_core.data.model.FilterOption;

import app.ui.CancelListener;

public final class FilterClickListener implements View.OnClickListener {
    public final int type;
    public final FilterOption filterOption;
    public final FilterDateHolder holder;

    public FilterClickListener(FilterDateHolder filterDateHolder, FilterOption filterOption, int i) {
        this.type = i;
        this.holder = filterDateHolder;
        this.filterOption = filterOption;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FilterDateHolder filterDateHolder = this.holder;
        FilterOption filterOption = this.filterOption;
        switch (i) {
            case 0:
                je.d_2.q("this$0", filterDateHolder);
                je.d_2.q("$filterOption", filterOption);
                Context context = filterDateHolder.binding.rootView.getContext();
                FilterDateSetListener filterDateSetListener = new FilterDateSetListener(filterDateHolder, filterOption);
                Date date = new Date();
                new Date();
                new Date();
                // Calendar.getInstance uses the device's default time zone, so the picker starts
                // on today's local date.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.setTime(date);
                StringsKt.equals(Build.MANUFACTURER, "samsung", true);
                // The dialog is built on a themed wrapper of the row's context, so the picker
                // takes that style.
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.Theme_Veldezo_DatePicker);
                // Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH, the
                // order that DatePickerDialog expects.
                Dialog dialog = new DatePickerDialog(wrapper, filterDateSetListener, calendar.get(1), calendar.get(2), calendar.get(5));
                dialog.setOnCancelListener(new CancelListener(null, 2));
                dialog.show();
                return;
            default:
                je.d_2.q("this$0", filterDateHolder);
                je.d_2.q("$filterOption", filterOption);
                // A null value, not an empty string, is reported for the key, and FilterDateHolder
                // shows its iconImage only for a non-null value.
                filterDateHolder.onChange.invoke(filterOption.key, null);
                return;
        }
    }
}
