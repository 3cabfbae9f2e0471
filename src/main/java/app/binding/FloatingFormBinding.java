/*
 * Holds the views of a coordinator-layout screen with a floating action button, a nested header
 * binding, a frame, a fragment container and a text field; the constructor stores each once and
 * getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.ItemBinding;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FloatingFormBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FloatingActionButton fab;

  /**
   * An ItemBinding object rather than a View, so the header's own views are reached through it.
   */
  public final ItemBinding headerView;

  public final FrameLayout frame;

  public final FragmentContainerView fragmentContainer;

  public final EditText editText;

  public FloatingFormBinding(final CoordinatorLayout rootView,
      final FloatingActionButton fab, final ItemBinding headerView, final FrameLayout frame,
      final FragmentContainerView fragmentContainer, final EditText editText) {
    this.rootView = rootView;
    this.fab = fab;
    this.headerView = headerView;
    this.frame = frame;
    this.fragmentContainer = fragmentContainer;
    this.editText = editText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
