/*
 * Wraps an inflated start-number layout so callers reach its root LinearLayout, the input field,
 * its TextInputLayout and its label through typed fields instead of repeated lookups. bind is the
 * entry point: it resolves each child by id under the given view. It either returns a fully
 * populated binding or throws, naming the first id it could not find. The constructor also exposes
 * the input a second time as editText, so both names point at the same view object.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of view_start_number_info.xml; the root is a LinearLayout.
 */
public final class ViewStartNumberInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatEditText startNumberInput;

  public final TextInputLayout startNumberInputLayout;

  public final TextView startNumberLabel;

  /** The start number input, under the name the Java screen updater reads. */
  public final AppCompatEditText editText;

  public ViewStartNumberInfoBinding(final LinearLayout rootView,
      final AppCompatEditText startNumberInput, final TextInputLayout startNumberInputLayout,
      final TextView startNumberLabel) {
    this.rootView = rootView;
    this.startNumberInput = startNumberInput;
    this.startNumberInputLayout = startNumberInputLayout;
    this.startNumberLabel = startNumberLabel;
    // editText is an alias, not a separate view: text or listeners set through either field affect
    // the one AppCompatEditText.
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
  public static ViewStartNumberInfoBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.startNumberInput;
      final AppCompatEditText startNumberInput = ViewBindings.findChildViewById(view, viewId);
      if (startNumberInput == null) {
        break missingId;
      }
      viewId = R.id.startNumberInputLayout;
      final TextInputLayout startNumberInputLayout = ViewBindings.findChildViewById(view, viewId);
      if (startNumberInputLayout == null) {
        break missingId;
      }
      viewId = R.id.startNumberLabel;
      final TextView startNumberLabel = ViewBindings.findChildViewById(view, viewId);
      if (startNumberLabel == null) {
        break missingId;
      }
      // The cast assumes the passed view is the layout's root LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ViewStartNumberInfoBinding((LinearLayout) view, startNumberInput,
          startNumberInputLayout, startNumberLabel);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
