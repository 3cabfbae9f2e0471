/*
 * Builds the view binding for one of seven activity layouts, picked by the variant number fixed at
 * construction, so one Function0 can supply the binding for several screens. invoke hands off to
 * inflateBinding, which inflates the chosen layout through the activity's LayoutInflater with no
 * parent and wraps the root in the matching binding class. Layouts made of a single container cast
 * their root straight to FragmentContainerView. Layouts with child views look up each required
 * view by id in a fixed order and throw with the resource name of the first one missing.
 */
package app.main.continuations;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.MainBottomNavBinding;
import app.databinding.ContentContainerBinding;
import app.databinding.DetailContainerBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.ListContainerBinding;
import app.databinding.TabContainerBinding;
import app.databinding.ToolbarImageBinding;
import app.util3.MediaUtils;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import checks.Intrinsics;

public final class ActivityBindingFactory implements Function0 {
    /**
     * Picks the layout: 0 is the event main screen, 1 to 5 are the single-container screens, and
     * any other value, negative ones included, falls through to the success modal layout.
     */
    public final int variant;
    /**
     * Source of the LayoutInflater and resources; the inflated root is never attached to it, so
     * whoever uses the binding must set its root as content view.
     */
    public final AppCompatActivity activity;

    public ActivityBindingFactory(AppCompatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, calls the same method; the real choice of layout is made
        // by the second switch on variant inside inflateBinding.
        Object binding = switch (this.variant) {
            case 0 -> this.inflateBinding();
            case 1 -> this.inflateBinding();
            case 2 -> this.inflateBinding();
            case 3 -> this.inflateBinding();
            case 4 -> this.inflateBinding();
            case 5 -> this.inflateBinding();
            default -> this.inflateBinding();
        };
        return binding;
    }

