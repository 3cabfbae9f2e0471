/*
 * Holds a NestedScrollView root with an inner ConstraintLayout and three TextViews, manHeader,
 * regTitle and teamInfo; the caller supplies them, and getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class NestedHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView manHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView regTitle;

  @NonNull
  public final TextView teamInfo;

  /**
   * manHeader, regTitle and teamInfo are all TextViews, so their argument order alone decides
   * which text goes where.
   */
  public NestedHeaderBinding(@NonNull NestedScrollView rootView, @NonNull TextView manHeader,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView regTitle,
      @NonNull TextView teamInfo) {
    this.rootView = rootView;
    this.manHeader = manHeader;
    this.constraintLayout = constraintLayout;
    this.regTitle = regTitle;
    this.teamInfo = teamInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
