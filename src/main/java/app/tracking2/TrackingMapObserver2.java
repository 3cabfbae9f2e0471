/*
 * A single Kotlin-style callback whose `which` index picks one of eighteen observer bodies, each
 * reacting to one value pushed to the tracking map fragment. It updates that fragment's views, its
 * Google map (POI markers, the location circle, camera moves) and its view models. The cases share
 * mutable state through the fragment (`googleMap`, `bottomSheetBehavior`, `gifPlayer`) and through
 * the view models (`poiMarkers`, `locationCircle`, `currentParticipant`). Case 8 tears that state
 * down by nulling `googleMap` and `bottomSheetBehavior`, which is why the map and sheet cases
 * check both for null before using them.
 */
package app.tracking2;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.v1;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;
import nu.veldezo.shared.data.model.NetworkError;

import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding;
import app.binding.DetailsBinding;
import app.binding.LabelGroupBinding;
import app.binding.MainScreenBinding;
import app.binding.PoiMarkerBinding;
import collections.CollectionUtils2;
import app.compat.ColorCompat;
import colors.ColorResolver;
import app.event.ui.EventAlertDialogBuilder;
import app.event.list.ParticipantStats;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.ColorUtils;
import runtime.Checks;
import kotlin.Unit;
import app.main.continuations.TrackingPromptClickListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.map.MarkerIconGenerator;
import app.NewsletterPopupDirections;
import sorting.SortByOrder;
import app.theme.ThemeColors;
import app.telemetry.ViewVisibility;

/**
 * One instance is created per observed stream, and the index chosen at construction decides which
 * case handles every value passed to `invoke`.
 */
public final class TrackingMapObserver2 implements Function1 {
    // Selects which observer body runs in invoke
    public final int which;
    /**
     * The fragment whose binding, map, bottom sheet and view models every case reads or changes;
     * no case works without it.
     */
    public final TrackingMapFragment fragment;

