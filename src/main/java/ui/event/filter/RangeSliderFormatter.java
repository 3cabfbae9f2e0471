/*
 * Keeps a section's value label in step with its range slider while the thumbs move. On each
 * change it divides every thumb value by the pace factor of the user's distance unit and rounds it
 * to a whole number. It then joins the results with " - ", appends the unit's label and writes the
 * text into the holder's value view.
 */
package ui.event.filter;

import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import kotlin.math.MathKt;
import app.preferences.AppPreferences;
import runtime.Checks;
import com.google.android.material.slider.BaseOnChangeListener;

public final class RangeSliderFormatter implements BaseOnChangeListener {
    public final SectionHolder holder;
    public final RangeSlider slider;

    public RangeSliderFormatter(SectionHolder sectionHolder, RangeSlider rangeSlider) {
        this.holder = sectionHolder;
        this.slider = rangeSlider;
    }

    @Override
    public final void onValueChange(Object obj, float f5, boolean z) {
        RangeSlider rangeSlider = (RangeSlider) obj;
        SectionHolder sectionHolder = this.holder;
        Checks.checkParamNotNull("this$0", sectionHolder);
        RangeSlider rangeSlider2 = this.slider;
        Checks.checkParamNotNull("$this_apply", rangeSlider2);
        Checks.checkParamNotNull("slider", rangeSlider);
        List<Float> values = rangeSlider.getValues();
        Checks.checkResultNotNull("getValues(...)", values);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(values));
        for (Float value : values) {
            // Example: thumbs at 10 and 42 with a pace factor of 2 read "5 - 21" plus the unit
            // text. Factor and unit are read from preferences on every change, so a unit switch
            // shows at the next move.
            arrayList.add(Integer.valueOf(MathKt.roundToInt(value.floatValue() / AppPreferences.getUnitDistance().getPaceFactor())));
        }
        TextView textView = (TextView) sectionHolder.binding.valueText;
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{CollectionUtils2.joinWith(arrayList, " - ", null, null, null, 62), rangeSlider2.getContext().getString(AppPreferences.getUnitDistance().getUnitResId())}, 2));
        Checks.checkResultNotNull("format(...)", format);
        textView.setText(format);
    }
}
