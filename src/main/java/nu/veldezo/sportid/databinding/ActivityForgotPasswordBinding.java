package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of activity_forgot_password.xml; the root is a ConstraintLayout.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ActivityForgotPasswordBinding(final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityForgotPasswordBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_forgot_password with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ActivityForgotPasswordBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout has no child views to look up, so only the root is checked and cast.
   */
  public static ActivityForgotPasswordBinding bind(final View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityForgotPasswordBinding((ConstraintLayout) view);
  }
}
