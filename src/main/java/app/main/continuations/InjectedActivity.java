/*
 * Base activity that wires dependency injection for two screens chosen by variant: 0 sets a
 * MainActivity's fields from the component, and any other value handles a SplashActivity. The
 * constructor registers an InjectionListener for when the context becomes available.
 * generatedComponent and the view-model factory reach the dependency graph through a component
 * manager that is created lazily under a lock. onCreate takes the ActivityViewModel's handle and
 * gives it creation extras if it has none, and onDestroy clears them, so the handle holds extras
 * only while an activity is alive.
 */
package app.main.continuations;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.api.Marker2;
import app.di.SingletonComponentImpl;
import app.di.ViewModelRegistry;

import kotlin.jvm.internal.Reflection;

import com.google.android.gms.measurement.internal.p0_2;
import com.google.common.collect.ImmutableSet;

import androidx.appcompat.app.AppCompatActivity;
import compat.InjectionListener;

import componentholder.GeneratedComponentHolder;

import componentmanager.ActivityViewModel;
import componentmanager.ComponentManager;
import componentmanager.ViewModelHandle;
import componentmanager.ViewModelHost;

import config.EventConfig;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import com.squareup.moshi.Moshi;

import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.splash.SplashActivity;

import options.JsonOptions;

import providers.ProviderArgs;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import viewmodelfactory.DelegatingFactory;
import viewmodelfactory.HiltEntryPoint;
import viewmodelfactory.SavedStateFactory;

import viewmodeloptions.ViewModelOptions;

public abstract class InjectedActivity extends AppCompatActivity implements GeneratedComponentHolder {
    /**
     * Set in onCreate only when the application is a GeneratedComponentHolder; otherwise it stays
     * null, which is why onDestroy checks it first.
     */
    public ViewModelHandle viewModelHandle;
    /**
     * volatile so the unlocked first read in componentManager sees an instance that another thread
     * fully published.
     */
    public volatile ComponentManager componentManager;
    public final int variant;
    public final Object lock = new Object();
    /**
     * Lets inject do its work only on its first call for this instance.
     */
    public boolean injected = false;

