/*
 * One listener class serves four sliders, chosen by kind. Kinds 0 and 1 seek the replay view model
 * to the slider value in seconds when the user drags. Kind 2 shows a range slider's values as
 * whole numbers joined by " - ". Any other kind writes a single slider's value as a whole number.
 * Slider changes enter through onValueChange and range slider changes through forRangeSlider's
 * lambda; both meet in a.
 */
package app.replay;

import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import filter.ui.FilterRangeSliderHolder;
import filter.ui.FilterSliderHolder;

import checks.Intrinsics;

import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import kotlin.reflect.KProperty;

public final class ReplaySliderChangeListener implements Slider.OnChangeListener {
    public final int kind;
    /**
     * Holds a RaceReplayFragment, RaceReplayFullScreenFragment, FilterRangeSliderHolder or
     * FilterSliderHolder, depending on kind; a mismatched pair fails the cast on the first value
     * change.
     */
    public final Object fragment;

    public ReplaySliderChangeListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        a(slider, value, fromUser);
    }

    /** This listener as the change listener type a RangeSlider takes. */
    public final RangeSlider.OnChangeListener forRangeSlider() {
        // The lambda captures this listener, so range slider changes go through the same kind
        // dispatch in a.
        return (slider, value, fromUser) -> a(slider, value, fromUser);
    }

    public final void a(Object obj, float f10, boolean z10) {
        // Only kind 2 is handled here; every other kind goes to onSliderChange, which casts the
        // source to Slider, so kind 2 must be attached to a RangeSlider through forRangeSlider.
        switch (this.kind) {
            case 0:
                onSliderChange((Slider) obj, f10, z10);
                return;
            case 1:
                onSliderChange((Slider) obj, f10, z10);
                return;
            case 2:
                RangeSlider slider3 = (RangeSlider) obj;
                FilterRangeSliderHolder filterRangeSliderHolder = (FilterRangeSliderHolder) this.fragment;
                int i = FilterRangeSliderHolder.viewType;
                Intrinsics.q("this$0", filterRangeSliderHolder);
                Intrinsics.q("slider", slider3);
                TextView textView = (TextView) filterRangeSliderHolder.binding.valueText;
                List<Float> values = slider3.getValues();
                Intrinsics.p("getValues(...)", values);
                Iterable iterable = values;
                // Each value is truncated to int before joining: values 12.7 and 40.0 give the
                // text "12 - 40".
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf((int) ((Number) it.next()).floatValue()));
                }
                textView.setText(CollectionUtils2.joinToString((List) arrayList, " - ", null, null, null, 62));
                return;
            default:
                onSliderChange((Slider) obj, f10, z10);
                return;
        }
    }

    public final void onSliderChange(Slider slider, float f10, boolean z10) {
        int argbEvaluatorCompat = this.kind;
        Object fragment = this.fragment;
        switch (argbEvaluatorCompat) {
            case 0:
                RaceReplayFragment argbEvaluatorCompat2 = (RaceReplayFragment) fragment;
                KProperty[] argbEvaluatorCompat3 = RaceReplayFragment.delegatedProperties;
                Intrinsics.q("this$0", argbEvaluatorCompat2);
                Intrinsics.q("<unused var>", slider);
                // Only changes made by the user seek; a value set from code leaves the view model
                // alone, so moving the slider from code does not set the time again.
                if (z10) {
                    RaceReplayViewModel viewModel = argbEvaluatorCompat2.getViewModel();
                    // The cast to long drops any fraction: 125.9 seeks to 125 seconds.
                    Duration ofSeconds = Duration.ofSeconds((long) f10);
                    Intrinsics.p("ofSeconds(...)", ofSeconds);
                    viewModel.setPlaybackTime(ofSeconds);
                }
                return;
            case 1:
                RaceReplayFullScreenFragment argbEvaluatorCompat4 = (RaceReplayFullScreenFragment) fragment;
                KProperty[] argbEvaluatorCompat5 = RaceReplayFullScreenFragment.delegatedProperties;
                Intrinsics.q("this$0", argbEvaluatorCompat4);
                Intrinsics.q("<unused var>", slider);
                // Same as kind 0, but through the full-screen fragment's replay view model.
                if (z10) {
                    RaceReplayViewModel replayViewModel = argbEvaluatorCompat4.getReplayViewModel();
                    Duration ofSeconds2 = Duration.ofSeconds((long) f10);
                    Intrinsics.p("ofSeconds(...)", ofSeconds2);
                    replayViewModel.setPlaybackTime(ofSeconds2);
                }
                return;
            default:
                FilterSliderHolder filterSliderHolder = (FilterSliderHolder) fragment;
                int i2 = FilterSliderHolder.viewType;
                Intrinsics.q("this$0", filterSliderHolder);
                Intrinsics.q("<unused var>", slider);
                TextView textView2 = (TextView) filterSliderHolder.binding.valueText;
                // Runs whether or not the user moved the slider; a value of 7.9 shows as "7".
                textView2.setText(String.valueOf((int) f10));
                return;
        }
    }
}
