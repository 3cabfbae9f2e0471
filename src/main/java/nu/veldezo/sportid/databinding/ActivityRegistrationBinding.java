package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of activity_registration.xml; the root is a ConstraintLayout.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView errorMessage;

  public ActivityRegistrationBinding(final ConstraintLayout rootView, final TextView errorMessage) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRegistrationBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_registration with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ActivityRegistrationBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ActivityRegistrationBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.errorMessage;
      final TextView errorMessage = ViewBindings.findChildViewById(view, viewId);
      if (errorMessage == null) {
        break missingId;
      }
      return new ActivityRegistrationBinding((ConstraintLayout) view, errorMessage);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
