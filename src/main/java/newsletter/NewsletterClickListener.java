/*
 * Handles the two buttons of the newsletter bottom sheet in one listener, with $r8$classId picking
 * the action. Id 0 starts the sign-up submission through the fragment's NewsletterViewModel, and
 * any other id reports a decline to that same view model. The view model is fetched from the
 * fragment's lazy delegate at click time, not when the listener is built.
 */
package newsletter;

import android.view.View;

import androidx.lifecycle.v1;

import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment;
import nu.veldezo.event_core.feature.newsletter.NewsletterViewModel;

import com.bumptech.glide.e_2;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

public final class NewsletterClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final NewsletterBottomSheetFragment f$0;

    /**
     * i selects the branch in onClick; only 0 is special-cased, and every other value takes the
     * decline path.
     */
    public /* synthetic */ NewsletterClickListener(NewsletterBottomSheetFragment newsletterBottomSheetFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = newsletterBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        NewsletterBottomSheetFragment newsletterBottomSheetFragment = this.f$0;
        switch (i) {
            case 0:
                KProperty[] classArrayArr = NewsletterBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", newsletterBottomSheetFragment);
                NewsletterViewModel newsletterViewModel = (NewsletterViewModel) newsletterBottomSheetFragment.viewModel$delegate.getValue();
                // Builds a NewsletterSubmitContinuation bound to this view model and hands it,
                // together with v1.N of the view model, to e_2.Z.
                e_2.Z(v1.N(newsletterViewModel), null, null, new NewsletterSubmitContinuation(newsletterViewModel, null), 3);
                return;
            default:
                KProperty[] classArrayArr2 = NewsletterBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", newsletterBottomSheetFragment);
                ((NewsletterViewModel) newsletterBottomSheetFragment.viewModel$delegate.getValue()).noThanksClicked.l(Boolean.TRUE);
                return;
        }
    }
}
