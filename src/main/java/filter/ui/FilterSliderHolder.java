/*
 * Row holder for a single-thumb numeric filter, built like the range row. Its listeners are
 * cleared and added again, the thumb tint shows whether a value is set, and the bounds default to
 * 0 and 100. The stored value is parsed as one float and clamped into the bounds. A
 * FilterSliderListener of type 1 sends the value as text once a touch ends.
 */
package filter.ui;

import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.measurement.internal.p0_2;
import com.google.android.material.slider.Slider;
import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.ArrayList;

import nu.veldezo.event_core.data.model.FilterOption;

import app.binding.ItemEmptyBinding;

import app.replay.ReplaySliderChangeListener;

import app.dispatch.FilterItemData;

import app.event.DrawableIcons;
public final class FilterSliderHolder extends FilterItemHolder {
    public static final int viewType;
    public final ItemEmptyBinding binding;
    public final kotlin.jvm.functions.Function2 onChange;

    static {
        viewType = 0;
    }

    public FilterSliderHolder(ItemEmptyBinding itemEmptyBinding, kotlin.jvm.functions.Function2 function2) {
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
        Slider slider = (Slider) this.binding.divider;
        // Clearing first keeps a recycled holder from stacking listeners or keeping ones bound to
        // an earlier option.
        slider.clearOnChangeListeners();
        slider.clearOnSliderTouchListeners();
        String value = filterItemData.value;
        int color = value != null && value.length() != 0 ? DrawableIcons.accentColor() : p0_2.a0(R.attr.colorOnBackground, slider);
        ColorStateList valueOf = ColorStateList.valueOf(color);
        slider.setThumbTintList(valueOf);
        Double valueFrom = option.valueFrom;
        slider.setValueFrom(valueFrom != null ? (float) valueFrom.doubleValue() : 0.0f);
        Double valueTo = option.valueTo;
        slider.setValueTo(valueTo != null ? (float) valueTo.doubleValue() : 100.0f);
        slider.addOnChangeListener(new ReplaySliderChangeListener(3, this));
        slider.addOnSliderTouchListener(new FilterSliderListener(this, option, 1).forSlider());
        String value2 = filterItemData.value;
        // A non-empty value that is not a float throws here.
        Float valueOf2 = value2 != null && value2.length() != 0 ? Float.valueOf(Float.parseFloat(value2)) : null;
        // Example with bounds 0 to 100: "150" shows 100, "-5" shows 0, "42.5" stays 42.5, and no
        // value puts the thumb at the lower bound.
        float valueFrom2 = valueOf2 == null ? slider.getValueFrom() : valueOf2.floatValue() < slider.getValueFrom() ? slider.getValueFrom() : valueOf2.floatValue() > slider.getValueTo() ? slider.getValueTo() : valueOf2.floatValue();
        slider.setValue(valueFrom2);
    }
}
