/*
 * Serves as a service-level component that only stores the shared singleton graph given to its
 * constructor and declares no methods of its own.
 */
package app.di;

public final class ServiceComponent implements app.push.PushMessageServiceInjector, app.gps.GpsTrackingServiceComponent, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

    public final SingletonComponentImpl appModule;

    public ServiceComponent(
            SingletonComponentImpl appModule) {

        this.appModule = appModule;

    }
}
