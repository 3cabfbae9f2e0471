/*
 * Row holder for a two-thumb range filter. bind clears the slider's listeners and tints the thumbs
 * with the accent color when a value is set. It applies the option's bounds, using 0 and 100 when
 * they are missing. It parses the stored value as comma-separated floats and adjusts the first and
 * last parts into a valid pair before setting them. New values go out only when a touch ends,
 * through a FilterSliderListener of type 0 that joins them with commas.
 */
package filter.ui;

import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.measurement.internal.p0_2;
import com.google.android.material.slider.RangeSlider;
import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import nu.veldezo.event_core.data.model.FilterOption;

import ql.r_2;
import kotlin.collections.CollectionsKt;

import app.binding.ItemEmptyBinding;

import app.replay.ReplaySliderChangeListener;

import app.dispatch.FilterItemData;

import app.event.DrawableIcons;
public final class FilterRangeSliderHolder extends FilterItemHolder {
    public static final int viewType;
    public final ItemEmptyBinding binding;
    public final kotlin.jvm.functions.Function2 onChange;

    static {
        viewType = 0;
    }

    public FilterRangeSliderHolder(ItemEmptyBinding itemEmptyBinding, kotlin.jvm.functions.Function2 function2) {
        super(itemEmptyBinding);
        this.binding = itemEmptyBinding;
        this.onChange = function2;
    }

    @Override // filter.ui.FilterItemHolder
    public final void bind(FilterItemData filterItemData) {
        FilterOption option = filterItemData.option;
        String title = option.title;
        if (title == null) {
            title = "";
        }
        ((TextView) this.binding.title).setText(title);
        ((LinearLayout) this.binding.toggle).setVisibility(option.title != null ? 0 : 8);
        RangeSlider rangeSlider = (RangeSlider) this.binding.divider;
        // Clearing first keeps a recycled holder from stacking listeners or keeping ones bound to
        // an earlier option.
        rangeSlider.clearOnChangeListeners();
        rangeSlider.clearOnSliderTouchListeners();
        String value = filterItemData.value;
        // Thumb color shows whether the filter has a value: accent when the value is non-empty,
        // otherwise the theme's colorOnBackground.
        int color = value != null && value.length() != 0 ? DrawableIcons.accentColor() : p0_2.a0(R.attr.colorOnBackground, rangeSlider);
        ColorStateList valueOf = ColorStateList.valueOf(color);
        rangeSlider.setThumbTintList(valueOf);
        Double valueFrom = option.valueFrom;
        // Missing bounds default to 0 and 100.
        rangeSlider.setValueFrom(valueFrom != null ? (float) valueFrom.doubleValue() : 0.0f);
        Double valueTo = option.valueTo;
        rangeSlider.setValueTo(valueTo != null ? (float) valueTo.doubleValue() : 100.0f);
        rangeSlider.addOnChangeListener(new ReplaySliderChangeListener(2, this).forRangeSlider());
        rangeSlider.addOnSliderTouchListener(new FilterSliderListener(this, option, 0).forRangeSlider());
        String value2 = filterItemData.value;
        ArrayList list;
        if (value2 != null && value2.length() != 0) {
            // Each comma part must parse as a float; a non-numeric part throws
            // NumberFormatException.
            Iterable parts = (Iterable) StringsKt.split(value2, new String[]{","}, false, 0);
            // Example: "10,50" gives [10.0, 50.0], and "30" gives a one-item list whose first and
            // last parts are both 30.
            list = new ArrayList(r_2.O(parts));
            for (String str : (Iterable<String>) parts) {
                list.add(Float.valueOf(Float.parseFloat(str)));
            }
        } else {
            list = null;
        }
        Float first = list != null ? (Float) CollectionsKt.first(list) : null;
        // A missing value falls back to the slider's own bounds, which selects the full range.
        float valueFrom2 = first != null ? first.floatValue() : rangeSlider.getValueFrom();
        Float last = list != null ? (Float) CollectionsKt.last(list) : null;
        float valueTo2 = last != null ? last.floatValue() : rangeSlider.getValueTo();
        // out-of-range values are pulled back inside the slider bounds, keeping a gap of 5
        float valueFrom3 = rangeSlider.getValueFrom() <= valueFrom2 && valueFrom2 <= valueTo2
                && valueFrom2 <= rangeSlider.getValueTo() ? valueFrom2
                : valueTo2 <= valueFrom2 && valueFrom2 <= rangeSlider.getValueTo()
                ? Math.max(rangeSlider.getValueFrom(), valueTo2 - 5) : rangeSlider.getValueFrom();
        // The from value was computed from the unadjusted to value, so the two adjustments don't
        // depend on each other. With bounds 0 to 100, "60,20" gives from max(0, 20 - 5) = 15 and
        // to min(100, 60 + 5) = 65, and "-10,200" gives 0 and 100.
        if (!(valueFrom2 <= valueTo2) || !(valueTo2 <= rangeSlider.getValueTo())
                || !(rangeSlider.getValueFrom() <= valueTo2)) {
            if (rangeSlider.getValueFrom() <= valueTo2 && valueTo2 <= valueFrom2) {
                valueTo2 = Math.min(rangeSlider.getValueTo(), valueFrom2 + 5);
            } else {
                valueTo2 = rangeSlider.getValueTo();
            }
        }
        rangeSlider.setValues(yd.e_2.x(new Float[]{Float.valueOf(valueFrom3), Float.valueOf(valueTo2)}));
    }
}
