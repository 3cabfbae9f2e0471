package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_newsletter_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentNewsletterBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout container;

  public final TextView title;

  public final View signUpButton;

  public final TextView dismissButton;

  public FragmentNewsletterBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout container, final TextView title, final View signUpButton,
      final TextView dismissButton) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.signUpButton = signUpButton;
    this.dismissButton = dismissButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
