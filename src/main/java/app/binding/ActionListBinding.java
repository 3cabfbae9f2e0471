/*
 * Holds a view tree's root LinearLayout with an action button and a RecyclerView in final fields,
 * and getRoot hands the root back to whoever attaches the tree.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;

public final class ActionListBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton actionButton;

  public final RecyclerView list;

  /**
   * Stores each argument as passed; no argument is checked for null here.
   */
  public ActionListBinding(LinearLayout rootView,
      EventActionButton actionButton, RecyclerView list) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
