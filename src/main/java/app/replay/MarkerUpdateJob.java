/*
 * A coroutine body that brings one participant's marker in the shared MapOverlayCache up to date.
 * A hidden participant loses its marker; a shown one has its existing marker moved, or gets a new
 * marker drawn from an inflated initials view. create copies every field into a new instance bound
 * to the given continuation, and invoke runs that copy's invokeSuspend.
 */
package app.replay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.replay4.ParticipantId;

import app.ui.binding.ParticipantMarkerBinding;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.maps.GoogleMap;

import hh.MarkerIconFactory;

import checks.Intrinsics;

import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ArityLambdaImpl;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MarkerUpdateJob extends ArityLambdaImpl implements Function2<Object, Object, Object> {
    public final Context context;
    public final int color;
    public final String initials;
    public final boolean visible;
    public final long markerId;
    public final int baseZIndex;
    public final LatLng position;
    public final MapOverlayCache state;

    public MarkerUpdateJob(MapOverlayCache mapOverlayCache, long j, int i, boolean z, LatLng latLng, Context context, int i2, String str, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.state = mapOverlayCache;
        this.markerId = j;
        this.baseZIndex = i;
        this.visible = z;
        this.position = latLng;
        this.context = context;
        this.color = i2;
        this.initials = str;
    }

    /** The job before it is started; {@link #create} gives the running copy. */
    public MarkerUpdateJob(MapOverlayCache mapOverlayCache, long j, int i, boolean z, LatLng latLng, Context context, int i2, String str) {
        this(mapOverlayCache, j, i, z, latLng, context, i2, str, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkerUpdateJob(this.state, this.markerId, this.baseZIndex, this.visible, this.position, this.context, this.color, this.initials, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so invoke must be called with a scope and
        // then a continuation.
        return ((MarkerUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(object);
        MapOverlayCache mapOverlayCache = this.state;
        long l10 = this.markerId;
        Marker marker = (Marker) mapOverlayCache.markers.get(new ParticipantId(l10));
        // An existing marker keeps its z-index; a new one is placed relative to its base index
        float z;
        if (marker != null) {
            z = marker.getZIndex();
        } else {
            // Example: baseZIndex 3 gives a new marker z-index 703.0.
            z = this.baseZIndex + 700f;
        }
        Unit unit = Unit.INSTANCE;
        Map linkedHashMap = mapOverlayCache.markers;
        boolean isMarkerShown = this.visible;
        // A hidden participant's marker is taken off the map and its entry removed, so a later
        // visible update creates a fresh marker with a new icon and z-index.
        if (!isMarkerShown) {
            if (marker != null) {
                marker.remove();
            }
            linkedHashMap.remove(new ParticipantId(l10));
            return unit;
        }

        LatLng latLng = this.position;
        // An existing marker only moves and takes the z-index read above; its icon is not redrawn,
        // so a new color or new initials appear only on a newly created marker.
        if (marker != null) {
            marker.setPosition(latLng);
            marker.setZIndex(z);
            marker.setVisible(isMarkerShown);
        } else {
            GoogleMap googleMap = mapOverlayCache.map;
            // With no map set, nothing is drawn or stored, and the next update tries again.
            if (googleMap != null) {
                com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                // The two anchor calls centre the icon on its position, horizontally and then
                // vertically, each keeping the other coordinate.
                markerOptions.anchor(0.5f, markerOptions.getAnchorV());
                markerOptions.anchor(markerOptions.getAnchorU(), 0.5f);
                markerOptions.position(latLng);
                markerOptions.zIndex(z);
                Context context = (Context) this.context;
                Intrinsics.q("context", context);
                String initials = this.initials;
                Intrinsics.q("initials", initials);
                // The icon comes from inflating the participant marker layout, tinting its frame
                // with color, writing the initials on a tinted text view, and turning the bitmap
                // that MarkerIconFactory makes from that view into the marker icon.
                MarkerIconFactory bitmapDescriptorFactory = new MarkerIconFactory(context);
                bitmapDescriptorFactory.setBackground(null);
                ParticipantMarkerBinding participantMarkerBinding = ParticipantMarkerBinding.inflateParticipantMarker(LayoutInflater.from(context));
                participantMarkerBinding.asFrameLayout().setBackgroundTintList(ColorStateList.valueOf(this.color));

                TextView textView = (TextView) participantMarkerBinding.initials;
                textView.setText(initials);
                textView.setTextColor(p0_2.Z(R.attr.colorOnBackground, context, "error"));
                textView.setBackgroundTintList(p0_2.d0(context, R.attr.backgroundColor));

                bitmapDescriptorFactory.setContentView(participantMarkerBinding.asFrameLayout());
                com.google.android.gms.maps.model.BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmapDescriptorFactory.makeIcon());
                markerOptions.icon(icon);
                markerOptions.visible(true);

                // If addMarker returns null, nothing is stored and the next update tries again;
                // the tag lets a marker on the map be traced back to its participant.
                Marker marker1 = googleMap.addMarker(markerOptions);
                if (marker1 != null) {
                    marker1.setTag(new ParticipantId(l10));
                    linkedHashMap.put(new ParticipantId(l10), marker1);
                }
            }
        }
        return unit;
    }
}
