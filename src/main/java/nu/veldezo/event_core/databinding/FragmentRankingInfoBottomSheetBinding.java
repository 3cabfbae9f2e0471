/*
 * Typed holder for the ranking info bottom sheet, rooted at a ConstraintLayout. bind(view)
 * requires nine children in a fixed order. headerSection and secondaryHeader are each found as a
 * plain view and then wrapped in a ViewSectionHeaderBinding, so they share a binding type but each
 * covers its own subtree. There are no alias fields or extra constructor lookups: every field is
 * exactly the object bind found.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of fragment_ranking_info_bottom_sheet.xml; the root is a ConstraintLayout.
 */
public final class FragmentRankingInfoBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout container;

  public final ViewSectionHeaderBinding headerSection;

  /**
   * A second, separate ViewSectionHeaderBinding; it does not share views with headerSection.
   */
  public final ViewSectionHeaderBinding secondaryHeader;

  /**
   * Typed as plain View, as is actionButton; closeIcon is a separate ImageView with its own id.
   */
  public final View closeButton;

  public final ImageView shareIcon;

  public final ImageView infoIcon;

  public final View actionButton;

  public final ImageView closeIcon;

  public final TextView titleView;

  public FragmentRankingInfoBottomSheetBinding(final ConstraintLayout rootView,
      final LinearLayout container, final ViewSectionHeaderBinding headerSection,
      final ViewSectionHeaderBinding secondaryHeader, final View closeButton,
      final ImageView shareIcon, final ImageView infoIcon, final View actionButton,
      final ImageView closeIcon, final TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.headerSection = headerSection;
    this.secondaryHeader = secondaryHeader;
    this.closeButton = closeButton;
    this.shareIcon = shareIcon;
    this.infoIcon = infoIcon;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentRankingInfoBottomSheetBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.container;
      final LinearLayout container = ViewBindings.findChildViewById(view, viewId);
      if (container == null) {
        break missingId;
      }
      viewId = R.id.headerSection;
      // The raw view is null-checked before wrapping, so an absent header include is reported
      // under R.id.headerSection.
      final View headerSectionView = ViewBindings.findChildViewById(view, viewId);
      if (headerSectionView == null) {
        break missingId;
      }
      // The nested binding is built only from the found child, so its own lookups cover only that
      // subtree.
      final ViewSectionHeaderBinding headerSection = ViewSectionHeaderBinding.bind(headerSectionView);
      viewId = R.id.secondaryHeader;
      final View secondaryHeaderView = ViewBindings.findChildViewById(view, viewId);
      if (secondaryHeaderView == null) {
        break missingId;
      }
      final ViewSectionHeaderBinding secondaryHeader = ViewSectionHeaderBinding.bind(secondaryHeaderView);
      viewId = R.id.closeButton;
      final View closeButton = ViewBindings.findChildViewById(view, viewId);
      if (closeButton == null) {
        break missingId;
      }
      viewId = R.id.shareIcon;
      final ImageView shareIcon = ViewBindings.findChildViewById(view, viewId);
      if (shareIcon == null) {
        break missingId;
      }
      viewId = R.id.infoIcon;
      final ImageView infoIcon = ViewBindings.findChildViewById(view, viewId);
      if (infoIcon == null) {
        break missingId;
      }
      viewId = R.id.actionButton;
      final View actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.closeIcon;
      final ImageView closeIcon = ViewBindings.findChildViewById(view, viewId);
      if (closeIcon == null) {
        break missingId;
      }
      // The last check; if only titleView is absent, the first eight lookups succeed, viewId is
      // left at R.id.titleView, and the message names it.
      viewId = R.id.titleView;
      final TextView titleView = ViewBindings.findChildViewById(view, viewId);
      if (titleView == null) {
        break missingId;
      }
      // Argument order must match the constructor exactly; closeButton and actionButton are both
      // View, and shareIcon, infoIcon and closeIcon are all ImageView, so a swap among them would
      // compile and bind the wrong views.
      return new FragmentRankingInfoBottomSheetBinding((ConstraintLayout) view, container,
          headerSection, secondaryHeader, closeButton, shareIcon, infoIcon, actionButton, closeIcon,
          titleView);
    }
    // viewId holds the id of the lookup that returned null, because every exit from the block
    // before the return is a break.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
