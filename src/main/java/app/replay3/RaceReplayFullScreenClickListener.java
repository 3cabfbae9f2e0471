/*
 * Click handler shared by the full-screen race replay controls; the action number given at
 * construction decides what a click does. Action 0 seeks playback to the slider's value. Action 1
 * toggles the bottom sheet by writing a sheet state into the full-screen view model's
 * playbackState. Actions 2 and the default lower or raise the playback speed and send the
 * resulting speed to analytics. Action 3 logs play or pause and then toggles playback.
 */
package app.replay3;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.replay.MapAnalyticsTracker;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenViewModel;

public final class RaceReplayFullScreenClickListener
        implements View.OnClickListener {
    public final int action;
    public final RaceReplayFullScreenFragment fragment;

    public RaceReplayFullScreenClickListener(RaceReplayFullScreenFragment raceReplayFullScreenFragment, int action) {
        this.action = action;
        this.fragment = raceReplayFullScreenFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // In BottomSheetBehavior, 3 is STATE_EXPANDED; the 5 used below is STATE_HIDDEN.
        int expandedState = 3;
        RaceReplayFullScreenFragment raceReplayFullScreenFragment = this.fragment;
        switch (action) {
            default: {
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                // The int returned by increasePlaybackSpeed is the value sent as the event
                // parameter.
                int speed = raceReplayFullScreenFragment.getReplayViewModel().increasePlaybackSpeed();
                MapAnalyticsTracker analytics = raceReplayFullScreenFragment.getAnalytics();
                AnalyticsEvent event = new AnalyticsEvent("race_replay_detail_click_speed_up", new EventParams(speed));
                analytics.sender.send(event);
                return;
            }
            case 3: {
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                // The event name is chosen from isPlayingState before anything changes, so the
                // logged event reflects the state at the moment of the click.
                if (je.d_2.h(raceReplayFullScreenFragment.getReplayViewModel().isPlayingState.getValue(), Boolean.TRUE)) {
                    MapAnalyticsTracker analytics = raceReplayFullScreenFragment.getAnalytics();
                    AnalyticsEvent event = new AnalyticsEvent("race_replay_detail_click_pause", new EventParams((Long)null, 3));
                    analytics.sender.send(event);
                } else {
                    MapAnalyticsTracker analytics = raceReplayFullScreenFragment.getAnalytics();
                    AnalyticsEvent event = new AnalyticsEvent("race_replay_detail_click_play", new EventParams((Long)null, 3));
                    analytics.sender.send(event);
                }
                RaceReplayViewModel model = raceReplayFullScreenFragment.getReplayViewModel();
                // The toggle itself reads isPlaying, not isPlayingState. That value must be
                // non-null, because unboxing a null Boolean throws NullPointerException.
                if ((Boolean)model.isPlaying.getValue()) {
                    model.pausePlayback();
                    return;
                }
                model.resumePlayback();
                return;
            }
            case 2: {
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                // As with speed-up, the int returned by decreasePlaybackSpeed is what gets logged.
                int speed = raceReplayFullScreenFragment.getReplayViewModel().decreasePlaybackSpeed();
                MapAnalyticsTracker analytics = raceReplayFullScreenFragment.getAnalytics();
                AnalyticsEvent event = new AnalyticsEvent("race_replay_detail_click_speed_down", new EventParams(speed));
                analytics.sender.send(event);
                return;
            }
            case 1: {
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                RaceReplayFullScreenViewModel viewModel = (RaceReplayFullScreenViewModel)raceReplayFullScreenFragment.fullScreenViewModelLazy.getValue();
                BottomSheetBehavior behavior = raceReplayFullScreenFragment.bottomSheetBehavior;
                if (behavior == null) {
                    // If bottomSheetBehavior has not been assigned, the click ends in an exception
                    // and playbackState is left unchanged.
                    je.d_2.A0("bottomSheetBehavior");
                    throw null;
                }
                // Hide the sheet unless it is already hidden, then expand it
                Integer state = behavior.getState() != 5 ? 5 : expandedState;
                // The behavior is not changed here; only the view model's playbackState receives
                // the chosen state.
                viewModel.playbackState.setValue(state);
                return;
            }
            case 0: 
        }
        // Action 0 reaches this point by falling through the switch.
        KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
        je.d_2.q("this$0", raceReplayFullScreenFragment);
        raceReplayFullScreenFragment.seekToSliderValue();
    }
}