    /**
     * Inflates a fresh view tree on each call; nothing is cached, so calling invoke twice gives
     * two separate bindings.
     */
    public final ViewBinding inflateBinding() {
        Activity host = this.activity;
        switch (this.variant) {
            case 0:
                {
                    LayoutInflater inflater = host.getLayoutInflater();
                    Intrinsics.checkExpression("getLayoutInflater(...)", inflater);
                    // A null parent with attachToRoot false returns the detached root of the
                    // inflated layout itself.
                    View view = inflater.inflate(R.layout.activity_event_main, null, false);
                    // id always holds the view being looked up; each successful lookup moves it to
                    // the next one, so on failure it still names the first missing view. For
                    // example, if bg_tracking and bottom_nav are found but centerButton is not, id
                    // stays R.id.centerButton and the error names that resource.
                    int id = R.id.bg_tracking;
                    ImageView bgTracking = (ImageView) MediaUtils.findViewByIdRecursive(R.id.bg_tracking, view);
                    if (bgTracking != null) {
                        id = R.id.bottom_nav;
                        BottomNavigationView bottomNav = (BottomNavigationView) MediaUtils.findViewByIdRecursive(R.id.bottom_nav, view);
                        if (bottomNav != null) {
                            id = R.id.centerButton;
                            FrameLayout centerButton = (FrameLayout) MediaUtils.findViewByIdRecursive(R.id.centerButton, view);
                            if (centerButton != null) {
                                id = R.id.event_nav_host;
                                // The nav host here, and the snackbar anchor below, only have to
                                // exist; the binding takes the root plus the five other views and
                                // not these two.
                                if ((FragmentContainerView) MediaUtils.findViewByIdRecursive(R.id.event_nav_host, view) != null) {
                                    id = R.id.loadingOverlay;
                                    FrameLayout loadingOverlay = (FrameLayout) MediaUtils.findViewByIdRecursive(R.id.loadingOverlay, view);
                                    if (loadingOverlay != null) {
                                        id = R.id.snackbar_anchor;
                                        if ((CoordinatorLayout) MediaUtils.findViewByIdRecursive(R.id.snackbar_anchor, view) != null) {
                                            id = R.id.trackingIcon;
                                            ImageView trackingIcon = (ImageView) MediaUtils.findViewByIdRecursive(R.id.trackingIcon, view);
                                            if (trackingIcon != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top element must be one or this throws
                                                // ClassCastException.
                                                return new MainBottomNavBinding((ConstraintLayout) view, bgTracking, bottomNav, centerButton, loadingOverlay, trackingIcon);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reached only after some lookup returned null; getResourceName turns the
                    // remembered id into the name shown in the message.
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                {
                    LayoutInflater inflater = host.getLayoutInflater();
                    Intrinsics.checkExpression("getLayoutInflater(...)", inflater);
                    View inflate = inflater.inflate(R.layout.activity_image, null, false);
                    if (inflate != null) {
                        // The whole root is cast, so the layout's top element must itself be a
                        // FragmentContainerView; a null root takes the else branch and throws with
                        // the text rootView.
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) inflate;
                        return new ContentContainerBinding(fragmentContainerView);
                    } else {
                        throw new NullPointerException("rootView");
                    }
                }
            case 2:
                {
                    LayoutInflater inflater = host.getLayoutInflater();
                    Intrinsics.checkExpression("getLayoutInflater(...)", inflater);
                    View inflate = inflater.inflate(R.layout.activity_login, null, false);
                    if (inflate != null) {
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) inflate;
                        return new DetailContainerBinding(fragmentContainerView);
                    } else {
                        throw new NullPointerException("rootView");
                    }
                }
            case 3:
                {
                    LayoutInflater inflater = host.getLayoutInflater();
                    Intrinsics.checkExpression("getLayoutInflater(...)", inflater);
                    View inflate = inflater.inflate(R.layout.activity_change_password, null, false);
                    if (inflate != null) {
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) inflate;
                        return new FragmentContainerBinding(fragmentContainerView);
                    } else {
                        throw new NullPointerException("rootView");
                    }
                }
            case 4:
                {
                    LayoutInflater inflater = host.getLayoutInflater();
                    Intrinsics.checkExpression("getLayoutInflater(...)", inflater);
                    // Same single-container pattern as variants 1 to 3, here wrapped in
                    // TabContainerBinding.
                    View inflate = inflater.inflate(R.layout.activity_forgot_password, null, false);
                    if (inflate != null) {
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) inflate;
                        return new TabContainerBinding(fragmentContainerView);
                    } else {
                        throw new NullPointerException("rootView");
                    }
                }
            case 5:
                {
                    LayoutInflater inflater = host.getLayoutInflater();
                    Intrinsics.checkExpression("getLayoutInflater(...)", inflater);
                    View inflate = inflater.inflate(R.layout.activity_register, null, false);
                    if (inflate != null) {
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) inflate;
                        return new ListContainerBinding(fragmentContainerView);
                    } else {
                        throw new NullPointerException("rootView");
                    }
                }
            default:
                {
                    LayoutInflater inflater = host.getLayoutInflater();
                    Intrinsics.checkExpression("getLayoutInflater(...)", inflater);
                    // Also handles every variant outside 0 to 5.
                    View inflate = inflater.inflate(R.layout.activity_success_modal, null, false);
                    // Same first-missing-id tracking as variant 0, over five views in the order
                    // close button, description, icon background, icon foreground, title.
                    int id = R.id.close_image_button;
                    ImageButton closeButton = (ImageButton) MediaUtils.findViewByIdRecursive(R.id.close_image_button, inflate);
                    if (closeButton != null) {
                        id = R.id.description_text_view;
                        TextView descriptionView = (TextView) MediaUtils.findViewByIdRecursive(R.id.description_text_view, inflate);
                        if (descriptionView != null) {
                            id = R.id.icon_background_image_view;
                            ImageView iconBackground = (ImageView) MediaUtils.findViewByIdRecursive(R.id.icon_background_image_view, inflate);
                            if (iconBackground != null) {
                                id = R.id.icon_foreground_image_view;
                                ImageView iconForeground = (ImageView) MediaUtils.findViewByIdRecursive(R.id.icon_foreground_image_view, inflate);
                                if (iconForeground != null) {
                                    id = R.id.title_text_view;
                                    TextView titleView = (TextView) MediaUtils.findViewByIdRecursive(R.id.title_text_view, inflate);
                                    if (titleView != null) {
                                        // Here the root must be a CoordinatorLayout; all five
                                        // views found are passed to the binding.
                                        return new ToolbarImageBinding((CoordinatorLayout) inflate, closeButton, descriptionView, iconBackground, iconForeground, titleView);
                                    }
                                }
                            }
                        }
                    }

                    // The resource name comes from the inflated view's resources, and id still
                    // holds the first view that failed to resolve.
                    String resourceName = inflate.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
