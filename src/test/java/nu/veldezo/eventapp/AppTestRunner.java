/*
 * Extends Robolectric's runner so each test's sandbox instruments the app's kotlin.* classes and
 * starts from fresh process-wide state. Robolectric asks createClassLoaderConfig for the sandbox's
 * loading rules, then calls beforeTest, which installs the key-store provider and the maps setup
 * before the application is created, and afterTest, which clears the Firebase and tracker state
 * the next application would find set. Everything inside the sandbox is reached by reflection
 * through its own class loader.
 */
package nu.veldezo.eventapp;

import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, but the sandbox also loads the app's own classes that the decompiled
 * sources keep under kotlin.* packages (kotlin/reflect/jvm/internal/impl/...), which Robolectric
 * otherwise takes from the test's class loader, apart from the Android classes they use. After each
 * test the sandbox's once-per-process state (the Firebase apps, the library's and the app's registry
 * of them, and the tracker's configuration) is cleared, as the next test's application creates them again.
 * Each test's device has its own key store (the "AndroidKeyStore" provider, stubs/stubs/keystore), installed
 * in the process before the application starts, as Android does, and its own map renderer of Google Play services
 * (stubs/stubs/maps), which the maps SDK finds in its cache; and Compose's state is set as a new process has it
 * (AppHarness.resetCompose).
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        // Removing the prefix from packagesToNotAcquire makes the sandbox load kotlin.* classes
        // itself, so they link against the instrumented Android classes.
        builder.packagesToNotAcquire.remove("kotlin.");
        return builder.build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The bootstrapped method's class loader is the sandbox's, so every class named by string
        // here comes from the sandbox.
        ClassLoader classes = bootstrappedMethod.getDeclaringClass().getClassLoader();
        // Removing first is needed because addProvider does nothing when a provider of the same
        // name is already installed.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider((Provider) classes.loadClass("stubs.keystore.AndroidKeyStoreProvider").getConstructor().newInstance());
        classes.loadClass("stubs.maps.MapsStandIn").getMethod("install").invoke(null);
        // The provider and maps must be in place before the superclass creates the application;
        // Compose is reset only after it.
        super.beforeTest(sandbox, method, bootstrappedMethod);
        classes.loadClass("nu.veldezo.eventapp.AppHarness").getMethod("resetCompose").invoke(null);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try {
            ClassLoader sandbox = bootstrappedMethod.getDeclaringClass().getClassLoader();
            // Any reflective failure below becomes an IllegalStateException, so the test fails
            // rather than passing its state to the next test.
            sandbox.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
            // the app's own registry of the Firebase apps it started (BaseApplication.initializeGoogleAnalytics)
            ((java.util.Map<?, ?>) sandbox.loadClass("appinit.AppInstance").getField("instances").get(null)).clear();
            // the tracker is configured once per process (BaseApplication.onCreate)
            sandbox.loadClass("tracker.Tracker").getMethod("setConfigured", boolean.class).invoke(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
