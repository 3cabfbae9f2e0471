/*
 * Click handlers for MaterialRegisterFragment, chosen by index. Index 0 finishes the host
 * activity. Index 1 logs the click and passes the stored date of birth to q_2.d0 along with a
 * focus-clearing callback. Any other index asks the view model to register. VeldezoClickListener
 * repeats this structure for VeldezoRegisterFragment.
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

import nu.veldezo.sportid.register.MaterialRegisterFragment;

public final class RegisterClickListener implements View.OnClickListener {
    public final int index;
    public final MaterialRegisterFragment fragment;

    public RegisterClickListener(MaterialRegisterFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.index;
        MaterialRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Activity activity = fragment.getActivity();
                // getActivity returns null when the fragment is not attached, and in that case the
                // click does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                MaterialRegisterFragment.Companion companion2 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // A null view throws here, before logClick is reached.
                Intrinsics.checkNotNull(view);
                ViewVisibility.logClick(fragment, view);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue("requireContext(...)", context);
                String str = (String) fragment.getViewModel().dateOfBirth.getValue();
                // The date of birth is held as a String; when it is null, or e0_2.m yields null
                // for it, the current date is used instead.
                Date date = str != null ? e0_2.m(str) : null;
                if (date == null) {
                    date = new Date();
                }
                // ArgumentsProvider with index 4 falls into its default branch, which clears focus
                // from the email field; it is passed here as the callback.
                q_2.d0(context, fragment, date, new ArgumentsProvider(fragment, 4));
                return;
            default:
                MaterialRegisterFragment.Companion companion3 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // All validation and submission happen in the view model; this branch only
                // forwards the click.
                fragment.getViewModel().onRegisterClick();
                return;
        }
    }
}
