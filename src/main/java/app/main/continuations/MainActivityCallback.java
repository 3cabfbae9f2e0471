/*
 * Supplies two deferred UI actions for the main activity, picked by variant. Variant 0 clears the
 * snackbar anchor, builds an error banner in it with a visible title showing the general oops
 * text, a close icon and an icon tinted in the error colour, and returns that banner. Any other
 * variant shows the bottom bar's center button only while the bottom navigation is visible and
 * returns Unit.
 */
package app.main.continuations;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ItemEmptyBinding;
import app.ui.BannerAnimator;

import colors.ColorResolver;
import colors.ContextColors;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import nu.veldezo.event_core.feature.main.MainActivity;

import checks.Intrinsics;

public final class MainActivityCallback implements Function0 {
    public final int variant;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int visibility;
        switch (this.variant) {
            case 0:
                {
                    int updateFlexible = MainActivity.UPDATE_FLEXIBLE;
                    Intrinsics.checkParameter("this$0", this.activity);
                    ViewGroup anchor = (ViewGroup) this.activity.findViewById(R.id.snackbar_anchor);
                    // Any earlier banner or other child is removed before the new banner is built
                    // in the anchor.
                    anchor.removeAllViews();
                    float hiddenTranslationY = BannerAnimator.hiddenTranslationY;
                    BannerAnimator banner = androidx.constraintlayout.core.widgets.analyzer.q_2.T(anchor);
                    View rootView = banner.rootView;
                    String label = rootView.getContext().getString(R.string.general_oops);
                    ItemEmptyBinding binding = banner.binding;
                    View titleView = (TextView) binding.titleTextView;
                    Intrinsics.checkExpression("titleTextView", titleView);
                    // 0 is View.VISIBLE, so the title shows once its text is set below.
                    titleView.setVisibility(0);
                    ((TextView) binding.titleTextView).setText(label);
                    banner.setCloseIcon();
                    Context context = rootView.getContext();
                    Object colorResolver = ColorResolver.INSTANCE;
                    // The colour is resolved from the banner's own context and applied to the icon
                    // as a colour filter.
                    int color = ContextColors.getColor(context, R.color.defErrorColor);
                    ((ImageView) binding.iconImageView).setColorFilter(color);
                    // visible is set only after the title, close icon and tint are in place.
                    banner.visible = true;
                    return banner;
                }
            default:
                {
                    int updateFlexible = MainActivity.UPDATE_FLEXIBLE;
                    Intrinsics.checkParameter("this$0", this.activity);
                    View centerButton = this.activity.getBinding().centerButton;
                    Intrinsics.checkExpression("centerButton", centerButton);
                    // 8 is View.GONE, so a hidden bottom bar also takes the center button out of
                    // the layout; 0 shows it.
                    if (!this.activity.isBottomNavVisible()) {
                        visibility = 8;
                    } else {
                        visibility = 0;
                    }

                    centerButton.setVisibility(visibility);
                    return Unit.INSTANCE;
                }
        }
    }
}
