/*
 * Holds a NestedScrollView root with a LinearLayout table area and a results TextView; getRoot
 * returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class NestedInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout tableArea;

  @NonNull
  public final TextView tvResults;

  /**
   * Each argument is stored as passed, and distinct types stop misordered calls from compiling.
   */
  public NestedInfoBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout tableArea,
      @NonNull TextView tvResults) {
    this.rootView = rootView;
    this.tableArea = tableArea;
    this.tvResults = tvResults;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
