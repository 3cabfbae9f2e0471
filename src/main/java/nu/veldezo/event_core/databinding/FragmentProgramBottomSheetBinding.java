/*
 * Gives typed access to the program bottom sheet: a NestedScrollView holding a FrameLayout
 * container, a LinearLayout content, a progress bar and a race RecyclerView. bind(view) requires
 * those four ids in that order and throws an error naming the first one absent. The constructor
 * also exposes loader as progressBar and raceRecycler as recyclerView. Callers can use either name
 * of a pair, and a change made through one name, such as its visibility, shows through the other.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_program_bottom_sheet.xml; the root is a NestedScrollView.
 */
public final class FragmentProgramBottomSheetBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final FrameLayout container;

  public final LinearLayout content;

  public final ProgressBar loader;

  public final RecyclerView raceRecycler;

  /**
   * Same object as loader; set only by the constructor.
   */
  public final ProgressBar progressBar;

  /**
   * Same object as raceRecycler; an adapter set through either name is the one both names see.
   */
  public final RecyclerView recyclerView;

  public FragmentProgramBottomSheetBinding(final NestedScrollView rootView,
      final FrameLayout container, final LinearLayout content, final ProgressBar loader,
      final RecyclerView raceRecycler) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.loader = loader;
    this.raceRecycler = raceRecycler;
    // The fragments reach some of these views under a second name.
    this.progressBar = loader;
    this.recyclerView = raceRecycler;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProgramBottomSheetBinding bind(final View view) {
    int viewId;
    missingId: {
      // For example, if container is found but content and loader are both absent, the block
      // breaks at content and the message names content; loader is never looked up.
      viewId = R.id.container;
      final FrameLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      viewId = R.id.content;
      final LinearLayout content = ViewBindings.findChildViewById(view, viewId);
      if (content == null) {
        break missingId;
      }
      viewId = R.id.loader;
      final ProgressBar loader = ViewBindings.findChildViewById(view, viewId);
      if (loader == null) {
        break missingId;
      }
      viewId = R.id.raceRecycler;
      final RecyclerView raceRecycler = ViewBindings.findChildViewById(view, viewId);
      if (raceRecycler == null) {
        break missingId;
      }
      // The root is cast to NestedScrollView, so inflating a layout with any other root type fails
      // here with a ClassCastException.
      return new FragmentProgramBottomSheetBinding((NestedScrollView) view, container, content,
          loader, raceRecycler);
    }
    // Only reachable through a break, after which viewId is the id of the failed lookup.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
