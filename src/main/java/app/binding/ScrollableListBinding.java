/*
 * Holds a list screen rooted at a NestedScrollView: a FrameLayout container, a LinearLayout
 * footer, a RecyclerView and a CircularProgressIndicator. Each final field is set once by the
 * constructor, and getRoot returns the NestedScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ScrollableListBinding implements androidx.viewbinding.ViewBinding {
  public final NestedScrollView rootView;

  public final FrameLayout container;

  public final LinearLayout footer;

  public final RecyclerView list;

  public final CircularProgressIndicator progressIndicator;

  /**
   * The parameter order is footer, progressIndicator, container, list, which differs from the
   * field order.
   */
  public ScrollableListBinding(NestedScrollView rootView,
      LinearLayout footer, CircularProgressIndicator progressIndicator,
      FrameLayout container, RecyclerView list) {
    this.rootView = rootView;
    this.footer = footer;
    this.progressIndicator = progressIndicator;
    this.container = container;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
