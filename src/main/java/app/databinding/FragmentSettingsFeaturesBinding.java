/*
 * Holds the back action button and the RecyclerView of the features settings screen in final
 * fields set once by the constructor. getRoot returns the LinearLayout root typed as such rather
 * than as a View.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Holds the views of fragment_settings_features.xml; the root is a LinearLayout.
 */
public final class FragmentSettingsFeaturesBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EventActionButton back;

  public final RecyclerView recycler;

  public FragmentSettingsFeaturesBinding(final LinearLayout rootView, final EventActionButton back,
      final RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
