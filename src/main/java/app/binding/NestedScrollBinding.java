/*
 * Holds a screen whose outermost view is a NestedScrollView wrapping a LinearLayout with an
 * EventButton and a title. getRoot returns the scroll view, so the host attaches the whole
 * scrolling wrapper rather than container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import nu.veldezo.event_core.components.EventButton;

public final class NestedScrollBinding implements androidx.viewbinding.ViewBinding {
  public final NestedScrollView scroll;

  public final LinearLayout container;

  public final EventButton button;

  public final TextView title;

  public NestedScrollBinding(NestedScrollView scroll, LinearLayout container, EventButton button,
      TextView title) {
    this.scroll = scroll;
    this.container = container;
    this.button = button;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return scroll;
  }
}
