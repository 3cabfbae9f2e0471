/*
 * Subclasses Hilt's FragmentComponentManager to expose its component creation and its findActivity
 * lookup under public names. The five static methods are aliases that call findActivity unchanged,
 * so all of them give the same result for the same context.
 */
package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Creates and holds a Hilt fragment's generated component (see FragmentComponentManager). The
 * static lookups all return the Activity a (possibly wrapped) context belongs to.
 */
public final class ComponentManager extends FragmentComponentManager {

    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The fragment's component, created on the first call. */
    public Object getComponent() {
        return generatedComponent();
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }

    public static Context getActivity(Context context) {
        return findActivity(context);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context contextOf(Context context) {
        return findActivity(context);
    }

    public static Context unwrapContext(Context context) {
        return findActivity(context);
    }
}
