/*
 * Keeps direct references to the views of the start number bottom sheet. They are all handed in at
 * once through the constructor and never reassigned, since every field is final. The included
 * start number layout comes as its own binding object, and getRoot exposes the NestedScrollView
 * that holds the sheet's content.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.layouts.StartNumberLayoutBinding;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_start_number_bottom_sheet.xml; the root is a NestedScrollView.
 */
public final class FragmentProfileStartNumberBottomSheetBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final EventButton connectButton;

  public final FrameLayout container;

  public final ConstraintLayout content;

  public final EventButton disconnectButton;

  public final ImageView image;

  public final TextView initials;

  public final ProgressBar loader;

  public final TextView name;

  /**
   * A nested binding rather than a View, so the included layout's views are reached through its
   * fields.
   */
  public final StartNumberLayoutBinding startNumberLayout;

  public final TextView title;

  /**
   * Does no lookups or null checks: whatever is passed, null included, is stored as is and fails
   * only when a caller uses that field.
   */
  public FragmentProfileStartNumberBottomSheetBinding(final NestedScrollView rootView,
      final EventButton connectButton, final FrameLayout container, final ConstraintLayout content,
      final EventButton disconnectButton, final ImageView image, final TextView initials,
      final ProgressBar loader, final TextView name,
      final StartNumberLayoutBinding startNumberLayout, final TextView title) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.container = container;
    this.content = content;
    this.disconnectButton = disconnectButton;
    this.image = image;
    this.initials = initials;
    this.loader = loader;
    this.name = name;
    this.startNumberLayout = startNumberLayout;
    this.title = title;
  }

  /**
   * Returns rootView typed as NestedScrollView, narrowing ViewBinding's View return type.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
