/*
 * Binds view_start_number_field: bind finds the TextInputLayout container and then the
 * TextInputEditText input, throwing on the first absent, and the binding keeps both plus the
 * LinearLayout root. There is no inflate method, so the view must already be inflated.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of view_start_number_field.xml; the root is a LinearLayout.
 */
public final class ViewStartNumberFieldBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextInputLayout startNumberContainer;

  public final TextInputEditText startNumberInput;

  public ViewStartNumberFieldBinding(final LinearLayout rootView,
      final TextInputLayout startNumberContainer, final TextInputEditText startNumberInput) {
    this.rootView = rootView;
    this.startNumberContainer = startNumberContainer;
    this.startNumberInput = startNumberInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ViewStartNumberFieldBinding bind(final View view) {
    int viewId;
    missingId: {
      // The container is checked first, so when both views are absent the error names
      // startNumberContainer, not the input.
      viewId = R.id.startNumberContainer;
      final TextInputLayout startNumberContainer = ViewBindings.findChildViewById(view, viewId);
      if (startNumberContainer == null) {
        break missingId;
      }
      viewId = R.id.startNumberInput;
      final TextInputEditText startNumberInput = ViewBindings.findChildViewById(view, viewId);
      if (startNumberInput == null) {
        break missingId;
      }
      // Both views are found independently from the root, so bind does not check that the input
      // sits inside the container; the root cast requires a LinearLayout.
      return new ViewStartNumberFieldBinding((LinearLayout) view, startNumberContainer,
          startNumberInput);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
