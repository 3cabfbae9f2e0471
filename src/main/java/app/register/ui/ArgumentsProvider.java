package app.register.ui;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import app.auth.OptionalIdListParcel;

import app.auth.StringPairParcel;

import core.Unit;

import functions.NoArgFunction;

import intrinsics.Intrinsics;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

/**
 * One lazy value source for the fragment, picked by index. Indexes 0 to 3 read fragment arguments;
 * any other index clears focus from the email field.
 */
public final class ArgumentsProvider implements NoArgFunction {
    public final int index;
    public final MaterialRegisterFragment fragment;

    public ArgumentsProvider(MaterialRegisterFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        int caseIndex = this.index;
        MaterialRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                q_2 companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // A missing customization argument gives an empty parcel, never null, so callers
                // need no null check.
                OptionalIdListParcel parcelable = (OptionalIdListParcel) fragment.requireArguments().getParcelable("extra_customization");
                return parcelable == null ? new OptionalIdListParcel(null, null) : parcelable;
            case 1:
                q_2 companion2 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The flag is false when the argument is absent.
                return Boolean.valueOf(fragment.requireArguments().getBoolean("extra_uses_poe_editor", false));
            case 2:
                q_2 companion3 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                return Boolean.valueOf(fragment.requireArguments().getBoolean("extra_hide_nationality", false));
            case 3:
                q_2 companion4 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Missing URL overrides give a parcel with both parts null rather than null
                // itself.
                StringPairParcel parcelable2 = (StringPairParcel) fragment.requireArguments().getParcelable("extra_url_overrides");
                return parcelable2 == null ? new StringPairParcel(null, null) : parcelable2;
            default:
                q_2 companion5 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Used as the date picker callback, so focus leaves the email field once picking
                // ends.
                fragment.getBinding().emailLayout.clearFocus();
                return Unit.INSTANCE;
        }
    }
}
