/*
 * Holds the filter bottom sheet's views: the constructor stores a confirm button, a loader, a
 * list, a reset action and a toolbar, and getRoot returns the LinearLayout root. Callers build it
 * with the constructor alone, passing views they have found themselves. Nothing checks those views
 * for null.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_event_filter_bottom_sheet.xml; the root is a LinearLayout.
 */
public final class FragmentEventFilterBottomSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventButton buttonConfirm;

  public final ProgressBar loader;

  public final RecyclerView recycler;

  public final EventActionTextButton reset;

  public final LinearLayout toolbar;

  public FragmentEventFilterBottomSheetBinding(final LinearLayout rootView,
      final EventButton buttonConfirm, final ProgressBar loader, final RecyclerView recycler,
      final EventActionTextButton reset, final LinearLayout toolbar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.loader = loader;
    this.recycler = recycler;
    this.reset = reset;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
