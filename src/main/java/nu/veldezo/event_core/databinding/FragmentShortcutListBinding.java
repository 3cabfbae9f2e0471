/*
 * Binds the shortcut list screen. bind finds six required views under the root in order and passes
 * them to the constructor; the first one missing aborts binding with an exception naming its id.
 * The root stays a plain View. loader is not looked up on its own: the constructor points it at
 * progressBar, so the two fields always hold one object.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_shortcut_list.xml.
 */
public final class FragmentShortcutListBinding implements ViewBinding {
  public final View rootView;

  /**
   * Typed as a plain View, so callers need a cast to use anything button-specific on it.
   */
  public final View actionButton;

  public final MaterialButton button;

  public final View divider;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ProgressBar loader;

  /**
   * Stores its references unchecked. Because loader is derived from progressBar, passing null for
   * progressBar makes both fields null.
   */
  public FragmentShortcutListBinding(final View rootView, final View actionButton,
      final MaterialButton button, final View divider, final ImageView imageView,
      final ProgressBar progressBar, final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.button = button;
    this.divider = divider;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    // The list's loader is the same view as progressBar.
    this.loader = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentShortcutListBinding bind(final View view) {
    int viewId;
    // The order of the lookups decides which id the error reports. With divider and recyclerView
    // both missing, for example, divider is reported, since it is tried first.
    missingId: {
      viewId = R.id.actionButton;
      final View actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.button;
      final MaterialButton button = ViewBindings.findChildViewById(view, viewId);
      if (button == null) {
        break missingId;
      }
      viewId = R.id.divider;
      final View divider = ViewBindings.findChildViewById(view, viewId);
      if (divider == null) {
        break missingId;
      }
      viewId = R.id.imageView;
      final ImageView imageView = ViewBindings.findChildViewById(view, viewId);
      if (imageView == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
      if (recyclerView == null) {
        break missingId;
      }
      // The root is passed uncast, so this binding accepts any layout root type.
      return new FragmentShortcutListBinding(view, actionButton, button, divider, imageView,
          progressBar, recyclerView);
    }
    // The local is named like the label; the two do not clash, because labels have their own
    // namespace.
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
