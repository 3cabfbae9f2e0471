package app.gps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of the GPS tracking service: the service component (app.di.ServiceComponent) implements it, and
 * the service's base casts its component to it before injecting the fields.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface GpsTrackingServiceComponent {
}
