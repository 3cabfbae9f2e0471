/*
 * A ViewBinding that holds only the root view passed in and returns it from getRoot; nothing is
 * looked up or inflated here.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the settings space row (item_settings_space), which has no child views to look
 * up: only its root.
 */
public final class SpaceBinding implements ViewBinding {
    public final View rootView;

    public SpaceBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
