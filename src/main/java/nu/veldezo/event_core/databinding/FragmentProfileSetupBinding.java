/*
 * Binds the profile setup pager screen. bind(view) requires back, pager, pagerIndicator and
 * startNumberInfo under the ConstraintLayout root, and throws a NullPointerException naming the
 * first one absent in that order. The constructor stores them, repeats three under second field
 * names, and finally looks up nextButton under the root without any check. Every field except
 * nextButton is therefore non-null once bind returns.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mylaps.eventapp.ljubljanamarathon.R;
import com.rd.PageIndicatorView;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Holds the views of fragment_profile_setup.xml; the root is a ConstraintLayout.
 */
public final class FragmentProfileSetupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EventActionButton back;

  public final ViewPager2 pager;

  public final PageIndicatorView pagerIndicator;

  public final EventActionButton startNumberInfo;

  public final PageIndicatorView pageIndicator;

  public final ViewPager2 viewPager;

  public final EventActionButton backButton;

  /**
   * Can be null: it is found in the constructor without the check bind gives the other views, so
   * test it before use.
   */
  public final View nextButton;

  public FragmentProfileSetupBinding(final ConstraintLayout rootView, final EventActionButton back,
      final ViewPager2 pager, final PageIndicatorView pagerIndicator,
      final EventActionButton startNumberInfo) {
    this.rootView = rootView;
    this.back = back;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.startNumberInfo = startNumberInfo;
    // The fragments reach some of these views under a second name.
    this.pageIndicator = pagerIndicator;
    this.viewPager = pager;
    // backButton and back are one EventActionButton; viewPager and pager, and pageIndicator and
    // pagerIndicator, pair up the same way.
    this.backButton = back;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileSetupBinding bind(final View view) {
    int viewId;
    missingId: {
      // back is checked first, so its absence is reported ahead of any other missing child.
      viewId = R.id.back;
      final EventActionButton back = ViewBindings.findChildViewById(view, viewId);
      if (back == null) {
        break missingId;
      }
      viewId = R.id.pager;
      final ViewPager2 pager = ViewBindings.findChildViewById(view, viewId);
      if (pager == null) {
        break missingId;
      }
      viewId = R.id.pagerIndicator;
      final PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(view, viewId);
      if (pagerIndicator == null) {
        break missingId;
      }
      viewId = R.id.startNumberInfo;
      final EventActionButton startNumberInfo = ViewBindings.findChildViewById(view, viewId);
      if (startNumberInfo == null) {
        break missingId;
      }
      // For example, a layout with back and pager but no pagerIndicator never reaches this line;
      // viewId stays R.id.pagerIndicator and the exception names that id.
      return new FragmentProfileSetupBinding((ConstraintLayout) view, back, pager, pagerIndicator,
          startNumberInfo);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
