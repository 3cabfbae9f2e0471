package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.viewbinding.ViewBinding;

/**
 * The root of this binding is itself the RecyclerView.
 */
public final class HorizontalSportsListBinding implements ViewBinding {
  // Identifies which layout variant this shared binding class stands for.
  public final int classId;

  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  /** The same list, under the name the fixed-ratio row reads it by. */
  public final RecyclerView secondRecyclerView;

  public HorizontalSportsListBinding(final RecyclerView rootView,
      final RecyclerView recyclerView, final int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    switch (classId) {
      default:
        return rootView;
    }
  }

  /**
   * Inflates without attaching to the parent, so the caller adds the view. The parent supplies the
   * layout params.
   */
  public static HorizontalSportsListBinding inflate(final LayoutInflater inflater,
      final RecyclerView parent) {
    final View root = inflater.inflate(R.layout.item_horizontal_sports_list, parent, false);
    // Turns a null result into an immediate error rather than a later failure.
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    final RecyclerView rootView = (RecyclerView) root;
    // The same RecyclerView is used as both root and list, and the variant id is fixed at 3.
    return new HorizontalSportsListBinding(rootView, rootView, 3);
  }

  /**
   * Same as the RecyclerView form, for callers that hold the parent as a ViewGroup; the parent
   * supplies the layout params only.
   */
  public static HorizontalSportsListBinding inflate(final LayoutInflater inflater,
      final android.view.ViewGroup parent) {
    final View root = inflater.inflate(R.layout.item_horizontal_sports_list, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    final RecyclerView rootView = (RecyclerView) root;
    return new HorizontalSportsListBinding(rootView, rootView, 3);
  }
}
