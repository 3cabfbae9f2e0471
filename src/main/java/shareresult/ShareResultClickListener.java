/*
 * Click handler for the share result screen with three modes chosen by variant. Variant 0 pops the
 * navigation back stack. Variant 1 posts a share request for the page the pager currently shows.
 * Any other value starts the view model's profile check. The share request goes through the
 * activity's fragment manager, so fragments listening on that manager receive it.
 */
package shareresult;

import android.view.View;

import androidx.lifecycle.v1;
import androidx.viewpager2.widget.ViewPager2;

import nu.veldezo.event_core.feature.share_result.ShareResultFragment;
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel;

import kotlin.Pair;
import checks.NullChecks;
import androidx.navigation.NavController;
import kotlin.reflect.KProperty;

public final class ShareResultClickListener implements View.OnClickListener {
    public final int variant;
    public final ShareResultFragment fragment;

    public ShareResultClickListener(ShareResultFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ShareResultFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                KProperty[] backProperties = ShareResultFragment.propertyReferences;
                NullChecks.checkParameterNotNull("this$0", fragment);
                ((NavController) androidx.navigation.fragment.FragmentKt.findNavController(fragment)).popBackStack();
                return;
            case 1:
                KProperty[] shareProperties = ShareResultFragment.propertyReferences;
                NullChecks.checkParameterNotNull("this$0", fragment);
                ViewPager2 viewPager2 = fragment.viewPager;
                // If viewPager is still null, the click ends in an exception instead of sharing.
                if (viewPager2 == null) {
                    NullChecks.throwUninitializedProperty("viewPager");
                    throw null;
                }
                // The first page shares the event overlay, the second the selfie
                if (viewPager2.getCurrentItem() == 0) {
                    // Both branches send the same Bundle, with bundleKey set to result, so only
                    // the request key tells listeners which page asked.
                    fragment.requireActivity().getSupportFragmentManager().setFragmentResult("shareEventOverlay", com.bumptech.glide.c_2.y(new Pair("bundleKey", "result")));
                    return;
                } else {
                    fragment.requireActivity().getSupportFragmentManager().setFragmentResult("requestKey", com.bumptech.glide.c_2.y(new Pair("bundleKey", "result")));
                    return;
                }
            default:
                KProperty[] profileProperties = ShareResultFragment.propertyReferences;
                NullChecks.checkParameterNotNull("this$0", fragment);
                ShareResultViewModel viewModel = fragment.getViewModel();
                // A new ShareResultProfileCheck for the view model is handed on together with a
                // value derived from the view model; the two nulls and the 3 are passed as they
                // are.
                com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new ShareResultProfileCheck(viewModel, null), 3);
                return;
        }
    }
}
