package app.participant.ui;

import android.content.Context;
import android.os.StrictMode;
import android.view.View;

import androidx.lifecycle.v1;

import app.explore.CoroutineScopeHolder;
import app.map.MapOverlays;
import nu.veldezo.event_core.databinding.ItemExploreHeaderMapBinding;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.mylaps.eventapp.ljubljanamarathon.R;
import runtime.Checks;
import java.util.List;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import nu.veldezo.event_core.components.EventButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row showing the race route on a MapView. points and markers may be set before the map is ready,
 * and onMapReady draws them once it is.
 */
public final class RaceMapViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
    public static final int DEFAULT_INDEX = 0;
    public final ItemExploreHeaderMapBinding binding;
    public GoogleMap googleMap;
    public List points;
    public List markers;

    public RaceMapViewHolder(ItemExploreHeaderMapBinding binding, CoroutineScopeHolder fragment) {
        super(binding.getRoot());
        this.binding = binding;
        // Starts with empty lists so updateRoute never sees null before data arrives.
        List defaults = kotlin.collections.CollectionsKt.emptyList();
        points = defaults;
        markers = defaults;
        EventButton button = (EventButton) binding.button;
        Checks.checkValueNotNull("button", button);
        Checks.bindButton(button, this, fragment);

        // Creates the map view with StrictMode relaxed, then requests the map.
        MapView mapView = binding.map;
        // Creating the map view may touch disk on the main thread; the previous policy is restored
        // in finally even if creation throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            // With no map delegate after creation the view shows the map as unavailable.
            mapView.onCreate(null);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        // Must run on the main thread. Without a delegate yet, the callback is queued and runs
        // once the delegate exists.
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        View view = itemView;
        Context applicationContext = view.getContext().getApplicationContext();
        // Initialisation is synchronized on the class so holders created together do not
        // initialise it at the same time.
        synchronized (MapsInitializer.class) {
            MapsInitializer.initialize(applicationContext);
        }

        this.googleMap = googleMap;
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(view.getContext(), R.raw.map_style_no_icons));
        // A static preview: no map toolbar, and a tap on the map does nothing.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnMapClickListener(latLng -> { });
        // Draws whatever route was stored before the map was ready.
        updateRoute(points, markers);
    }

    public void updateRoute(List points, List markers) {
        this.points = points;
        this.markers = markers;
        // Does nothing until the map exists or when the route is empty; onMapReady calls this
        // again.
        if (googleMap == null)
            return;
        if (points.isEmpty())
            return;
        Context context = itemView.getContext();
        Checks.checkNotNull(context);
        // 1008 marks the arguments left at their defaults
        MapOverlays.drawOverlays(
                context,
                googleMap,
                markers,
                points,
                null,
                false,
                new ParticipantDetailLoader(0, points, this, context),
                1008
        );
    }


}
