/*
 * Binds the following screen, including an empty-state layout wrapped in a
 * FindParticipantsBinding. bind resolves six required children in order and throws an error with
 * the resource name of the first one that is absent. The constructor also derives two extra
 * fields: swipeRefreshLayout is a second name for refreshLayout, and scrollContainer is the root
 * of the empty-state binding, so code can show or hide the whole empty state through one view.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.FindParticipantsBinding;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_following.xml; the root is a ConstraintLayout.
 */
public final class FragmentFollowingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View header;

  public final ImageView firstActionButton;

  public final ImageView secondActionButton;

  public final SwipeRefreshLayout refreshLayout;

  /** refreshLayout under the name the Java callbacks read. */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView list;

  /**
   * Gives access to the empty-state layout's own children. It must be non-null, because the
   * constructor reads its root.
   */
  public final FindParticipantsBinding emptyStateView;

  /** The root of emptyStateView, shown or hidden as a whole. */
  public final View scrollContainer;

  public FragmentFollowingBinding(final ConstraintLayout rootView, final View header,
      final ImageView firstActionButton, final ImageView secondActionButton,
      final SwipeRefreshLayout refreshLayout, final RecyclerView list,
      final FindParticipantsBinding emptyStateView) {
    this.rootView = rootView;
    this.header = header;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.refreshLayout = refreshLayout;
    // The same object as refreshLayout, so stopping the spinner through either field stops it for
    // both.
    this.swipeRefreshLayout = refreshLayout;
    this.list = list;
    this.emptyStateView = emptyStateView;
    // Taken from the nested binding during construction. A null emptyStateView throws
    // NullPointerException here, not through bind's error path.
    this.scrollContainer = emptyStateView.getRoot();
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentFollowingBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.header;
      final View header = ViewBindings.findChildViewById(view, viewId);
      if (header == null) {
        break missingId;
      }
      viewId = R.id.firstActionButton;
      final ImageView firstActionButton = ViewBindings.findChildViewById(view, viewId);
      if (firstActionButton == null) {
        break missingId;
      }
      viewId = R.id.secondActionButton;
      final ImageView secondActionButton = ViewBindings.findChildViewById(view, viewId);
      if (secondActionButton == null) {
        break missingId;
      }
      viewId = R.id.refreshLayout;
      final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, viewId);
      if (refreshLayout == null) {
        break missingId;
      }
      viewId = R.id.list;
      final RecyclerView list = ViewBindings.findChildViewById(view, viewId);
      if (list == null) {
        break missingId;
      }
      // The empty state is the last required view, so it is reported missing only when all five
      // views before it exist.
      viewId = R.id.emptyStateView;
      final View emptyStateViewView = ViewBindings.findChildViewById(view, viewId);
      if (emptyStateViewView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding, which resolves its own children. The outer
      // binding is built only after that call returns.
      final FindParticipantsBinding emptyStateView = FindParticipantsBinding.bind(emptyStateViewView);
      return new FragmentFollowingBinding((ConstraintLayout) view, header, firstActionButton,
          secondActionButton, refreshLayout, list, emptyStateView);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
