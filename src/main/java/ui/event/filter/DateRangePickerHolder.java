package ui.event.filter;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DateSectionBinding;
import kotlin.jvm.functions.Function1;
import app.eventfilter2.DateRangeAdapter;
import app.eventfilter2.FilterCallback;
import com.google.android.exoplayer2.util.Assertions;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import runtime.Checks;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.mylaps.eventapp.ljubljanamarathon.R;

import java.time.ZonedDateTime;
import java.util.Calendar;

/**
 * pickerBuilder is one instance per holder, so settings it fills once are reused by every picker
 * it creates.
 */
public final class DateRangePickerHolder extends RecyclerView.ViewHolder {

    public static final int $stable = 0;
    public final DateSectionBinding binding;
    public final Function1 onStartSelected;
    public final Function1 onEndSelected;
    public final Function1 onRangeChanged;
    public final DateRangeAdapter adapter;
    public final MaterialDatePicker.Builder pickerBuilder;
    public CalendarConstraints constraints;
    public final PickerOwner selectionListener;

    /** The view type of the date row: the DATE key's ordinal, as the filter adapter numbers them. */
    public static final int VIEW_TYPE = nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey.DATE.ordinal();

    /** Called with the row's key when the row is opened or closed (the second callback). */
    public final Function1 onChange;

    /** Called with the date picker to show for a custom range (the first callback). */
    public final Function1 onDatePicked;

    public DateRangePickerHolder(DateSectionBinding dateSectionBinding, FilterCallback filterCallback, FilterCallback filterCallback2, FilterCallback filterCallback3) {
        super((LinearLayout) dateSectionBinding.contentLayout);
        this.binding = dateSectionBinding;
        this.onStartSelected = filterCallback;
        this.onEndSelected = filterCallback2;
        this.onRangeChanged = filterCallback3;
        this.onChange = filterCallback2;
        this.onDatePicked = filterCallback;
        // The adapter shares the onRangeChanged callback.
        this.adapter = new DateRangeAdapter(filterCallback3);
        this.pickerBuilder = MaterialDatePicker.Builder.dateRangePicker();
        this.selectionListener = new PickerOwner(this);
        ((LinearLayout) dateSectionBinding.extraAux).getLayoutTransition().setAnimateParentHierarchy(false);
        ((ConstraintLayout) dateSectionBinding.root).getLayoutTransition().setAnimateParentHierarchy(false);
        TextView textView = dateSectionBinding.titleView;
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. It underlines the title and keeps the other paint
        // flags.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        ((RecyclerView) dateSectionBinding.subtitleView).setAdapter(this.adapter);
    }

    /**
     * Preselects the given range. A missing start becomes the first of the current month at the
     * current time of day. A missing end becomes now, or the start if that is later.
     */
    public final MaterialDatePicker createDatePicker(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        Long startMillis;
        Long endMillis = null;
        if (zonedDateTime != null) {
            startMillis = kotlin.reflect.jvm.internal.impl.types.c_2.o(zonedDateTime);
        } else {
            startMillis = null;
        }
        if (zonedDateTime2 != null) {
            endMillis = kotlin.reflect.jvm.internal.impl.types.c_2.o(zonedDateTime2);
        }
        long start;
        if (startMillis != null) {
            start = startMillis.longValue();
        } else {
            ZonedDateTime withDayOfMonth = ZonedDateTime.now().withDayOfMonth(1);
            Checks.checkResultNotNull("withDayOfMonth(...)", withDayOfMonth);
            start = kotlin.reflect.jvm.internal.impl.types.c_2.o(withDayOfMonth).longValue();
        }
        Long startBoxed = Long.valueOf(start);
        long end;
        if (endMillis != null) {
            end = endMillis.longValue();
        } else {
            ZonedDateTime now = ZonedDateTime.now();
            Checks.checkResultNotNull("now(...)", now);
            end = Math.max(start, kotlin.reflect.jvm.internal.impl.types.c_2.o(now).longValue());
        }
        MaterialDatePicker.Builder builder = this.pickerBuilder;
        // The range is overwritten on every call. The constraints and opening month below are
        // filled only while still unset.
        // Start must not be after end. A missing end is never set before the start.
        Assertions.checkArgument(start <= end);
        builder.setSelection(new Pair(startBoxed, Long.valueOf(end)));
        builder.setTitleText(R.string.mtrl_picker_range_header_title);

        // Default calendar constraints when none were set. The month to open is the selected
        // start; it is chosen only once per holder, because the constraints are reused. Later
        // ranges do not move it.
        if (this.constraints == null) {
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(DateValidatorPointForward.from(Long.MIN_VALUE));
            constraintsBuilder.setOpenAt(start);
            this.constraints = constraintsBuilder.build();
            builder.setCalendarConstraints(this.constraints);
        }

        MaterialDatePicker materialDatePicker = builder.build();
        // The holder's PickerOwner is added to each new picker.
        materialDatePicker.addOnPositiveButtonClickListener(this.selectionListener);
        return materialDatePicker;
    }
}
