/*
 * Pairs a FrameLayout root with a RecyclerView; the constructor stores both and getRoot returns
 * the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout root;

  public final RecyclerView recycler;

  public FrameRecyclerBinding(FrameLayout root, RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
