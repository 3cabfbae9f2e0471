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

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.b0_2;
import com.google.android.material.datepicker.q_2;
import com.google.android.material.datepicker.r_2;
import com.google.android.material.datepicker.z_2;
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
    public final com.google.android.material.datepicker.q_2 pickerBuilder;
    public final PickerOwner selectionListener;

    public DateRangePickerHolder(DateSectionBinding dateSectionBinding, FilterCallback filterCallback, FilterCallback filterCallback2, FilterCallback filterCallback3) {
        super((LinearLayout) dateSectionBinding.contentLayout);
        this.binding = dateSectionBinding;
        this.onStartSelected = filterCallback;
        this.onEndSelected = filterCallback2;
        this.onRangeChanged = filterCallback3;
        // The adapter shares the onRangeChanged callback.
        this.adapter = new DateRangeAdapter(filterCallback3);
        this.pickerBuilder = new com.google.android.material.datepicker.q_2(new com.google.android.material.datepicker.z_2());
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
     * current time of day. A missing end becomes now.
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
            end = kotlin.reflect.jvm.internal.impl.types.c_2.o(now).longValue();
        }
        q_2 builder = this.pickerBuilder;
        // The range is overwritten on every call. The constraints, title and opening month below
        // are filled only while still unset.
        builder.d = new Pair(startBoxed, Long.valueOf(end));

        // Default calendar constraints when none were set
        if (builder.b == null) {
            com.google.android.material.datepicker.a constraintsBuilder = new com.google.android.material.datepicker.a();
            constraintsBuilder.a = com.google.android.material.datepicker.a.f;
            constraintsBuilder.b = com.google.android.material.datepicker.a.g;
            constraintsBuilder.e = new com.google.android.material.datepicker.g_2(Long.MIN_VALUE);
            builder.b = constraintsBuilder.a();
        }
        com.google.android.material.datepicker.f_2 selector = builder.a;
        if (builder.c == 0) {
            selector.getClass();
            builder.c = R.string.mtrl_picker_range_header_title;
        }

        // Apply the preselected range to the range selector
        Object selection = builder.d;
        if (selection != null) {
            z_2 rangeSelector = (z_2) selector;
            rangeSelector.getClass();
            Pair range = (Pair) selection;
            Object first = range.first;
            Object second = range.second;
            // Start must not be after end. A start later than now with no end gives start > end
            // and fails checkArgument.
            if (first != null && second != null) {
                Assertions.checkArgument(((Long) first).longValue() <= ((Long) second).longValue());
            }
            rangeSelector.b = first == null ? null : Long.valueOf(b0_2.a(((Long) first).longValue()));
            rangeSelector.c = second == null ? null : Long.valueOf(b0_2.a(((Long) second).longValue()));
        }

        // Pick the month to open: the selected start if within bounds, else today, else the first allowed month
        com.google.android.material.datepicker.c_2 constraints = builder.b;
        // Runs only once per holder, because the chosen month is stored in the reused constraints.
        // Later ranges do not move it.
        if (constraints.d == null) {
            z_2 rangeSelector = (z_2) selector;
            r_2 month;
            findMonth: {
                if (!rangeSelector.b().isEmpty()) {
                    month = r_2.f((Long) rangeSelector.b().iterator().next());
                    com.google.android.material.datepicker.c_2 bounds = builder.b;
                    if (month.a(bounds.a) >= 0 && month.a(bounds.b) <= 0) {
                        break findMonth;
                    }
                }
                Calendar calendar = b0_2.d();
                month = new r_2(calendar);
                com.google.android.material.datepicker.c_2 bounds = builder.b;
                if (month.a(bounds.a) < 0 || month.a(bounds.b) > 0) {
                    month = builder.b.a;
                }
            }
            constraints.d = month;
        }

        MaterialDatePicker materialDatePicker = new MaterialDatePicker<>();
        Bundle bundle = new Bundle();
        // Zero ids and null texts are passed for every option not customised here. The title id
        // comes from the builder.
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
        bundle.putParcelable("DATE_SELECTOR_KEY", selector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", builder.b);
        bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", builder.c);
        bundle.putCharSequence("TITLE_TEXT_KEY", null);
        bundle.putInt("INPUT_MODE_KEY", 0);
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        materialDatePicker.setArguments(bundle);
        // The holder's PickerOwner is added to each new picker.
        materialDatePicker.q.add(this.selectionListener);
        return materialDatePicker;
    }
}
