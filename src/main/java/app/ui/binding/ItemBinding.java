/*
 * Wraps several unrelated layouts in one binding type. An int variant records which layout was
 * bound, and six generic view slots hold that layout's children in an order set per layout. Static
 * bind and inflate methods look up each required child, throw NullPointerException naming the
 * first missing id, and call a constructor whose parameter order decides which slot each child
 * lands in. getRoot and the linearRoot, cardRoot and constraintRoot helpers cast the stored root
 * back to the type the variant implies, and alias fields and getters expose slot views under
 * screen-specific names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar;
import com.garnoro.close.ui.chat.detail.view.SurveyActionView;
import com.garnoro.close.ui.chat.detail.view.WebPageActionBar;

import androidx.viewbinding.ViewBinding;
import app.util3.MediaUtils;

public final class ItemBinding implements ViewBinding {
   // Which layout this binding wraps; decides how the root view is returned.
   public final int variant;

   /**
    * The layout's top view, stored as a plain View; its real type is restored only by the casts in
    * getRoot and the root helpers, which throw ClassCastException when the stored root is of
    * another type.
    */
   public final View root;

   /**
    * The meaning of each slot depends on the constructor used: for example summary holds the
    * description text in the chat detail binding, the back button in the web page viewer and the
    * indicator in the general notification item.
    */
   public final View summary;

   public final View label;

   public final View image;

   public final View actionBarOne;

   public final View surveyView;

   public final View actionBarTwo;

   /*
    * The start number field's views (variant 13) under the names the start number screens read:
    * the text input, the status icon and the description text. Null in the other variants.
    */
   public View input;

   public View statusIcon;

   public View description;

   /**
    * Takes the slots in the order summary, label, image; because its seventh parameter is a
    * TextView, calls that pass a WebView or a cast-to-View seventh argument resolve to another
    * overload.
    */
   public ItemBinding(final View root, final View summary, final View label, final View image,
       final View actionBarOne, final View surveyView, final TextView actionBarTwo, final int variant) {
      this.variant = variant;
      this.root = root;
      this.summary = summary;
      this.label = label;
      this.image = image;
      this.actionBarOne = actionBarOne;
      this.surveyView = surveyView;
      this.actionBarTwo = actionBarTwo;
   }

   @Override
   public View getRoot() {
      final int variant = this.variant;
      final View root = this.root;
      // Variants 0 to 4 cast directly and 5 returns the root uncast. Variants 6 and 7 go through
      // linearRoot, 10 and 11 through cardRoot, and 8, 9, 12 and any unlisted value such as 13
      // through constraintRoot. A mismatched root type throws ClassCastException here rather than
      // at construction.
      switch (variant) {
         case 0:
            return (NestedScrollView) root;
         case 1:
            return (RelativeLayout) root;
         case 2:
            return (ConstraintLayout) root;
         case 3:
            return (RelativeLayout) root;
         case 4:
            return (RelativeLayout) root;
         case 5:
            return root;
         case 6:
            return linearRoot();
         case 7:
            return linearRoot();
         case 8:
            return constraintRoot();
         case 9:
            return constraintRoot();
         case 10:
            return cardRoot();
         case 11:
            return cardRoot();
         case 12:
            return constraintRoot();
         default:
            return constraintRoot();
      }
   }

   public static ItemBinding bindChatMessageDetail(final View view) {
      // Each required child is looked up in turn, and the first null result stops the method with
      // a NullPointerException whose message ends in that id's resource name, so later views are
      // never searched.
      int id = R.id.chatMessageDetailDescription;
      final MaterialTextView description = (MaterialTextView) MediaUtils.findViewByIdRecursive(id, view);
      if (description == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.chatMessageDetailImage;
      final ImageView image = (ImageView) MediaUtils.findViewByIdRecursive(id, view);
      if (image == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.chatMessageDetailShopProductActionBar;
      final ShopProductActionBar shopProductActionBar = (ShopProductActionBar) MediaUtils.findViewByIdRecursive(id, view);
      if (shopProductActionBar == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.chatMessageDetailSurveyActionView;
      final SurveyActionView surveyActionView = (SurveyActionView) MediaUtils.findViewByIdRecursive(id, view);
      if (surveyActionView == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.chatMessageDetailTitle;
      final MaterialTextView title = (MaterialTextView) MediaUtils.findViewByIdRecursive(id, view);
      if (title == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.chatMessageDetailWebPageActionBar;
      final WebPageActionBar webPageActionBar = (WebPageActionBar) MediaUtils.findViewByIdRecursive(id, view);
      if (webPageActionBar == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // Resolves to the seven-argument NestedScrollView constructor, which fixes variant 0. The
      // description goes to summary, the title to label, the shop product bar to actionBarOne and
      // the web page bar to actionBarTwo. A root that is not a NestedScrollView throws
      // ClassCastException.
      return new ItemBinding((NestedScrollView) view, description, image, shopProductActionBar, surveyActionView,
          title, webPageActionBar);
   }

   /**
    * Binds fragment_web_page_viewer (variant 2, a ConstraintLayout root): the close button in
    * image, the back and forward buttons in summary and label, and the web view in actionBarTwo.
    * The layout has no views for actionBarOne and surveyView, which stay null.
    */
   public static ItemBinding bindWebPageViewer(final View view) {
      // The nested checks leave id holding the last id tried, so the single throw below names the
      // first missing view; if closeButton is found but backButton is not, id is R.id.backButton
      // when the message is built.
      int id = R.id.closeButton;
      final ImageView closeButton = (ImageView) MediaUtils.findViewByIdRecursive(id, view);
      if (closeButton != null) {
         id = R.id.backButton;
         final View backButton = MediaUtils.findViewByIdRecursive(id, view);
         if (backButton != null) {
            id = R.id.forwardButton;
            final View forwardButton = MediaUtils.findViewByIdRecursive(id, view);
            if (forwardButton != null) {
               id = R.id.webPageWebView;
               final WebView webView = (WebView) MediaUtils.findViewByIdRecursive(id, view);
               if (webView != null) {
                  // The close button is typed as ImageView and the back and forward buttons as
                  // View, so only the overload taking image second applies, which is how the slots
                  // end up as documented above.
                  return new ItemBinding((ConstraintLayout) view, closeButton, backButton, forwardButton, null,
                      null, webView, 2);
               }
            }
         }
      }
      final String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemBinding bindItem(final View view) {
      // Looks up the six children of the start number layout; unlike the viewer binders, each
      // missing view throws immediately from its own check.
      int id = R.id.description;
      final TextView description = (TextView) MediaUtils.findViewByIdRecursive(id, view);
      if (description == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.eventName;
      final TextView eventName = (TextView) MediaUtils.findViewByIdRecursive(id, view);
      if (eventName == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.iconContainer;
      final FrameLayout iconContainer = (FrameLayout) MediaUtils.findViewByIdRecursive(id, view);
      if (iconContainer == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.startNumberCard;
      final CardView startNumberCard = (CardView) MediaUtils.findViewByIdRecursive(id, view);
      if (startNumberCard == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.startNumberInput;
      final AppCompatEditText startNumberInput = (AppCompatEditText) MediaUtils.findViewByIdRecursive(id, view);
      if (startNumberInput == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.statusIcon;
      final ImageView statusIcon = (ImageView) MediaUtils.findViewByIdRecursive(id, view);
      if (statusIcon == null) {
         final String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // Resolves to the variant 13 constructor, which also fills input, statusIcon and
      // description; the card is kept in surveyView and the icon container in actionBarOne.
      return new ItemBinding((ConstraintLayout) view, description, eventName, iconContainer, startNumberCard,
          startNumberInput, statusIcon);
   }

   public static ItemBinding inflateNotificationGeneral(final LayoutInflater layoutInflater,
         final RecyclerView parent) {
      // Inflated against the RecyclerView so the new view gets layout params from it, but with
      // attachToRoot false, so the view is not added to the list here.
      final View root = layoutInflater.inflate(R.layout.item_notification_general, parent, false);
      int id = com.davemorrissey.labs.subscaleview.R.id.image;
      final ImageView image = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
      if (image == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.indicator;
      final ImageView indicator = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
      if (indicator == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = com.davemorrissey.labs.subscaleview.R.id.message;
      final TextView message = (TextView) MediaUtils.findViewByIdRecursive(id, root);
      if (message == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.space;
      final Space space = (Space) MediaUtils.findViewByIdRecursive(id, root);
      if (space == null) {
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
      // The explicit View casts rule out the overloads whose third, sixth or seventh parameter is
      // an ImageView or TextView, so this call resolves to the image-first constructor. There
      // image holds the image, summary the indicator, label the message, actionBarOne the space,
      // surveyView the time and actionBarTwo the title. The root must be a CardView or the cast
      // throws.
      return new ItemBinding((ViewGroup) (CardView) root, image, (View) indicator, (View) message,
          (View) space, (View) time, (View) title, 10);
   }

   // Variant 5 (view_verification_code) inputs under the names the paste listener reads.
   public View getVerificationCodeInputFirst() { return summary; }
   public View getVerificationCodeInputSecond() { return image; }

   // The holders call the root casts under these names.
   public LinearLayout asLinearLayout() { return linearRoot(); }

   /** The search icon of the country filter layout (item_event_filter_country), looked up by id. */
   public final View getIconImageView() { return this.root.findViewById(R.id.iconImageView); }

   /** The clear icon of the country filter layout (item_event_filter_country), looked up by id. */
   public final View getClearIconImageView() { return this.root.findViewById(R.id.clear_icon_image_view); }
   /**
    * Both delegate to the casting helpers below and throw ClassCastException when the root is not
    * a CardView or a ConstraintLayout respectively.
    */
   public CardView asCardView() { return cardRoot(); }
   public ConstraintLayout asConstraintLayout() { return constraintRoot(); }

   /**
    * Every branch performs the same LinearLayout cast, so any variant is accepted as long as the
    * stored root really is a LinearLayout; getRoot routes variants 6 and 7 here.
    */
   public LinearLayout linearRoot() {
      final int variant = this.variant;
      final View root = this.root;
      switch (variant) {
         case 6:
            return (LinearLayout) root;
         default:
            return (LinearLayout) root;
      }
   }

   /**
    * Follows the same pattern for CardView: the result depends only on the root's actual type, and
    * getRoot sends variants 10 and 11 here.
    */
   public CardView cardRoot() {
      final int variant = this.variant;
      final View root = this.root;
      switch (variant) {
         case 10:
            return (CardView) root;
         default:
            return (CardView) root;
      }
   }

   /**
    * Reached from getRoot for variants 8, 9 and 12 and for any variant without its own case,
    * including 13 from bindItem.
    */
   public ConstraintLayout constraintRoot() {
      final int variant = this.variant;
      final View root = this.root;
      switch (variant) {
         case 8:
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
    * Overload with image third; because its third parameter is an ImageView and its sixth a
    * TextView, it applies only when callers pass those exact types.
    */
   public ItemBinding(final ViewGroup root, final View summary, final ImageView image, final View label,
       final View actionBarOne, final TextView surveyView, final View actionBarTwo, final int variant) {
      this.variant = variant;
      this.root = root;
      this.summary = summary;
      this.image = image;
      this.label = label;
      this.actionBarOne = actionBarOne;
      this.surveyView = surveyView;
      this.actionBarTwo = actionBarTwo;
   }

   /**
    * Overload with image second. The web page viewer and general notification binders both resolve
    * here because it accepts plain Views in every later slot.
    */
   public ItemBinding(final ViewGroup root, final ImageView image, final View summary, final View label,
       final View actionBarOne, final View surveyView, final View actionBarTwo, final int variant) {
      this.variant = variant;
      this.root = root;
      this.image = image;
      this.summary = summary;
      this.label = label;
      this.actionBarOne = actionBarOne;
      this.surveyView = surveyView;
      this.actionBarTwo = actionBarTwo;
   }

   /**
    * Overload for RelativeLayout roots that takes a button as label and a LinearLayout as
    * actionBarOne, with image fifth.
    */
   public ItemBinding(final RelativeLayout root, final View summary, final AppCompatButton label,
       final LinearLayout actionBarOne, final ImageView image, final View surveyView, final View actionBarTwo,
       final int variant) {
      this.variant = variant;
      this.root = root;
      this.summary = summary;
      this.label = label;
      this.actionBarOne = actionBarOne;
      this.image = image;
      this.surveyView = surveyView;
      this.actionBarTwo = actionBarTwo;
   }

   /**
    * Fixes variant 0 and keeps the chat detail order, in which label is filled from the sixth
    * argument, after the survey view.
    */
   public ItemBinding(final NestedScrollView root, final MaterialTextView summary, final ImageView image,
       final ShopProductActionBar actionBarOne, final SurveyActionView surveyView, final MaterialTextView label,
       final WebPageActionBar actionBarTwo) {
      this.variant = 0;
      this.root = root;
      this.summary = summary;
      this.image = image;
      this.actionBarOne = actionBarOne;
      this.surveyView = surveyView;
      this.label = label;
      this.actionBarTwo = actionBarTwo;
   }

   /**
    * Fixes variant 13 and also aliases the input, icon and description views into the mutable
    * fields the start number screens read, so those fields point to the same objects as
    * actionBarTwo, image and summary.
    */
   public ItemBinding(final ConstraintLayout root, final TextView summary, final TextView label,
       final FrameLayout actionBarOne, final CardView surveyView, final AppCompatEditText actionBarTwo,
       final ImageView image) {
      this.variant = 13;
      this.root = root;
      this.summary = summary;
      this.label = label;
      this.actionBarOne = actionBarOne;
      this.surveyView = surveyView;
      this.actionBarTwo = actionBarTwo;
      this.image = image;
      this.input = actionBarTwo;
      this.statusIcon = image;
      this.description = summary;
   }

   /*
    * The views in slot order, as the chat holders read them: image, summary, label, first action
    * bar, survey view, second action bar.
    */
   public final View getFirstView() {
      // Holds the notification image for the general notification item, the status icon for the
      // start number layout and the close button for the web page viewer.
      return image;
   }

   public final View getSecondView() {
      return summary;
   }

   public final View getThirdView() {
      return label;
   }

   public final View getFourthView() {
      return actionBarOne;
   }

   public final View getFifthView() {
      return surveyView;
   }

   public final View getSixthView() {
      return actionBarTwo;
   }
}
