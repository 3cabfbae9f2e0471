/*
 * Tracks a queue of media period ids, the playing, reading and loading periods, and the timeline
 * each period is known in. findPeriod matches the player's current position, in an ad or in
 * content, against the queue to pick a period. updateTimelines rebuilds the period-to-timeline map
 * after a timeline change. It keeps an older timeline for a period that the new timeline no longer
 * contains. The fields are public and mutable, and updateTimelines reads the queue and the three
 * period fields as they stand when it is called.
 */
package event;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Timeline.Period;

import app.util3.MediaUtils;

import com.google.common.collect.ImmutableMap.Builder;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import com.google.android.exoplayer2.util.Util;

public final class PeriodQueue {
    /**
     * Starts empty. Its order decides which matching period findPeriod returns first.
     */
    public ImmutableList queue;
    public MediaPeriodId readingPeriod;
    public MediaPeriodId loadingPeriod;
    public MediaPeriodId playingPeriod;
    /**
     * Replaced as a whole by each updateTimelines call. addPeriodTimeline reads it as the
     * timelines from the previous update.
     */
    public ImmutableMap periodTimelines;
    public final Period window;

    public PeriodQueue(Period window) {
        this.window = window;
        UnmodifiableListIterator emptyQueue = ImmutableList.of().listIterator();
        this.queue = ImmutableList.of();
        this.periodTimelines = ImmutableMap.of();
    }

    // Finds the queued (or given) period that matches the player's current position.
    public static MediaPeriodId findPeriod(Player player, ImmutableList queue, MediaPeriodId period, Period window) {
        Player playerState = player;
        Timeline timeline = playerState.getCurrentTimeline();
        int index = playerState.getCurrentPeriodIndex();
        // An empty timeline gives a null uid. periodUid.equals(null) is false, so an empty
        // timeline matches no period.
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(index);
        // Stays -1 while an ad plays or the timeline is empty; it is only compared in the content
        // branch of matchesPeriod.
        int i = -1;

        if (!playerState.isPlayingAd() && !timeline.isEmpty()) {
            // Converts the content position to microseconds and subtracts the period's offset in
            // the window. For example, 5,000 ms gives 5,000,000 us, and a period starting
            // 1,000,000 us into the window gives a relative position of 4,000,000 us. The ad group
            // after that point is then looked up.
            long relativePosition = Util.msToUs(playerState.getContentPosition()) - timeline.getPeriod(index, window).getPositionInWindowUs();
            i = timeline.getPeriod(index, window).getAdGroupIndexAfterPositionUs(relativePosition);
        }
        // The first queued id that matches is returned, so queue order decides between matching
        // ids.
        for (int i2 = 0; i2 < queue.size(); i2++) {
            MediaPeriodId readingPeriodId2 = (MediaPeriodId) queue.get(i2);
            if (matchesPeriod(readingPeriodId2, uid, playerState.isPlayingAd(), playerState.getCurrentAdGroupIndex(), playerState.getCurrentAdIndexInAdGroup(), i)) {
                return readingPeriodId2;
            }
        }
        // The given period is tried only as a fallback when the queue is empty. A non-empty queue
        // with no match returns null.
        if (queue.isEmpty() && period != null && matchesPeriod(period, uid, playerState.isPlayingAd(), playerState.getCurrentAdGroupIndex(), playerState.getCurrentAdIndexInAdGroup(), i)) {
            return period;
        }
        return null;
    }

    /**
     * A period matches when its uid equals the given uid and either of two cases holds. In the
     * first, the adTagGroupIndex flag is true and both the ad group and the ad index match. In the
     * second, the flag is false, the id has ad group -1 and its next ad group equals the last
     * argument.
     */
    public static boolean matchesPeriod(MediaPeriodId period, Object mediaPeriodId, boolean adTagGroupIndex, int adGroupIndex, int adIndexInAdGroup, int adIndexInAdGroup2) {
        if (!period.periodUid.equals(mediaPeriodId)) {
            return false;
        }
        return (adTagGroupIndex && period.adGroupIndex == adGroupIndex && period.adIndexInAdGroup == adIndexInAdGroup) || (!adTagGroupIndex && period.adGroupIndex == -1 && period.nextAdGroupIndex == adIndexInAdGroup2);
    }

    // Uses the current timeline if it contains the period, else the previously stored one.
    public final void addPeriodTimeline(Builder periodTimelines, MediaPeriodId mediaPeriodId, Timeline timeline) {
        // A null period adds nothing to the map.
        if (mediaPeriodId == null) {
            return;
        }
        // If the new timeline contains the period, it is used. Otherwise the timeline stored by
        // the previous update is kept, and with none stored the period is left out.
        if (timeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
            periodTimelines.put(mediaPeriodId, timeline);
        } else {
            Timeline pendingTimeline = (Timeline) this.periodTimelines.get(mediaPeriodId);
            if (pendingTimeline != null) {
                periodTimelines.put(mediaPeriodId, pendingTimeline);
            }
        }
    }

    public final void updateTimelines(Timeline timeline) {
        // A fresh builder is used, so any period not added in this call drops out of
        // periodTimelines.
        Builder periodTimelinesBuilder = ImmutableMap.builder();
        if (this.queue.isEmpty()) {
            addPeriodTimeline(periodTimelinesBuilder, this.readingPeriod, timeline);
            // These equality checks stop the same period being put twice.
            // ImmutableMap.Builder.build throws IllegalArgumentException on duplicate keys.
            if (!MediaUtils.equalsNullSafe(this.loadingPeriod, this.readingPeriod)) {
                addPeriodTimeline(periodTimelinesBuilder, this.loadingPeriod, timeline);
            }
            if (!MediaUtils.equalsNullSafe(this.playingPeriod, this.readingPeriod) && !MediaUtils.equalsNullSafe(this.playingPeriod, this.loadingPeriod)) {
                addPeriodTimeline(periodTimelinesBuilder, this.playingPeriod, timeline);
            }
        } else {
            for (int i = 0; i < this.queue.size(); i++) {
                addPeriodTimeline(periodTimelinesBuilder, (MediaPeriodId) this.queue.get(i), timeline);
            }
            // The playing period is added only when it is not already queued, again to avoid a
            // duplicate key.
            if (!this.queue.contains(this.playingPeriod)) {
                addPeriodTimeline(periodTimelinesBuilder, this.playingPeriod, timeline);
            }
        }
        this.periodTimelines = periodTimelinesBuilder.build();
    }
}
