/*
 * Keeps the map objects drawn for each replay participant, keyed by ParticipantId in insertion
 * order: markers on the current GoogleMap, one coroutine Job per participant in shapes, and marker
 * icons. MarkerUpdateJob reads map and reads and fills markers. removeMissing drops entries for
 * participants that are no longer active, and refresh clears all markers together with lastKey.
 */
package app.replay;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import app.replay4.ParticipantId;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.Job;

public final class MapOverlayCache {

    public final LinkedHashMap<ParticipantId, Marker> markers; // LinkedHashMap<ParticipantId, Marker>
    /**
     * Stays null until a map is set; while it is null, MarkerUpdateJob creates no new markers.
     */
    public GoogleMap map;
    public ParticipantId lastKey;

    public final LinkedHashMap<ParticipantId, Job> shapes;

    /** Marker icons drawn for the replay, by participant id (see ReplayMarkerIcons.rebuild). */
    public final LinkedHashMap<ParticipantId, BitmapDescriptor> icons = new LinkedHashMap<>();

    public MapOverlayCache() {
        this.shapes = new LinkedHashMap();
        this.markers = new LinkedHashMap();
    }


    public final void removeMissing(List activeIds) {
        LinkedHashMap shapes = this.shapes;
        Iterator it = shapes.keySet().iterator();
        // Keys are collected into a list first and removed afterwards, because removing from a
        // LinkedHashMap while iterating its key set throws ConcurrentModificationException.
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            long longValue = ((ParticipantId) next).value;

            // Each lookup builds a fresh ParticipantId from the value, so contains, get and remove
            // find entries only if ParticipantId compares by value.
            if (!activeIds.contains(new ParticipantId(longValue))) {
                arrayList.add(next);
            }
        }
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            ParticipantId participantId = (ParticipantId) iterator2.next();
            long longValue2 = participantId.value;

            Job rVar = (Job) shapes.get(new ParticipantId(longValue2));
            if (rVar != null) {
                // A participant that left has its job cancelled before its entry is dropped, so
                // work started for it stops too.
                rVar.cancel(null);
            }
            shapes.remove(new ParticipantId(longValue2));
        }


        LinkedHashMap markers = this.markers;
        Iterator it2 = markers.keySet().iterator();

        ArrayList arrayList2 = new ArrayList();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            long longValue3 = ((ParticipantId) next2).value;

            if (!activeIds.contains(new ParticipantId(longValue3))) {
                arrayList2.add(next2);
            }
        }
        Iterator iterator3 = arrayList2.iterator();
        while (iterator3.hasNext()) {
            ParticipantId participantId = (ParticipantId) iterator3.next();
            long longValue2 = participantId.value;

            Marker marker = (Marker) markers.get(new ParticipantId(longValue2));
            if (marker != null) {
                // Calling remove takes the marker off the map; dropping only the map entry would
                // leave it drawn.
                marker.remove();
            }
            markers.remove(new ParticipantId(longValue2));
        }
    }

    /**
     * Called once a new map is set: the markers drawn so far belong to the previous map, so they
     * are removed and forgotten, and the next marker update draws them again on this map.
     */
    public final void refresh(kotlin.Unit unit) {
        // Only markers and lastKey are reset; shapes and icons keep their entries.
        Iterator it = this.markers.values().iterator();
        while (it.hasNext()) {
            ((Marker) it.next()).remove();
        }
        this.markers.clear();
        this.lastKey = null;
    }
}
