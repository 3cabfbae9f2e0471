/*
 * Click handler for an IxlaViaDialogFragment whose action is chosen by the index fixed at
 * construction. Index 0 only pops the back stack. Index 1 pops it and then opens the participant
 * detail sheet for the participantId in the fragment's arguments. Any other index pops it and then
 * navigates with the directions from DateConverter.createDirections. Every branch reads the
 * NavController from the fragment's lazy permissions field, so the pop and the following navigate
 * act on the same controller.
 */
package ixlavia;

import android.view.View;

import com.google.android.gms.measurement.internal.DateConverter;

import app.NavDirectionsHolder;
import app.ParticipantDetailBottomSheetDirections;

import kotlin.reflect.KProperty;

import kotlin.reflect.jvm.internal.impl.protobuf.AnswerOption;

import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment;

import kotlin.Lazy;

import androidx.navigation.NavController;

import checks.Intrinsics;

public final /* synthetic */ class IxlaViaClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 have their own cases, and every other value falls to
     * the default case.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ IxlaViaDialogFragment fragment;

    public /* synthetic */ IxlaViaClickListener(IxlaViaDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        IxlaViaDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] clsArr = IxlaViaDialogFragment.delegatedProperties;
                Intrinsics.checkParam("this$0", fragment);
                ((NavController) fragment.permissions.getValue()).popBackStack();
                return;
            case 1:
                KProperty[] clsArr2 = IxlaViaDialogFragment.delegatedProperties;
                Intrinsics.checkParam("this$0", fragment);
                Lazy permissions = fragment.permissions;
                ((NavController) permissions.getValue()).popBackStack();
                NavController navController = (NavController) permissions.getValue();
                int initTrigger = NavDirectionsHolder.initTrigger;
                // The participant id comes from the IxlaViaFragmentArgs that the fragment's
                // argsDelegate yields.
                AnswerOption.navigate(navController, new ParticipantDetailBottomSheetDirections(((IxlaViaFragmentArgs) fragment.argsDelegate.getValue()).participantId));
                return;
            default:
                KProperty[] clsArr3 = IxlaViaDialogFragment.delegatedProperties;
                Intrinsics.checkParam("this$0", fragment);
                Lazy permissions2 = fragment.permissions;
                ((NavController) permissions2.getValue()).popBackStack();
                NavController navController2 = (NavController) permissions2.getValue();
                int initTrigger2 = NavDirectionsHolder.initTrigger;
                AnswerOption.navigate(navController2, DateConverter.createDirections());
                return;
        }
    }
}
