/*
 * Binds the appearance settings screen. bind finds three children by id in order, throws for the
 * first one missing, and otherwise stores them alongside the ConstraintLayout root.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_settings_appearance.xml; the root is a ConstraintLayout.
 */
public final class FragmentSettingsAppearanceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the lookup accepts any view type under this id.
   */
  public final View lightContent;

  /**
   * Typed as MaterialButton, unlike lightContent, which is a plain View.
   */
  public final MaterialButton darkContent;

  /**
   * Text view found by the valueText id; stored as given, with no text set here.
   */
  public final TextView valueText;

  public FragmentSettingsAppearanceBinding(final ConstraintLayout rootView, final View lightContent,
      final MaterialButton darkContent, final TextView valueText) {
    this.rootView = rootView;
    this.lightContent = lightContent;
    this.darkContent = darkContent;
    this.valueText = valueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSettingsAppearanceBinding bind(final View view) {
    int viewId;
    missingId: {
      // Checked first; if this id is absent, the other two are never looked up.
      viewId = R.id.lightContent;
      final View lightContent = ViewBindings.findChildViewById(view, viewId);
      if (lightContent == null) {
        break missingId;
      }
      viewId = R.id.darkContent;
      final MaterialButton darkContent = ViewBindings.findChildViewById(view, viewId);
      if (darkContent == null) {
        break missingId;
      }
      viewId = R.id.valueText;
      final TextView valueText = ViewBindings.findChildViewById(view, viewId);
      if (valueText == null) {
        break missingId;
      }
      // Reached only when all three views were found; the cast requires the given view to be a
      // ConstraintLayout.
      return new FragmentSettingsAppearanceBinding((ConstraintLayout) view, lightContent,
          darkContent, valueText);
    }
    // viewId is the id whose lookup failed, for example R.id.valueText when only that view is
    // missing.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
