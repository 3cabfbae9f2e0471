/*
 * Click handling for VeldezoRegisterFragment that mirrors RegisterClickListener branch for branch.
 * It uses a RegisterArgumentProvider built with index 4 as the callback handed to q_2.d0, where
 * RegisterClickListener uses ArgumentsProvider. All state lives in the fragment and its view
 * model, and the listener holds only the index and the fragment.
 */
package app.register.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import java.util.Date;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import checks.Intrinsics;

import app.telemetry.ViewVisibility;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

/**
 * Same click handlers as the register fragment's listener, for the Veldezo fragment: 0 closes,
 * 1 opens the date picker, others register.
 */
public final class VeldezoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 and 1 have their own branches, and every other value reaches
     * onRegisterClick.
     */
    public final int index;
    public final VeldezoRegisterFragment fragment;

    public VeldezoClickListener(VeldezoRegisterFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.index;
        VeldezoRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                VeldezoRegisterFragment.Companion companion = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Activity activity = fragment.getActivity();
                // getActivity returns null when the fragment is detached, and in that case the
                // close click is ignored.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                VeldezoRegisterFragment.Companion companion2 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // A null view throws here, before logClick runs.
                Intrinsics.checkNotNull(view);
                ViewVisibility.logClick(fragment, view);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue("requireContext(...)", context);
                String str = (String) fragment.getViewModel().dateOfBirth.getValue();
                // The stored date of birth is a String; when it is null, or e0_2.m yields null,
                // the picker is given the current date.
                Date date = str != null ? e0_2.m(str) : null;
                if (date == null) {
                    date = new Date();
                }
                // The callback comes from this fragment's own RegisterArgumentProvider rather than
                // the one MaterialRegisterFragment uses.
                q_2.d0(context, fragment, date, new RegisterArgumentProvider(fragment, 4));
                return;
            default:
                VeldezoRegisterFragment.Companion companion3 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Registration logic lives entirely in the view model; the click is only
                // forwarded.
                fragment.getViewModel().onRegisterClick();
                return;
        }
    }
}
