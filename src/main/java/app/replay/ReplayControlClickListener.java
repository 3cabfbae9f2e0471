/*
 * One click listener class serves five replay controls, chosen by kind, each acting on the
 * fragment given at construction. Kind 0 pops the back stack. Kind 1 sets the slider position on
 * the view model and opens the full-screen replay. Kind 2 lowers and any other kind raises the
 * playback speed, logging the new value. Kind 3 logs play or pause and then toggles playback.
 */
package app.replay;

import android.view.View;

import com.google.android.material.slider.Slider;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;

import checks.Intrinsics;

import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;

import kotlin.reflect.KProperty;

import java.time.Duration;

import androidx.navigation.NavController;

public final class ReplayControlClickListener implements View.OnClickListener {
    public final int kind;
    public final RaceReplayFragment fragment;

    public ReplayControlClickListener(RaceReplayFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        RaceReplayFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] clsArr = RaceReplayFragment.delegatedProperties;
                Intrinsics.q("this$0", fragment);
                ((NavController) fragment.eventActivityHelper.getValue()).popBackStack();
                return;
            case 1:
                KProperty[] clsArr2 = RaceReplayFragment.delegatedProperties;
                Intrinsics.q("this$0", fragment);
                RaceReplayViewModel viewModel = fragment.getViewModel();
                // The slider value is cast to long, dropping any fraction (83.7 becomes 83
                // seconds), and is set on the view model before the navigation call.
                Duration ofSeconds = Duration.ofSeconds((long) ((Slider) fragment.getBinding().controls.contentLayout).getValue());
                Intrinsics.p("ofSeconds(...)", ofSeconds);
                viewModel.setPlaybackTime(ofSeconds);
                android.support.v4.media.session.a.u(R.id.action_raceReplayOverview_to_raceReplayFullScreen, (NavController) fragment.eventActivityHelper.getValue());
                return;
            case 2:
                KProperty[] clsArr3 = RaceReplayFragment.delegatedProperties;
                Intrinsics.q("this$0", fragment);
                // The int returned by decreasePlaybackSpeed becomes the parameter of the
                // speed-down event.
                int decreasePlaybackSpeed = fragment.getViewModel().decreasePlaybackSpeed();
                ReplayAnalyticsTracker analytics = fragment.getAnalytics();
                AnalyticsEvent aVar = new AnalyticsEvent("race_replay_click_speed_down", new EventParams(decreasePlaybackSpeed));
                analytics.sender.track(aVar);
                return;
            case 3:
                KProperty[] clsArr4 = RaceReplayFragment.delegatedProperties;
                Intrinsics.q("this$0", fragment);
                // The event name is chosen from isPlayingState before the toggle, so a press while
                // playing logs pause and a press while paused logs play.
                if (Intrinsics.h(fragment.getViewModel().isPlayingState.getValue(), Boolean.TRUE)) {
                    ReplayAnalyticsTracker analytics2 = fragment.getAnalytics();
                    AnalyticsEvent aVar2 = new AnalyticsEvent("race_replay_click_pause", new EventParams((Long) null, 3));
                    analytics2.sender.track(aVar2);
                } else {
                    ReplayAnalyticsTracker analytics3 = fragment.getAnalytics();
                    AnalyticsEvent aVar3 = new AnalyticsEvent("race_replay_click_play", new EventParams((Long) null, 3));
                    analytics3.sender.track(aVar3);
                }
                RaceReplayViewModel viewModel9 = fragment.getViewModel();
                // The toggle reads isPlaying, not the isPlayingState used for logging; if it is
                // true playback pauses, otherwise it resumes, and a null value fails when unboxed.
                if ((Boolean) viewModel9.isPlaying.getValue()) {
                    viewModel9.pausePlayback();
                    return;
                } else {
                    viewModel9.resumePlayback();
                    return;
                }
            default:
                KProperty[] clsArr5 = RaceReplayFragment.delegatedProperties;
                Intrinsics.q("this$0", fragment);
                // Covers kind 4 and any other value outside 0 to 3, mirroring kind 2 with
                // increasePlaybackSpeed and the speed-up event.
                int increasePlaybackSpeed = fragment.getViewModel().increasePlaybackSpeed();
                ReplayAnalyticsTracker analytics4 = fragment.getAnalytics();
                AnalyticsEvent aVar4 = new AnalyticsEvent("race_replay_click_speed_up", new EventParams(increasePlaybackSpeed));
                analytics4.sender.track(aVar4);
                return;
        }
    }
}
