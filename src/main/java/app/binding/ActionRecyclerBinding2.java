/*
 * Keeps final references to a root LinearLayout, an EventActionButton and a RecyclerView, set once
 * by the constructor, and getRoot returns the LinearLayout so the tree can be attached. The fields
 * are the same as ActionListBinding's.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;

public final class ActionRecyclerBinding2 implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton actionButton;

  public final RecyclerView list;

  public ActionRecyclerBinding2(LinearLayout rootView,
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
