package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of a details section: current and new owner and registration rows, a profile
 * colour row, a title row, dividers and a spacer, plus an int id.
 */
public final class DetailsBinding implements androidx.viewbinding.ViewBinding {
  public final int id;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewCurrentOwner;

  @NonNull
  public final LinearLayout currentOwnerLayout;

  @NonNull
  public final TextView textViewCurrentRegistration;

  @NonNull
  public final LinearLayout currentRegistrationLayout;

  @NonNull
  public final TextView textViewNewOwner;

  @NonNull
  public final LinearLayout newOwnerLayout;

  @NonNull
  public final LinearLayout newRegistrationLayout;

  /**
   * A plain View, so only View methods are available on this divider without a cast.
   */
  @NonNull
  public final View dividerProfileSetting;

  @NonNull
  public final FrameLayout frameForProfileColor;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewForProfileColor;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView textViewNewRegistration;

  @NonNull
  public final TextView textViewNewRegistrationLabel;

  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many neighbouring arguments share TextView or LinearLayout types, so a swapped pair compiles
   * and binds the wrong view; keep the order exactly in step with the fields.
   */
  public DetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewCurrentOwner,
      @NonNull LinearLayout currentOwnerLayout, @NonNull TextView textViewCurrentRegistration,
      @NonNull LinearLayout currentRegistrationLayout, @NonNull TextView textViewNewOwner,
      @NonNull LinearLayout newOwnerLayout, @NonNull LinearLayout newRegistrationLayout,
      @NonNull View dividerProfileSetting, @NonNull FrameLayout frameForProfileColor,
      @NonNull Space space, @NonNull TextView textViewForProfileColor,
      @NonNull View titleDivider, @NonNull TextView textViewNewRegistration,
      @NonNull TextView textViewNewRegistrationLabel, @NonNull LinearLayout titleRow,
      @NonNull TextView tvTitle, int id) {
    // id is only stored; nothing in this class reads it.
    this.id = id;
    this.rootView = rootView;
    this.textViewCurrentOwner = textViewCurrentOwner;
    this.currentOwnerLayout = currentOwnerLayout;
    this.textViewCurrentRegistration = textViewCurrentRegistration;
    this.currentRegistrationLayout = currentRegistrationLayout;
    this.textViewNewOwner = textViewNewOwner;
    this.newOwnerLayout = newOwnerLayout;
    this.newRegistrationLayout = newRegistrationLayout;
    this.dividerProfileSetting = dividerProfileSetting;
    this.frameForProfileColor = frameForProfileColor;
    this.space = space;
    this.textViewForProfileColor = textViewForProfileColor;
    this.titleDivider = titleDivider;
    this.textViewNewRegistration = textViewNewRegistration;
    this.textViewNewRegistrationLabel = textViewNewRegistrationLabel;
    this.titleRow = titleRow;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root LinearLayout that stacks all rows.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
