/*
 * Shares one binding type among layouts that expose two children, stored in untyped border and
 * initials fields and mirrored into firstOptionItem and secondOptionItem by both constructors.
 * inflateParticipantMarker builds the marker layout, checks for its border image and initials
 * text, and tags the binding as variant 8. getRoot then casts the root according to the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.viewbinding.ViewBinding;
import app.util3.MediaUtils;

public final class ParticipantMarkerBinding implements ViewBinding {
   // Which layout this binding wraps; decides how the root view is returned.
   public final int variant;

   public final View root;

   /**
    * Typed as Object, so callers must cast to the view type their variant stores, for example
    * ImageView and TextView for the participant marker, or RelativeLayout and WebView for variant
    * 0.
    */
   public final Object border;

   public final Object initials;

   /** The notifications page's two option rows (border and initials), as the save handler reads them. */
   public final Object firstOptionItem;
   public final Object secondOptionItem;

   public ParticipantMarkerBinding(final View root, final Object border, final Object initials,
       final int variant) {
      this.variant = variant;
      this.root = root;
      this.border = border;
      this.initials = initials;
      this.firstOptionItem = border;
      this.secondOptionItem = initials;
   }

   @Override
   public View getRoot() {
      final int variant = this.variant;
      final View root = this.root;
      // Variants 0, 1, 3 and 5 expect a RelativeLayout, 4 a CoordinatorLayout, 6 a
      // ConstraintLayout, 7 a CardView and 10 a LinearLayout, while 8, 9 and 11 expect a
      // FrameLayout via frameRoot. Any other value, such as 2, returns the root uncast.
      switch (variant) {
         case 0:
            return (RelativeLayout) root;
         case 1:
            return (RelativeLayout) root;
         case 3:
            return (RelativeLayout) root;
         case 4:
            return (CoordinatorLayout) root;
         case 5:
            return (RelativeLayout) root;
         case 6:
            return (ConstraintLayout) root;
         case 7:
            return (CardView) root;
         case 8:
            return frameRoot();
         case 9:
            return frameRoot();
         case 10:
            return (LinearLayout) root;
         case 11:
            return frameRoot();
         default:
            return root;
      }
   }

   // The marker jobs call the root cast under this name.
   public FrameLayout asFrameLayout() { return frameRoot(); }

   public FrameLayout frameRoot() {
      final int variant = this.variant;
      final View root = this.root;
      switch (variant) {
         case 8:
            return (FrameLayout) root;
         case 9:
            return (FrameLayout) root;
         default:
            return (FrameLayout) root;
      }
   }

   public static ParticipantMarkerBinding inflateParticipantMarker(
       final LayoutInflater layoutInflater) {
      // Inflated without a parent, so the view carries no parent layout params and is attached
      // nowhere.
      final View root = layoutInflater.inflate(R.layout.marker_participant, null, false);
      int id = R.id.border;
      final ImageView border = (ImageView) MediaUtils.findViewByIdRecursive(id, root);
      if (border == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      id = R.id.initials;
      final TextView initials = (TextView) MediaUtils.findViewByIdRecursive(id, root);
      if (initials == null) {
         final String resourceName = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // Needs a FrameLayout root, both for this cast and for the frameRoot cast that variant 8
      // triggers in getRoot.
      return new ParticipantMarkerBinding((FrameLayout) root, border, initials, 8);
   }

   public ParticipantMarkerBinding(final RelativeLayout root, final WebView initials,
       final RelativeLayout border) {
      this.variant = 0;
      this.root = root;
      this.initials = initials;
      this.border = border;
      this.firstOptionItem = border;
      this.secondOptionItem = initials;
   }

   /** The select button of item_survey_action_view (variant 2), held in border. */
   public final androidx.appcompat.widget.AppCompatButton getDetailSurveySelectButton() {
      // Valid only when border holds an AppCompatButton; for a binding from
      // inflateParticipantMarker, border is an ImageView and this cast throws ClassCastException.
      return (androidx.appcompat.widget.AppCompatButton) border;
   }
}
