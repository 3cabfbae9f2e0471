/*
 * A view binding with no child fields: it keeps only the root view handed to bind.
 */
package app.layouts;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the start number layout nested in fragment_profile_start_number_bottom_sheet.xml (the view
 * with id startNumberLayout); only its root is bound.
 */
public final class StartNumberLayoutBinding implements ViewBinding {
  public final View rootView;

  public StartNumberLayoutBinding(final View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StartNumberLayoutBinding bind(final View view) {
    // Rejects null with a NullPointerException that names rootView; any non-null view is accepted
    // without checking its type or id.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new StartNumberLayoutBinding(view);
  }
}
