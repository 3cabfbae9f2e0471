/*
 * Keeps the views of a form rooted at a ScrollView: an EventActionButton, a DateSectionBinding in
 * sectionView, a MaterialButton as submitButton, a FragmentContainerView and a RecyclerView. The
 * constructor assigns each final field once from its arguments, and getRoot returns the
 * ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.DateSectionBinding;
import nu.veldezo.event_core.components.EventActionButton;

public final class ScrollFormBinding2 implements androidx.viewbinding.ViewBinding {
  public final ScrollView rootView;

  public final EventActionButton actionButton;

  public final FragmentContainerView fragmentContainer;

  public final RecyclerView list;

  public final DateSectionBinding sectionView;

  public final MaterialButton submitButton;

  /**
   * The parameters run in a different order from the field declarations; each is stored by name,
   * so callers must follow this list and not the field order.
   */
  public ScrollFormBinding2(ScrollView rootView,
      EventActionButton actionButton, DateSectionBinding sectionView,
      MaterialButton submitButton, FragmentContainerView fragmentContainer,
      RecyclerView list) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.sectionView = sectionView;
    this.submitButton = submitButton;
    this.fragmentContainer = fragmentContainer;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
