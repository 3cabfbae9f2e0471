/*
 * Pairs a root LinearLayout with one RecyclerView; the constructor stores both, and getRoot
 * returns the LinearLayout for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView list;

  public SimpleListBinding(LinearLayout rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
