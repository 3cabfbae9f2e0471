/*
 * Holds a ConstraintLayout row with an EventProfileStateButton, an image, two texts and a
 * DonutProgress. Each view is reachable under two sets of names: the layout names and the
 * participant-row aliases. getProgressBar reads the progress alias, which refers to the same ring
 * as donutProgress.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nu.veldezo.event_core.components.EventProfileStateButton;

public final class StateBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final EventProfileStateButton stateButton;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final DonutProgress donutProgress;

  /** The participant-row names of the same views: the state button, picture, initials, name and
   * progress ring. */
  public final EventProfileStateButton followButton;

  public final ImageView image;

  public final TextView initials;

  public final TextView name;

  public final DonutProgress progress;

  /**
   * Each alias is assigned from the same argument as its original, so both names refer to one
   * object. A change made through one name, such as setting progress, shows through the other. The
   * variant argument is not stored.
   */
  public StateBinding(ConstraintLayout root, EventProfileStateButton stateButton, ImageView icon,
      TextView title, TextView subtitle, DonutProgress donutProgress, int variant) {
    this.root = root;
    this.stateButton = stateButton;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.donutProgress = donutProgress;
    this.followButton = stateButton;
    this.image = icon;
    this.initials = title;
    this.name = subtitle;
    this.progress = donutProgress;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /** The progress ring of the row (progress), which the progress tickers update. */
  public final DonutProgress getProgressBar() {
    return progress;
  }
}
