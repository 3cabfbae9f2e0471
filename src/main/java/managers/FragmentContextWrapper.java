/*
 * Wraps a base context and a fragment, and registers a lifecycle observer on that fragment when it
 * is built. getSystemService answers every name from the base context except the layout inflater.
 * The inflater is cloned into this wrapper once and cached. On ON_DESTROY the observer drops the
 * fragment and both inflaters.
 */
package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Objects;

/**
 * The context a Hilt fragment hands out: it wraps the host's context and inflates views with an
 * inflater bound to itself, so views can reach the fragment's component. The fragment and the
 * inflaters are released when the fragment is destroyed.
 */
public final class FragmentContextWrapper extends ContextWrapper {
    private Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    private final LifecycleEventObserver fragmentLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            FragmentContextWrapper.this.fragment = null;
            FragmentContextWrapper.this.baseInflater = null;
            FragmentContextWrapper.this.inflater = null;
        }
    };

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(Objects.requireNonNull(base));
        this.baseInflater = null;
        this.fragment = Objects.requireNonNull(fragment);
        this.fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        // The base context is the given inflater's context, and that inflater is reused as the
        // source of the clone.
        super(Objects.requireNonNull(Objects.requireNonNull(baseInflater).getContext()));
        this.baseInflater = baseInflater;
        this.fragment = Objects.requireNonNull(fragment);
        this.fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    public Fragment getFragment() {
        // After ON_DESTROY this throws NullPointerException with this message.
        return Objects.requireNonNull(fragment, "The fragment has already been destroyed.");
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            // After the fragment is destroyed, or when the first constructor was used, the
            // inflater is fetched from the base context, so inflating still works.
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            // cloneInContext(this) gives inflated views this wrapper as their context.
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
