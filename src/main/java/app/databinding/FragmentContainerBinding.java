/*
 * Holds an already inflated FragmentContainerView as a view binding; getRoot returns that same
 * view so the host can attach or show it.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding implements androidx.viewbinding.ViewBinding {

    public final FragmentContainerView rootView;

    public FragmentContainerBinding(FragmentContainerView fragmentContainerView) {
        this.rootView = fragmentContainerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
