/*
 * Wraps a FragmentContainerView as a view binding, taken from the caller or inflated here from a
 * layout; getRoot hands that same view to whoever hosts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

public final class DetailContainerBinding implements androidx.viewbinding.ViewBinding {

    public final FragmentContainerView rootView;

    public DetailContainerBinding(FragmentContainerView fragmentContainerView) {
        this.rootView = fragmentContainerView;
    }

    /**
     * Inflates activity_login without a parent; its root must itself be the FragmentContainerView.
     */
    public static DetailContainerBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_login, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // After the null check, the cast throws ClassCastException if the inflated root is any
        // other view type, so no half-built binding is returned.
        return new DetailContainerBinding((FragmentContainerView) rootView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
