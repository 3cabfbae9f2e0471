/*
 * Pauses replay playback while the user drags the slider, and resumes it afterwards only if it was
 * playing when the drag began. wasPlaying carries that state from touch start to touch stop.
 */
package app.replay;

import com.google.android.material.slider.Slider;

import checks.NullChecks;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment;
import kotlin.reflect.KProperty;
import com.google.android.material.slider.BaseOnSliderTouchListener;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public boolean wasPlaying;
    public final RaceReplayFragment fragment;

    public SliderTouchListener(RaceReplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStartTrackingTouch(Slider object) {
        NullChecks.checkNotNullParameter("slider", (Slider) object);
        KProperty[] properties = RaceReplayFragment.delegatedProperties;
        RaceReplayFragment fragment = this.fragment;
        Boolean isPlaying = (Boolean) fragment.getViewModel().isPlayingState.getValue();
        // A missing playing state counts as not playing, so no resume follows. wasPlaying is
        // overwritten at each touch start, so an earlier drag never carries over.
        this.wasPlaying = isPlaying != null ? isPlaying.booleanValue() : false;
        fragment.getViewModel().cancelPlayback();
    }

    @Override
    public final void onStopTrackingTouch(Slider object) {
        NullChecks.checkNotNullParameter("slider", (Slider) object);
        if (this.wasPlaying) {
            this.wasPlaying = true;
            KProperty[] properties = RaceReplayFragment.delegatedProperties;
            this.fragment.getViewModel().resumePlayback();
        }
    }
}
