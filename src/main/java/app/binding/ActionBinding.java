/*
 * Holds the views of a row whose top view is a LinearLayoutCompat: an EventButton, a label, an
 * icon, a divider and a ProgressBar, kept as fields so callers reach them directly. The
 * constructor only stores its arguments, and getRoot hands back the LinearLayoutCompat as the view
 * to attach.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import nu.veldezo.event_core.components.EventButton;

public final class ActionBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat root;

  public final EventButton actionButton;

  public final TextView label;

  public final ImageView icon;

  public final View divider;

  public final ProgressBar progress;

  /**
   * Arguments are stored in the order given, with no null checks.
   */
  public ActionBinding(LinearLayoutCompat root, EventButton actionButton, TextView label,
      ImageView icon, View divider, ProgressBar progress) {
    this.root = root;
    this.actionButton = actionButton;
    this.label = label;
    this.icon = icon;
    this.divider = divider;
    this.progress = progress;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
