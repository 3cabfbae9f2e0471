/*
 * Observer for Boolean signals on the share result screen. Variant 0 navigates with the global
 * action to the selfie create-profile bottom sheet. Any other variant navigates using a value
 * obtained from x_2.f(). In both modes the Boolean itself is used only for a null check.
 */
package shareresult;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.feature.share_result.ShareResultFragment;

import com.mylaps.eventapp.ljubljanamarathon.R;

import checks.NullChecks;
import directions.ShareResultDirections;
import androidx.navigation.NavController;
import kotlin.reflect.KProperty;

public final class ShareResultObserver implements Observer {
    public final int variant;
    public final ShareResultFragment fragment;

    public ShareResultObserver(ShareResultFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        ShareResultFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                ((Boolean) obj).getClass();
                KProperty[] profileProperties = ShareResultFragment.propertyReferences;
                NullChecks.checkParameterNotNull("this$0", fragment);
                NavController profileNavigator = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                int profileCode = ShareResultDirections.CODE;
                android.support.v4.media.session.a.u(R.id.action_global_selfieCreateProfileBottomSheetFragment, profileNavigator);
                return;
            default:
                ((Boolean) obj).getClass();
                KProperty[] navigateProperties = ShareResultFragment.propertyReferences;
                NullChecks.checkParameterNotNull("this$0", fragment);
                NavController navigator = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                int code = ShareResultDirections.CODE;
                // Uses the same controller lookup as variant 0, but the target comes from x_2.f()
                // rather than a fixed action id.
                kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navigator, com.google.android.gms.measurement.internal.x_2.f());
                return;
        }
    }
}
