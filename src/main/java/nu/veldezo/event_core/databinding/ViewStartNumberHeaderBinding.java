/*
 * Binds view_start_number_header: bind finds the FrameLayout inputContainer and the
 * AppCompatEditText startNumberInput in that order, and the constructor exposes the input a second
 * time as editText. Both input fields always refer to one object, so text read or set through
 * either is the same.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of view_start_number_header.xml; the root is a LinearLayout.
 */
public final class ViewStartNumberHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout inputContainer;

  public final AppCompatEditText startNumberInput;

  /** The start number input, under the name the Java screen updater reads. */
  public final AppCompatEditText editText;

  public ViewStartNumberHeaderBinding(final LinearLayout rootView, final FrameLayout inputContainer,
      final AppCompatEditText startNumberInput) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.startNumberInput = startNumberInput;
    // Assigned from the field just set, so it shares the reference rather than holding a second
    // view; editText needs no lookup and cannot be absent on its own.
    this.editText = this.startNumberInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ViewStartNumberHeaderBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.inputContainer;
      final FrameLayout inputContainer = ViewBindings.findChildViewById(view, viewId);
      if (inputContainer == null) {
        break missingId;
      }
      // Reached only when inputContainer exists; if both views are missing the error names
      // inputContainer.
      viewId = R.id.startNumberInput;
      final AppCompatEditText startNumberInput = ViewBindings.findChildViewById(view, viewId);
      if (startNumberInput == null) {
        break missingId;
      }
      return new ViewStartNumberHeaderBinding((LinearLayout) view, inputContainer,
          startNumberInput);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
