/*
 * Holds a FrameLayout-rooted screen with an EventActionButton, a ProgressBar, an inner FrameLayout
 * and a RecyclerView. The constructor stores them in this order, and getRoot returns the outer
 * frame rather than secondaryFrame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;

public final class FrameProgressBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout root;

  public final EventActionButton actionButton;

  public final ProgressBar progress;

  public final FrameLayout secondaryFrame;

  public final RecyclerView recycler;

  public FrameProgressBinding(FrameLayout root, EventActionButton actionButton,
      ProgressBar progress, FrameLayout secondaryFrame, RecyclerView recycler) {
    this.root = root;
    this.actionButton = actionButton;
    this.progress = progress;
    this.secondaryFrame = secondaryFrame;
    this.recycler = recycler;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
