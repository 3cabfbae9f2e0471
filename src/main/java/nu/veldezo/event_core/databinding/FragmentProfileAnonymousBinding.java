/*
 * Binds the anonymous profile screen, rooted at a ScrollView. bind(view) requires five children
 * and throws a NullPointerException naming the first it cannot find. The constructor keeps those
 * five, gives four of them a second field name, and then looks up signInLabel itself under the
 * root. That last lookup is not checked, so signInLabel is null whenever the layout has no such
 * child, while every other field is non-null after bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mylaps.eventapp.ljubljanamarathon.R;
import com.rd.PageIndicatorView;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the views of fragment_profile_anonymous.xml; the root is a ScrollView.
 */
public final class FragmentProfileAnonymousBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EventButton createAccountButton;

  public final EventActionTextButton login;

  public final ViewPager2 pager;

  public final PageIndicatorView pagerIndicator;

  public final EventActionButton settings;

  public final PageIndicatorView pageIndicator;

  public final EventActionTextButton signInButton;

  public final EventButton registerButton;

  public final ViewPager2 viewPager;

  /**
   * Can be null: it is found inside the constructor without the check bind applies to the other
   * views, so read it with a null test.
   */
  public final TextView signInLabel;

  public FragmentProfileAnonymousBinding(final ScrollView rootView,
      final EventButton createAccountButton, final EventActionTextButton login,
      final ViewPager2 pager, final PageIndicatorView pagerIndicator,
      final EventActionButton settings) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.login = login;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.settings = settings;
    // The fragments reach some of these views under a second name.
    this.pageIndicator = pagerIndicator;
    this.viewPager = pager;
    // registerButton and createAccountButton are one EventButton, so a click listener set through
    // one name replaces any set through the other.
    this.registerButton = createAccountButton;
    // signInButton is the same EventActionTextButton as login.
    this.signInButton = login;
    // These views are not passed in by the binders, so they are looked up under the root here.
    this.signInLabel = ViewBindings.findChildViewById(rootView, R.id.signInLabel);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one missing ends the block with its id still in
   * viewId, so the error names exactly that view.
   */
  public static FragmentProfileAnonymousBinding bind(final View view) {
    int viewId;
    missingId: {
      viewId = R.id.createAccountButton;
      final EventButton createAccountButton = ViewBindings.findChildViewById(view, viewId);
      if (createAccountButton == null) {
        break missingId;
      }
      viewId = R.id.login;
      final EventActionTextButton login = ViewBindings.findChildViewById(view, viewId);
      if (login == null) {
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
      viewId = R.id.settings;
      final EventActionButton settings = ViewBindings.findChildViewById(view, viewId);
      if (settings == null) {
        break missingId;
      }
      // Only five views pass through here; signInLabel is resolved afterwards inside the
      // constructor against this same root.
      return new FragmentProfileAnonymousBinding((ScrollView) view, createAccountButton, login,
          pager, pagerIndicator, settings);
    }
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
