/*
 * One binding class serves several layouts, and the variant number records which one it wraps.
 * Each constructor fixes a variant or takes one from the caller. It then fills shared slots (root,
 * icon, divider, toggle, title, secondaryView) with views whose types differ per layout, and calls
 * aliasBannerViews to map the banner names onto them. bind builds the RelativeLayout form (variant
 * 7) from a view already inflated. inflate inflates item_empty and builds the ConstraintLayout
 * form (variant 1). getRoot and the three typed getters cast root back to the class its variant
 * implies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.components.EventButton;

public final class ItemEmptyBinding implements androidx.viewbinding.ViewBinding {
  // Selects which of the shared layouts this binding wraps.
  public final int variant;

  /**
   * Typed as ViewGroup because the constructors store a FrameLayout, RelativeLayout,
   * ConstraintLayout or the caller's ViewGroup here; getRoot recovers the concrete class by
   * casting.
   */
  public final ViewGroup root;

  public final ImageView icon;

  public final View divider;

  /**
   * Holds a SwitchMaterial only in the RelativeLayout form. Other constructors put a CardView,
   * LinearLayout or FrameLayout here.
   */
  public final View toggle;

  /**
   * Declared as View because the variant 4 constructor stores a ProgressBar here; the other
   * fixed-variant constructors store a TextView.
   */
  public final View title;

  public final View secondaryView;

  /** The value text of the slider rows (item_filter_slider, item_filter_range_slider). */
  public View valueText;

  /** The banner (BannerAnimator) reaches its views under these names; see aliasBannerViews. */
  public View contentView;
  /**
   * These fields are not final because Java lets a final field be assigned only in a constructor
   * or initializer, and aliasBannerViews sets them from a method.
   */
  public View iconView;
  public View iconImageView;
  public View titleTextView;
  public View messageTextView;

  /**
   * The variant comes from the caller, and getRoot casts root by it, so it must match root's
   * class. Use 2 or 3 for a LinearLayout; 0, 1, 5 or 6 for a ConstraintLayout; 7 or 8 for a
   * RelativeLayout; 4 or any other value for a FrameLayout. A mismatch makes getRoot throw
   * ClassCastException. Only this constructor sets valueText; the others leave it null.
   */
  public ItemEmptyBinding(ViewGroup root, ImageView icon, View divider, View toggle, TextView title,
      View secondaryView, int variant) {
    this.variant = variant;
    this.root = root;
    this.icon = icon;
    this.divider = divider;
    this.toggle = toggle;
    this.title = title;
    this.secondaryView = secondaryView;
    this.valueText = secondaryView;
    // Called after every slot is assigned so it copies the stored views. Run any earlier, it would
    // copy nulls into the banner names.
    aliasBannerViews();
  }

  public ItemEmptyBinding(FrameLayout root, ImageView icon, LinearLayout toggle, ImageView divider,
      TextView title, TextView secondaryView) {
    // Variant 9 has no case of its own in getRoot and falls to the default FrameLayout cast, which
    // matches this constructor's root.
    this.variant = 9;
    this.root = root;
    this.icon = icon;
    this.toggle = toggle;
    this.divider = divider;
    this.title = title;
    this.secondaryView = secondaryView;
    aliasBannerViews();
  }

  public ItemEmptyBinding(FrameLayout root, ImageView icon, ProgressBar title,
      FrameLayout secondaryView, ImageView divider, FrameLayout toggle) {
    // In this form title holds a ProgressBar and secondaryView a FrameLayout. aliasBannerViews
    // therefore makes the progress bar titleTextView and the frame messageTextView.
    this.variant = 4;
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.secondaryView = secondaryView;
    this.divider = divider;
    this.toggle = toggle;
    aliasBannerViews();
  }

  public ItemEmptyBinding(RelativeLayout root, RelativeLayout divider, View secondaryView,
      ImageView icon, TextView title, SwitchMaterial toggle) {
    // bind produces this form.
    this.variant = 7;
    this.root = root;
    this.divider = divider;
    this.secondaryView = secondaryView;
    this.icon = icon;
    this.title = title;
    this.toggle = toggle;
    aliasBannerViews();
  }

  public ItemEmptyBinding(ConstraintLayout root, ImageView icon, TextView title, ImageView divider,
      CardView toggle, TextView secondaryView) {
    this.variant = 0;
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.toggle = toggle;
    this.secondaryView = secondaryView;
    aliasBannerViews();
  }

  public ItemEmptyBinding(ConstraintLayout root, ImageView icon, CardView toggle,
      View secondaryView, ImageView divider, TextView title) {
    this.variant = 5;
    this.root = root;
    this.icon = icon;
    this.toggle = toggle;
    this.secondaryView = secondaryView;
    this.divider = divider;
    this.title = title;
    aliasBannerViews();
  }

  public ItemEmptyBinding(ConstraintLayout root, EventButton divider, LinearLayout toggle,
      ImageView icon, TextView title, TextView secondaryView) {
    // inflate produces this form. The slots do not follow the view names: the button sits in
    // divider, the content row in toggle, the message in title and the title in secondaryView.
    this.variant = 1;
    this.root = root;
    this.divider = divider;
    this.toggle = toggle;
    this.icon = icon;
    this.title = title;
    this.secondaryView = secondaryView;
    aliasBannerViews();
  }

  /**
   * Builds the RelativeLayout form from an already inflated view. rootView is cast to
   * RelativeLayout first, so any other root throws ClassCastException before a lookup runs. Each
   * id is passed to s6.b_2.u with rootView, and the result is null-checked in the order divider,
   * icon, title, toggle. The root itself fills the divider slot, and the view found under the
   * divider id becomes secondaryView.
   */
  public static ItemEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      RelativeLayout root = (RelativeLayout) rootView;
      // id is set before each lookup, so when a break leaves the block it still names the view
      // that was not found.
      id = R.id.divider;
      View divider = s6.b_2.u(R.id.divider, rootView);
      if (divider == null) {
        break missingId;
      }
      id = com.davemorrissey.labs.subscaleview.R.id.icon;
      ImageView icon = (ImageView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }
      id = com.davemorrissey.labs.subscaleview.R.id.title;
      TextView title = (TextView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }
      id = R.id.toggle;
      SwitchMaterial toggle = (SwitchMaterial) s6.b_2.u(R.id.toggle, rootView);
      if (toggle != null) {
        return new ItemEmptyBinding(root, root, divider, icon, title, toggle);
      }
    }
    // Example: if the icon lookup returns null, id still holds the icon id. The message then ends
    // with that id's resource name, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates item_empty with attachToRoot false, so the parent's layout params are applied but
   * adding the view is left to the caller. Lookups run in the order button, content, icon,
   * message, title, and the first null result ends in the exception below.
   */
  public static ItemEmptyBinding inflate(LayoutInflater inflater, android.view.ViewGroup recycler) {
    View rootView = inflater.inflate(R.layout.item_empty, recycler, false);
    int id;
    missingId: {
      id = R.id.button;
      EventButton button = (EventButton) s6.b_2.u(R.id.button, rootView);
      if (button == null) {
        break missingId;
      }
      id = com.davemorrissey.labs.subscaleview.R.id.content;
      LinearLayout content = (LinearLayout) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.content, rootView);
      if (content == null) {
        break missingId;
      }
      id = com.davemorrissey.labs.subscaleview.R.id.icon;
      ImageView icon = (ImageView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }
      id = com.davemorrissey.labs.subscaleview.R.id.message;
      TextView message = (TextView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.message, rootView);
      if (message == null) {
        break missingId;
      }
      id = com.davemorrissey.labs.subscaleview.R.id.title;
      TextView title = (TextView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.title, rootView);
      if (title != null) {
        // rootView is cast to ConstraintLayout only after every child is found, so a missing child
        // is reported ahead of a wrong root type.
        return new ItemEmptyBinding((ConstraintLayout) rootView, button, content, icon, message, title);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    ViewGroup root = this.root;
    int variant = this.variant;
    // Variants 0, 1, 5 and 6 go through getConstraintLayout; 2 and 3 cast to LinearLayout; 7 and 8
    // go through getRelativeLayout. Variant 4, 9 and any other value go through getFrameLayout.
    // Each path is a plain cast of root, so a root of another class throws ClassCastException.
    switch (variant) {
      case 0:
        return getConstraintLayout();
      case 1:
        return getConstraintLayout();
      case 2:
        {
          LinearLayout layout;
          switch (variant) {
            case 2:
              layout = (LinearLayout) root;
              break;
            default:
              layout = (LinearLayout) root;
              break;
          }
          return layout;
        }
      case 3:
        {
          LinearLayout layout;
          switch (variant) {
            case 2:
              layout = (LinearLayout) root;
              break;
            default:
              layout = (LinearLayout) root;
              break;
          }
          return layout;
        }
      case 4:
        return getFrameLayout();
      case 5:
        return getConstraintLayout();
      case 6:
        return getConstraintLayout();
      case 7:
        return getRelativeLayout();
      case 8:
        return getRelativeLayout();
      default:
        return getFrameLayout();
    }
  }

  /**
   * Both branches cast root the same way, so the result depends only on root's class. A root that
   * is not a FrameLayout throws ClassCastException.
   */
  public final FrameLayout getFrameLayout() {
    int variant = this.variant;
    ViewGroup root = this.root;
    switch (variant) {
      case 4:
        return (FrameLayout) root;
      default:
        return (FrameLayout) root;
    }
  }

  public final RelativeLayout getRelativeLayout() {
    int variant = this.variant;
    ViewGroup root = this.root;
    switch (variant) {
      case 7:
        return (RelativeLayout) root;
      default:
        return (RelativeLayout) root;
    }
  }

  /**
   * As with the other typed getters, every branch is the same cast, and the caller must already
   * know root is a ConstraintLayout.
   */
  public final ConstraintLayout getConstraintLayout() {
    int variant = this.variant;
    ViewGroup root = this.root;
    switch (variant) {
      case 0:
        return (ConstraintLayout) root;
      case 1:
        return (ConstraintLayout) root;
      case 5:
        return (ConstraintLayout) root;
      default:
        return (ConstraintLayout) root;
    }
  }

  /**
   * Points the banner names at the views this constructor bound. In the item_empty form (variant
   * 1) title holds the message, secondaryView the title and toggle the content row.
   */
  private void aliasBannerViews() {
    this.iconView = this.icon;
    this.iconImageView = this.icon;
    // Only variant 1 keeps its title and message text in swapped slots with a separate content
    // row. Every other form uses root as the content view.
    if (this.variant == 1) {
      this.contentView = this.toggle;
      this.titleTextView = this.secondaryView;
      this.messageTextView = this.title;
    } else {
      this.contentView = this.root;
      this.titleTextView = this.title;
      this.messageTextView = this.secondaryView;
    }
  }
}
