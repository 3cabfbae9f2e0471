/*
 * A Function0 that returns one value per index from the MaterialRegisterFragment it holds. Indexes
 * 0 to 3 read the fragment's arguments bundle: a customization parcel, two boolean flags and a
 * url-override parcel. Missing keys become an empty parcel or false, so none of these four
 * branches returns null. Any other index clears focus from the email field and returns Unit,
 * letting the same class also serve as a plain callback.
 */
package app.register.ui;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import app.auth.OptionalIdListParcel;

import app.auth.StringPairParcel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import checks.Intrinsics;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

public final class ArgumentsProvider implements Function0 {
    /**
     * Picks the branch that invoke runs; every value above 3 reaches the default branch, and
     * RegisterClickListener passes 4 for that focus-clearing callback.
     */
    public final int index;
    public final MaterialRegisterFragment fragment;

    public ArgumentsProvider(MaterialRegisterFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseIndex = this.index;
        MaterialRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // requireArguments throws when the fragment has no arguments bundle; only a
                // missing key yields null here, which is then replaced by an OptionalIdListParcel
                // with both fields null.
                OptionalIdListParcel parcelable = (OptionalIdListParcel) fragment.requireArguments().getParcelable("extra_customization");
                return parcelable == null ? new OptionalIdListParcel(null, null) : parcelable;
            case 1:
                MaterialRegisterFragment.Companion companion2 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // A missing key yields false through the explicit default.
                return Boolean.valueOf(fragment.requireArguments().getBoolean("extra_uses_poe_editor", false));
            case 2:
                MaterialRegisterFragment.Companion companion3 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                return Boolean.valueOf(fragment.requireArguments().getBoolean("extra_hide_nationality", false));
            case 3:
                MaterialRegisterFragment.Companion companion4 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                StringPairParcel parcelable2 = (StringPairParcel) fragment.requireArguments().getParcelable("extra_url_overrides");
                // As in branch 0, a missing parcel becomes a StringPairParcel with both fields
                // null.
                return parcelable2 == null ? new StringPairParcel(null, null) : parcelable2;
            default:
                MaterialRegisterFragment.Companion companion5 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Nothing is read here; the branch only drops focus from the email field, and Unit
                // is returned so the result still fits Function0.
                fragment.getBinding().emailLayout.clearFocus();
                return Unit.INSTANCE;
        }
    }
}
