package app.di;

public final class ModuleBinding implements kj.ActivityComponent, oj.ViewComponentBuilder, oj.FragmentComponent, qj.ServiceLifecycle {

    public final ModuleBinding self = this;

    public final SingletonComponentImpl appModule;

    public final dagger.internal.Provider factoryProvider;

    /**
     * Keeps a reference to the singleton component and builds its own provider.
     */
    public ModuleBinding(SingletonComponentImpl appModule) {
        this.appModule = appModule;

        // Wrapped once per ModuleBinding, so each binding owns a separate provider rather than
        // sharing one.
        this.factoryProvider = dagger.internal.a.a(new SimpleProviderFactory());
    }
}
