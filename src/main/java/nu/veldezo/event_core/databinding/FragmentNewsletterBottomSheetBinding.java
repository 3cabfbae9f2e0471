/*
 * Wraps the newsletter bottom sheet's views. The required views come in through the constructor,
 * while loader and composeView are searched for under the root during construction.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_newsletter_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentNewsletterBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout container;

  public final TextView title;

  public final View signUpButton;

  public final TextView dismissButton;

  /** The dismiss button under the name the Java observer reads. */
  public final TextView skipButton;

  /** The progress view shown while the sign-up runs; looked up under the root here. */
  public final View loader;

  /** The view that draws the description text; looked up under the root here. */
  public final ComposeView composeView;

  /**
   * Only the root, the container, the title and the two buttons are passed in. The caller must
   * resolve them, because nothing here checks them.
   */
  public FragmentNewsletterBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout container, final TextView title, final View signUpButton,
      final TextView dismissButton) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.signUpButton = signUpButton;
    this.dismissButton = dismissButton;
    this.skipButton = dismissButton;
    // ViewBindings.findChildViewById returns null when no child has the id, so loader and
    // composeView may be null. No exception is raised for them, unlike the required views that the
    // bind methods check.
    this.loader = ViewBindings.findChildViewById(rootView, R.id.loader);
    this.composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