    public InjectedActivity(int variant) {
        super();
        this.variant = variant;
        // Variant 1 registers listener kind 2, every other variant kind 1.
        if (variant != 1) {
            addOnContextAvailableListener(new InjectionListener(this, 1));
            return;
        }
        addOnContextAvailableListener(new InjectionListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Both branches return the manager's component; the first call here also creates the
        // manager.
        switch (this.variant) {
            case 0:
                return componentManager().getComponent();
            default:
                return componentManager().getComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                {
                    // The superclass's default factory is kept as the fallback inside
                    // DelegatingFactory, which also gets the registry's set of view-model class
                    // names.
                    ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
                    ViewModelRegistry hiltImplFactory = (ViewModelRegistry) (HiltEntryPoint) p0_2.V(HiltEntryPoint.class, this);
                    ImmutableSet map = hiltImplFactory.viewModelClassNames();
                    ProviderArgs dState = new ProviderArgs(hiltImplFactory.appModule, hiltImplFactory.viewModelFactory, 0);
                    JsonOptions optionsBuilder = new JsonOptions(map, dState, 13);
                    return new DelegatingFactory(map, Objects.requireNonNull(defaultProviderFactory), (ViewModelOptions) optionsBuilder.provider);
                }
            default:
                {
                    ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
                    ViewModelRegistry hiltImplFactory = (ViewModelRegistry) (HiltEntryPoint) p0_2.V(HiltEntryPoint.class, this);
                    ImmutableSet map = hiltImplFactory.viewModelClassNames();
                    ProviderArgs dState = new ProviderArgs(hiltImplFactory.appModule, hiltImplFactory.viewModelFactory, 0);
                    JsonOptions optionsBuilder = new JsonOptions(map, dState, 13);
                    return new DelegatingFactory(map, Objects.requireNonNull(defaultProviderFactory), (ViewModelOptions) optionsBuilder.provider);
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                {
                    // super.onCreate runs before any view-model lookup.
                    super.onCreate(savedInstanceState);
                    // Without a GeneratedComponentHolder application no handle is fetched and
                    // viewModelHandle stays null.
                    if (getApplication() instanceof GeneratedComponentHolder) {
                        ViewModelHost host = componentManager().viewModelHost;
                        FragmentActivity owner = host.owner;
                        SavedStateFactory savedStateFactory = new SavedStateFactory(host, 1, host.defaultArgs);
                        Intrinsics.checkNotNullParameter(owner, "owner");
                        ViewModelStore vmStore = owner.getViewModelStore();
                        CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
                        // The provider uses the owner's view-model store, so later lookups with
                        // the same key return the instance already stored there instead of a new
                        // one.
                        ViewModelProvider viewModelProvider = new ViewModelProvider(vmStore, savedStateFactory, creationExtras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(ActivityViewModel.class);
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        String canonicalName = modelClass.getQualifiedName();
                        if (canonicalName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                        }
                        // The key follows ViewModelProvider's default form, the DefaultKey prefix
                        // plus the qualified class name, so this lookup finds the same instance a
                        // plain get by class would; a class with no qualified name, such as a
                        // local or anonymous one, was rejected just above.
                        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                        ActivityViewModel activityViewModel = (ActivityViewModel) viewModelProvider.get(key, modelClass);
                        this.viewModelHandle = activityViewModel.handle;
                        // Extras are attached only if the handle has none; after onDestroy cleared
                        // them, the next onCreate attaches the new activity's extras.
                        if (this.viewModelHandle.creationExtras == null) {
                            ViewModelHandle handle = this.viewModelHandle;
                            CreationExtras defaultExtras = this.getDefaultViewModelCreationExtras();
                            handle.creationExtras = defaultExtras;
                            return;
                        }
                    }
                    break;
                }
            default:
                {
                    super.onCreate(savedInstanceState);
                    if (getApplication() instanceof GeneratedComponentHolder) {
                        ViewModelHost host = componentManager().viewModelHost;
                        FragmentActivity owner = host.owner;
                        SavedStateFactory savedStateFactory = new SavedStateFactory(host, 1, host.defaultArgs);
                        Intrinsics.checkNotNullParameter(owner, "owner");
                        ViewModelStore vmStore = owner.getViewModelStore();
                        CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
                        ViewModelProvider viewModelProvider = new ViewModelProvider(vmStore, savedStateFactory, creationExtras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(ActivityViewModel.class);
                        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                        String canonicalName = modelClass.getQualifiedName();
                        if (canonicalName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                        }
                        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                        ActivityViewModel activityViewModel = (ActivityViewModel) viewModelProvider.get(key, modelClass);
                        this.viewModelHandle = activityViewModel.handle;
                        if (this.viewModelHandle.creationExtras == null) {
                            ViewModelHandle handle = this.viewModelHandle;
                            CreationExtras defaultExtras = this.getDefaultViewModelCreationExtras();
                            handle.creationExtras = defaultExtras;
                            return;
                        }
                    }
                    break;
                }
        }
    }

    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                if (this.viewModelHandle != null) {
                    // Drops the handle's reference to this activity's extras, because the view
                    // model that owns the handle is kept in the store beyond this activity.
                    this.viewModelHandle.creationExtras = null;
                }
                return;
            default:
                super.onDestroy();
                if (this.viewModelHandle != null) {
                    this.viewModelHandle.creationExtras = null;
                }
                return;
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ComponentManager componentManager() {
        // Only the first caller to take the lock builds the manager; later callers see the field
        // set and skip the lock.
        if (this.componentManager == null) {
            Object lockObject = this.lock;
            synchronized (lockObject) {
                if (this.componentManager == null) {
                    this.componentManager = switch (this.variant) {
                        case 0 -> new ComponentManager(this);
                        default -> new ComponentManager(this);
                    };
                }
            }
        }

        return this.componentManager;
    }

    public final void inject() {
        switch (this.variant) {
            case 0:
                // The flag is set before any injection work, so later calls return at once.
                if (!this.injected) {
                    this.injected = true;
                    // The casts require that a variant 0 instance is a MainActivity whose
                    // component is a MainActivityInjector; any mismatch throws ClassCastException.
                    MainActivityInjector injector = (MainActivityInjector) this.generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    SingletonComponentImpl appModule = ((ViewModelRegistry) injector).appModule;
                    // Each provider's get supplies the instance assigned to the activity field.
                    activity.moshi = (Moshi) appModule.moshiProvider.get();
                    activity.configBridge = (EventConfig) appModule.configProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // For the splash screen no field is set; getClass only throws if the component
                    // is null, and the cast checks the activity type.
                    Marker2 component = (Marker2) this.generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    component.getClass();
                }
                return;
        }
    }
}
