/*
 * Holds the countdown header's four unit text views under one root. The constructor fills them and
 * nothing here finds views or formats numbers, so callers set each unit's text themselves.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The countdown header row: days, hours, minutes and seconds left, each in its own text view.
 */
public final class ItemHeaderCounterBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView daysTextView;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView secondsTextView;

  public ItemHeaderCounterBinding(@NonNull View root, @NonNull TextView daysTextView,
      @NonNull TextView hoursTextView, @NonNull TextView minutesTextView,
      @NonNull TextView secondsTextView) {
    this.root = root;
    this.daysTextView = daysTextView;
    this.hoursTextView = hoursTextView;
    this.minutesTextView = minutesTextView;
    this.secondsTextView = secondsTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns root unchanged; root is typed as plain View, so any layout class may sit at the top.
    return root;
  }
}
