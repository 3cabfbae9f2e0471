/*
 * Date-picker callback for a date filter row. It turns the picked year, month and day into a UTC
 * calendar date and shows it in the row's input field with FormatStyle.SHORT. It then reports that
 * day's UTC midnight through the holder's onChange, under the option key, as epoch seconds in
 * decimal text.
 */
package filter.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import nu.veldezo.event_core.data.model.FilterOption;

public final class FilterDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final FilterOption filterOption;
    public final FilterDateHolder holder;

    public FilterDateSetListener(FilterDateHolder filterDateHolder, FilterOption filterOption) {
        this.holder = filterDateHolder;
        this.filterOption = filterOption;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        FilterDateHolder filterDateHolder = this.holder;
        je.d_2.q("this$0", filterDateHolder);
        FilterOption filterOption = this.filterOption;
        je.d_2.q("$filterOption", filterOption);
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // i2 is the picker's zero-based month, which Calendar.set also expects; hour, minute and
        // second keep their current values, and toLocalDate below drops them.
        instance.set(i, i2, i3);
        Date time = instance.getTime();
        je.d_2.p("getTime(...)", time);
        // The calendar is in UTC, so the instant read back in UTC keeps the date that was
        // picked.
        LocalDate localDate = Instant.ofEpochMilli(time.getTime()).atZone(ZoneOffset.UTC).toLocalDate();
        je.d_2.p("toLocalDate(...)", localDate);
        filterDateHolder.binding.inputField.setText(kotlin.reflect.jvm.internal.impl.types.c_2.k(localDate, FormatStyle.SHORT));
        // Because the value is UTC midnight, the reported number is always a whole multiple of
        // 86400, which FilterDateHolder reads back as the same day.
        filterDateHolder.onChange.invoke(filterOption.key, String.valueOf(localDate.atStartOfDay(ZoneOffset.UTC).toEpochSecond()));
    }
}
