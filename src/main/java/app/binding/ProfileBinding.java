/*
 * One class covers three layouts, chosen by whichever of the three constructors is called and
 * recorded in variant: 0 takes a ConstraintLayout root, 1 a FrameLayout root, and 2 a ScrollView
 * stored in outerView together with a ConstraintLayout in rootView. The shared fields are typed
 * View or a common widget type so each constructor can store its own widgets in them, so what a
 * field holds depends on variant. Every constructor sets contentView to outerView and optionView
 * to footerButton.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventProfileStateButton;

public final class ProfileBinding implements androidx.viewbinding.ViewBinding {
  /**
   * 0, 1 or 2 depending on the constructor; getRoot reads it, and any value above 1 takes the
   * ScrollView path.
   */
  public final int variant;

  public final ViewGroup rootView;

  public final View outerView;

  public final View badgeCard;

  public final View actionView;

  public final ImageView avatar;

  public final View footerButton;

  public final TextView nameView;

  public final TextView statusView;

  public final View progressView;

  public final View positionView;

  public final View trailingView;

  /**
   * The same view as outerView, under the name the timetable row uses for its top marker.
   */
  public final View contentView;

  /**
   * The same view as footerButton, under the name the timetable row uses for its bottom line.
   */
  public final View optionView;

  /**
   * Variant 0: outerView and actionView hold ImageViews, and trailingView holds a Guideline.
   */
  public ProfileBinding(ConstraintLayout rootView, ImageView avatar, View badgeCard,
      View footerButton, ImageView outerView, View progressView, ImageView actionView,
      TextView nameView, TextView statusView, Guideline trailingView, TextView positionView) {
    variant = 0;
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgeCard = badgeCard;
    this.footerButton = footerButton;
    this.outerView = outerView;
    this.progressView = progressView;
    this.actionView = actionView;
    this.nameView = nameView;
    this.statusView = statusView;
    this.trailingView = trailingView;
    this.positionView = positionView;
    this.contentView = outerView;
    this.optionView = footerButton;
  }

  @Override
  public final View getRoot() {
    // Variants 0 and 1 return rootView, cast to the type their constructor received.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (FrameLayout) rootView;
      default:
        // The scroll layout is rooted at the view kept in outerView.
        return (ScrollView) outerView;
    }
  }

  /**
   * Variant 1: CardViews go into outerView and footerButton, an EventProfileStateButton into
   * actionView and a DonutProgress into progressView.
   */
  public ProfileBinding(FrameLayout rootView, CardView outerView, View badgeCard,
      EventProfileStateButton actionView, ImageView avatar, CardView footerButton,
      TextView nameView, TextView statusView, DonutProgress progressView, TextView positionView,
      TextView trailingView) {
    variant = 1;
    this.rootView = rootView;
    this.outerView = outerView;
    this.badgeCard = badgeCard;
    this.actionView = actionView;
    this.avatar = avatar;
    this.footerButton = footerButton;
    this.nameView = nameView;
    this.statusView = statusView;
    this.progressView = progressView;
    this.positionView = positionView;
    this.trailingView = trailingView;
    this.contentView = outerView;
    this.optionView = footerButton;
  }

  /**
   * Variant 2: the first argument is the ScrollView, which goes into outerView, while rootView
   * gets a ConstraintLayout; statusView and trailingView hold EventButtons and badgeCard holds a
   * checkbox.
   */
  public ProfileBinding(ScrollView outerView, EventActionButton actionView,
      ConstraintLayout rootView, AppCompatCheckBox badgeCard, LinearLayout footerButton,
      ImageView avatar, CardView progressView, EventButton statusView, TextView nameView,
      LinearLayout positionView, EventButton trailingView) {
    variant = 2;
    this.outerView = outerView;
    this.actionView = actionView;
    this.rootView = rootView;
    this.badgeCard = badgeCard;
    this.footerButton = footerButton;
    this.avatar = avatar;
    this.progressView = progressView;
    this.statusView = statusView;
    this.nameView = nameView;
    this.positionView = positionView;
    this.trailingView = trailingView;
    this.contentView = outerView;
    this.optionView = footerButton;
  }
}
