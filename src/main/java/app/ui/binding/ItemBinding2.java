/*
 * A ViewBinding that holds a root and four child views and exposes each child under several alias
 * fields. The constructor stores the four children, then copies each one into every alias of its
 * slot: the first child into button, checkView, divider, showBackground and toggleIcon; the second
 * into listLayout and sliderLayout; the third into the title-container group; and the fourth into
 * title, recyclerView, valueText, sportRecycler and the rest. No alias is checked against the
 * layout, so reading one the wrapped layout lacks returns whatever view sits in that slot.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class shared by several small item layouts: a root and four child views, kept in
 * the order the layout's bind code passes them. Each layout names its children differently, so
 * every name a layout uses is kept as a field pointing at the child in the same slot; the
 * variant number records which layout built it.
 */
public final class ItemBinding2 implements ViewBinding {
   // Which layout this binding wraps.
   public final int variant;

   /**
    * Returned by both getRoot and getRootView.
    */
   public final ViewGroup rootView;

   // The four children, in constructor order.
   public final View firstView;
   public final View secondView;
   public final View thirdView;
   public final View fourthView;

   // First slot: the filter button, the feature check mark, the stats divider, the poi divider,
   // the show header's background image.
   public final View button;
   public final View checkView;
   public final View divider;
   public final View showBackground;

   // Second slot: the event filter sport row's and distance row's own layout.
   public final View listLayout;
   public final View sliderLayout;

   // Third slot: the filter title container, the feature divider, the stat description, the poi
   // info line, the show name.
   public final View titleContainer;
   public final View dividerView;
   public final View statDescription;
   public final View info;
   public final View showName;

   // Fourth slot: the filter title, the feature title, the stat value, the poi name, the show
   // subtext.
   public final View title;
   public final View titleView;
   public final View statValue;
   public final View name;
   public final View showSubtext;
   // Fourth slot of the event filter rows: the sport list, the distance label.
   public final View recyclerView;
   public final View valueText;

   /** The same view under the name the sport filter's click handler reads (the sport row's list and plus/minus icon). */
   public final View sportRecycler;

   /** The same view under the name the sport filter's click handler reads (the sport row's list and plus/minus icon). */
   public final View toggleIcon;

   /**
    * Callers must pass the children in the order the aliases assume; swapping two would make every
    * alias of those two slots point at the wrong view.
    */
   public ItemBinding2(ViewGroup rootView, View firstView, View secondView, View thirdView, View fourthView, int variant) {
      this.variant = variant;
      this.rootView = rootView;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.button = firstView;
      this.checkView = firstView;
      this.divider = firstView;
      this.showBackground = firstView;
      this.titleContainer = thirdView;
      this.dividerView = thirdView;
      this.statDescription = thirdView;
      this.info = thirdView;
      this.showName = thirdView;
      this.title = fourthView;
      this.titleView = fourthView;
      this.statValue = fourthView;
      this.name = fourthView;
      this.showSubtext = fourthView;
      this.listLayout = secondView;
      this.sliderLayout = secondView;
      this.recyclerView = fourthView;
      this.valueText = fourthView;
      // Read from the field assigned just above, so it is the same fourth child that recyclerView
      // holds.
      this.sportRecycler = this.fourthView;
      // The same first child as button, so the icon and the filter button are one view object.
      this.toggleIcon = this.firstView;
   }

   /**
    * The selfie overlay layouts (name row and image row) pass no variant number.
    */
   public ItemBinding2(ViewGroup rootView, View firstView, View secondView, View thirdView, View fourthView) {
      // -1 marks a binding built without a variant; none of the slot aliases depends on the
      // variant number.
      this(rootView, firstView, secondView, thirdView, fourthView, -1);
   }

   @Override
   public ViewGroup getRoot() {
      return this.rootView;
   }

   public ViewGroup getRootView() {
      return this.rootView;
   }
}
