/*
 * Gives typed access to the ranking filter views. bind walks a view that was already inflated from
 * the layout, finds each required child by id and passes them all to the constructor. If any child
 * is absent, bind throws instead. The constructor only stores its arguments, so bind is the path
 * that guarantees every field is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_ranking_filter.xml; the root is a FrameLayout.
 */
public final class FragmentRankingFilterBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Typed only as View, so a caller can attach click listeners here but needs a cast for anything
   * button-specific; the same holds for closeButton and resetButton.
   */
  public final View applyButton;

  public final View closeButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final View resetButton;

  public FragmentRankingFilterBinding(FrameLayout rootView, View applyButton, View closeButton,
      ProgressBar progressBar, RecyclerView recyclerView, View resetButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentRankingFilterBinding bind(View view) {
    int viewId;
    // The order of the lookups decides which id is reported when several views are missing. For
    // example, if both applyButton and resetButton are absent, only applyButton is named, because
    // it is checked first.
    missingId: {
      viewId = R.id.applyButton;
      View applyButton = ViewBindings.findChildViewById(view, viewId);
      if (applyButton == null) {
        break missingId;
      }
      viewId = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(view, viewId);
      if (closeButton == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      viewId = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
      if (recyclerView == null) {
        break missingId;
      }
      viewId = R.id.resetButton;
      View resetButton = ViewBindings.findChildViewById(view, viewId);
      if (resetButton == null) {
        break missingId;
      }
      // The cast assumes that the view passed in is the layout's FrameLayout root. Any other root
      // type throws ClassCastException here, after all five children were found.
      return new FragmentRankingFilterBinding((FrameLayout) view, applyButton, closeButton,
          progressBar, recyclerView, resetButton);
    }
    // viewId always holds an R.id constant at this point, so getResourceName resolves it to the
    // full resource name and the message names the view rather than a bare number.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
