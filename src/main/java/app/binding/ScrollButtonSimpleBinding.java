/*
 * Pairs a ScrollView root with a single EventButton; the constructor stores both and getRoot
 * returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import nu.veldezo.event_core.components.EventButton;

public final class ScrollButtonSimpleBinding implements androidx.viewbinding.ViewBinding {
  public final ScrollView scroll;

  public final EventButton button;

  public ScrollButtonSimpleBinding(ScrollView scroll, EventButton button) {
    this.scroll = scroll;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return scroll;
  }
}
