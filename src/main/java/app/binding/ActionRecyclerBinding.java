/*
 * Holds a ConstraintLayout screen with an EventActionButton and a RecyclerView. The constructor
 * stores the three views, and getRoot returns the layout for the host to attach.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;

public final class ActionRecyclerBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final EventActionButton actionButton;

  public final RecyclerView recycler;

  public ActionRecyclerBinding(ConstraintLayout root, EventActionButton actionButton,
      RecyclerView recycler) {
    this.root = root;
    this.actionButton = actionButton;
    this.recycler = recycler;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
