/*
 * Holds the views of a linear list screen: a button, a progress bar, a RecyclerView, an action
 * text button and a footer LinearLayout, all set once by the constructor and read by callers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;

public final class EventListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventButton button;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final EventActionTextButton actionTextButton;

  /**
   * Same type as rootView; the constructor keeps both as passed, so a caller that swaps the first
   * and last arguments still compiles.
   */
  public final LinearLayout footer;

  public EventListBinding(final LinearLayout rootView, final EventButton button,
      final ProgressBar progressBar, final RecyclerView recyclerView,
      final EventActionTextButton actionTextButton, final LinearLayout footer) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.actionTextButton = actionTextButton;
    this.footer = footer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
