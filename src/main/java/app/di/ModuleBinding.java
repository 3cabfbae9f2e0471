/*
 * Acts as the activity-retained link between the singleton graph and the per-activity components.
 * It owns one retained lifecycle object, created lazily on first request. For each activity, it
 * builds a ViewModelRegistry that receives this component.
 */
package app.di;

public final class ModuleBinding implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

    public final ModuleBinding self = this;

    public final SingletonComponentImpl appModule;

    public final dagger.internal.Provider factoryProvider;

    public ModuleBinding(SingletonComponentImpl appModule) {
        this.appModule = appModule;

        // DoubleCheck wraps the plain factory so the first get creates the RetainedLifecycleImpl
        // and every later get returns that same instance, thread-safely.
        this.factoryProvider = dagger.internal.DoubleCheck.provider(new SimpleProviderFactory());
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) factoryProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            private android.app.Activity activity;

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
                this.activity = dagger.internal.Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Throws if activity was never set; the activity itself is not passed on, only the
                // singleton graph and this component.
                dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
                return new ViewModelRegistry(appModule, ModuleBinding.this);
            }
        };
    }
}
