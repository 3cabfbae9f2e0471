/*
 * Drives the live markers on the map, keyed by participant ID: markers, accuracy polylines, Jobs
 * and running animators each live in their own map. animate restarts one participant's marker
 * movement from a MarkerAnimationData, using loops and recentLoops to bound the path, and may
 * invoke trimmer. clear cancels and removes all of these and drops the map. activeAnimationId
 * picks the participant whose animation the camera follows, which MarkerAnimationUpdateListener
 * reads.
 */
package app.map.marker;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Property;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.Polyline;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;

import nu.veldezo.event_core.data.model.LivePassing;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.data.model.TimingLoopType;
import nu.veldezo.event_core.util.LocationUtils;

import app.ui2.IndexedAction;

import animators.MarkerAnimatorListener;

import appcontext.AppContextHolder;


import collections.CollectionUtils2;


import kotlin.jvm.functions.Function0;

import lists.ListUtils;

public final class MarkerAnimator {

    /**
     * Invoked by animate when the marker is waiting or has reached its next loop; it can be
     * replaced because the field is not final.
     */
    public Function0 trimmer = new IndexedAction(9);

    public Long activeAnimationId;

    /**
     * The selected participant, whose marker is drawn on top and shows its accuracy line: the one
     * whose animation the camera follows (activeAnimationId), as the view model names it.
     */
    public Long getSelectedId() {
        return activeAnimationId;
    }

    public void setSelectedId(Long selectedId) {
        activeAnimationId = selectedId;
    }

    public GoogleMap map;

    /**
     * Animates a Marker through its getPosition/setPosition pair, found by the name "position".
     */
    public final Property<Marker, LatLng> positionProperty = Property.of(Marker.class, LatLng.class, "position");

    public final LatLngEvaluator evaluator = new LatLngEvaluator();

    /**
     * Holds a Job per participant ID, and clear cancels each one.
     */
    public final LinkedHashMap<Long, Job> polylines = new LinkedHashMap<>();

    public final LinkedHashMap<Long, Marker> markers = new LinkedHashMap<>();

    public final LinkedHashMap<Long, Polyline> accuracyCircles = new LinkedHashMap<>();

    /**
     * Path points passed to collectPoints around fromIndex; their last index bounds the animation
     * when the last recent loop has no pathIndex.
     */
    public final ArrayList loops = new ArrayList<>();

    public final ArrayList<TimingLoop> recentLoops = new ArrayList<>();

    public final LinkedHashMap<Long, ValueAnimator> animators = new LinkedHashMap<>();

    /**
     * Returns the loop after the one the passing crossed, clamped to the last loop. With loops A,
     * B, C, a passing at B gives C and one at C gives C again. A passing at a loop not in the list
     * gives A, because the index is -1 + 1 = 0, and an empty list gives null.
     */
    public static final TimingLoop findNextLoop(ArrayList arrayList, LivePassing passing) {

        boolean found;

        if (arrayList.isEmpty()) {

            return null;

        }

        Iterator iterator = arrayList.iterator();

        int index = 0;

        while (true) {

            if (!iterator.hasNext()) {

                found = false;

                break;

            }

            if (((TimingLoop) iterator.next()).id == passing.timingLoop.id) {

                found = true;

                break;

            }

            index++;

        }

        if (!found) {

            index = -1;

        }

        return (TimingLoop) arrayList.get(Math.min(index + 1, ListUtils.lastIndex(arrayList)));

    }

