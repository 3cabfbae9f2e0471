/*
 * Binds the general article layout's child views to final fields. They are the same views as the
 * featured article binding plus a sponsoredTag text view. Callers inflate the layout and pass its
 * root, which must be a ConstraintLayout. bind finds all eleven children by id before calling the
 * constructor. The first child not found makes bind throw NullPointerException naming its id.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of article_general.xml; the root is a ConstraintLayout.
 */
public final class ArticleGeneralBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final MaterialButton secondButton;

  /**
   * Required like every other field, so a layout without a sponsoredTag view cannot be bound at
   * all.
   */
  public final TextView sponsoredTag;

  public final TextView title;

  public final TextView subtitle;

  public final TextView publishedDate;

  public final ImageView image;

  public final TextView articleText;

  /**
   * The view under this id must be an EventButton, or the assignment in bind throws
   * ClassCastException.
   */
  public final EventButton actionButton;

  public final MaterialButton detailButton;

  /**
   * Stores the views as they are given without checks; bind is what ensures that none of them is
   * null.
   */
  public ArticleGeneralBinding(final ConstraintLayout rootView, final TextView titleText,
      final MaterialButton secondButton, final TextView sponsoredTag, final TextView title, final TextView subtitle, final TextView publishedDate, final ImageView image, final TextView articleText, final EventButton actionButton, final MaterialButton detailButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.secondButton = secondButton;
    this.sponsoredTag = sponsoredTag;
    this.title = title;
    this.subtitle = subtitle;
    this.publishedDate = publishedDate;
    this.image = image;
    this.articleText = articleText;
    this.actionButton = actionButton;
    this.detailButton = detailButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static ArticleGeneralBinding bind(final View view) {
    int viewId;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one.
      viewId = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(view, viewId);
      if (titleText == null) {
        break missingId;
      }
      viewId = R.id.secondButton;
      final MaterialButton secondButton = ViewBindings.findChildViewById(view, viewId);
      if (secondButton == null) {
        break missingId;
      }
      // Checked third, after secondButton, so a layout missing both sponsoredTag and title reports
      // sponsoredTag.
      viewId = R.id.sponsoredTag;
      final TextView sponsoredTag = ViewBindings.findChildViewById(view, viewId);
      if (sponsoredTag == null) {
        break missingId;
      }
      viewId = R.id.title;
      final TextView title = ViewBindings.findChildViewById(view, viewId);
      if (title == null) {
        break missingId;
      }
      viewId = R.id.subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(view, viewId);
      if (subtitle == null) {
        break missingId;
      }
      viewId = R.id.publishedDate;
      final TextView publishedDate = ViewBindings.findChildViewById(view, viewId);
      if (publishedDate == null) {
        break missingId;
      }
      viewId = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(view, viewId);
      if (image == null) {
        break missingId;
      }
      viewId = R.id.articleText;
      final TextView articleText = ViewBindings.findChildViewById(view, viewId);
      if (articleText == null) {
        break missingId;
      }
      viewId = R.id.actionButton;
      // findChildViewById returns the view whatever its class, so a view here that is not an
      // EventButton fails on this assignment.
      final EventButton actionButton = ViewBindings.findChildViewById(view, viewId);
      if (actionButton == null) {
        break missingId;
      }
      viewId = R.id.detailButton;
      final MaterialButton detailButton = ViewBindings.findChildViewById(view, viewId);
      if (detailButton == null) {
        break missingId;
      }
      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing id.
      return new ArticleGeneralBinding((ConstraintLayout) view, titleText, secondButton, sponsoredTag, title, subtitle, publishedDate, image, articleText, actionButton, detailButton);
    }
    // viewId still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
