package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Gives one set of sixteen child views, plus a LinearLayout root, several sets of field names. The
 * primary names cover owner, registration and profile-color rows, and the alias sets cover the
 * alert dialog, the option dialog and the tracking map's prompt. The constructor assigns every
 * alias from the same parameters, so each name of a view refers to the same object. Work done
 * through one name, such as setting text or visibility, shows through all the others. The last int
 * argument is copied into three fields.
 */
public final class DetailsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set from the constructor's last argument; classId and variant receive the same value, so all
   * three always read alike.
   */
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

  // The same views under the names of the alert dialog layout (event_alert_dialog), which this
  // binding also stands for.
  public final int classId;
  /**
   * button1Button through titleTextView map one to one, in the constructor's parameter order, onto
   * textViewCurrentOwner through tvTitle; for example buttonContainer is newRegistrationLayout and
   * positiveTextView is textViewNewRegistrationLabel.
   */
  public final TextView button1Button;
  public final LinearLayout button1LinearLayout;
  public final TextView button2Button;
  public final LinearLayout button2LinearLayout;
  public final TextView button3Button;
  public final LinearLayout button3LinearLayout;
  public final LinearLayout buttonContainer;
  public final View buttonDivider;
  public final FrameLayout frameLayout;
  public final Space messageSpace;
  public final TextView messageTextView;
  public final View negativePositiveDividerView;
  public final TextView negativeTextView;
  public final TextView positiveTextView;
  public final LinearLayout titleMessageContainer;
  public final TextView titleTextView;
  /** The option dialog reaches the views of alert_dialog.xml under these names too. */
  public final int variant;
  /**
   * dialogTitle is tvTitle, header is titleRow, and messageText is textViewForProfileColor, so
   * header and titleMessageContainer are one view.
   */
  public final TextView dialogTitle;
  public final View header;
  public final TextView messageText;

  /** The title and message container, under the name the tracking map's prompt uses. */
  public final LinearLayout messageContainer;
  /**
   * buttonRow is newRegistrationLayout; row1 to row3 are the owner and registration LinearLayouts,
   * and their titleText, value1Text and value2Text are the TextViews paired with them; row4 is
   * frameForProfileColor held only as a View.
   */
  public final View buttonRow;
  public final View row1;
  public final TextView titleText;
  public final View row2;
  public final TextView value1Text;
  public final View row3;
  public final TextView value2Text;
  public final View divider1;
  /**
   * divider1 and divider2 are dividerProfileSetting and titleDivider, and footerText is
   * textViewNewRegistrationLabel, the same object as positiveTextView.
   */
  public final View row4;
  public final TextView valueText;
  public final View divider2;
  public final TextView footerText;

  public DetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewCurrentOwner,
      @NonNull LinearLayout currentOwnerLayout, @NonNull TextView textViewCurrentRegistration,
      @NonNull LinearLayout currentRegistrationLayout, @NonNull TextView textViewNewOwner,
      @NonNull LinearLayout newOwnerLayout, @NonNull LinearLayout newRegistrationLayout,
      @NonNull View dividerProfileSetting, @NonNull FrameLayout frameForProfileColor,
      @NonNull Space space, @NonNull TextView textViewForProfileColor,
      @NonNull View titleDivider, @NonNull TextView textViewNewRegistration,
      @NonNull TextView textViewNewRegistrationLabel, @NonNull LinearLayout titleRow,
      @NonNull TextView tvTitle, int id) {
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
    // classId and variant repeat id; a constructor called with 3 yields id == classId == variant
    // == 3.
    this.classId = id;
    this.button1Button = textViewCurrentOwner;
    this.button1LinearLayout = currentOwnerLayout;
    this.button2Button = textViewCurrentRegistration;
    this.button2LinearLayout = currentRegistrationLayout;
    this.button3Button = textViewNewOwner;
    this.button3LinearLayout = newOwnerLayout;
    this.buttonContainer = newRegistrationLayout;
    this.buttonDivider = dividerProfileSetting;
    this.frameLayout = frameForProfileColor;
    this.messageSpace = space;
    this.messageTextView = textViewForProfileColor;
    this.negativePositiveDividerView = titleDivider;
    this.negativeTextView = textViewNewRegistration;
    this.positiveTextView = textViewNewRegistrationLabel;
    // titleRow gets three aliases: titleMessageContainer here, header and messageContainer below.
    this.titleMessageContainer = titleRow;
    this.titleTextView = tvTitle;
    this.variant = id;
    this.dialogTitle = tvTitle;
    this.header = titleRow;
    this.messageText = textViewForProfileColor;
    this.messageContainer = titleRow;
    this.buttonRow = newRegistrationLayout;
    this.row1 = currentOwnerLayout;
    this.titleText = textViewCurrentOwner;
    this.row2 = currentRegistrationLayout;
    this.value1Text = textViewCurrentRegistration;
    this.row3 = newOwnerLayout;
    this.value2Text = textViewNewOwner;
    this.divider1 = dividerProfileSetting;
    this.row4 = frameForProfileColor;
    this.valueText = textViewNewRegistration;
    this.divider2 = titleDivider;
    this.footerText = textViewNewRegistrationLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