    public final void animate(MarkerAnimationData animationData) {
        MarkerAnimator markerAnimator = this;
        animationData.getClass();
        LivePassing livePassing = animationData.passing;
        long participantId = livePassing.participant.id;
        // The pathIndex of the last recent loop caps how far along the path markers animate.
        Integer pathIndex = ((TimingLoop) CollectionUtils2.last(markerAnimator.recentLoops)).pathIndex;
        int lastPathIndex = pathIndex != null ? pathIndex.intValue() : ListUtils.lastIndex(markerAnimator.loops);
        ValueAnimator valueAnimator = markerAnimator.animators.get(Long.valueOf(participantId));
        // Listeners are removed before cancel, so the replaced animation's end and cancel
        // callbacks do not fire.
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        int fromIndex = animationData.fromIndex;
        boolean isWaiting = animationData.isWaiting;
        if (!isWaiting) {
            TimingLoop timingLoop = animationData.nextLoop;
            Integer nextPathIndex = null;

            if (timingLoop != null) {
                nextPathIndex = timingLoop.pathIndex;
            }

            int nextIndex;

            if (nextPathIndex != null) {

                nextIndex = nextPathIndex.intValue();

            } else {

                nextIndex = Integer.MAX_VALUE;

            }

            // Trims when the marker has reached or passed its next loop's path index, unless the
            // passing is at a FINISH loop. For example, fromIndex 40 with a next pathIndex of 40
            // trims. A null next loop or a null pathIndex counts as MAX_VALUE and never trims.
            if (fromIndex >= nextIndex && livePassing.timingLoop.type != TimingLoopType.FINISH) {

                markerAnimator.trimmer.invoke();

            }

        } else {
            markerAnimator.trimmer.invoke();
        }
        // A waiting marker, or one at or past lastPathIndex, gets no new animator and stays where
        // it is.
        if (!isWaiting && fromIndex < lastPathIndex) {
            Polyline accuracyLine = animationData.accuracyLine;
            if (accuracyLine != null) {
                ArrayList arrayList = markerAnimator.loops;
                List backward = AppContextHolder.collectPoints(fromIndex, arrayList, LocationUtils.Direction.BACKWARD);
                List forward = AppContextHolder.collectPoints(fromIndex, arrayList, LocationUtils.Direction.FORWARD);
                ArrayList loopsToSend = new ArrayList();
                // Backward points come first and forward points second, so the line runs through
                // fromIndex.
                loopsToSend.addAll(backward);
                loopsToSend.addAll(forward);
                accuracyLine.setPoints(loopsToSend);
            }
            ObjectAnimator objectAnimatorOfObject = ObjectAnimator.ofObject(animationData.marker, markerAnimator.positionProperty, markerAnimator.evaluator, new LatLng[]{animationData.from, animationData.to});
            objectAnimatorOfObject.setInterpolator(new LinearInterpolator());
            objectAnimatorOfObject.setDuration((long) animationData.timeForSegment);
            // Set before start, so the marker resumes partway along the segment instead of
            // starting at from.
            objectAnimatorOfObject.setCurrentFraction(animationData.fraction);
            objectAnimatorOfObject.addUpdateListener(new MarkerAnimationUpdateListener(markerAnimator, participantId));
            objectAnimatorOfObject.addListener(new MarkerAnimatorListener(markerAnimator, animationData));
            // Stored before start, so the next animate or clear for this participant can stop it.
            markerAnimator.animators.put(Long.valueOf(participantId), objectAnimatorOfObject);
            objectAnimatorOfObject.start();
        }
    }

    /** Removes every marker, accuracy circle and running animation; the same as clear(). */
    public final void clearMarkers() {
        clear();
    }

    public final void clear() {
        // Cleared first, so update listeners that still fire skip the camera move once map is
        // null.
        this.map = null;
        this.loops.clear();
        this.recentLoops.clear();
        LinkedHashMap<Long, ValueAnimator> animatorMap = this.animators;
        // Each map is emptied only after its loop finishes, so no entry is removed while it is
        // being iterated.
        for (Map.Entry<Long, ValueAnimator> entry : animatorMap.entrySet()) {
            ValueAnimator value = entry.getValue();
            if (value != null) {
                value.removeAllUpdateListeners();
            }
            if (value != null) {
                value.removeAllListeners();
            }
            if (value != null) {
                value.cancel();
            }
        }
        animatorMap.clear();
        LinkedHashMap<Long, Job> polylineMap = this.polylines;
        for (Map.Entry<Long, Job> polylineEntry : polylineMap.entrySet()) {
            polylineEntry.getValue().cancel(null);
        }
        polylineMap.clear();
        LinkedHashMap<Long, Marker> markerMap = this.markers;
        for (Map.Entry<Long, Marker> markerEntry : markerMap.entrySet()) {
            markerEntry.getValue().remove();
        }
        markerMap.clear();
        LinkedHashMap<Long, Polyline> circleMap = this.accuracyCircles;
        for (Map.Entry<Long, Polyline> circleEntry : circleMap.entrySet()) {
            Polyline circle = circleEntry.getValue();
            circle.getClass();
            circle.remove();
        }
        circleMap.clear();
    }
}
