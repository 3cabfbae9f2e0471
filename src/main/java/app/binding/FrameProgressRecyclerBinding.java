/*
 * Has the same fields, constructor order and root as FrameProgressBinding but is a separate type.
 * A layout bound with one therefore cannot be passed to code typed for the other. getRoot returns
 * the outer FrameLayout, not secondaryFrame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;

public final class FrameProgressRecyclerBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout root;

  public final EventActionButton actionButton;

  public final ProgressBar progress;

  public final FrameLayout secondaryFrame;

  public final RecyclerView recycler;

  public FrameProgressRecyclerBinding(FrameLayout root, EventActionButton actionButton,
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
