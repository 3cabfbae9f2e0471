/*
 * Binds the followers screen: bind finds the action button, refresh layout and list under the
 * given root, in that order. It wraps them all, or throws an error naming the first one that is
 * missing.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_followers.xml; the root is a ConstraintLayout.
 */
public final class FragmentFollowersBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller that needs a button-specific method must cast it.
   */
  public final View actionButton;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView list;

  public FragmentFollowersBinding(final ConstraintLayout rootView, final View actionButton,
      final SwipeRefreshLayout refreshLayout, final RecyclerView list) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentFollowersBinding bind(final View view) {
    // If refreshLayout is missing, the break fires with viewId set to R.id.refreshLayout, and list
    // is never looked up.
    int viewId;
    missingId: {
      viewId = R.id.actionButton;
      final View actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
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
      // All three lookups succeeded here. The cast assumes the passed view is the layout's
      // ConstraintLayout root.
      return new FragmentFollowersBinding((ConstraintLayout) view, actionButton, refreshLayout,
          list);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
