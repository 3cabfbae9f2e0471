/*
 * Binds the image viewer screen and the participant notification item, and also holds a third
 * variant built around a profile card, all in one shared set of typed slots. Each constructor
 * fixes its own variant, 0, 1 or 2. The two inflate methods look up every required child, throw
 * NullPointerException naming the first missing id, and pass the children to the constructor that
 * matches their root type. getRoot then chooses the root view by variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.card.MaterialCardView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.library.CloseVerticalViewPager;
import com.garnoro.close.utils.ImageSelectorScrollView;

import nu.veldezo.event_core.components.EventProfileStateButton;

import androidx.viewbinding.ViewBinding;
import app.util3.MediaUtils;

public final class ParticipantNotificationBinding implements ViewBinding {
   // Which layout this binding wraps; decides how the root view is returned.
   public final int variant;

   /**
    * Typed as ViewGroup so every constructor's root fits; getRoot narrows it again by variant.
    */
   public final ViewGroup root;

   public final View actionButton;

   public final ImageView image;

   /**
    * Holds the vertical pager in variant 0 and a CardView in variants 1 and 2.
    */
   public final ViewGroup imageContainer;

   public final View indicator;

   public final TextView initials;

   public final TextView time;

   /**
    * A plain View because its content differs by variant: the image selector scroll view in 0, a
    * TextView in 1 and a DonutProgress in 2.
    */
   public final View title;

   public ParticipantNotificationBinding(final ConstraintLayout root, final ImageView image,
       final CloseVerticalViewPager imageContainer, final ImageSelectorScrollView title,
       final ImageView indicator, final TextView initials, final ImageView actionButton,
       final TextView time) {
      this.variant = 0;
      this.root = root;
      this.image = image;
      this.imageContainer = imageContainer;
      this.title = title;
      this.indicator = indicator;
      this.initials = initials;
      this.actionButton = actionButton;
      this.time = time;
   }

   @Override
   public View getRoot() {
      final int variant = this.variant;
      final ViewGroup root = this.root;
      // Variant 0 returns the ConstraintLayout root and variant 1 the CardView root; any other
      // variant returns the indicator field cast to MaterialCardView, which only the variant 2
      // constructor stores as a MaterialCardView.
      switch (variant) {
         case 0:
            return (ConstraintLayout) root;
         case 1:
            return (CardView) root;
         default:
            return (MaterialCardView) indicator;
      }
   }

   /**
    * Binds fragment_image_viewer (variant 0): the pager sits in imageContainer, the paging
    * selector's scroll view in title, the save button and label in indicator and time, the share
    * button and label in actionButton and initials, and the close button in image.
    */
   public static ParticipantNotificationBinding inflateImageViewer(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // attachToRoot is false, so a non-null parent supplies layout params without attaching the
      // view; when attachToParent is true the view is added explicitly, which requires a non-null
      // parent.
      final View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Each view that is found opens the next nested check, so at the throw below id is the first
      // id whose lookup returned null, for example R.id.shareText when everything up to the save
      // button is present.
      int id = R.id.closeButton;
      final ImageView closeButton = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
      if (closeButton != null) {
         id = R.id.imagesViewPager;
         final CloseVerticalViewPager pager = (CloseVerticalViewPager) MediaUtils.findViewByIdRecursive(id, root);
         if (pager != null) {
            id = R.id.imagePagingSelectorContainer;
            final ImageSelectorScrollView selectorContainer =
                (ImageSelectorScrollView) MediaUtils.findViewByIdRecursive(id, root);
            if (selectorContainer != null) {
               id = R.id.saveButton;
               final ImageView saveButton = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
               if (saveButton != null) {
                  id = R.id.shareText;
                  final TextView shareText = (TextView) MediaUtils.findViewByIdRecursive(id, root);
                  if (shareText != null) {
                     id = R.id.shareButton;
                     final ImageView shareButton = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
                     if (shareButton != null) {
                        id = R.id.saveText;
                        final TextView saveText = (TextView) MediaUtils.findViewByIdRecursive(id, root);
                        if (saveText != null) {
                           // Only the variant 0 constructor takes a ConstraintLayout first, so
                           // this call resolves there; the root must be a ConstraintLayout or the
                           // cast throws.
                           return new ParticipantNotificationBinding((ConstraintLayout) root, closeButton,
                               pager, selectorContainer, saveButton, shareText, shareButton, saveText);
                        }
                     }
                  }
               }
            }
         }
      }
      final String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ParticipantNotificationBinding inflateParticipantNotification(
       final LayoutInflater layoutInflater, final RecyclerView parent) {
      // Inflated against the RecyclerView for its layout params but not attached; each child
      // lookup below throws on its own as soon as a view is missing.
      final View root = layoutInflater.inflate(R.layout.item_notification_participant, parent, false);
      int id = R.id.button;
      final AppCompatButton button = (AppCompatButton) MediaUtils.findViewByIdRecursive(id, root);
      if (button == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = com.davemorrissey.labs.subscaleview.R.id.image;
      final ImageView image = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
      if (image == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.imageContainer;
      final CardView imageContainer = (CardView) MediaUtils.findViewByIdRecursive(id, root);
      if (imageContainer == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.indicator;
      final ImageView indicator = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
      if (indicator == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.initials;
      final TextView initials = (TextView) MediaUtils.findViewByIdRecursive(id, root);
      if (initials == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = com.davemorrissey.labs.subscaleview.R.id.time;
      final TextView time = (TextView) MediaUtils.findViewByIdRecursive(id, root);
      if (time == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = com.davemorrissey.labs.subscaleview.R.id.title;
      final TextView title = (TextView) MediaUtils.findViewByIdRecursive(id, root);
      if (title == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The CardView-rooted constructor sets variant 1, so getRoot later returns the card; a root
      // of another type throws ClassCastException at this cast.
      return new ParticipantNotificationBinding((CardView) root, button, image, imageContainer, indicator,
          initials, time, title);
   }

   /**
    * Stores the item's views one to one; unlike in variant 0, actionButton is a button and time
    * and title are text views.
    */
   public ParticipantNotificationBinding(final CardView root,
       final AppCompatButton actionButton, final ImageView image, final CardView imageContainer,
       final ImageView indicator, final TextView initials, final TextView time,
       final TextView title) {
      this.variant = 1;
      this.root = root;
      this.actionButton = actionButton;
      this.image = image;
      this.imageContainer = imageContainer;
      this.indicator = indicator;
      this.initials = initials;
      this.time = time;
      this.title = title;
   }

   /**
    * indicator comes first and must be a MaterialCardView, since getRoot returns it for this
    * variant; the action button is a profile state button and title is a DonutProgress.
    */
   public ParticipantNotificationBinding(final MaterialCardView indicator, final ConstraintLayout root,
       final EventProfileStateButton actionButton, final ImageView image, final CardView imageContainer,
       final TextView initials, final TextView time, final DonutProgress title) {
      this.variant = 2;
      this.indicator = indicator;
      this.root = root;
      this.actionButton = actionButton;
      this.image = image;
      this.imageContainer = imageContainer;
      this.initials = initials;
      this.time = time;
      this.title = title;
   }
}
