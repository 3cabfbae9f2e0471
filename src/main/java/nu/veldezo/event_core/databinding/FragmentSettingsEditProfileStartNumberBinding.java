/*
 * Binds the start number screen of the profile editor. bind requires five children, primaryButton,
 * infoView, secondaryButton, tertiaryButton and progressBar, and wraps infoView in its own
 * binding. The constructor then builds a card binding from the root itself, looks up loader, title
 * and startNumberLayout without checking them, and republishes views under the names the state
 * observer reads; startNumberInput is the same object as infoView.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.ljubljanamarathon.R;
import app.ui.binding.ItemBinding;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_settings_edit_profile_start_number.xml; the root is a ConstraintLayout.
 */
public final class FragmentSettingsEditProfileStartNumberBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewStartNumberCardBinding container;

  /**
   * Declared as View, but the constructor casts it to EventButton, so a primaryButton of another
   * class throws ClassCastException during construction.
   */
  public final View primaryButton;

  public final ViewStartNumberInfoBinding infoView;

  public final View secondaryButton;

  public final TextView tertiaryButton;

  public final ProgressBar progressBar;

  /** The view holding the start number input, under the name the Java screen updater reads. */
  public final ViewStartNumberInfoBinding startNumberInput;

  /** The views the Java state observer reads; looked up under the root here. */
  public final EventButton connectButton;

  public final View disconnectButton;

  public final View loader;

  public final TextView title;

  public final ItemBinding startNumberLayout;

  public FragmentSettingsEditProfileStartNumberBinding(final ConstraintLayout rootView,
      final View primaryButton, final ViewStartNumberInfoBinding infoView,
      final View secondaryButton, final TextView tertiaryButton, final ProgressBar progressBar) {
    this.rootView = rootView;
    // The card binding is made from the whole root, not from a child found by id, so it runs on
    // every construction, including direct constructor calls that skip bind.
    this.container = ViewStartNumberCardBinding.bind(rootView);
    this.primaryButton = primaryButton;
    this.infoView = infoView;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.progressBar = progressBar;
    this.startNumberInput = this.infoView;
    // The Java handlers' connect and disconnect buttons are the primary and secondary buttons.
    this.connectButton = (EventButton) primaryButton;
    this.disconnectButton = secondaryButton;
    // These lookups have no null check, so unlike the ids in bind they are optional: a layout
    // without loader or title leaves that field null instead of failing.
    this.loader = ViewBindings.findChildViewById(rootView, R.id.loader);
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    // startNumberLayout is handed to ItemBinding.bindItem and kept as that binding rather than as
    // a raw view.
    this.startNumberLayout = ItemBinding.bindItem(ViewBindings.findChildViewById(rootView,
        R.id.startNumberLayout));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentSettingsEditProfileStartNumberBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.primaryButton;
      final View primaryButton = ViewBindings.findChildViewById(view, viewId);
      if (primaryButton == null) {
        break missingId;
      }
      viewId = R.id.infoView;
      final View infoViewView = ViewBindings.findChildViewById(view, viewId);
      if (infoViewView == null) {
        break missingId;
      }
      // infoView is wrapped right after its lookup, so any exception from that nested bind
      // surfaces before the later ids are looked at.
      final ViewStartNumberInfoBinding infoView = ViewStartNumberInfoBinding.bind(infoViewView);
      viewId = R.id.secondaryButton;
      final View secondaryButton = ViewBindings.findChildViewById(view, viewId);
      if (secondaryButton == null) {
        break missingId;
      }
      viewId = R.id.tertiaryButton;
      final TextView tertiaryButton = ViewBindings.findChildViewById(view, viewId);
      if (tertiaryButton == null) {
        break missingId;
      }
      viewId = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
      if (progressBar == null) {
        break missingId;
      }
      // Only these five views are checked here; the constructor's own lookups run after this call
      // and are never reported through the missing-view error.
      return new FragmentSettingsEditProfileStartNumberBinding((ConstraintLayout) view,
          primaryButton, infoView, secondaryButton, tertiaryButton, progressBar);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
