/*
 * Supplies two objects to the events overview fragment, chosen by the index given at construction.
 * Index 0 builds the overview adapter from the configured sports and wires its click handlers to
 * the fragment and its view model. Any other index builds the newsletter banner on the snackbar
 * anchor. The banner starts with an empty message, which MireRiaCollector fills in before sliding
 * it in.
 */
package mireria;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.core.widgets.analyzer.q_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import colors.ContextColors;
import compat.ContextDrawables;

import config.EventConfig;

import kotlin.jvm.functions.Function0;

import nu.veldezo.event_core.feature.events_overview.MireRiaFragment;

import kotlin.reflect.KProperty;

import app.ui.BannerAnimator;

public final class MireRiaSupplier
implements Function0 {
    public final int switchIndex;
    public final MireRiaFragment fragment;

    public MireRiaSupplier(MireRiaFragment mireRiaFragment, int n) {
        this.switchIndex = n;
        this.fragment = mireRiaFragment;
    }

    @Override
    public final Object invoke() {
        int n = this.switchIndex;
        MireRiaFragment mireRiaFragment = this.fragment;
        switch (n) {
            case 0: {
                KProperty[] classArray = MireRiaFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", mireRiaFragment);
                EventConfig eventConfig = mireRiaFragment.preferences;
                // The config must be set before this runs; otherwise the uninitialized-property
                // error is thrown under the name configBridge.
                if (eventConfig != null) {
                    // Item clicks go to MireRiaInvokeHandler index 3, which reaches its
                    // item-click branch.
                    return new MireRiaAdapter(eventConfig.sports, new MireRiaInvokeHandler(mireRiaFragment, 3), new MireRiaActions(0, mireRiaFragment), new EventClickHandler(1, mireRiaFragment, MireRiaFragment.class, "toggleFavoriteEvent", "toggleFavoriteEvent(Lnu/veldezo/event_core/data/model/Event;)V", 0), new MireRiaActions(1, mireRiaFragment.getViewModel()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("configBridge");
                throw null;
            }
        }
        KProperty[] classArray = MireRiaFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("this$0", mireRiaFragment);
        float f = BannerAnimator.hiddenTranslationY;
        CoordinatorLayout coordinatorLayout = mireRiaFragment.getBinding().snackbarAnchor;
        Intrinsics.checkNotNullExpressionValue("snackbarAnchor", coordinatorLayout);
        Drawable drawable = ContextDrawables.getDrawable(mireRiaFragment.requireContext(), R.drawable.ic_email);
        // The email icon resource must resolve to a drawable.
        Intrinsics.checkNotNull(drawable);
        BannerAnimator bannerAnimator = q_2.U(coordinatorLayout, drawable, ContextColors.getColor(mireRiaFragment.requireContext(), R.color.colorBlack), mireRiaFragment.getString(R.string.subscribed), "");
        // The message is blanked so the banner shows no text until a subscription sets it.
        bannerAnimator.setMessage("");
        return bannerAnimator;
    }
}
