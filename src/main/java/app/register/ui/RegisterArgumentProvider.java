/*
 * Supplies values for the registration fragment as a Kotlin no-argument function, with caseIndex
 * choosing which one. Cases 0 to 3 read the fragment's arguments bundle: a customization parcel,
 * the poe-editor flag, the hide-nationality flag and a URL-overrides parcel. Any other index
 * clears focus from the first input and returns Unit.
 */
package app.register.ui;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import app.auth.OptionalIdListParcel;
import app.auth.StringPairParcel;

public final class RegisterArgumentProvider implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final VeldezoRegisterFragment fragment;

    public RegisterArgumentProvider(VeldezoRegisterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        VeldezoRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                Object companion = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                // requireArguments throws if the fragment was created without an arguments bundle,
                // so this provider must not run before arguments are set.
                OptionalIdListParcel optionalIdListParcel = (OptionalIdListParcel) fragment.requireArguments().getParcelable("extra_customization");
                // A missing extra yields a parcel built from two nulls instead of null, so this
                // case never returns null.
                return optionalIdListParcel == null ? new OptionalIdListParcel(null, null) : optionalIdListParcel;
            case 1:
                Object companion1 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                // An absent key defaults to false, so the flag is off unless the caller set it;
                // case 2 follows the same rule.
                return Boolean.valueOf(fragment.requireArguments().getBoolean("extra_uses_poe_editor", false));
            case 2:
                Object companion2 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                return Boolean.valueOf(fragment.requireArguments().getBoolean("extra_hide_nationality", false));
            case 3:
                Object companion3 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                StringPairParcel stringPairParcel = (StringPairParcel) fragment.requireArguments().getParcelable("extra_url_overrides");
                return stringPairParcel == null ? new StringPairParcel(null, null) : stringPairParcel;
            default:
                Object companion4 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                fragment.getBinding76().firstInput.clearFocus();
                return kotlin.Unit.INSTANCE;
        }
    }
}
