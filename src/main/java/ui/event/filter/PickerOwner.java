package ui.event.filter;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange;

/**
 * Wraps the holder so it can be registered on each picker built by createDatePicker.
 */
public final class PickerOwner implements MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    public final DateRangePickerHolder picker;

    public PickerOwner(DateRangePickerHolder dateRangePickerHolder) {
        this.picker = dateRangePickerHolder;
    }

    /**
     * The confirmed range becomes the custom date filter: from the start of the first chosen day
     * to the last second of the last one, in UTC (as the preset quarters end one second before the
     * next begins). A range without an end keeps the end open.
     */
    @Override
    public void onPositiveButtonClick(Pair<Long, Long> selection) {
        if (selection == null || selection.first == null) {
            return;
        }
        ZonedDateTime start = Instant.ofEpochMilli(selection.first).atZone(ZoneOffset.UTC);
        ZonedDateTime end = selection.second == null ? null
                : Instant.ofEpochMilli(selection.second).atZone(ZoneOffset.UTC).plusDays(1).minusSeconds(1);
        picker.onRangeChanged.invoke(new DateRange(start, end, false));
    }
}
