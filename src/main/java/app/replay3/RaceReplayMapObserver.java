/*
 * Map callbacks for the full-screen race replay, with kind fixed by which constructor is used.
 * Kind 0 receives a selected participant id, moves the camera to that participant's cached marker
 * when one exists, then passes the participant pager and a FragmentTask for the id to another
 * call. Kind 1 receives a follow flag and sets or clears the map's camera-move-started listener.
 */
package app.replay3;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import app.media.DispatchListener;

import channels.FragmentTask;

import kotlin.reflect.KProperty;

import kotlin.NoWhenBranchMatchedException;

import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;

import app.replay4.ParticipantId;

import kotlin.Unit;

public final class RaceReplayMapObserver
        implements Function1 {
    public final int kind;
    public final com.google.android.gms.maps.GoogleMap map;
    public final RaceReplayFullScreenFragment fragment;

    /**
     * Map-first argument order selects kind 1, which handles the follow flag.
     */
    public RaceReplayMapObserver(com.google.android.gms.maps.GoogleMap map, RaceReplayFullScreenFragment raceReplayFullScreenFragment) {
        this.kind = 1;
        this.map = map;
        this.fragment = raceReplayFullScreenFragment;
    }

    /**
     * Fragment-first argument order selects kind 0, which handles a selected participant id.
     */
    public RaceReplayMapObserver(RaceReplayFullScreenFragment raceReplayFullScreenFragment, com.google.android.gms.maps.GoogleMap map) {
        this.kind = 0;
        this.fragment = raceReplayFullScreenFragment;
        this.map = map;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LatLng position = null;
        RaceReplayFullScreenFragment raceReplayFullScreenFragment = this.fragment;
        com.google.android.gms.maps.GoogleMap map = this.map;
        switch (kind) {
            default: {
                Boolean following = (Boolean)object;
                KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
                je.d_2.q("$map", map);
                je.d_2.q("this$0", raceReplayFullScreenFragment);
                if (je.d_2.h(following, Boolean.TRUE)) {
                    // While the flag is set, a DispatchListener built with the fragment receives
                    // the map's camera-move-started events.
                    map.setOnCameraMoveStartedListener(new DispatchListener(17, raceReplayFullScreenFragment));
                    return unit;
                }
                // A value that passes neither check throws NoWhenBranchMatchedException and leaves
                // the current listener in place.
                if (!je.d_2.h(following, Boolean.FALSE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Passing null to setOnCameraMoveStartedListener removes the listener.
                map.setOnCameraMoveStartedListener(null);
                return unit;
            }
            case 0: 
        }
        Long id = (Long)object;
        KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
        je.d_2.q("this$0", raceReplayFullScreenFragment);
        je.d_2.q("$map", map);
        RaceReplayViewModel model = raceReplayFullScreenFragment.getReplayViewModel();
        // The id must be non-null; it is unboxed to a long to build the cache key.
        je.d_2.n(id);
        long longValue = id;
        // Markers are cached under ParticipantId keys, so the lookup wraps the same long id. A
        // participant with no cached marker gets no camera move.
        Marker marker = (Marker)model.markerCache.markers.get(new ParticipantId(longValue));
        if (marker != null) {
            position = marker.getPosition();
        }
        if (position != null) {
            map.animateCamera(androidx.profileinstaller.d_2.p(position));
        }
        // This runs whether or not a marker was found, so the pager task is sent for every id
        // received.
        androidx.camera.core.d_2.V(raceReplayFullScreenFragment.getBinding().participantPager, new FragmentTask(raceReplayFullScreenFragment, 4, id));
        return unit;
    }
}
