/*
 * Touch listener shared by both slider rows, with the int type picking the kind: 0 for a
 * RangeSlider in a FilterRangeSliderHolder, any other value for a Slider in a FilterSliderHolder.
 * Touch start only makes a call with the slider. Touch end reports the slider's current value
 * through the holder's onChange under the option key. forSlider and forRangeSlider wrap this
 * object in the listener interface each slider class accepts, and the type must match the wrapper
 * used, because the casts follow the type.
 */
package filter.ui;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import nu.veldezo.event_core.data.model.FilterOption;

import kotlin.collections.CollectionsKt;

import com.google.android.material.slider.BaseOnSliderTouchListener;

public final class FilterSliderListener implements BaseOnSliderTouchListener {
    public final int type;
    public final FilterOption filterOption;
    /**
     * Declared as the base holder; onStopTrackingTouch casts it to the subclass its type names, so
     * a mismatched type throws ClassCastException.
     */
    public final FilterItemHolder holder;

    public FilterSliderListener(FilterItemHolder filterItemHolder, FilterOption filterOption, int i) {
        this.type = i;
        this.holder = filterItemHolder;
        this.filterOption = filterOption;
    }

    /** This listener as the touch listener type a single Slider takes. */
    public final Slider.OnSliderTouchListener forSlider() {
        return new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                FilterSliderListener.this.onStartTrackingTouch(slider);
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                FilterSliderListener.this.onStopTrackingTouch(slider);
            }
        };
    }

    /** This listener as the touch listener type a RangeSlider takes. */
    public final RangeSlider.OnSliderTouchListener forRangeSlider() {
        return new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(RangeSlider slider) {
                FilterSliderListener.this.onStartTrackingTouch(slider);
            }

            @Override
            public void onStopTrackingTouch(RangeSlider slider) {
                FilterSliderListener.this.onStopTrackingTouch(slider);
            }
        };
    }

    @Override // pf.b_2
    public final void onStartTrackingTouch(Object obj) {
        switch (this.type) {
            case 0:
                je.d_2.q("slider", (RangeSlider) obj);
                return;
            default:
                je.d_2.q("slider", (Slider) obj);
                return;
        }
    }

    @Override // pf.b_2
    public final void onStopTrackingTouch(Object obj) {
        // Reporting only when a touch ends sends one update per drag rather than one per movement.
        int i = this.type;
        FilterOption filterOption = this.filterOption;
        FilterItemHolder filterItemHolder = this.holder;
        switch (i) {
            case 0:
                // Values are joined with commas and no prefix or suffix, the form that
                // FilterRangeSliderHolder.bind splits again; for example, thumbs at 10 and 50 give
                // "10.0,50.0".
                RangeSlider rangeSlider = (RangeSlider) obj;
                je.d_2.q("slider", rangeSlider);
                ((FilterRangeSliderHolder) filterItemHolder).onChange.invoke(filterOption.key, CollectionsKt.joinToString((Iterable) rangeSlider.getValues(), ",", "", "", -1, "...", null));
                return;
            default:
                // Example: a thumb at 42.5 is sent as "42.5" and one at 10 as "10.0", both of
                // which FilterSliderHolder parses back.
                Slider slider = (Slider) obj;
                je.d_2.q("slider", slider);
                ((FilterSliderHolder) filterItemHolder).onChange.invoke(filterOption.key, String.valueOf(slider.getValue()));
                return;
        }
    }
}
