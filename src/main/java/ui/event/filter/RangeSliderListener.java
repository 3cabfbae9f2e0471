/*
 * Reports a range slider's values to its section only when the user lifts the finger, so the
 * filter is not updated on every drag step; starting a touch only checks the slider argument.
 */
package ui.event.filter;

import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import collections.CollectionUtils;
import runtime.Checks;
import com.google.android.material.slider.BaseOnSliderTouchListener;

public final class RangeSliderListener implements BaseOnSliderTouchListener {
    public final SectionHolder holder;

    public RangeSliderListener(SectionHolder sectionHolder) {
        this.holder = sectionHolder;
    }

    @Override
    public final void onStartTrackingTouch(Object obj) {
        RangeSlider rangeSlider = (RangeSlider) obj;
        Checks.checkParamNotNull("slider", rangeSlider);
    }

    @Override
    public final void onStopTrackingTouch(Object obj) {
        RangeSlider rangeSlider = (RangeSlider) obj;
        Checks.checkParamNotNull("slider", rangeSlider);
        Function1 valueCallback = this.holder.onChanged;
        List<Float> values = rangeSlider.getValues();
        Checks.checkResultNotNull("getValues(...)", values);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(values));
        for (Float value : values) {
            // Values are truncated toward zero, not rounded and not divided by the pace factor as
            // the label is; for example 42.7 becomes 42.
            arrayList.add(Integer.valueOf((int) value.floatValue()));
        }
        valueCallback.invoke(arrayList);
    }
}
