/*
 * Built once per activity, it wraps that activity in a ViewModelHost and leaves caching to the
 * Hilt base class. getComponent returns generatedComponent, which calls createComponent on first
 * use and reuses the result afterwards.
 */
package componentmanager;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.di.ModuleBinding;
import app.di.SingletonComponentImpl;
import app.di.ViewModelRegistry;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates and holds an injected activity's component (see ActivityComponentManager): a
 * ViewModelRegistry built on the application's singleton component.
 */
public final class ComponentManager extends ActivityComponentManager {
    public final ViewModelHost viewModelHost;

    public ComponentManager(Activity activity) {
        super(activity);
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException here,
        // at construction.
        this.viewModelHost = new ViewModelHost((FragmentActivity) activity);
    }

    /** The activity's component, created on the first call. */
    public Object getComponent() {
        return generatedComponent();
    }

    @Override
    protected Object createComponent() {
        // The application must itself be a component manager whose component is a
        // SingletonComponentImpl, or the casts throw.
        SingletonComponentImpl appModule = (SingletonComponentImpl) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
        return new ViewModelRegistry(appModule, new ModuleBinding(appModule));
    }
}
