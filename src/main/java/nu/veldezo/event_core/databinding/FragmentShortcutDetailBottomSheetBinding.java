/*
 * Binds the shortcut detail bottom sheet. bind looks up six required views under the given root in
 * a fixed order, builds the binding from them, and throws with the first missing id. The
 * constructor also fills description and progressBar from text and loader, so each pair names one
 * object and a change made through either name shows in both. The root is kept as a plain View, so
 * any kind of layout root is accepted.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_shortcut_detail_bottom_sheet.xml.
 */
public final class FragmentShortcutDetailBottomSheetBinding implements ViewBinding {
  public final View rootView;

  public final MaterialButton actionButton;

  public final ImageView closeButton;

  public final LinearLayout content;

  public final ProgressBar loader;

  public final TextView text;

  public final TextView title;

  /**
   * Always the same TextView as text, because it is final and assigned only from that parameter.
   */
  public final TextView description;

  /**
   * Always the same ProgressBar as loader, for the same reason.
   */
  public final ProgressBar progressBar;

  /**
   * There are no null checks here. A null passed for text or loader leaves its alias null as well.
   */
  public FragmentShortcutDetailBottomSheetBinding(final View rootView,
      final MaterialButton actionButton, final ImageView closeButton, final LinearLayout content,
      final ProgressBar loader, final TextView text, final TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.content = content;
    this.loader = loader;
    this.text = text;
    this.title = title;
    // The fragment reaches some of these views under a second name.
    this.description = text;
    this.progressBar = loader;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentShortcutDetailBottomSheetBinding bind(final View view) {
    int viewId;
    // Example: if actionButton, closeButton and content are present but loader is absent, the
    // block breaks while viewId is R.id.loader, and text and title are never looked up.
    missingId: {
      viewId = R.id.actionButton;
      final MaterialButton actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.closeButton;
      final ImageView closeButton = ViewBindings.findChildViewById(view, viewId);
      if (closeButton == null) {
        break missingId;
      }
      viewId = R.id.content;
      final LinearLayout content = ViewBindings.findChildViewById(view, viewId);
      if (content == null) {
        break missingId;
      }
      viewId = R.id.loader;
      final ProgressBar loader = ViewBindings.findChildViewById(view, viewId);
      if (loader == null) {
        break missingId;
      }
      viewId = R.id.text;
      final TextView text = ViewBindings.findChildViewById(view, viewId);
      if (text == null) {
        break missingId;
      }
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      // Unlike the ConstraintLayout-rooted bindings, view is passed through without a cast, so no
      // ClassCastException can arise at this point.
      return new FragmentShortcutDetailBottomSheetBinding(view, actionButton, closeButton, content,
          loader, text, title);
    }
    // This local shares the label's name. Java keeps labels and variables in separate namespaces,
    // so it compiles and has no effect on the breaks above.
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
