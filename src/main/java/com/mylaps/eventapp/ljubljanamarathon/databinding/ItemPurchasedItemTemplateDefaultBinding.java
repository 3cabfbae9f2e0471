/*
 * Binds the views of one purchased item layout. bind takes the inflated root and finds nine child
 * views by id. Once all are present, it builds the binding that keeps them as final fields, with
 * the root cast to ConstraintLayout. Callers then use these fields instead of repeated lookups,
 * and getRoot hands back the root for attaching. A missing view ends bind with a
 * NullPointerException naming that view's resource.
 */
package com.mylaps.eventapp.ljubljanamarathon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_purchased_item_template_default.xml; the root is a ConstraintLayout.
 */
public final class ItemPurchasedItemTemplateDefaultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView artworkImageView;

  public final LinearLayout codeContent;

  public final TextView humanReadableCode;

  public final ImageView proofImageView;

  public final LinearLayout purchaseItemProperties;

  public final TextView purchasedItemDescription;

  public final LinearLayout purchasedItemDescriptionContent;

  public final TextView purchasedItemName;

  public final TextView scanCode;

  /**
   * Takes views already found and checks none of them for null, so bind is the way to build one
   * from a layout.
   */
  public ItemPurchasedItemTemplateDefaultBinding(final ConstraintLayout rootView,
      final ImageView artworkImageView, final LinearLayout codeContent,
      final TextView humanReadableCode, final ImageView proofImageView,
      final LinearLayout purchaseItemProperties, final TextView purchasedItemDescription,
      final LinearLayout purchasedItemDescriptionContent, final TextView purchasedItemName,
      final TextView scanCode) {
    this.rootView = rootView;
    this.artworkImageView = artworkImageView;
    this.codeContent = codeContent;
    this.humanReadableCode = humanReadableCode;
    this.proofImageView = proofImageView;
    this.purchaseItemProperties = purchaseItemProperties;
    this.purchasedItemDescription = purchasedItemDescription;
    this.purchasedItemDescriptionContent = purchasedItemDescriptionContent;
    this.purchasedItemName = purchasedItemName;
    this.scanCode = scanCode;
  }

  @Override
  public ConstraintLayout getRoot() {
    // The very view passed to bind, typed as its ConstraintLayout.
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemPurchasedItemTemplateDefaultBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.artworkImageView;
      // findChildViewById searches the descendants of view, not view itself, so the root never
      // matches one of these ids.
      final ImageView artworkImageView = ViewBindings.findChildViewById(view, viewId);
      if (artworkImageView == null) {
        break missingId;
      }
      // The lookups run in field order; changing it only changes which view is reported when
      // several are missing.
      viewId = R.id.codeContent;
      final LinearLayout codeContent = ViewBindings.findChildViewById(view, viewId);
      if (codeContent == null) {
        break missingId;
      }
      viewId = R.id.humanReadableCode;
      final TextView humanReadableCode = ViewBindings.findChildViewById(view, viewId);
      if (humanReadableCode == null) {
        break missingId;
      }
      viewId = R.id.proofImageView;
      final ImageView proofImageView = ViewBindings.findChildViewById(view, viewId);
      if (proofImageView == null) {
        break missingId;
      }
      viewId = R.id.purchaseItemProperties;
      final LinearLayout purchaseItemProperties = ViewBindings.findChildViewById(view, viewId);
      if (purchaseItemProperties == null) {
        break missingId;
      }
      viewId = R.id.purchasedItemDescription;
      final TextView purchasedItemDescription = ViewBindings.findChildViewById(view, viewId);
      if (purchasedItemDescription == null) {
        break missingId;
      }
      viewId = R.id.purchasedItemDescriptionContent;
      final LinearLayout purchasedItemDescriptionContent = ViewBindings.findChildViewById(view,
          viewId);
      if (purchasedItemDescriptionContent == null) {
        break missingId;
      }
      viewId = R.id.purchasedItemName;
      final TextView purchasedItemName = ViewBindings.findChildViewById(view, viewId);
      if (purchasedItemName == null) {
        break missingId;
      }
      viewId = R.id.scanCode;
      final TextView scanCode = ViewBindings.findChildViewById(view, viewId);
      if (scanCode == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; any other root throws ClassCastException here, after
      // all nine views were found.
      return new ItemPurchasedItemTemplateDefaultBinding((ConstraintLayout) view, artworkImageView,
          codeContent, humanReadableCode, proofImageView, purchaseItemProperties,
          purchasedItemDescription, purchasedItemDescriptionContent, purchasedItemName, scanCode);
    }
    // getResourceName yields the full package:id/name form, so a missing scanCode reads "Missing
    // required view with ID: package:id/scanCode".
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
