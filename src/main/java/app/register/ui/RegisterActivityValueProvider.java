/*
 * Function0 factories for RegisterActivity, chosen by index. Indexes 0 and 1 build an error
 * BannerAnimator from the activity's content view. One carries the message for terms that have not
 * been accepted, and the other the message for an unmet age condition. Any other index reads the
 * customization parcel from the launching intent. The two banner branches differ only in their
 * message string.
 */
package app.register.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function0;

import checks.Intrinsics;

import app.auth.OptionalIdListParcel;

import app.telemetry.ViewVisibility;

import app.ui.BannerAnimator;

import nu.veldezo.sportid.register.RegisterActivity;

public final class RegisterActivityValueProvider implements Function0 {
    public final int index;
    public final RegisterActivity activity;

    public RegisterActivityValueProvider(RegisterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.index;
        RegisterActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                int i = RegisterActivity.zero;
                Intrinsics.checkNotNullParameter("this$0", activity);
                float hiddenTranslationY = BannerAnimator.hiddenTranslationY;
                // android.R.id.content is the activity's root content container; the cast on the
                // next use requires it to be a ViewGroup.
                View view = activity.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue("findViewById(...)", view);
                BannerAnimator banner = q_2.T((ViewGroup) view);
                banner.setMessage(activity.getString(R.string.register_terms_and_conditions_error_required));
                banner.setCloseIcon();
                // colorError is resolved from the activity's theme each time the factory runs, so
                // the icon tint follows the current theme.
                int color = ViewVisibility.getThemeColor(activity, com.davemorrissey.labs.subscaleview.R.attr.colorError);
                ((ImageView) banner.binding.icon).setColorFilter(color);
                // Set together with the close icon above.
                banner.dismissible = true;
                return banner;
            case 1:
                int i2 = RegisterActivity.zero;
                Intrinsics.checkNotNullParameter("this$0", activity);
                float hiddenTranslationY2 = BannerAnimator.hiddenTranslationY;
                View view2 = activity.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue("findViewById(...)", view2);
                BannerAnimator banner2 = q_2.T((ViewGroup) view2);
                banner2.setMessage(activity.getString(R.string.register_age_condition_required));
                banner2.setCloseIcon();
                int color2 = ViewVisibility.getThemeColor(activity, com.davemorrissey.labs.subscaleview.R.attr.colorError);
                ((ImageView) banner2.binding.icon).setColorFilter(color2);
                banner2.dismissible = true;
                return banner2;
            default:
                int i3 = RegisterActivity.zero;
                Intrinsics.checkNotNullParameter("this$0", activity);
                OptionalIdListParcel parcelableExtra = (OptionalIdListParcel) activity.getIntent().getParcelableExtra("extra_customization");
                // A missing extra yields an OptionalIdListParcel with both fields null instead of
                // null, so this branch never returns null.
                return parcelableExtra == null ? new OptionalIdListParcel(null, null) : parcelableExtra;
        }
    }
}
