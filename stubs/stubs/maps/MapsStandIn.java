/*
 * Stand-in for Google Play services' map renderer: the maps module that the maps SDK
 * (play-services-maps, which the app uses as it is) loads from Google Play services on a phone, and
 * which this machine lacks. It draws nothing. The test runner installs it before each test
 * (AppTestRunner), as a phone has it, not the app.
 *
 * It hands the SDK its creator through the SDK's own cache (zzcc), which the SDK reads before it
 * looks for Google Play services, so that SupportMapFragment.getMapAsync, maps-ktx's awaitMap,
 * MapView and MapsInitializer all run through the real SDK, which builds its GoogleMap with the
 * public constructor over the IGoogleMapDelegate made here. Each map (StandInMap) keeps what the app
 * gives it: its markers, polylines and circles, its camera, UiSettings, padding and listeners, and a
 * test reads them back (maps(), mapIn(view)) and taps a marker or the map.
 *
 * The delegates are java.lang.reflect.Proxy objects. The public interfaces (IGoogleMapDelegate,
 * IMapFragmentDelegate, ...) are answered by their method names; the SDK's obfuscated ones by the
 * table below, which install() checks against the SDK's public classes, so that another SDK version
 * fails loudly here instead of drawing the wrong things.
 */
package stubs.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapsStandIn {

    static final String SDK = "play-services-maps 19.0.0";

    /** The SDK's obfuscated delegates and, for each of their methods, the method of the public class that calls it. */
    private static final String[][] SHAPE_METHODS = {
        {"com.google.android.gms.internal.maps.zzah", "com.google.android.gms.maps.model.Marker",
            "zzd getAlpha", "zze getRotation", "zzf getZIndex", "zzg hashCode", "zzi getTag", "zzj getPosition",
            "zzk getId", "zzl getSnippet", "zzm getTitle", "zzn hideInfoWindow", "zzo remove", "zzp setAlpha",
            "zzq setAnchor", "zzr setDraggable", "zzs setFlat", "zzt setIcon", "zzv setInfoWindowAnchor",
            "zzw setPosition", "zzx setRotation", "zzy setSnippet", "zzz setTag", "zzA setTitle", "zzB setVisible",
            "zzC setZIndex", "zzD showInfoWindow", "zzE equals", "zzF isDraggable", "zzG isFlat",
            "zzH isInfoWindowShown", "zzI isVisible"},
        {"com.google.android.gms.internal.maps.zzap", "com.google.android.gms.maps.model.Polyline",
            "zzd getWidth", "zze getZIndex", "zzf getColor", "zzg getJointType", "zzh hashCode", "zzi getTag",
            "zzj getEndCap", "zzk getStartCap", "zzl getId", "zzm getPattern", "zzn getPoints", "zzo getSpans",
            "zzp remove", "zzq setClickable", "zzr setColor", "zzs setEndCap", "zzt setGeodesic", "zzu setJointType",
            "zzv setPattern", "zzw setPoints", "zzx setSpans", "zzy setStartCap", "zzz setTag", "zzA setVisible",
            "zzB setWidth", "zzC setZIndex", "zzD equals", "zzE isClickable", "zzF isGeodesic", "zzG isVisible"},
        {"com.google.android.gms.internal.maps.zzl", "com.google.android.gms.maps.model.Circle",
            "zzd getRadius", "zze getStrokeWidth", "zzf getZIndex", "zzg getFillColor", "zzh getStrokeColor",
            "zzi hashCode", "zzj getTag", "zzk getCenter", "zzl getId", "zzm getStrokePattern", "zzn remove",
            "zzo setCenter", "zzp setClickable", "zzq setFillColor", "zzr setRadius", "zzs setStrokeColor",
            "zzt setStrokePattern", "zzu setStrokeWidth", "zzv setTag", "zzw setVisible", "zzx setZIndex",
            "zzy equals", "zzz isClickable", "zzA isVisible"},
        {"com.google.android.gms.internal.maps.zzi", "com.google.android.gms.maps.model.BitmapDescriptorFactory",
            "zzd defaultMarker", "zze defaultMarker", "zzf fromAsset", "zzg fromBitmap", "zzh fromFile",
            "zzi fromPath", "zzj fromPinConfig", "zzk fromResource"},
    };

    /** The public name of each obfuscated method of the delegates above, by interface. */
    private static final Map<Class<?>, Map<String, String>> PUBLIC_NAMES = new HashMap<>();

    /** The SDK's obfuscated creator (ICreator), its cache in zzcc, and the callbacks that it hands the delegates. */
    static Class<?> creator;
    static Field cachedCreator;
    static Method mapReady;       // zzat: OnMapReadyCallback
    static Method mapLoaded;      // zzap: OnMapLoadedCallback
    static Method markerClicked;  // zzav: OnMarkerClickListener
    static Method mapClicked;     // zzan: OnMapClickListener
    static Method cameraFinished; // zzd: CancelableCallback.onFinish
    static Method snapshotReady;  // zzbw: SnapshotReadyCallback
    static Method descriptorWrapper; // BitmapDescriptor's IObjectWrapper

    private static final List<StandInMap> MAPS = new ArrayList<>();

    private MapsStandIn() {
    }

    /** Checks the SDK's names and hands the SDK a new renderer (no maps yet), as each test is a new device. */
    public static void install() throws ReflectiveOperationException {
        ClassLoader sdk = MapsInitializer.class.getClassLoader();
        for (String[] table : SHAPE_METHODS) {
            Class<?> delegate = Class.forName(table[0], false, sdk);
            Class<?> publicClass = Class.forName(table[1], false, sdk);
            Map<String, String> names = new HashMap<>();
            for (int i = 2; i < table.length; i++) {
                String[] pair = table[i].split(" ");
                check(delegate, pair[0], publicClass, pair[1]);
                names.put(pair[0], pair[1]);
            }
            PUBLIC_NAMES.put(delegate, names);
        }
        creator = Class.forName("com.google.android.gms.maps.internal.zzf", false, sdk);
        sdkMethod(creator, "zze", ICameraUpdateFactoryDelegate.class);
        sdkMethod(creator, "zzf", IMapFragmentDelegate.class, IObjectWrapper.class);
        sdkMethod(creator, "zzg", IMapViewDelegate.class, IObjectWrapper.class, GoogleMapOptions.class);
        sdkMethod(creator, "zzj", Class.forName(SHAPE_METHODS[3][0], false, sdk));
        Class<?> cache = Class.forName("com.google.android.gms.maps.internal.zzcc", false, sdk);
        cachedCreator = cache.getDeclaredField("zzc");
        if (cachedCreator.getType() != creator || !Modifier.isStatic(cachedCreator.getModifiers())) {
            throw new IllegalStateException(cache.getName() + ".zzc is not the cached creator of " + SDK);
        }
        sdkMethod(creator, "zzd", int.class);
        mapReady = sdkMethod(callback("zzat"), "zzb", void.class, IGoogleMapDelegate.class);
        mapLoaded = sdkMethod(callback("zzap"), "zzb", void.class);
        markerClicked = sdkMethod(callback("zzav"), "zzb", boolean.class, Class.forName(SHAPE_METHODS[0][0], false, sdk));
        mapClicked = sdkMethod(callback("zzan"), "zzb", void.class, LatLng.class);
        cameraFinished = sdkMethod(callback("zzd"), "zzc", void.class);
        snapshotReady = sdkMethod(callback("zzbw"), "zzb", void.class, android.graphics.Bitmap.class);
        descriptorWrapper = sdkMethod(BitmapDescriptor.class, "zza", IObjectWrapper.class);
        IMapFragmentDelegate.class.getMethod("getMapAsync", mapReady.getDeclaringClass());
        IMapViewDelegate.class.getMethod("getMapAsync", mapReady.getDeclaringClass());
        IGoogleMapDelegate.class.getMethod("setOnMapLoadedCallback", mapLoaded.getDeclaringClass());
        IGoogleMapDelegate.class.getMethod("setOnMarkerClickListener", markerClicked.getDeclaringClass());
        IGoogleMapDelegate.class.getMethod("setOnMapClickListener", mapClicked.getDeclaringClass());
        IGoogleMapDelegate.class.getMethod("animateCameraWithCallback", IObjectWrapper.class, cameraFinished.getDeclaringClass());
        IGoogleMapDelegate.class.getMethod("snapshot", snapshotReady.getDeclaringClass(), IObjectWrapper.class);

        MAPS.clear();
        cachedCreator.setAccessible(true);
        cachedCreator.set(null, proxy(creator, MapsStandIn::create));
    }

    /** The maps that the app has created since the test began, in order. */
    public static List<StandInMap> maps() {
        return new ArrayList<>(MAPS);
    }

    /** The map whose view lies under the given view (a screen's), or null. */
    public static StandInMap mapIn(View screen) {
        StandInMap found = null;
        for (StandInMap map : MAPS) {
            for (View view = map.view(); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view == screen) {
                    found = map;
                }
            }
        }
        return found;
    }

    /** A marker's icon, as BitmapDescriptorFactory made it: the factory method and its argument (a hue, a bitmap, a resource id...). */
    public static final class Icon {
        public final String factory;
        public final Object argument;

        Icon(String factory, Object argument) {
            this.factory = factory;
            this.argument = argument;
        }

        @Override
        public String toString() {
            return factory + "(" + (argument == null ? "" : argument) + ")";
        }
    }

    /** The creator (ICreator): the fragment's and the view's map delegates, and the camera update and bitmap descriptor factories. */
    private static Object create(Method method, Object[] args) {
        Class<?> made = method.getReturnType();
        if (made == IMapFragmentDelegate.class) {
            StandInMap map = newMap(null);
            return proxy(IMapFragmentDelegate.class, (m, a) -> {
                switch (m.getName()) {
                    case "onInflate":
                        map.setOptions((GoogleMapOptions) a[1]);
                        return null;
                    case "onCreateView":
                        LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                        return ObjectWrapper.wrap(map.newView(inflater.getContext()));
                    default:
                        return map.lifecycle(m, a);
                }
            });
        }
        if (made == IMapViewDelegate.class) {
            StandInMap map = newMap((GoogleMapOptions) args[1]);
            map.newView((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
            return proxy(IMapViewDelegate.class, (m, a) -> m.getName().equals("getView") ? ObjectWrapper.wrap(map.view()) : map.lifecycle(m, a));
        }
        if (made == ICameraUpdateFactoryDelegate.class) {
            return proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(new CameraMove(m.getName(), a)));
        }
        if (made == int.class) {
            return 2; // the renderer: LATEST
        }
        if (PUBLIC_NAMES.containsKey(made)) {
            Map<String, String> factory = PUBLIC_NAMES.get(made);
            return proxy(made, (m, a) -> ObjectWrapper.wrap(new Icon(factory.get(m.getName()), a == null ? null : a[0])));
        }
        return null; // street view, and the calls that hand it the SDK's resources and version
    }

    private static StandInMap newMap(GoogleMapOptions options) {
        StandInMap map = new StandInMap();
        map.setOptions(options);
        MAPS.add(map);
        return map;
    }

    /** One camera update of CameraUpdateFactory, applied to a camera when the app moves or animates the map with it. */
    static final class CameraMove {
        private final String update;
        private final Object[] args;

        CameraMove(String update, Object[] args) {
            this.update = update;
            this.args = args;
        }

        /** The new camera position; bounds, of newLatLngBounds, are kept apart. */
        CameraPosition apply(CameraPosition camera, LatLngBounds[] bounds) {
            CameraPosition.Builder moved = CameraPosition.builder(camera);
            switch (update) {
                case "newCameraPosition":
                    return (CameraPosition) args[0];
                case "newLatLng":
                    return moved.target((LatLng) args[0]).build();
                case "newLatLngZoom":
                    return moved.target((LatLng) args[0]).zoom((Float) args[1]).build();
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize":
                    bounds[0] = (LatLngBounds) args[0];
                    return moved.target(bounds[0].getCenter()).build();
                case "zoomTo":
                    return moved.zoom((Float) args[0]).build();
                case "zoomBy":
                case "zoomByWithFocus":
                    return moved.zoom(camera.zoom + (Float) args[0]).build();
                case "zoomIn":
                    return moved.zoom(camera.zoom + 1).build();
                case "zoomOut":
                    return moved.zoom(camera.zoom - 1).build();
                default: // scrollBy: no pixels here
                    return camera;
            }
        }
    }

    interface Calls {
        Object call(Method method, Object[] args) throws Exception;
    }

    /** A delegate of the given interface whose calls go to calls; asBinder and Object's methods answer as a local object. */
    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Calls calls) {
        InvocationHandler handler = (self, method, args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return null;
                case "hashCode":
                    if (method.getDeclaringClass() == Object.class) return System.identityHashCode(self);
                    break;
                case "equals":
                    if (method.getDeclaringClass() == Object.class) return self == args[0];
                    break;
                case "toString":
                    if (method.getDeclaringClass() == Object.class) return "stand-in " + type.getName();
                    break;
                default:
            }
            return calls.call(method, args);
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /** The public name of an obfuscated delegate's method (the method's own name on the public interfaces). */
    static String publicName(Method method) {
        Map<String, String> names = PUBLIC_NAMES.get(method.getDeclaringClass());
        return names == null ? method.getName() : names.get(method.getName());
    }

    /** Calls the SDK's callback (one of the methods checked on install). */
    static Object callBack(Method callback, Object target, Object... args) {
        try {
            return callback.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() instanceof RuntimeException ? e.getCause() : e);
        }
    }

    /** Runs on the main thread later, as the renderer answers the app. */
    static void post(Runnable later) {
        new Handler(Looper.getMainLooper()).post(later);
    }

    private static Class<?> callback(String name) throws ClassNotFoundException {
        return Class.forName("com.google.android.gms.maps.internal." + name, false, MapsInitializer.class.getClassLoader());
    }

    private static Method sdkMethod(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            Method method = owner.getMethod(name, params);
            if (method.getReturnType() == returns) {
                return method;
            }
        } catch (NoSuchMethodException e) {
            // reported below
        }
        throw new IllegalStateException(owner.getName() + "." + name + " is not the method of " + SDK + " that the map stand-in knows");
    }

    /** The obfuscated method takes and gives what the public class's method does (an IObjectWrapper standing for any object). */
    private static void check(Class<?> delegate, String name, Class<?> publicClass, String publicName) {
        for (Method method : delegate.getMethods()) {
            if (!method.getName().equals(name)) {
                continue;
            }
            for (Method caller : publicClass.getMethods()) {
                if (caller.getName().equals(publicName) && agree(caller.getReturnType(), method.getReturnType(), delegate)
                        && caller.getParameterCount() == method.getParameterCount()) {
                    boolean same = true;
                    for (int i = 0; i < method.getParameterCount(); i++) {
                        same &= agree(caller.getParameterTypes()[i], method.getParameterTypes()[i], delegate);
                    }
                    if (same) {
                        return;
                    }
                }
            }
        }
        throw new IllegalStateException(delegate.getName() + "." + name + " is not " + publicClass.getSimpleName() + "." + publicName
                + " as in " + SDK + ", which the map stand-in knows");
    }

    private static boolean agree(Class<?> publicType, Class<?> delegateType, Class<?> delegate) {
        return publicType == delegateType
                || delegateType == IObjectWrapper.class && !publicType.isPrimitive()
                || delegateType == delegate && publicType == Object.class;
    }
}
