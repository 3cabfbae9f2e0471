/*
 * Applies view-model data to the event detail sheet, with mode fixed at construction choosing what
 * an invoke call expects and which views it changes. Mode 0 rebuilds the sport chips from a Sport
 * list, modes 1 and 2 show or hide the following and race sections and feed their adapters, mode 3
 * tears down a binding, and any other mode draws race markers and frames the camera. Teardown and
 * the marker mode share the fragment's googleMap field: teardown clears and nulls it, and every
 * marker and camera step checks it for null, so drawing after teardown changes nothing on the map.
 * Every mode returns Unit.
 */
package app.eventdetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.lifecycle.v1;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.mylaps.eventapp.ljubljanamarathon.R;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import collections.CollectionUtils;
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding;
import app.telemetry.ViewVisibility;
import com.google.android.gms.dynamic.ObjectWrapper;
import kotlin.jvm.functions.Function1;
import checks.Intrinsics;
import kotlinx.coroutines.Job;
import app.map.MapOverlays;
import com.google.android.gms.maps.GoogleMap;
import nu.veldezo.event_core.components.SportChip;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import app.participants.ParticipantAdapter;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class EventDetailStateObserver implements Function1 {

    /**
     * 0 sports, 1 following participants, 2 race list, 3 binding teardown; any other value, such
     * as 4, places race markers on the map.
     */
    public final int mode;
    public final EventDetailBottomSheetFragment fragment;
    public EventDetailStateObserver(EventDetailBottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EventDetailBottomSheetFragment fragment = this.fragment;
        List<Sport> list;
        List list2;
        switch (mode) {
            case 0:
                list = (List) obj;
                KProperty[] classArrayArr = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // A null list throws here rather than being treated as empty.
                Intrinsics.checkNotNull(list);
                boolean isNotEmpty = true ^ list.isEmpty();
                // Old chips are removed only when a non-empty list arrives; an empty list leaves
                // them in place and just hides the container below.
                if (isNotEmpty) {
                    int[] referencedIds = fragment.getBinding().sportsFlow.getReferencedIds();
                    Intrinsics.checkNotNullExpressionValue("getReferencedIds(...)", referencedIds);
                    // Removes every view the Flow references before adding new chips, so repeated
                    // emissions replace the chips instead of stacking duplicates.
                    for (int i : referencedIds) {
                        View findViewById = fragment.getBinding().sportsContainer.findViewById(i);
                        FragmentEventDetailBottomSheetBinding binding2 = fragment.getBinding();
                        binding2.sportsContainer.removeView(findViewById);
                    }
                    ArrayList arrayList = new ArrayList();
                    for (Sport sport : list) {
                        // UNKNOWN sports get no chip; a list holding only UNKNOWN still shows the
                        // container, with no chips in it.
                        if (sport != Sport.UNKNOWN) {
                            Context requireContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue("requireContext(...)", requireContext);
                            SportChip sportChip = new SportChip(requireContext, null, 6);
                            sportChip.setSport(sport);
                            // Each chip's id is collected so the Flow is then pointed at exactly
                            // the chips added in this pass.
                            arrayList.add(Integer.valueOf(sportChip.getId()));
                            fragment.getBinding().sportsContainer.addView(sportChip);
                        }
                    }
                    fragment.getBinding().sportsFlow.setReferencedIds(CollectionUtils.toIntArray(arrayList));
                    // Passes the Flow to d_2.V with a LayoutRequestHandler in mode 0, whose code
                    // calls requestLayout on the Flow it receives.
                    androidx.camera.core.d_2.V(fragment.getBinding().sportsFlow, new LayoutRequestHandler(0));
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the section takes no space when there
                // are no sports.
                int i2 = list.isEmpty() ? 8 : 0;
                View sportsContainer = fragment.getBinding().sportsContainer;
                Intrinsics.checkNotNullExpressionValue("sportsContainer", sportsContainer);
                sportsContainer.setVisibility(i2);
                return unit;
            case 1:
                list2 = (List) obj;
                KProperty[] classArrayArr2 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNull(list2);
                View followingHeader = fragment.getBinding().followingHeader;
                Intrinsics.checkNotNullExpressionValue("followingHeader", followingHeader);
                // Header, list and divider of the following section share one rule: all three are
                // visible only for a non-empty list, so an empty list hides all three.
                followingHeader.setVisibility(!list2.isEmpty() ? 0 : 8);
                View followingRecycler = fragment.getBinding().followingRecycler;
                Intrinsics.checkNotNullExpressionValue("followingRecycler", followingRecycler);
                followingRecycler.setVisibility(!list2.isEmpty() ? 0 : 8);
                View followingDivider = fragment.getBinding().followingDivider;
                Intrinsics.checkNotNullExpressionValue("followingDivider", followingDivider);
                followingDivider.setVisibility(!list2.isEmpty() ? 0 : 8);
                // The list is handed to headerAdapter even when it is empty.
                ParticipantAdapter.submit$default(fragment.headerAdapter, list2, false, null, 6);
                return unit;
            case 2:
                list2 = (List) obj;
                KProperty[] classArrayArr3 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNull(list2);
                FragmentEventDetailBottomSheetBinding binding3 = fragment.getBinding();
                View raceHeader = binding3.raceHeader;
                Intrinsics.checkNotNullExpressionValue("raceHeader", raceHeader);
                raceHeader.setVisibility(!list2.isEmpty() ? 0 : 8);
                FragmentEventDetailBottomSheetBinding binding4 = fragment.getBinding();
                View raceRecycler = binding4.raceRecycler;
                Intrinsics.checkNotNullExpressionValue("raceRecycler", raceRecycler);
                raceRecycler.setVisibility(!list2.isEmpty() ? 0 : 8);
                FragmentEventDetailBottomSheetBinding binding5 = fragment.getBinding();
                View raceDivider = binding5.raceDivider;
                Intrinsics.checkNotNullExpressionValue("raceDivider", raceDivider);
                raceDivider.setVisibility(list2.isEmpty() ? 8 : 0);
                // The race adapter likewise receives the list on every emission, empty or not,
                // after the three race views are shown or hidden.
                fragment.raceAdapter.submitList(list2);
                return unit;
            case 3:
                // Receives the view binding itself rather than a data list.
                FragmentEventDetailBottomSheetBinding detailBinding = (FragmentEventDetailBottomSheetBinding) obj;
                KProperty[] classArrayArr4 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$this$viewBinding", detailBinding);
                ArrayList<Job> arrayList2 = fragment.headerAdapter.jobs;
                // Cancels every job the header adapter started, then clears the list so the same
                // jobs are not cancelled again and no stale ones remain.
                for (Job registerUserRunnable : arrayList2) {
                    registerUserRunnable.cancel(null);
                }
                arrayList2.clear();
                // Detaching the adapters drops the recyclers' references to them, so the adapters
                // held by the fragment are no longer attached to these views.
                detailBinding.raceRecycler.setAdapter(null);
                detailBinding.followingRecycler.setAdapter(null);
                GoogleMap map = fragment.googleMap;
                if (map != null) {
                    map.clear();
                }
                // Nulling googleMap makes the marker mode skip all map work afterwards, since each
                // of its map steps checks this field first.
                fragment.googleMap = null;
                return unit;
            default:
                list2 = (List) obj;
                KProperty[] classArrayArr5 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNull(list2);
                // Collects one point per race for camera framing: the first coordinate of the
                // race, if it has any.
                ArrayList arrayList3 = new ArrayList();
                for (Race race : (List<Race>) list2) {
                    LatLng latLng = (LatLng) CollectionUtils.firstOrNull(race.getCoordinates());
                    if (latLng != null) {
                        arrayList3.add(latLng);
                        GoogleMap map2 = fragment.googleMap;
                        if (map2 != null) {
                            // Draws two markers on each race point: a split-marker image centred
                            // on it, and a sport marker above it.
                            com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                            markerOptions.position(latLng);
                            Context requireContext2 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue("requireContext(...)", requireContext2);
                            Drawable drawable = com.bumptech.glide.d_2.n(requireContext2, R.drawable.ic_marker_split);
                            Bitmap bitmap;
                            // If the split-marker drawable cannot be loaded, the bitmap and then
                            // the icon passed to the marker are null.
                            if (drawable != null) {
                                bitmap = androidx.camera.core.d_2.Q(drawable, 0, 0, 7);
                            } else {
                                bitmap = null;
                            }
                            markerOptions.icon(bitmap != null ? BitmapDescriptorFactory.fromBitmap(bitmap) : null);
                            // Sets the horizontal anchor to 0.5 keeping the current vertical one,
                            // then the vertical to 0.5 keeping the new horizontal, which centres
                            // the icon on the point.
                            markerOptions.anchor(0.5f, markerOptions.getAnchorV());
                            markerOptions.anchor(markerOptions.getAnchorU(), 0.5f);
                            map2.addMarker(markerOptions);
                        }
                        GoogleMap map3 = fragment.googleMap;
                        if (map3 != null) {
                            com.google.android.gms.maps.model.MarkerOptions markerOptions2 = new com.google.android.gms.maps.model.MarkerOptions();
                            markerOptions2.position(latLng);
                            Context requireContext3 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue("requireContext(...)", requireContext3);
                            markerOptions2.icon(MapOverlays.createSportMarker(requireContext3, race.sport, true));
                            markerOptions2.anchor(0.5f, markerOptions2.getAnchorV());
                            // A vertical anchor of 1.0 puts the bottom edge of the sport icon on
                            // the point, so it sits above the centred split marker.
                            markerOptions2.anchor(markerOptions2.getAnchorU(), 1.0f);
                            map3.addMarker(markerOptions2);
                        }
                    }
                }
                // Falls back to the event's own location when no race had a coordinate, including
                // when the race list is empty.
                if (arrayList3.isEmpty()) {
                    Event event = (Event) fragment.getViewModel().event.getValue();
                    if (event != null) {
                        LatLng latLng = event.getLatLng();
                        if (latLng != null) {
                            // The event point is added for framing even with no races, but markers
                            // are drawn only when a first race exists to supply its sport.
                            arrayList3.add(latLng);
                            Race race2 = (Race) CollectionUtils.firstOrNull(list2);
                            if (race2 != null) {
                                GoogleMap map4 = fragment.googleMap;
                                if (map4 != null) {
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions3 = new com.google.android.gms.maps.model.MarkerOptions();
                                    markerOptions3.position(latLng);
                                    Context requireContext4 = fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue("requireContext(...)", requireContext4);
                                    Drawable drawable2 = com.bumptech.glide.d_2.n(requireContext4, R.drawable.ic_marker_split);
                                    Bitmap bitmap2;
                                    if (drawable2 != null) {
                                        bitmap2 = androidx.camera.core.d_2.Q(drawable2, 0, 0, 7);
                                    } else {
                                        bitmap2 = null;
                                    }
                                    markerOptions3.icon(bitmap2 != null ? BitmapDescriptorFactory.fromBitmap(bitmap2) : null);
                                    markerOptions3.anchor(0.5f, markerOptions3.getAnchorV());
                                    markerOptions3.anchor(markerOptions3.getAnchorU(), 0.5f);
                                    map4.addMarker(markerOptions3);
                                }
                                GoogleMap map5 = fragment.googleMap;
                                if (map5 != null) {
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions4 = new com.google.android.gms.maps.model.MarkerOptions();
                                    markerOptions4.position(latLng);
                                    Context requireContext5 = fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue("requireContext(...)", requireContext5);
                                    markerOptions4.icon(MapOverlays.createSportMarker(requireContext5, race2.sport, true));
                                    markerOptions4.anchor(0.5f, markerOptions4.getAnchorV());
                                    markerOptions4.anchor(markerOptions4.getAnchorU(), 1.0f);
                                    map5.addMarker(markerOptions4);
                                }
                            }
                        }
                    }
                }
                // With neither race coordinates nor an event location, the camera is left
                // unchanged.
                if (!arrayList3.isEmpty()) {
                    com.google.android.gms.maps.model.LatLngBounds.Builder boundsBuilder = new com.google.android.gms.maps.model.LatLngBounds.Builder();
                    for (LatLng latLng : (ArrayList<LatLng>) arrayList3) {
                        // The bounds grow to contain every collected point; a single point gives
                        // bounds of zero size.
                        boundsBuilder.include(latLng);
                    }
                    LatLngBounds bounds = boundsBuilder.build();
                    GoogleMap map6 = fragment.googleMap;
                    if (map6 != null) {
                        // Moves the camera with the update that d_2.q builds from the bounds and
                        // 24 dp converted to pixels by ViewVisibility.dpToPx.
                        map6.moveCamera(androidx.profileinstaller.d_2.q(bounds, ViewVisibility.dpToPx(24)));
                    }
                    GoogleMap map7 = fragment.googleMap;
                    if (map7 != null) {
                        CameraPosition position;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // moveCamera applies at once, so this position already reflects the
                            // bounds-based move above.
                            position = map7.getCameraPosition();
                        } catch (RemoteException e) {
                            // A RemoteException from the Maps service is rethrown as the unchecked
                            // RuntimeRemoteException.
                            throw new RuntimeRemoteException(e);
                        }
                        if (position != null) {
                            GoogleMap map8 = fragment.googleMap;
                            if (map8 != null) {
                                // Zoom out by 8 levels from the position that fits the bounds
                                float zoom = position.zoom - 8;
                                CameraUpdate cameraUpdate;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    // Example: a fitted zoom of 16 becomes zoom 8, so the framed
                                    // points end up in a much wider view.
                                    cameraUpdate = CameraUpdateFactory.zoomTo(zoom);
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
                                map8.moveCamera(cameraUpdate);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
