/*
 * Holds direct references to the views of a screen with a top bar (back button, avatar, title and
 * subtitle, tab strip), two recycler lists, a content area and a pager, so callers reach them
 * without id lookups. The views arrive ready-made through the constructor, and nothing here
 * searches the hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnoro.close.ui.base.FitsSystemWindowsExceptTopCoordinatorLayout;
import com.garnoro.close.ui.view.DisabledSwipeViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityHostBinding implements ViewBinding {
   public final FitsSystemWindowsExceptTopCoordinatorLayout coordinatorRoot;

   public final RelativeLayout appBarContainer;

   public final ImageButton backButton;

   public final CircleImageView avatar;

   public final TextView titleText;

   public final LinearLayout tabsContainer;

   public final RecyclerView listView;

   public final RecyclerView secondaryList;

   public final ConstraintLayout contentLayout;

   public final DisabledSwipeViewPager viewPager;

   public final TextView subtitleText;

   /**
    * Stores each reference exactly as passed, with no null checks, so a null argument only
    * surfaces when a caller touches that field.
    */
   public ActivityHostBinding(
       final FitsSystemWindowsExceptTopCoordinatorLayout coordinatorRoot,
       final RelativeLayout appBarContainer, final ImageButton backButton,
       final CircleImageView avatar, final TextView titleText, final LinearLayout tabsContainer,
       final RecyclerView listView, final RecyclerView secondaryList,
       final ConstraintLayout contentLayout, final DisabledSwipeViewPager viewPager,
       final TextView subtitleText) {
      this.coordinatorRoot = coordinatorRoot;
      this.appBarContainer = appBarContainer;
      this.backButton = backButton;
      this.avatar = avatar;
      this.titleText = titleText;
      this.tabsContainer = tabsContainer;
      this.listView = listView;
      this.secondaryList = secondaryList;
      this.contentLayout = contentLayout;
      this.viewPager = viewPager;
      this.subtitleText = subtitleText;
   }

   @Override
   public View getRoot() {
      // Returns the coordinator field received as the first constructor argument; no cast or
      // lookup happens here.
      return coordinatorRoot;
   }
}
