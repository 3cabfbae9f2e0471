/*
 * Binds a two-text row: bind finds the name and value TextViews under the given root and wraps
 * them with the root cast to LinearLayout, which getRoot hands back.
 */
package com.mylaps.eventapp.ljubljanamarathon.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Holds the views of item_purchased_property_value_horizontal.xml; the root is a LinearLayout.
 */
public final class ItemPurchasedPropertyValueHorizontalBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView propertyName;

  public final TextView propertyValue;

  public ItemPurchasedPropertyValueHorizontalBinding(final LinearLayout rootView,
      final TextView propertyName, final TextView propertyValue) {
    this.rootView = rootView;
    this.propertyName = propertyName;
    this.propertyValue = propertyValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ItemPurchasedPropertyValueHorizontalBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.propertyName;
      // The name is looked up first, so a row missing both texts reports propertyName.
      final TextView propertyName = ViewBindings.findChildViewById(view, viewId);
      if (propertyName == null) {
        break missingId;
      }
      viewId = R.id.propertyValue;
      final TextView propertyValue = ViewBindings.findChildViewById(view, viewId);
      if (propertyValue == null) {
        break missingId;
      }
      // A root other than a LinearLayout throws ClassCastException here, after both texts were
      // found.
      return new ItemPurchasedPropertyValueHorizontalBinding((LinearLayout) view, propertyName,
          propertyValue);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
