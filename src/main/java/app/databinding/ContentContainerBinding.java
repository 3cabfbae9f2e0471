/*
 * Holds a FragmentContainerView as a screen's view binding, either one the caller passes in or one
 * inflated here from a layout; getRoot returns that view to the host.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

public final class ContentContainerBinding implements androidx.viewbinding.ViewBinding {

    public final FragmentContainerView rootView;

    public ContentContainerBinding(FragmentContainerView fragmentContainerView) {
        this.rootView = fragmentContainerView;
    }

    /**
     * Inflates activity_image without a parent; its root must itself be the FragmentContainerView.
     */
    public static ContentContainerBinding inflate(LayoutInflater inflater) {
        // With a null parent the detached root itself comes back, and its layout_ attributes are
        // not applied until it gets a parent.
        View rootView = inflater.inflate(R.layout.activity_image, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ContentContainerBinding((FragmentContainerView) rootView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
