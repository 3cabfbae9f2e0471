/*
 * Draws timing-loop markers and a route on a Google map, then frames the camera around the route.
 * drawOverlays clears the map and adds a marker for each visible TimingLoop. The icon comes from
 * createStartMarker, createSplitMarker or an inline finish builder. It then draws the path as a
 * polyline and fits the camera, either directly through fitCameraToPath or, when a root view is
 * given, through a CameraFitCallback. Every icon is made by inflating a layout, tinting it and
 * rendering it to a bitmap with MarkerIconGenerator. A null map turns the drawing and camera steps
 * into no-ops, but the optional callback still runs.
 */
package app.map;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.BackgroundImageBinding;
import app.util3.MediaUtils;
import com.google.android.gms.maps.CameraUpdate;
import colors.ColorResolver;
import colors.ContextColors;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.maps.GoogleMap;
import app.map.MarkerIconGenerator;
import checks.Intrinsics;
import app.event.DrawableIcons;
import app.telemetry.ViewVisibility;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.TimingLoop;

public final class MapOverlays {
    /**
     * Optional values are resolved from flags first. For example, flags 0x30 gives 24 dp padding
     * and a null root, whatever viewGroup holds. A null timelines or path fails the non-null
     * checks before the map is touched.
     */
    public static void drawOverlays(Context context, GoogleMap googleMapWrapper, List timelines, List path, ViewGroup viewGroup, boolean zoomTo, Function0 function, int flags) {
        // Bits of flags select the defaults for the optional arguments
        final int paddingDp = (flags & 0x10) != 0 ? 24 : 0;
        final ViewGroup root = (flags & 0x20) != 0 ? null : viewGroup;
        final boolean animate = (flags & 0x40) != 0;
        // Dark styling needs zoomTo true and bit 0x100 clear. So zoomTo true with flags 0x100
        // still gives isDarkMode false.
        final boolean isDarkMode = (flags & 0x100) == 0 && zoomTo;
        final boolean isHighlighted = (flags & 0x200) != 0;
        final Function0 function2 = (flags & 0x400) != 0 ? null : function;
        Intrinsics.checkNotNullParameter("timelines", timelines);
        Intrinsics.checkNotNullParameter("path", path);
        // Clearing first removes earlier markers and polylines, so repeated calls redraw rather
        // than stack overlays.
        if (googleMapWrapper != null) {
            googleMapWrapper.clear();
        }
        // Hidden loops are filtered out here and get no marker.
        final ArrayList list = new ArrayList();
        for (final Object next : timelines) {
            if (!((TimingLoop) next).isHidden) {
                list.add(next);
            }
        }
        for (final TimingLoop timingLoop : (List<TimingLoop>) list) {
            if (googleMapWrapper != null) {
                final MarkerOptions markerOptions = new MarkerOptions();
                com.google.android.gms.maps.model.BitmapDescriptor splitMarker;
                switch (timingLoop.type) {
                    case START: {
                        // Flags 4 leaves bit 0x2 clear, so the start icon's tint follows
                        // isDarkMode unchanged.
                        splitMarker = createStartMarker(context, isDarkMode, 4);
                        break;
                    }
                    case SPLIT: {
                        splitMarker = createSplitMarker(context, isDarkMode);
                        break;
                    }
                    case FINISH: {
                        final MarkerIconGenerator generator = new MarkerIconGenerator(context);
                        generator.setBackground(null);
                        // The finish icon is built inline. The marker_stop layout gets a dark tint
                        // or the primary colour, then is rendered to a bitmap.
                        final BackgroundImageBinding inflate = BackgroundImageBinding.bindWithFlag(LayoutInflater.from(context).inflate(R.layout.marker_stop, null, false));
                        ColorStateList valueOf;
                        if (isDarkMode) {
                            valueOf = DrawableIcons.darkTint();
                        } else {
                            valueOf = ColorStateList.valueOf(DrawableIcons.primaryColor());
                            Intrinsics.checkNotNullExpressionValue("valueOf(...)", valueOf);
                        }

                        inflate.backgroundImage.setImageTintList(valueOf);
                        generator.setContentView(inflate.rootView);
                        splitMarker = BitmapDescriptorFactory.fromBitmap(generator.createBitmap());
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // createSplitMarker can return null, and a null descriptor leaves the map's
                // default marker icon.
                if (splitMarker != null) {
                    markerOptions.icon(splitMarker);
                }
                markerOptions.position(new LatLng(timingLoop.latitude, timingLoop.longitude));
                // Each anchor call keeps the other coordinate. Together the two calls centre the
                // icon on the loop's position.
                markerOptions.anchor(0.5f, markerOptions.getAnchorV());
                markerOptions.anchor(markerOptions.getAnchorU(), 0.5f);
                // Markers sit at z-index 200, above the route polyline at 100, so they are drawn
                // on top of the line.
                markerOptions.zIndex(200.0f);
                markerOptions.title(timingLoop.name);
                final Marker marker = googleMapWrapper.addMarker(markerOptions);
                if (marker != null) {
                    // The tag lets code holding the marker read back its TimingLoop.
                    marker.setTag(timingLoop);
                }
            }
        }
        // An empty path draws no line and skips camera fitting entirely.
        if (!path.isEmpty()) {
            if (googleMapWrapper != null) {
                final PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(ViewVisibility.dpToPx(3));
                // Bit 0x200 switches the route from the primary colour to the highlight colour.
                final int n = (isHighlighted ? 1 : 0);
                int color;
                if (n != 0) {
                    color = DrawableIcons.highlightColor();
                } else {
                    color = DrawableIcons.primaryColor();
                }
                polylineOptions.color(color);
                final Iterator iterator2 = path.iterator();
                while (iterator2.hasNext()) {
                    polylineOptions.add((LatLng) iterator2.next());
                }
                polylineOptions.zIndex(100.0f);
                googleMapWrapper.addPolyline(polylineOptions);
            }
            // Bit 0x40 only decides whether the camera is fitted. The fit always passes false, so
            // the camera moves without animation.
            if (animate) {
                final int width = context.getResources().getDisplayMetrics().widthPixels;
                final int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
                // With a root view, fitting goes through CameraFitCallback, which prefers the
                // view's measured size and falls back to the display size. Without one, the full
                // display size is used immediately.
                if (root != null) {
                    androidx.camera.core.d_2.V(root, new CameraFitCallback(paddingDp, width, heightPixels, googleMapWrapper, path, false));
                } else {
                    fitCameraToPath(width, heightPixels, paddingDp, googleMapWrapper, path, false);
                }
            }
        }
        // The callback runs last, after all overlays and any immediate camera move.
        if (function2 != null) {
            function2.invoke();
        }
    }

    /**
     * The light flag picks the light split drawable. Returns null when the drawable cannot be
     * loaded or turned into a bitmap.
     */
    public static com.google.android.gms.maps.model.BitmapDescriptor createSplitMarker(Context context, boolean light) {
        final Drawable drawable = com.bumptech.glide.d_2.n(context, light ? R.drawable.ic_marker_split_light : R.drawable.ic_marker_split);
        com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = null;
        Bitmap bitmap;
        if (drawable != null) {
            bitmap = androidx.camera.core.d_2.Q(drawable, 0, 0, 7);
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return bitmapDescriptor;
    }

    /**
     * Builds a round sport badge showing the sport's icon. zoomTo decides which part carries the
     * sport colour and which carries the theme background colour.
     */
    public static com.google.android.gms.maps.model.BitmapDescriptor createSportMarker(Context context, Sport sport, boolean zoomTo) {
        Intrinsics.checkNotNullParameter("sport", sport);
        final MarkerIconGenerator generator = new MarkerIconGenerator(context);
        generator.setBackground(null);
        final View view = LayoutInflater.from(context).inflate(R.layout.marker_sport, null, false);
        final FrameLayout root = (FrameLayout) view;
        final ImageView icon = (ImageView) MediaUtils.findViewByIdRecursive(com.davemorrissey.labs.subscaleview.R.id.icon, view);
        if (icon != null) {
            final int color = sport.getColor(context);
            icon.setImageResource(sport.getIconRes());
            // With zoomTo false the badge is filled with the sport colour and the icon is tinted
            // with the theme background. zoomTo true inverts these.
            if (!zoomTo) {
                root.setBackgroundTintList(ColorStateList.valueOf(color));
                icon.setImageTintList(ColorStateList.valueOf(p0_2.a0(R.attr.backgroundColor, root)));
            }
            else {
                root.setBackgroundTintList(ColorStateList.valueOf(p0_2.a0(R.attr.backgroundColor, root)));
                icon.setImageTintList(ColorStateList.valueOf(color));
            }
            generator.setContentView(root);
            return BitmapDescriptorFactory.fromBitmap(generator.createBitmap());
        }
        // Reached only when the inflated layout lacks the icon view. The message names the missing
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.davemorrissey.labs.subscaleview.R.id.icon)));
    }

