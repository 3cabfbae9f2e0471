/*
 * Reads one extra from the SuccessModalActivity's launching intent each time it is invoked as a
 * Kotlin Function0, with kind choosing which extra. Kinds 0 to 3 return the customization parcel,
 * icon, title and description, and any other kind returns the auto-close flag.
 */
package app.successmodal;

import app.auth.OptionalIdListParcel;

import runtime.Checks;

import kotlin.jvm.functions.Function0;

import nu.veldezo.sportid.successmodal.SuccessModalActivity;

public final class ExtraProvider implements Function0 {

	// Selects which extra of the activity's intent get() reads
	public final int kind;


	public final SuccessModalActivity activity;


	public ExtraProvider(SuccessModalActivity icon, int i) {

		this.kind = i;

		this.activity = icon;

	}


	@Override public final Object invoke() {

		int n = kind;
		SuccessModalActivity activity = this.activity;
		Integer n2 = null;

		switch (n) {
			case 0: {
				int n3 = SuccessModalActivity.NO_FLAGS;
				Checks.requireParameter("this$0", activity);
				OptionalIdListParcel any = (OptionalIdListParcel) activity.getIntent()
				                                                          .getParcelableExtra("extra_customization");
				// A missing parcel is replaced by one built with two null arguments, so kind 0
				// never returns null.
				return any != null ? any : new OptionalIdListParcel(null, null);
			}
			case 1: {
				int n4 = SuccessModalActivity.NO_FLAGS;
				Checks.requireParameter("this$0", activity);
				Integer value = activity.getIntent()
				                        .getIntExtra("icon", -1);
				// -1 is the default used when the extra is absent and is mapped to null, so an
				// extra that really holds -1 also comes back as null.
				if (value != -1) {
					n2 = value;
				}
				return n2;
			}
			case 2: {
				int n5 = SuccessModalActivity.NO_FLAGS;
				Checks.requireParameter("this$0", activity);
				Integer value2 = activity.getIntent()
				                         .getIntExtra("title", -1);
				if (value2 != -1) {
					n2 = value2;
				}
				return n2;
			}
			case 3: {
				int n6 = SuccessModalActivity.NO_FLAGS;
				Checks.requireParameter("this$0", activity);
				Integer value3 = activity.getIntent()
				                         .getIntExtra("description", -1);
				if (value3 != -1) {
					n2 = value3;
				}
				return n2;
			}

			// The flag defaults to true when the intent lacks the extra, so the modal closes
			// automatically unless told otherwise.
			default: {
				int n7 = SuccessModalActivity.NO_FLAGS;
				Checks.requireParameter("this$0", activity);
				return activity.getIntent()
				               .getBooleanExtra("close_automatically", true);
			}
		}

	}

}
