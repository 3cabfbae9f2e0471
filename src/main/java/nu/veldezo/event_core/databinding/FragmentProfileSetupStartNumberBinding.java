/*
 * Holds the views of the start-number setup screen. bind delegates to
 * StartNumberBinder.INSTANCE.invoke, which passes the root, the connect and skip buttons, the
 * ItemBinding for the start-number row and the title. The constructor builds two more nested
 * bindings itself: container from the root view, and field from the child with id field.
 * continueButton is just another name for connectButton.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ItemBinding;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_setup_start_number.xml; the root is a ScrollView.
 */
public final class FragmentProfileSetupStartNumberBinding implements ViewBinding {
  public final ScrollView rootView;

  /**
   * Built inside the constructor instead of being passed in, so every instance gets one.
   */
  public final ViewStartNumberCardBinding container;

  public final EventButton connectButton;

  public final EventButton skipButton;

  public final ItemBinding startNumberLayout;

  public final TextView title;

  public final ViewStartNumberFieldBinding field;

  public final EventButton continueButton;

  public FragmentProfileSetupStartNumberBinding(final ScrollView rootView,
      final EventButton connectButton, final EventButton skipButton,
      final ItemBinding startNumberLayout, final TextView title) {
    this.rootView = rootView;
    // Passes the root ScrollView itself, not a child found by id, into
    // ViewStartNumberCardBinding.bind.
    this.container = ViewStartNumberCardBinding.bind(rootView);
    this.connectButton = connectButton;
    this.skipButton = skipButton;
    this.startNumberLayout = startNumberLayout;
    this.title = title;
    // The fragments reach some of these views under a second name.
    this.continueButton = connectButton;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.field = ViewStartNumberFieldBinding.bind(ViewBindings.findChildViewById(rootView,
        R.id.field));
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The lookups and their checks live in invoke(view); this is the entry point the fragments reference.
   */
  public static FragmentProfileSetupStartNumberBinding bind(final View view) {
    // The required-view checks, and the error for an absent one, come from invoke; this method
    // only forwards its result.
    return app.profile.setup.StartNumberBinder.INSTANCE.invoke(view);
  }
}
