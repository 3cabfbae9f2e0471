/*
 * Holds a LinearLayout with a title and a Space view; the constructor stores them, and getRoot
 * returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

public final class SpacerBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout root;

  public final TextView title;

  public final Space spacer;

  public SpacerBinding(LinearLayout root, TextView title, Space spacer, int variant) {
    this.root = root;
    this.title = title;
    this.spacer = spacer;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
