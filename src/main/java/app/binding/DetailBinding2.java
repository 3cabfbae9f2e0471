/*
 * Holds the views of a detail screen rooted in a FrameLayout. They include a header, titles and
 * labels, icons, two RecyclerViews, an EventButton and a FragmentContainerView. There is also a
 * ConstraintLayout with a Flow, and two LinearLayouts. The constructor only copies its thirty
 * arguments into final fields, and getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventButton;

public final class DetailBinding2 implements androidx.viewbinding.ViewBinding {
  public final FrameLayout frame;

  public final View header;

  public final TextView titleA;

  public final TextView subtitleA;

  public final ImageView iconA;

  public final ImageView iconB;

  public final View divider;

  public final TextView titleB;

  public final RecyclerView recycler;

  public final EventButton actionButton;

  public final ImageView iconC;

  public final TextView labelA;

  public final TextView labelB;

  public final ImageView iconD;

  public final TextView labelC;

  public final ImageView iconE;

  public final FragmentContainerView fragmentContainer;

  public final View separator;

  public final TextView labelD;

  public final RecyclerView recyclerB;

  public final TextView labelE;

  public final LinearLayout container;

  public final View spacer;

  public final ImageView iconF;

  public final TextView labelF;

  /**
   * Despite its name, this ConstraintLayout is not the view getRoot returns; frame is.
   */
  public final ConstraintLayout root;

  public final Flow flow;

  public final TextView labelG;

  public final LinearLayout footer;

  public final View bottomSpacer;

  /**
   * Arguments are matched by position, and many share a type: seven TextView labels, six ImageView
   * icons, two RecyclerViews and several plain Views. A swap among same-typed arguments compiles
   * but binds the wrong view, so the call site must follow this exact order. Nothing is checked
   * for null.
   */
  public DetailBinding2(FrameLayout frame, View header, TextView titleA, TextView subtitleA,
      ImageView iconA, ImageView iconB, View divider, TextView titleB, RecyclerView recycler,
      EventButton actionButton, ImageView iconC, TextView labelA, TextView labelB, ImageView iconD,
      TextView labelC, ImageView iconE, FragmentContainerView fragmentContainer, View separator,
      TextView labelD, RecyclerView recyclerB, TextView labelE, LinearLayout container, View spacer,
      ImageView iconF, TextView labelF, ConstraintLayout root, Flow flow, TextView labelG,
      LinearLayout footer, View bottomSpacer) {
    this.frame = frame;
    this.header = header;
    this.titleA = titleA;
    this.subtitleA = subtitleA;
    this.iconA = iconA;
    this.iconB = iconB;
    this.divider = divider;
    this.titleB = titleB;
    // recycler and recyclerB are separate lists, so code setting an adapter or layout manager must
    // pick the intended one.
    this.recycler = recycler;
    this.actionButton = actionButton;
    this.iconC = iconC;
    this.labelA = labelA;
    this.labelB = labelB;
    this.iconD = iconD;
    this.labelC = labelC;
    this.iconE = iconE;
    this.fragmentContainer = fragmentContainer;
    this.separator = separator;
    this.labelD = labelD;
    this.recyclerB = recyclerB;
    this.labelE = labelE;
    this.container = container;
    this.spacer = spacer;
    this.iconF = iconF;
    this.labelF = labelF;
    this.root = root;
    this.flow = flow;
    this.labelG = labelG;
    this.footer = footer;
    this.bottomSpacer = bottomSpacer;
  }

  @Override
  public final View getRoot() {
    return frame;
  }
}
