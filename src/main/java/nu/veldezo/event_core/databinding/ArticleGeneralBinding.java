package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of article_general.xml; the root is a ConstraintLayout.
 */
public final class ArticleGeneralBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final MaterialButton secondButton;

  public ArticleGeneralBinding(final ConstraintLayout rootView, final TextView titleText,
      final MaterialButton secondButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.secondButton = secondButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ArticleGeneralBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(view, viewId);
      if (titleText == null) {
        break missingId;
      }
      viewId = R.id.secondButton;
      final MaterialButton secondButton = ViewBindings.findChildViewById(view, viewId);
      if (secondButton == null) {
        break missingId;
      }
      return new ArticleGeneralBinding((ConstraintLayout) view, titleText, secondButton);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
