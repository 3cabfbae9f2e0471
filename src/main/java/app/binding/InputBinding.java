/*
 * Holds a LinearLayout row made of an EventInput field and an EventActionButton. The constructor
 * stores the three views as given, and getRoot returns the row for the host to attach.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventInput;

public final class InputBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout root;

  public final EventInput input;

  public final EventActionButton button;

  public InputBinding(LinearLayout root, EventInput input, EventActionButton button) {
    this.root = root;
    this.input = input;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
