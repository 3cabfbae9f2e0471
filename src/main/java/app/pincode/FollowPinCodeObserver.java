/*
 * Observes the PIN screen's data, with the int kind choosing the reaction. Kind 0 plays the
 * fragment's shake animation on the PIN input whenever a Boolean arrives. Any other kind takes a
 * Participant, pops this screen off the back stack, and then opens the participant detail sheet
 * for that participant's id. Both navigation steps use the same NavController from the fragment's
 * argsHolder.
 */
package app.pincode;

import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;

import app.ParticipantDetailBottomSheetDirections;
import app.ZeroConstants;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;

import checks.NullChecks;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import kotlin.Lazy;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

public final class FollowPinCodeObserver implements Observer {
    public final int kind;
    public final FollowPinCodeFragment fragment;

    public FollowPinCodeObserver(FollowPinCodeFragment followPinCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = followPinCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        FollowPinCodeFragment followPinCodeFragment = this.fragment;
        switch (kind) {
            case 0: {
                ((Boolean) obj).booleanValue();
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                NullChecks.checkParameter("this$0", followPinCodeFragment);
                // Any emitted value starts the shake, whether true or false; a null would fail
                // when it is unboxed.
                View view = followPinCodeFragment.getBinding().pinInput.getRoot();
                Animation shakeAnimation = followPinCodeFragment.shakeAnimation;
                // shakeAnimation must be assigned before this observer fires; if it is still null,
                // throwUninitialized raises an error instead of starting the animation.
                if (shakeAnimation == null) {
                    NullChecks.throwUninitialized("animation");
                    throw null;
                }
                view.startAnimation(shakeAnimation);
                return;
            }
            default: {
                Participant participant = (Participant) obj;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                NullChecks.checkParameter("this$0", followPinCodeFragment);
                NullChecks.checkParameter("it", participant);
                // The pop happens before navigating, so the PIN screen is no longer on the back
                // stack when the detail sheet opens.
                Lazy argsHolder = followPinCodeFragment.argsHolder;
                ((NavController) argsHolder.getValue()).popBackStack();
                NavController value = (NavController) argsHolder.getValue();
                int ignored = ZeroConstants.ZERO;
                // The detail directions carry the participant's id, taken from the emitted
                // Participant.
                e0_2.i(value, new ParticipantDetailBottomSheetDirections(participant.participantId));
                return;
            }
        }
    }
}
