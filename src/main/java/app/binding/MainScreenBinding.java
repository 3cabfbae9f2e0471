/*
 * Holds the largest view set here for a main screen under a ConstraintLayout root. It covers
 * action buttons, three FloatingActionButtons, a ViewPager2 with an IndefinitePagerIndicator, a
 * FragmentContainerView, a BottomNavigationView, progress views, several ConstraintLayout Group
 * helpers, and a nested LabelGroupBinding. All thirty-one constructor arguments are stored without
 * checks, and getRoot returns the root. Many fields share a type, so keeping the argument order in
 * line with the constructor is the main rule when changing this class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EventActionButton actionButton;

  @NonNull
  public final ConstraintLayout bmNav;

  /**
   * button and button3 are EventButtons while button2 is an EventActionButton, so the numbered
   * names do not share a type.
   */
  @NonNull
  public final EventButton button;

  @NonNull
  public final EventActionButton button2;

  @NonNull
  public final EventButton button3;

  /**
   * configFab, offlineModeChangeFab and scanFab share the FloatingActionButton type and are told
   * apart only by name.
   */
  @NonNull
  public final FloatingActionButton configFab;

  @NonNull
  public final ImageView freeRemarkImg;

  /**
   * A constraintlayout Group, not the pager; the ViewPager2 is pagerMainDisclaimer. Setting a
   * Group's visibility applies it to every view the Group references.
   */
  @NonNull
  public final Group viewpagerMainDisclaimer;

  @NonNull
  public final ImageView freeRemarkImg2;

  /**
   * Also a Group; the ImageView with the similar name is viewpagerMainScNext.
   */
  @NonNull
  public final Group viewpagerMainScNextGrp;

  @NonNull
  public final ConstraintLayout layoutFreeRemark;

  @NonNull
  public final FragmentContainerView mainFragContainer;

  @NonNull
  public final FloatingActionButton offlineModeChangeFab;

  @NonNull
  public final IndefinitePagerIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pagerMainDisclaimer;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ImageView qrCodeZoomImg;

  @NonNull
  public final Group qrCodeZoomGroup;

  /**
   * A nested binding for an included layout rather than a View; its own views are reached through
   * its fields.
   */
  @NonNull
  public final LabelGroupBinding qrCodesGroup;

  @NonNull
  public final ImageView qrCodeZoomImg2;

  /**
   * registerHelpGroup and searchGroupImages are Groups too, so toggling them shows or hides whole
   * sets of referenced views at once.
   */
  @NonNull
  public final Group registerHelpGroup;

  @NonNull
  public final FloatingActionButton scanFab;

  @NonNull
  public final TextView tvMainScDescription;

  @NonNull
  public final TextView tvMainScTitle;

  @NonNull
  public final ImageView qrCodeZoomImg3;

  @NonNull
  public final Group searchGroupImages;

  @NonNull
  public final TextView tvMainScSubtitle;

  @NonNull
  public final ImageView viewpagerMainScNext;

  /**
   * A ProgressBar despite the plural name.
   */
  @NonNull
  public final ProgressBar viewpagerMainScProgbars;

  @NonNull
  public final BottomNavigationView vpMainScBottomNav;

  /**
   * Six ImageView, five Group, three TextView and three FloatingActionButton parameters are
   * interleaved, so an argument swapped within one type still compiles and quietly binds the wrong
   * view.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventActionButton actionButton, @NonNull ConstraintLayout bmNav,
      @NonNull EventButton button, @NonNull EventActionButton button2,
      @NonNull EventButton button3, @NonNull FloatingActionButton configFab,
      @NonNull ImageView freeRemarkImg, @NonNull Group viewpagerMainDisclaimer,
      @NonNull ImageView freeRemarkImg2, @NonNull Group viewpagerMainScNextGrp,
      @NonNull ConstraintLayout layoutFreeRemark, @NonNull FragmentContainerView mainFragContainer,
      @NonNull FloatingActionButton offlineModeChangeFab,
      @NonNull IndefinitePagerIndicator pageIndicator, @NonNull ViewPager2 pagerMainDisclaimer,
      @NonNull FrameLayout progressBarContainer, @NonNull ImageView qrCodeZoomImg,
      @NonNull Group qrCodeZoomGroup, @NonNull LabelGroupBinding qrCodesGroup,
      @NonNull ImageView qrCodeZoomImg2, @NonNull Group registerHelpGroup,
      @NonNull FloatingActionButton scanFab, @NonNull TextView tvMainScDescription,
      @NonNull TextView tvMainScTitle, @NonNull ImageView qrCodeZoomImg3,
      @NonNull Group searchGroupImages, @NonNull TextView tvMainScSubtitle,
      @NonNull ImageView viewpagerMainScNext, @NonNull ProgressBar viewpagerMainScProgbars,
      @NonNull BottomNavigationView vpMainScBottomNav) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bmNav = bmNav;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.configFab = configFab;
    this.freeRemarkImg = freeRemarkImg;
    this.viewpagerMainDisclaimer = viewpagerMainDisclaimer;
    this.freeRemarkImg2 = freeRemarkImg2;
    this.viewpagerMainScNextGrp = viewpagerMainScNextGrp;
    this.layoutFreeRemark = layoutFreeRemark;
    this.mainFragContainer = mainFragContainer;
    this.offlineModeChangeFab = offlineModeChangeFab;
    this.pageIndicator = pageIndicator;
    this.pagerMainDisclaimer = pagerMainDisclaimer;
    this.progressBarContainer = progressBarContainer;
    this.qrCodeZoomImg = qrCodeZoomImg;
    this.qrCodeZoomGroup = qrCodeZoomGroup;
    // Stored like the views; the nested binding's root belongs to this screen's hierarchy as the
    // caller built it.
    this.qrCodesGroup = qrCodesGroup;
    this.qrCodeZoomImg2 = qrCodeZoomImg2;
    this.registerHelpGroup = registerHelpGroup;
    this.scanFab = scanFab;
    this.tvMainScDescription = tvMainScDescription;
    this.tvMainScTitle = tvMainScTitle;
    this.qrCodeZoomImg3 = qrCodeZoomImg3;
    this.searchGroupImages = searchGroupImages;
    this.tvMainScSubtitle = tvMainScSubtitle;
    this.viewpagerMainScNext = viewpagerMainScNext;
    this.viewpagerMainScProgbars = viewpagerMainScProgbars;
    this.vpMainScBottomNav = vpMainScBottomNav;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
