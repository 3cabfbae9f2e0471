/*
 * Chains a map marker's route animation segment by segment: when a segment's animator ends, this
 * listener builds the next MarkerAnimationData and passes it to MarkerAnimator.animate. A cancel
 * only sets a flag, because Animator calls onAnimationEnd after onAnimationCancel too; the flag is
 * what stops the chain.
 */
package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.maps.model.LatLng;

import app.map.marker.MarkerAnimationData;
import app.map.marker.MarkerAnimator;

/**
 * When a marker has reached the end of its route segment, starts the next one: from the point it
 * reached to the following route point, at the same pace. MarkerAnimator.animate stops at the
 * last path index; a cancelled segment is not continued.
 */
public final class MarkerAnimatorListener extends AnimatorListenerAdapter {
    public final MarkerAnimator markerAnimator;
    public final MarkerAnimationData animationData;
    public boolean cancelled;

    public MarkerAnimatorListener(MarkerAnimator markerAnimator, MarkerAnimationData animationData) {
        this.markerAnimator = markerAnimator;
        this.animationData = animationData;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        MarkerAnimationData data = this.animationData;
        // toIndex is the point just reached: a segment ending at index 4 continues to 5, unless 5
        // is not below loops.size().
        int nextIndex = data.toIndex + 1;
        // The route may have been cleared meanwhile; then there is nothing left to follow.
        if (this.cancelled || nextIndex >= this.markerAnimator.loops.size()) {
            return;
        }
        LatLng next = (LatLng) this.markerAnimator.loops.get(nextIndex);
        // The new segment starts at fraction 0 from data.to, timed from now, with the same
        // timeForSegment.
        MarkerAnimationData nextSegment = new MarkerAnimationData(data.marker, data.accuracyLine, data.passing,
                data.toIndex, nextIndex, 0.0f, data.nextLoop, data.to, next, System.currentTimeMillis(),
                data.timeForSegment, data.isWaiting);
        this.markerAnimator.animate(nextSegment);
    }
}
