/*
 * Keeps the root, the close button and the list handed to its constructor; the views are looked up
 * elsewhere, and getRoot returns the ConstraintLayout as a plain View.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * View binding of fragment_country_list: the close button and the list of continents and
 * countries. CountryListBindingFunction looks the views up.
 */
public final class FragmentCountryListBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final EventActionButton button;

  public final RecyclerView recyclerView;

  /**
   * Nothing is checked here, so a null argument is stored as it comes.
   */
  public FragmentCountryListBinding(ConstraintLayout root, EventActionButton button,
      RecyclerView recyclerView) {
    this.root = root;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
