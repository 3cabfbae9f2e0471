package event;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.text.TextOutput;

/**
 * Joins three listener roles into one type and declares no members of its own.
 */
public interface PlayerListener extends Player.Listener, AnalyticsListener, TextOutput {
    /** Player.Listener and TextOutput both give this a default; the player listener's one applies. */
    @Override
    default void onCues(java.util.List<com.google.android.exoplayer2.text.Cue> cues) {
        Player.Listener.super.onCues(cues);
    }

    /** TextOutput requires this and Player.Listener gives it a default, which applies. */
    @Override
    default void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    /**
     * Reports a DRM session of the media period mediaKey (window windowIndex) reaching state as an
     * analytics event.
     */
    default void onEvent(int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaKey, int state) {
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(
                android.os.SystemClock.elapsedRealtime(), com.google.android.exoplayer2.Timeline.EMPTY, windowIndex, mediaKey,
                com.google.android.exoplayer2.C.TIME_UNSET, com.google.android.exoplayer2.Timeline.EMPTY, windowIndex, mediaKey,
                com.google.android.exoplayer2.C.TIME_UNSET, 0L);
        onDrmSessionAcquired(eventTime, state);
    }

    /**
     * Called when the player has finished a seek. Like the other listener callbacks, does nothing
     * unless a listener overrides it (ExoPlayer 2.19 dropped this callback from Player.Listener).
     */
    default void onSeekProcessed() {
    }
}
