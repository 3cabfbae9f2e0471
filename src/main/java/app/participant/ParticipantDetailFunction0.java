/*
 * No-argument callbacks for the participant detail sheet, picked by a fixed index. Index 0 builds
 * and returns a BannerAnimator on the sheet's snackbar anchor, configured as an error saying the
 * participant cannot be followed. Any other index clears the view model's followClicked flag and
 * returns Unit.
 */
package app.participant;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.ItemEmptyBinding;

import colors.ColorResolver;
import colors.ContextColors;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function0;

import helpers.KtHelpers;

import kotlin.Unit;

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

import kotlin.reflect.KProperty;

import app.ui.BannerAnimator;

public final class ParticipantDetailFunction0 implements Function0
{
    public final int caseIndex;
    public final ParticipantDetailBottomSheetFragment fragment;
    
    public ParticipantDetailFunction0(final ParticipantDetailBottomSheetFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        final ParticipantDetailBottomSheetFragment fragment = this.fragment;
        switch (caseIndex) {
            default: {
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                fragment.getViewModel().getFollowClicked().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 0: {
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                final float hiddenTranslationY = BannerAnimator.hiddenTranslationY;
                final CoordinatorLayout snackbarAnchor = fragment.getBinding2().snackbarAnchor;
                KtHelpers.checkNotNullExpressionValue("snackbarAnchor", snackbarAnchor);
                // The banner is built on snackbarAnchor, so the sheet's binding must be available
                // when this runs.
                final BannerAnimator snackbar = androidx.constraintlayout.core.widgets.analyzer.q_2.T(snackbarAnchor);
                final View view = snackbar.view;
                final String title = view.getContext().getString(R.string.unable_to_follow);
                final ItemEmptyBinding binding = snackbar.binding;
                final View titleTextView = (TextView) binding.titleTextView;
                KtHelpers.checkNotNullExpressionValue("titleTextView", titleTextView);
                // 0 is View.VISIBLE, so the title view is shown before its text is set to the
                // unable-to-follow string.
                titleTextView.setVisibility(0);
                ((TextView) binding.titleTextView).setText(title);
                // Sets the not-unlocked message and adds a close icon.
                snackbar.setMessageResource(R.string.athlete_didnt_unlock_this_feature);
                snackbar.setCloseIcon();
                final Context context = view.getContext();
                final Object lock = ColorResolver.lock;
                // The icon is tinted with defErrorColor, resolved from the banner view's context,
                // and isError is set so the tint and the flag agree.
                final int errorColor = ContextColors.getColor(context, R.color.defErrorColor);
                ((ImageView) binding.iconView).setColorFilter(errorColor);
                snackbar.isError = true;
                // The configured banner is handed back to the caller as this callback's result.
                return snackbar;
            }
        }
    }
}
