/*
 * Binds the purchases viewer. bind finds the pager and the close button by id, throws naming
 * whichever one is missing first, and otherwise wraps them with the root. Any view passed to bind
 * must be a ConstraintLayout holding both ids.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_purchases_viewer.xml; the root is a ConstraintLayout.
 */
public final class FragmentPurchasesViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewPager purchasesViewPager;

  public final View purchasesCloseButton;

  public FragmentPurchasesViewerBinding(final ConstraintLayout rootView,
      final ViewPager purchasesViewPager, final View purchasesCloseButton) {
    this.rootView = rootView;
    this.purchasesViewPager = purchasesViewPager;
    this.purchasesCloseButton = purchasesCloseButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentPurchasesViewerBinding bind(final View view) {
    int viewId;
    // Labeled block: a null lookup breaks out to the throw with viewId still set, and only a full
    // run reaches the return.
    missingId: {
      viewId = R.id.purchasesViewPager;
      final ViewPager purchasesViewPager = ViewBindings.findChildViewById(view, viewId);
      if (purchasesViewPager == null) {
        break missingId;
      }
      viewId = R.id.purchasesCloseButton;
      final View purchasesCloseButton = ViewBindings.findChildViewById(view, viewId);
      if (purchasesCloseButton == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when both views are present.
      return new FragmentPurchasesViewerBinding((ConstraintLayout) view, purchasesViewPager,
          purchasesCloseButton);
    }
    // Example: with the pager found but purchasesCloseButton absent, viewId holds
    // R.id.purchasesCloseButton and the message names that id.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
