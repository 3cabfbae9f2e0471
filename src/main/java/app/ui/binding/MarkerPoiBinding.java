/*
 * Gives one binding type to several small layouts, each holding at most three children in primary,
 * secondary and tertiary slots plus an int variant naming the layout. Static binders look children
 * up by id, throw NullPointerException naming the first missing one, and pass them to a
 * constructor whose parameter types decide which slot each child lands in. Every constructor also
 * copies the primary view into button and the tertiary view into viewPager. getRoot and the frame,
 * linear and constraint helpers cast the stored root to the type the variant implies.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.detail.view.ProductQuantityView;

import nu.veldezo.event_core.components.RoleToggle;

import androidx.viewbinding.ViewBinding;
import app.util3.MediaUtils;

public final class MarkerPoiBinding implements ViewBinding {
   // Which layout this binding wraps; decides how the root view is returned.
   public final int variant;

   /**
    * Held as a plain View; its concrete type is checked only when a getRoot branch or a root
    * helper casts it.
    */
   public final View root;

   public final View primaryView;

   public final View secondaryView;

   public final View tertiaryView;

   // The event-button layout's single button (its primary view), under the name its holder reads.
   public final View button;

   // The purchases viewer's pager (its tertiary view), under the name its callbacks read.
   public final View viewPager;

   public MarkerPoiBinding(final View root, final View primaryView, final View secondaryView,
       final View tertiaryView, final int variant) {
      this.variant = variant;
      this.root = root;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.tertiaryView = tertiaryView;
      this.button = primaryView;
      this.viewPager = tertiaryView;
   }

   @Override
   public View getRoot() {
      final int variant = this.variant;
      final View root = this.root;
      // Variants 0, 1, 2, 5 and 8 cast directly; 6, 9, 12 and 15 use constraintRoot; 7, 11, 13 and
      // 17 use linearRoot; 10 and 16 use frameRoot. Any other value, such as 3 from
      // bindShopProduct, returns the root uncast.
      switch (variant) {
         case 0:
            return (ConstraintLayout) root;
         case 1:
            return (ConstraintLayout) root;
         case 2:
            return (RelativeLayout) root;
         case 5:
            return (CardView) root;
         case 6:
            return constraintRoot();
         case 7:
            return linearRoot();
         case 8:
            return (LinearLayoutCompat) root;
         case 9:
            return constraintRoot();
         case 10:
            return frameRoot();
         case 11:
            return linearRoot();
         case 12:
            return constraintRoot();
         case 13:
            return linearRoot();
         case 15:
            return constraintRoot();
         case 16:
            return frameRoot();
         case 17:
            return linearRoot();
         default:
            return root;
      }
   }

   /**
    * Binds fragment_purchases_viewer (variant 0, a ConstraintLayout root): the close button as the
    * primary view, the paging selector's scroll view as the secondary view and the pager as the
    * tertiary view.
    */
   public static MarkerPoiBinding bindPurchasesViewer(final View view) {
      // As in the other nested binders, id ends up as the first id whose lookup returned null; for
      // example, a missing pager leaves id at R.id.purchasesViewPager for the message.
      int id = R.id.purchasesCloseButton;
      final View closeButton = MediaUtils.findViewByIdRecursive(id, view);
      if (closeButton != null) {
         id = R.id.purchasesPagingSelectorContainer;
         final HorizontalScrollView selectorContainer =
             (HorizontalScrollView) MediaUtils.findViewByIdRecursive(id, view);
         if (selectorContainer != null) {
            id = R.id.purchasesViewPager;
            final ViewPager viewPager = (ViewPager) MediaUtils.findViewByIdRecursive(id, view);
            if (viewPager != null) {
               // The paging container is a HorizontalScrollView, not an ImageView, so the all-View
               // constructor is chosen and the pager also becomes the viewPager alias.
               return new MarkerPoiBinding((ConstraintLayout) view, closeButton, selectorContainer, viewPager, 0);
            }
         }
      }
      final String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static MarkerPoiBinding bindShopProduct(final View view) {
      int id = R.id.shopProductBuyButton;
      final AppCompatButton buyButton = (AppCompatButton) MediaUtils.findViewByIdRecursive(id, view);
      if (buyButton == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The buy and price layouts must exist but are not kept; only the button, the price and the
      // quantity view are stored.
      id = R.id.shopProductBuyLayout;
      if ((LinearLayout) MediaUtils.findViewByIdRecursive(id, view) == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.shopProductPrice;
      final TextView price = (TextView) MediaUtils.findViewByIdRecursive(id, view);
      if (price == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.shopProductPriceLayout;
      if ((RelativeLayout) MediaUtils.findViewByIdRecursive(id, view) == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.shopProductQuantityView;
      final ProductQuantityView quantityView = (ProductQuantityView) MediaUtils.findViewByIdRecursive(id, view);
      if (quantityView == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // view is a plain View, so only the View-rooted constructor applies: buyButton becomes
      // primary and button, price secondary, and quantityView tertiary and viewPager. Variant 3
      // has no case in getRoot, so the root is returned uncast.
      return new MarkerPoiBinding(view, buyButton, price, quantityView, 3);
   }

   public static MarkerPoiBinding bindRoleToggles(final View view) {
      int id = R.id.participantToggle;
      final RoleToggle participantToggle = (RoleToggle) MediaUtils.findViewByIdRecursive(id, view);
      if (participantToggle == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.supporterToggle;
      final RoleToggle supporterToggle = (RoleToggle) MediaUtils.findViewByIdRecursive(id, view);
      if (supporterToggle == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.volunteerToggle;
      final RoleToggle volunteerToggle = (RoleToggle) MediaUtils.findViewByIdRecursive(id, view);
      if (volunteerToggle == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The participant, supporter and volunteer toggles fill primary, secondary and tertiary in
      // that order; variant 17 makes getRoot cast through linearRoot, so the root must be a
      // LinearLayout.
      return new MarkerPoiBinding((LinearLayout) view, participantToggle, supporterToggle, volunteerToggle, 17);
   }

   public static MarkerPoiBinding inflatePoiMarker(final LayoutInflater layoutInflater) {
      // Inflated with no parent, so no layout params from a parent are generated and the view is
      // attached to nothing.
      final View root = layoutInflater.inflate(R.layout.marker_poi, null, false);
      int id = R.id.background;
      final ImageView background = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
      if (background == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.border;
      final ImageView border = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
      if (border == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = com.davemorrissey.labs.subscaleview.R.id.icon;
      final ImageView icon = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
      if (icon == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // icon is an ImageView rather than a TextView, so the all-View constructor applies:
      // background becomes primary, border secondary and icon tertiary, and variant 16 sends
      // getRoot through frameRoot.
      return new MarkerPoiBinding((FrameLayout) root, background, border, icon, 16);
   }

   // Variant 4 (view_chat_avatar_and_time) views under the names the chat holder reads.
   public View getChatMessageAvatarImage() { return primaryView; }
   /**
    * Variant 4 has no case in getRoot, so that layout's root comes back uncast.
    */
   public View getChatMessageAvatarInitials() { return secondaryView; }
   public View getChatMessageTimestamp() { return tertiaryView; }

   // The holders call the root casts under these names.
   public FrameLayout asFrameLayout() { return frameRoot(); }
   public LinearLayout asLinearLayout() { return linearRoot(); }
   public ConstraintLayout asConstraintLayout() { return constraintRoot(); }

   /**
    * All branches cast the same way, so the outcome depends only on whether the root is a
    * FrameLayout; getRoot uses this for variants 10 and 16.
    */
   public FrameLayout frameRoot() {
      final int variant = this.variant;
      final View root = this.root;
      switch (variant) {
         case 10:
            return (FrameLayout) root;
         default:
            return (FrameLayout) root;
      }
   }

   /**
    * Used by getRoot for variants 7, 11, 13 and 17, and throws ClassCastException for any root
    * that is not a LinearLayout.
    */
   public LinearLayout linearRoot() {
      final int variant = this.variant;
      final View root = this.root;
      switch (variant) {
         case 7:
            return (LinearLayout) root;
         case 11:
            return (LinearLayout) root;
         case 13:
            return (LinearLayout) root;
         default:
            return (LinearLayout) root;
      }
   }

   /**
    * Used by getRoot for variants 6, 9, 12 and 15, with the same cast in every branch.
    */
   public ConstraintLayout constraintRoot() {
      final int variant = this.variant;
      final View root = this.root;
      switch (variant) {
         case 6:
            return (ConstraintLayout) root;
         case 9:
            return (ConstraintLayout) root;
         case 12:
            return (ConstraintLayout) root;
         default:
            return (ConstraintLayout) root;
      }
   }

   /**
    * The second argument goes to secondaryView and the third, which must be an ImageView, to
    * primaryView; the tertiary view must be a TextView.
    */
   public MarkerPoiBinding(final ViewGroup root, final View secondaryView,
       final ImageView primaryView, final TextView tertiaryView, final int variant) {
      this.variant = variant;
      this.root = root;
      this.secondaryView = secondaryView;
      this.primaryView = primaryView;
      this.tertiaryView = tertiaryView;
      this.button = primaryView;
      this.viewPager = tertiaryView;
   }

   /**
    * Fixes variant 8 for a LinearLayoutCompat root, which getRoot returns with a direct cast. The
    * image view becomes primary and button, and the second text view becomes tertiary and
    * viewPager.
    */
   public MarkerPoiBinding(final LinearLayoutCompat root, final TextView secondaryView,
       final TextView tertiaryView, final ImageView primaryView) {
      this.variant = 8;
      this.root = root;
      this.secondaryView = secondaryView;
      this.tertiaryView = tertiaryView;
      this.primaryView = primaryView;
      this.button = primaryView;
      this.viewPager = tertiaryView;
   }
}
