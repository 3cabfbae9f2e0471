/*
 * Binds a layout whose root is itself a RecyclerView, so there are no children to look up. bind
 * only rejects null and casts, and the same instance is exposed as both rootView and recyclerView.
 * inflate creates it detached from the parent and adds it only when asked.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_horizontal_info_list.xml; the root is the RecyclerView itself.
 */
public final class ItemHorizontalInfoListBinding implements ViewBinding {
  public final RecyclerView rootView;

  /**
   * Same object as rootView, assigned from the single cast in bind.
   */
  public final RecyclerView recyclerView;

  public ItemHorizontalInfoListBinding(final RecyclerView rootView,
      final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates item_horizontal_info_list with the parent supplying layout params,
       and adds it to the parent only when
   * attachToParent is true.
   */
  public static ItemHorizontalInfoListBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is false so inflate returns the RecyclerView itself for bind to cast. parent must be
    // non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_horizontal_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root carries the recyclerView id, so it fills both fields and nothing else is looked up.
   */
  public static ItemHorizontalInfoListBinding bind(final View view) {
    // With no child ids to search, null is the only case checked here; it throws with the message
    // "rootView" rather than a resource name.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not a RecyclerView makes this cast throw ClassCastException.
    final RecyclerView recyclerView = (RecyclerView) view;
    return new ItemHorizontalInfoListBinding(recyclerView, recyclerView);
  }
}