    public static com.google.android.gms.maps.model.BitmapDescriptor createStartMarker(Context context, boolean filledPrimary, int flags) {
        // Bit 0x2 forces filledPrimary to true; otherwise the caller's value stands.
        if ((flags & 0x2) != 0) {
            filledPrimary = true;
        }

        final MarkerIconGenerator generator = new MarkerIconGenerator(context);
        generator.setBackground(null);
        final BackgroundImageBinding inflate = BackgroundImageBinding.bind(LayoutInflater.from(context).inflate(R.layout.marker_start, null, false));
        ColorStateList valueOf;
        if (filledPrimary) {
            valueOf = DrawableIcons.lightTint();
        } else {
            // The primary tint needs DrawableIcons.context to be set beforehand. When it is null,
            // an uninitialized-property exception is thrown.
            final Application appContext = DrawableIcons.context;
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            final Object lock = ColorResolver.lock;
            valueOf = ColorStateList.valueOf(ContextColors.getColor(appContext, R.color.colorPrimary));
            Intrinsics.checkNotNullExpressionValue("valueOf(...)", valueOf);
        }

        inflate.backgroundImage.setImageTintList(valueOf);
        generator.setContentView(inflate.rootView);
        return BitmapDescriptorFactory.fromBitmap(generator.createBitmap());
    }

    /**
     * Does nothing when the path is empty or the map is null.
     */
    public static void fitCameraToPath(int width, int height, int paddingDp, GoogleMap map, List path, boolean animate) {
        Intrinsics.checkNotNullParameter("path", path);
        LatLngBounds bounds = null;
        if (!path.isEmpty()) {
            // The bounds grow to include every path point. A single point gives bounds of zero
            // size.
            final com.google.android.gms.maps.model.LatLngBounds.Builder boundsBuilder = new com.google.android.gms.maps.model.LatLngBounds.Builder();
            final Iterator iterator = path.iterator();
            while (iterator.hasNext()) {
                boundsBuilder.include((LatLng) iterator.next());
            }
            bounds = boundsBuilder.build();
        }
        if (bounds != null) {
            // Passing an explicit width and height lets the update be built before the map view is
            // laid out. The converted padding is applied on every side.
            final CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, width, height, ViewVisibility.dpToPx(paddingDp));
            if (animate) {
                if (map != null) {
                    map.animateCamera(update);
                }
            }
            else if (map != null) {
                map.moveCamera(update);
            }
        }
    }
}
