/*
 * Holds a carousel screen under a ScrollView root: a ViewPager2 paired with a PageIndicatorView,
 * plus three buttons of three different component types. The caller supplies the views, and
 * getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;

public final class PagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EventButton button;

  /**
   * button2 is an EventActionTextButton, unlike button, an EventButton, and secondaryButton, an
   * EventActionButton; the numbering does not imply a shared type.
   */
  @NonNull
  public final EventActionTextButton button2;

  @NonNull
  public final ViewPager2 carousel;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final EventActionButton secondaryButton;

  /**
   * The three buttons differ in type, so misordered arguments fail to compile instead of binding
   * the wrong button.
   */
  public PagerBinding(@NonNull ScrollView rootView, @NonNull EventButton button,
      @NonNull EventActionTextButton button2, @NonNull ViewPager2 carousel,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull EventActionButton secondaryButton) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.carousel = carousel;
    this.pageIndicatorView = pageIndicatorView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
