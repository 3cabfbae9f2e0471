/*
 * Stand-in for one map of Google Play services' map renderer (see MapsStandIn): the IGoogleMapDelegate
 * behind a GoogleMap. It draws nothing; it keeps the markers, polylines and circles that the app adds
 * and what the app sets on them, the camera, UiSettings, padding and listeners, calls each map-loaded
 * callback once, and passes a test's tap of a marker or of the map on to the app's listener.
 */
package stubs.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInMap {

    private final List<Kept> shapes = new ArrayList<>();
    private final Kept settings = new Kept("map", null);
    private final Kept uiSettings = new Kept("uiSettings", null);
    private final IGoogleMapDelegate delegate = MapsStandIn.proxy(IGoogleMapDelegate.class, this::call);
    private final IUiSettingsDelegate uiDelegate = MapsStandIn.proxy(IUiSettingsDelegate.class, (m, a) -> uiSettings.call(m, a));
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private LatLngBounds[] cameraBounds = new LatLngBounds[1];
    private int[] padding = new int[4];
    private View view;

    StandInMap() {
    }

    /** The shown markers (those not removed or cleared), in the order added. */
    public List<Kept> markers() {
        return shown("marker");
    }

    public List<Kept> polylines() {
        return shown("polyline");
    }

    public List<Kept> circles() {
        return shown("circle");
    }

    /** The camera after the app's last moveCamera or animateCamera. */
    public CameraPosition camera() {
        return camera;
    }

    /** The bounds of the last newLatLngBounds update that moved the camera, or null. */
    public LatLngBounds cameraBounds() {
        return cameraBounds[0];
    }

    /** What the app set on the map's UiSettings (e.g. get("mapToolbarEnabled")). */
    public Kept uiSettings() {
        return uiSettings;
    }

    /** What the app set on the map itself (map type, buildings, style, listeners...). */
    public Kept settings() {
        return settings;
    }

    /** left, top, right, bottom, as the app last set them. */
    public int[] padding() {
        return padding.clone();
    }

    /** The map's view, which shows nothing. */
    public View view() {
        return view;
    }

    /** Taps a marker as a user does: the app's marker click listener gets it; its answer, or false without a listener. */
    public boolean tapMarker(Kept marker) {
        Object listener = settings.get("onMarkerClickListener");
        // A real map, when no listener handles the tap or the listener answers false, also centres
        // the camera on the marker and opens its info window; here a tap only reaches the
        // listener, so the camera and the marker's infoWindowShown stay as they were.
        return listener != null && (Boolean) MapsStandIn.callBack(MapsStandIn.markerClicked, listener, marker.delegate);
    }

    /** Taps the map (not a marker) at a point: the app's map click listener gets it. */
    public void tapMap(LatLng point) {
        Object listener = settings.get("onMapClickListener");
        if (listener != null) {
            MapsStandIn.callBack(MapsStandIn.mapClicked, listener, point);
        }
    }

    void setOptions(GoogleMapOptions options) {
        if (options != null && options.getCamera() != null) {
            camera = options.getCamera();
        }
    }

    View newView(Context context) {
        view = new FrameLayout(context);
        return view;
    }

    /** A fragment's or view's delegate: the map, its ready callbacks, and the lifecycle, which changes nothing. */
    Object lifecycle(Method method, Object[] args) {
        switch (method.getName()) {
            case "getMap":
                return delegate;
            case "getMapAsync":
                MapsStandIn.post(() -> MapsStandIn.callBack(MapsStandIn.mapReady, args[0], delegate));
                return null;
            case "isReady":
                return true;
            default:
                return null;
        }
    }

    private Object call(Method method, Object[] args) throws Exception {
        switch (method.getName()) {
            case "addMarker":
                return add("marker", args[0], method.getReturnType());
            case "addPolyline":
                return add("polyline", args[0], method.getReturnType());
            case "addCircle":
                return add("circle", args[0], method.getReturnType());
            case "clear":
                for (Kept shape : shapes) {
                    shape.removed = true;
                }
                return null;
            case "moveCamera":
            case "animateCamera":
                move(args[0]);
                return null;
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                // A real map calls the callback only after the animation's duration, and calls
                // onCancel when another move or a stop interrupts it; here the camera takes its
                // end position at once, and the callback's answer is always posted, whatever the
                // app does next.
                move(args[0]);
                Object callback = args[args.length - 1];
                if (callback != null) {
                    MapsStandIn.post(() -> MapsStandIn.callBack(MapsStandIn.cameraFinished, callback));
                }
                return null;
            case "getCameraPosition":
                return camera;
            case "getUiSettings":
                return uiDelegate;
            case "setPadding":
                padding = new int[] {(Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]};
                return null;
            case "setOnMapLoadedCallback":
                if (args[0] != null) {
                    // The callback is posted once, as soon as it is set, whatever is on the map; a
                    // real map waits until the tiles and the shapes shown have finished rendering.
                    MapsStandIn.post(() -> MapsStandIn.callBack(MapsStandIn.mapLoaded, args[0]));
                }
                return null;
            case "snapshot":
            case "snapshotForTest":
                // nothing is drawn: a blank picture of the map's size
                Bitmap blank = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
                MapsStandIn.post(() -> MapsStandIn.callBack(MapsStandIn.snapshotReady, args[0], blank));
                return null;
            default:
                return settings.call(method, args);
        }
    }

    private Object add(String kind, Object options, Class<?> delegateType) throws Exception {
        Kept shape = new Kept(kind, delegateType);
        for (Method getter : options.getClass().getMethods()) {
            String name = getter.getName();
            if (getter.getParameterCount() == 0 && getter.getDeclaringClass() != Object.class && (name.startsWith("get") || name.startsWith("is"))) {
                shape.properties.put(Kept.property(name), Kept.kept(getter.invoke(options)));
            }
        }
        shapes.add(shape);
        return shape.delegate;
    }

    private void move(Object update) {
        camera = ((MapsStandIn.CameraMove) ObjectWrapper.unwrap((IObjectWrapper) update)).apply(camera, cameraBounds);
    }

    private List<Kept> shown(String kind) {
        List<Kept> shown = new ArrayList<>();
        for (Kept shape : shapes) {
            if (shape.kind.equals(kind) && !shape.removed) {
                shown.add(shape);
            }
        }
        return shown;
    }

    /**
     * A marker, polyline or circle (or the map's or its UiSettings' settings): the values that the app
     * gave it, by the name of their public getter without get or is ("position", "tag", "icon",
     * "zIndex", "visible", "points", "center", "radius", "color"...).
     */
    public static final class Kept {
        final String kind;
        final Map<String, Object> properties = new HashMap<>();
        final Object delegate;
        boolean removed;

        Kept(String kind, Class<?> delegateType) {
            this.kind = kind;
            this.delegate = delegateType == null ? null : MapsStandIn.proxy(delegateType, this::call);
        }

        public Object get(String property) {
            return properties.get(property);
        }

        /** A getter answers what was set, a setter keeps its value (a marker's icon as a MapsStandIn.Icon). */
        Object call(Method method, Object[] args) {
            String name = MapsStandIn.publicName(method);
            Class<?> returns = method.getReturnType();
            switch (name) {
                case "remove":
                    removed = true;
                    return null;
                case "equals":
                    return args[0] == delegate;
                case "hashCode":
                    return System.identityHashCode(this);
                case "getId":
                    return kind + System.identityHashCode(this);
                case "showInfoWindow":
                case "hideInfoWindow":
                    properties.put("infoWindowShown", name.equals("showInfoWindow"));
                    return null;
                default:
            }
            if (name.startsWith("set") && args != null) {
                properties.put(property(name), args.length == 1 ? kept(args[0]) : args);
                // Every setter that returns a boolean answers true, so setMapStyle reports success
                // even for a style that a real map would reject and answer false to.
                return returns == boolean.class ? Boolean.TRUE : null;
            }
            Object value = name.startsWith("get") || name.startsWith("is") ? properties.get(property(name)) : null;
            if (returns == IObjectWrapper.class) {
                return ObjectWrapper.wrap(value);
            }
            if (value != null || !returns.isPrimitive() || returns == void.class) {
                return value;
            }
            // An unset boolean getter answers false. This differs from a real map's UiSettings,
            // where zoom, scroll, tilt and rotate gestures, among others, start out enabled; a
            // test that reads these settings should expect false unless the app set them.
            if (returns == boolean.class) {
                return Boolean.FALSE;
            }
            if (returns == float.class) {
                return 0f;
            }
            return returns == double.class ? (Object) 0d : (Object) 0;
        }

        /** getZIndex, setZIndex, isVisible: zIndex, zIndex, visible. */
        static String property(String method) {
            String name = method.substring(method.startsWith("is") ? 2 : 3);
            return Character.toLowerCase(name.charAt(0)) + name.substring(1);
        }

        /** A value as kept: the object an IObjectWrapper or BitmapDescriptor stands for, a list copied. */
        static Object kept(Object value) {
            if (value instanceof BitmapDescriptor) {
                value = MapsStandIn.callBack(MapsStandIn.descriptorWrapper, value);
            }
            if (value instanceof IObjectWrapper) {
                return ObjectWrapper.unwrap((IObjectWrapper) value);
            }
            return value instanceof List ? new ArrayList<>((List<?>) value) : value;
        }

        @Override
        public String toString() {
            return kind + properties;
        }
    }
}
