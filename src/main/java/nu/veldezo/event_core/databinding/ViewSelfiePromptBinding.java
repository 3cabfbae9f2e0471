/*
 * Binds view_selfie_prompt: an action button, continue and skip buttons and a start checkbox. bind
 * resolves them in that order and throws for the first absent one, naming its id; there is no
 * inflate method, so the view must be inflated elsewhere. The fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of view_selfie_prompt.xml; the root is a ConstraintLayout.
 */
public final class ViewSelfiePromptBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as EventActionButton, unlike the two EventButton fields; the generic lookup result is
   * cast on assignment, so a view of another class under this id throws ClassCastException at bind
   * time.
   */
  public final EventActionButton button;

  public final EventButton continueButton;

  public final EventButton skipButton;

  public final AppCompatCheckBox startCheckbox;

  public ViewSelfiePromptBinding(final ConstraintLayout rootView, final EventActionButton button,
      final EventButton continueButton, final EventButton skipButton,
      final AppCompatCheckBox startCheckbox) {
    this.rootView = rootView;
    this.button = button;
    this.continueButton = continueButton;
    this.skipButton = skipButton;
    this.startCheckbox = startCheckbox;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ViewSelfiePromptBinding bind(final View view) {
    // With several views absent, only the first in button, continueButton, skipButton,
    // startCheckbox order is reported, so correcting a layout may reveal further missing ids one
    // run at a time.
    int viewId;
    missingId: {
      viewId = R.id.button;
      final EventActionButton button = ViewBindings.findChildViewById(view, viewId);
      if (button == null) {
        break missingId;
      }
      viewId = R.id.continueButton;
      final EventButton continueButton = ViewBindings.findChildViewById(view, viewId);
      if (continueButton == null) {
        break missingId;
      }
      viewId = R.id.skipButton;
      final EventButton skipButton = ViewBindings.findChildViewById(view, viewId);
      if (skipButton == null) {
        break missingId;
      }
      viewId = R.id.startCheckbox;
      final AppCompatCheckBox startCheckbox = ViewBindings.findChildViewById(view, viewId);
      if (startCheckbox == null) {
        break missingId;
      }
      return new ViewSelfiePromptBinding((ConstraintLayout) view, button, continueButton,
          skipButton, startCheckbox);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