    /**
     * The index must match the payload type of the stream it observes, because each case casts its
     * argument directly. For example, pairing index 4 with a stream of Booleans fails with a
     * ClassCastException on the first value. Any index outside 0 to 17 lands in the default
     * branch, which expects a NetworkError.
     */
    public TrackingMapObserver2(TrackingMapFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    /**
     * Always returns `Unit.INSTANCE`, so callers get nothing back and all effects happen on the
     * fragment, its map or its view models.
     */
    @Override
    public final Object invoke(Object object) {
        Unit result = Unit.INSTANCE;
        TrackingMapFragment trackingMapFragment = this.fragment;
        // Each case casts `object` to the type its stream emits and returns as soon as its work is
        // done, so no case falls through into another.
        switch (this.which) {
            case 0: {
                List list = (List) object;
                TrackingViewModel model = trackingMapFragment.getViewModel();
                // Builds an UpdateParticipantsTask from the current tracking view model and the
                // received list and hands it to a helper along with a value obtained from that
                // model. Nothing on screen changes directly in this case.
                com.bumptech.glide.e_2.Z(v1.N(model), null, null, new UpdateParticipantsTask(model, list, null), 3);
                return result;
            }
            case 1: {
                List items = (List) object;
                // The pager adapter receives the list returned by `sortedWith` with
                // SortByOrder(9), so pages follow that ordering rather than the order of the
                // incoming list.
                List sortedItems = CollectionUtils2.sortedWith((Iterable) items, new SortByOrder(9));
                ParticipantAdapter viewPagerAdapter = trackingMapFragment.viewPagerAdapter;
                viewPagerAdapter.submitList(sortedItems);
                return result;
            }
            case 2: {
                boolean visible = ((Boolean) object).booleanValue();
                View findParticipantsButton = trackingMapFragment.getBinding().findParticipantsButton;
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also gives up its
                // layout space.
                findParticipantsButton.setVisibility(visible ? 0 : 8);
                return result;
            }
            case 3: {
                // Ignores its payload and passes a new NewsletterPopupDirections(false, true) to a
                // helper together with the fragment's location provider; case 9 uses the same
                // helper.
                kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(trackingMapFragment.getLocationProvider(), new NewsletterPopupDirections(false, true));
                return result;
            }
            case 4: {
                GpsState gpsState = (GpsState) object;
                View txtStart = trackingMapFragment.getBinding().start;
                // The controls in this case use 4 (View.INVISIBLE) when hidden, so they keep their
                // layout space and the control row does not shift as buttons appear and disappear.
                txtStart.setVisibility(gpsState.startVisible ? 0 : 4);
                Group gpsEnabledGroup = trackingMapFragment.getBinding().gpsEnabledGroup;
                // The GPS-enabled and GPS-disabled groups need `gpsGroupsVisible` and differ only
                // on `isGpsEnabled()`, so at most one shows. For example, `gpsGroupsVisible` true
                // with GPS off gives the enabled group 4 and the disabled group 0, while
                // `gpsGroupsVisible` false hides both.
                gpsEnabledGroup.setVisibility(gpsState.gpsGroupsVisible && gpsState.isGpsEnabled() ? 0 : 4);
                Group gpsDisabledGroup = trackingMapFragment.getBinding().gpsDisabledGroup;
                gpsDisabledGroup.setVisibility(gpsState.gpsGroupsVisible && !gpsState.isGpsEnabled() ? 0 : 4);
                Group pauseGroup = trackingMapFragment.getBinding().pauseGroup;
                pauseGroup.setVisibility(gpsState.pauseVisible ? 0 : 4);
                Group resumeGroup = trackingMapFragment.getBinding().resumeGroup;
                resumeGroup.setVisibility(gpsState.resumeVisible ? 0 : 4);
                Group stopGroup = trackingMapFragment.getBinding().stopGroup;
                stopGroup.setVisibility(gpsState.stopVisible ? 0 : 4);
                View progressBar = trackingMapFragment.getBinding().trackingLoader;
                // Unlike the groups above, the loader and the content container use GONE (8), so
                // they take no space when hidden.
                progressBar.setVisibility(gpsState.loading ? 0 : 8);
                View cameraContainer = trackingMapFragment.getBinding().gpsTrackingContent;
                // The Idle state hides the whole GPS tracking content; every other state shows it.
                cameraContainer.setVisibility(gpsState instanceof Idle ? 8 : 0);
                // Location updates are started or stopped on every emission, so the latest state
                // alone decides, and repeated equal states repeat the same call.
                if (gpsState.locationUpdatesActive) {
                    trackingMapFragment.startLocationUpdates();
                    return result;
                }
                trackingMapFragment.stopLocationUpdates();
                return result;
            }
            case 5: {
                Dialog dialog = trackingMapFragment.gifPlayer;
                // `gifPlayer` holds the last dialog this case showed. A new prompt is built only
                // when none exists or the old one has been dismissed, so repeated emissions do not
                // stack dialogs.
                if (dialog == null || !dialog.isShowing()) {
                    Context context = trackingMapFragment.requireContext();
                    EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(context);
                    eventAlertDialogBuilder.setIcon(R.drawable.ic_signal, null);
                    eventAlertDialogBuilder.setTitle(trackingMapFragment.getString(R.string.you_are_not_sharing_your_location));
                    String description = trackingMapFragment.getString(R.string.enable_gps_location_description);
                    DetailsBinding dialogBinding = eventAlertDialogBuilder.binding;
                    dialogBinding.messageText.setText(description);
                    // The message container and the text are both made visible after the text is
                    // set; setting the text alone does not show it.
                    dialogBinding.messageContainer.setVisibility(0);
                    dialogBinding.messageText.setVisibility(0);
                    // The positive button is wired to TrackingMapDialogListener with index 2 on
                    // this fragment; the negative button gets a TrackingPromptClickListener(1).
                    eventAlertDialogBuilder.setPositiveButton(R.string.profile_setup_gps_enable_gps, new TrackingMapDialogListener(trackingMapFragment, 2));
                    eventAlertDialogBuilder.setNegativeButton(R.string.general_cancel, new TrackingPromptClickListener(1));
                    // Storing the shown dialog is what lets the check above detect it on the next
                    // emission.
                    trackingMapFragment.gifPlayer = eventAlertDialogBuilder.show();
                    return result;
                }
                return result;
            }
            case 6: {
                // Three state subtypes are handled. Any other subtype makes either chain throw
                // NoWhenBranchMatchedException before that chain's text is set.
                TrackingState trackingState = (TrackingState) object;
                FragmentTrackingMapBinding binding2 = trackingMapFragment.getBinding();
                String toolbar;
                // The first chain sets the large label from the countdown duration or from the
                // precomputed timer text of a started or finished run.
                if (trackingState instanceof Countdown) {
                    // The countdown duration is formatted by a helper with fixed extra arguments.
                    toolbar = kotlin.reflect.jvm.internal.impl.types.c_2.j(((Countdown) trackingState).duration, false, false, null, 31);
                } else if (trackingState instanceof StartedState) {
                    toolbar = ((StartedState) trackingState).timerText;
                } else {
                    if (!(trackingState instanceof FinishedState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    toolbar = ((FinishedState) trackingState).timerText;
                }
                binding2.labelText.setText(toolbar);
                FragmentTrackingMapBinding binding3 = trackingMapFragment.getBinding();
                String str;
                // The second chain builds the subtitle: a fixed string during the countdown,
                // otherwise the participant stats formatted for the current context.
                if (trackingState instanceof Countdown) {
                    str = trackingMapFragment.getString(R.string.gps_tracking_countdown_subtitle);
                } else if (trackingState instanceof StartedState) {
                    ParticipantStats stats = ((StartedState) trackingState).stats;
                    Context context2 = trackingMapFragment.requireContext();
                    str = stats.formatText(context2, ParticipantState.DURING);
                } else {
                    if (!(trackingState instanceof FinishedState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ParticipantStats stats2 = ((FinishedState) trackingState).stats;
                    Context context3 = trackingMapFragment.requireContext();
                    str = stats2.formatText(context3, null);
                }
                binding3.subtitleText.setText(str);
                return result;
            }
            case 7: {
                Boolean shareLocationEnabled = (Boolean) object;
                boolean enabled = shareLocationEnabled.booleanValue();
                TextView textView2 = trackingMapFragment.getBinding().start;
                // The tint is touched only when the enabled flag actually changes, so repeated
                // equal values skip the color-state-list lookups.
                if (enabled != textView2.isEnabled()) {
                    textView2.setEnabled(enabled);
                    // The tint is chosen after `setEnabled`, so it follows the new enabled state
                    // rather than the old one.
                    textView2.setBackgroundTintList(textView2.isEnabled() ? ColorResolver.getColorStateList(trackingMapFragment.requireContext(), R.color.gps_disabled) : ColorResolver.getColorStateList(trackingMapFragment.requireContext(), R.color.color_on_background_24));
                    return result;
                }
                return result;
            }
            case 8: {
                // Receives the binding being released and undoes the fragment's setup. 128 is
                // WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so the screen may turn off
                // again.
                FragmentTrackingMapBinding viewBinding = (FragmentTrackingMapBinding) object;
                trackingMapFragment.requireActivity().getWindow().clearFlags(128);
                BottomSheetBehavior bottomSheetBehavior = trackingMapFragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // The callback is detached before the behaviour reference is dropped, so the
                    // sheet no longer calls back into this fragment.
                    bottomSheetBehavior.removeBottomSheetCallback(trackingMapFragment.bottomSheetCallback);
                }
                trackingMapFragment.bottomSheetBehavior = null;
                viewBinding.viewPager.unregisterOnPageChangeCallback(trackingMapFragment.pageChangeCallback);
                // Unregistering the page callback and detaching the adapter frees the pager's
                // references to fragment objects.
                viewBinding.viewPager.setAdapter(null);
                // With `googleMap` null, the later map cases (11, 12, 13, 15) skip their map work
                // instead of touching a released map.
                trackingMapFragment.googleMap = null;
                return result;
            }
            case 9: {
                Participant participant = (Participant) object;
                // Passes the tracker built by `participant.createTracker()` to the same helper
                // that case 3 uses.
                kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(trackingMapFragment.getLocationProvider(), participant.createTracker());
                return result;
            }
            case 10: {
                GpsTrackingData gpsTrackingData = (GpsTrackingData) object;
                // The value is stored even when it is null, which clears the current GPS
                // participant. Only a non-null value also changes the tracking selection, so null
                // leaves the selected participant as it was.
                trackingMapFragment.getGpsViewModel().currentParticipant.setValue(gpsTrackingData);
                if (gpsTrackingData != null) {
                    trackingMapFragment.getViewModel().selectParticipant(gpsTrackingData.participantId);
                    return result;
                }
                return result;
            }
            case 11: {
                Boolean tileOverlaysVisible = (Boolean) object;
                // TRUE installs a TrackingMapCallbacks(…, 4) camera-move-started listener and
                // FALSE removes it. A null value matches neither and throws
                // NoWhenBranchMatchedException.
                if (Checks.areEqual(tileOverlaysVisible, Boolean.TRUE)) {
                    GoogleMap googleMapWrapper = trackingMapFragment.googleMap;
                    if (googleMapWrapper != null) {
                        googleMapWrapper.setOnCameraMoveStartedListener(new TrackingMapCallbacks(trackingMapFragment, 4));
                        return result;
                    }
                    return result;
                }
                if (!Checks.areEqual(tileOverlaysVisible, Boolean.FALSE)) {
                    throw new NoWhenBranchMatchedException();
                }
                GoogleMap googleMapWrapper2 = trackingMapFragment.googleMap;
                if (googleMapWrapper2 != null) {
                    googleMapWrapper2.setOnCameraMoveStartedListener(null);
                    return result;
                }
                return result;
            }
            case 12: {
                PoiData data = (PoiData) object;
                FragmentTrackingMapBinding binding4 = trackingMapFragment.getBinding();
                boolean showPois = data.showPois;
                ImageView poiButton = binding4.fab3;
                ColorStateList buttonTint;
                // The POI button is tinted with the accent color while POIs are shown, otherwise
                // with the theme's colorOnBackground resolved against the button.
                if (showPois) {
                    buttonTint = ThemeColors.accentColorStateList();
                } else {
                    buttonTint = ColorStateList.valueOf(com.google.android.gms.measurement.internal.p0_2.a0(R.attr.colorOnBackground, poiButton));
                }
                poiButton.setImageTintList(buttonTint);
                ArrayList<Marker> markers = trackingMapFragment.getViewModel().poiMarkers;
                // Every marker from the previous emission is taken off the map and the list is
                // emptied, so `poiMarkers` only ever holds markers for the latest POI data.
                for (Marker oldMarker : markers) {
                    oldMarker.remove();
                }
                markers.clear();
                Iterator iterator = ((Iterable) data.pois).iterator();
                while (iterator.hasNext()) {
                    Poi poi = (Poi) iterator.next();
                    LatLng latLng = new LatLng(poi.latitude, poi.longitude);
                    Poi selected = data.selectedPoi;
                    LatLng selectedLatLng = selected != null ? new LatLng(selected.latitude, selected.longitude) : null;
                    // Selection is matched by coordinates, not identity, so two POIs at the same
                    // latitude and longitude are both drawn as selected.
                    boolean isSelected = Checks.areEqual(latLng, selectedLatLng);
                    // With no map (for example after case 8), the loop adds nothing and
                    // `poiMarkers` stays empty.
                    GoogleMap googleMapWrapper3 = trackingMapFragment.googleMap;
                    if (googleMapWrapper3 != null) {
                        com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                        markerOptions.position(new LatLng(poi.latitude, poi.longitude));
                        // The selected marker gets the highest possible z-index so it draws over
                        // everything. Others use 600, above the location circle's 300 from case
                        // 13.
                        markerOptions.zIndex(isSelected ? Float.MAX_VALUE : 600.0f);
                        Context context4 = trackingMapFragment.requireContext();
                        MarkerIconGenerator iconGenerator = new MarkerIconGenerator(context4);
                        // With a null background, only the inflated marker layout is drawn into
                        // the bitmap.
                        iconGenerator.setBackground(null);
                        PoiMarkerBinding markerBinding = PoiMarkerBinding.inflate(LayoutInflater.from(context4));
                        // The inner icon tint comes from the theme's backgroundColor, resolved
                        // against the freshly inflated marker root.
                        ColorStateList iconTint = ColorStateList.valueOf(com.google.android.gms.measurement.internal.p0_2.a0(R.attr.backgroundColor, markerBinding.getRoot()));
                        ColorStateList pinTint;
                        if (isSelected) {
                            pinTint = ThemeColors.accentColorStateList();
                        } else {
                            Application appContext = app.event.DrawableIcons.context;
                            pinTint = ColorStateList.valueOf(ColorCompat.getColor(appContext, R.color.colorPrimary));
                        }
                        ((ImageView) markerBinding.markerBackground).setImageTintList(pinTint);
                        View poiPin = markerBinding.markerIcon;
                        Icon icon = poi.icon;
                        if (icon != null) {
                            ((ImageView) poiPin).setImageResource(icon.getImageRes());
                        }
                        ((ImageView) poiPin).setImageTintList(iconTint);
                        iconGenerator.setContentView(markerBinding.getRoot());
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
                        // Together these two calls anchor the icon at (0.5, 1.0), the bottom
                        // centre of the bitmap, so the pin's tip sits on the POI coordinate; each
                        // call keeps the other axis unchanged.
                        markerOptions.anchor(0.5f, markerOptions.getAnchorV());
                        markerOptions.anchor(markerOptions.getAnchorU(), 1.0f);
                        // Every POI gets a marker, but with `showPois` false only the selected one
                        // is visible, so the selection stays on the map when POIs are toggled off.
                        markerOptions.visible(data.showPois || isSelected);
                        Marker contactPoi = googleMapWrapper3.addMarker(markerOptions);
                        // Only markers the map actually returns are tagged with their Poi and
                        // tracked, so the next emission removes exactly those.
                        if (contactPoi != null) {
                            contactPoi.setTag(poi);
                            trackingMapFragment.getViewModel().poiMarkers.add(contactPoi);
                        }
                    }
                }
                Poi selectedPoi = data.selectedPoi;
                // With no selected POI, the sheet is set to state 5
                // (BottomSheetBehavior.STATE_HIDDEN) and the case ends.
                if (selectedPoi == null) {
                    BottomSheetBehavior bottomSheetBehavior = trackingMapFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setState(5);
                    }
                    return result;
                }
                FragmentTrackingMapBinding binding5 = trackingMapFragment.getBinding();
                Context context5 = trackingMapFragment.getContext();
                // When the fragment has no context, the case stops after the markers are drawn,
                // leaving the sheet's content and state unchanged.
                if (context5 == null) {
                    return result;
                }
                LabelGroupBinding labelGroupBinding = binding5.includedBinding;
                labelGroupBinding.thirdLabel.setText(selectedPoi.name);
                String subtitle = selectedPoi.getSubtitle(context5);
                TextView subtitleLabel = labelGroupBinding.subtitleLabel;
                subtitleLabel.setText(subtitle);
                // An empty subtitle or description is hidden with GONE, so the sheet has no blank
                // line.
                subtitleLabel.setVisibility(subtitle.length() > 0 ? 0 : 8);
                TextView descriptionLabel = labelGroupBinding.descriptionLabel;
                String description = selectedPoi.description;
                descriptionLabel.setText(description);
                descriptionLabel.setVisibility(description.length() > 0 ? 0 : 8);
                BottomSheetBehavior bottomSheetBehavior = trackingMapFragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, which opens the sheet with
                    // the POI details.
                    bottomSheetBehavior.setState(3);
                }
                // Showing a POI clears the participant selection, so only one kind of item is in
                // focus.
                trackingMapFragment.getViewModel().selectParticipant(null);
                GoogleMap googleMapWrapper = trackingMapFragment.googleMap;
                if (googleMapWrapper != null) {
                    LatLng latLng2 = new LatLng(selectedPoi.latitude, selectedPoi.longitude);
                    // The camera is animated to the selected POI's coordinates.
                    googleMapWrapper.animateCamera(androidx.profileinstaller.d_2.p(latLng2));
                }
                return result;
            }
            case 13: {
                LatLng latLng3 = (LatLng) object;
                // A null position or a missing map leaves this null, so the old circle is still
                // removed and the view model's circle becomes null.
                com.google.android.gms.maps.model.Circle circle = null;
                if (latLng3 != null) {
                    GoogleMap googleMapWrapper4 = trackingMapFragment.googleMap;
                    if (googleMapWrapper4 != null) {
                        com.google.android.gms.maps.model.CircleOptions circleOptions = new com.google.android.gms.maps.model.CircleOptions();
                        circleOptions.strokeWidth(10.0f);
                        // The first stroke, fill and z-index values are overwritten by the later
                        // calls. The final circle has a 1 dp accent stroke, an accent fill with
                        // alpha 51 of 255 (about 20% opacity) and z-index 300, under the POI
                        // markers.
                        circleOptions.strokeColor(-16777216);
                        circleOptions.fillColor(0);
                        circleOptions.zIndex(0.0f);
                        circleOptions.visible(true);
                        circleOptions.clickable(false);
                        circleOptions.strokePattern(null);
                        // The Maps API takes the circle radius in metres, so the ring spans 250 m
                        // around the position.
                        circleOptions.radius(250.0d);
                        circleOptions.center(latLng3);
                        circleOptions.fillColor(ColorUtils.setAlphaComponent(ThemeColors.accentColor(), 51));
                        circleOptions.strokeWidth(ViewVisibility.dpToPx(1));
                        circleOptions.strokeColor(ThemeColors.accentColor());
                        circleOptions.zIndex(300.0f);
                        // Adds the circle through the map delegate's binder (transaction 35)
                        circle = googleMapWrapper4.addCircle(circleOptions);
                    }
                }
                GpsTrackingViewModel gpsViewModel = trackingMapFragment.getGpsViewModel();
                // The previous circle lives in the GPS view model, not the fragment, and is
                // removed only after the new one has been added.
                com.google.android.gms.maps.model.Circle previousCircle = gpsViewModel.locationCircle;
                if (previousCircle != null) {
                    // Removes the previous circle (transaction 1)
                    previousCircle.remove();
                }
                gpsViewModel.locationCircle = circle;
                return result;
            }
            case 14: {
                Boolean poiListVisible = (Boolean) object;
                View participantPagerContainer = trackingMapFragment.getBinding().participantPagerContainer;
                // Shows the participant pager container for TRUE and removes it from the layout
                // (GONE) for FALSE.
                participantPagerContainer.setVisibility(poiListVisible.booleanValue() ? 0 : 8);
                return result;
            }
            case 15: {
                Location it = (Location) object;
                // Animates the camera to the received location, and only while the fragment still
                // holds a map.
                GoogleMap googleMapWrapper5 = trackingMapFragment.googleMap;
                if (googleMapWrapper5 != null) {
                    LatLng point = new LatLng(it.getLatitude(), it.getLongitude());
                    googleMapWrapper5.animateCamera(androidx.profileinstaller.d_2.p(point));
                    return result;
                }
                return result;
            }
            case 16: {
                NetworkError it2 = (NetworkError) object;
                // The payload is ignored; the fragment shows its generic network error.
                trackingMapFragment.showNetworkError();
                return result;
            }
            case 17: {
                NetworkError it3 = (NetworkError) object;
                // Handles a second error stream exactly like case 16.
                trackingMapFragment.showNetworkError();
                return result;
            }
            default: {
                NetworkError it4 = (NetworkError) object;
                // Catches index 17's sibling streams and every index outside 0 to 17, all handled
                // like case 16.
                trackingMapFragment.showNetworkError();
                return result;
            }
        }
    }
}
