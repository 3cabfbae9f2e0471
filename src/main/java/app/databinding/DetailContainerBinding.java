package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

/**
 * This view binding wraps a single fragment container view, and b() returns that view as its root.
 */
public final class DetailContainerBinding implements s6.a {

    public final FragmentContainerView rootView;

    public DetailContainerBinding(FragmentContainerView fragmentContainerView) {
        this.rootView = fragmentContainerView;
    }

    @Override
    public View b() {
        return this.rootView;
    }
}
