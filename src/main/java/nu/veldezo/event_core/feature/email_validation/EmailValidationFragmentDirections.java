/*
 * Supplies the one navigation action out of the email validation screen as a NavDirections value
 * that carries the email. The outer class cannot be instantiated and holds only the static
 * factory. Navigation reads the action id and the argument bundle from the returned object.
 */
package nu.veldezo.event_core.feature.email_validation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Navigation actions leaving the email validation screen.
 */
public final class EmailValidationFragmentDirections {
    private EmailValidationFragmentDirections() {
    }

    /** Opens the validation of the given address again. */
    public static NavDirections actionVerificationToValidation(String email) {
        return new ActionVerificationToValidation(email);
    }

    /**
     * Value object: equality and hash use only email, so two actions to the same address, or both
     * with null, compare equal. The action id is fixed and plays no part.
     */
    public static final class ActionVerificationToValidation implements NavDirections {
        public final String email;

        public ActionVerificationToValidation(String email) {
            this.email = email;
        }

        @Override
        public int getActionId() {
            return R.id.action_verification_to_validation;
        }

        @Override
        public Bundle getArguments() {
            // A new bundle is built on each call, so a caller can change it without touching the
            // action or other callers' bundles.
            Bundle bundle = new Bundle();
            // The key must match the argument name the destination reads.
            bundle.putString("email", this.email);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionVerificationToValidation)) {
                return false;
            }
            ActionVerificationToValidation other = (ActionVerificationToValidation) obj;
            return this.email == null ? other.email == null : this.email.equals(other.email);
        }

        @Override
        public int hashCode() {
            return this.email == null ? 0 : this.email.hashCode();
        }

        @Override
        public String toString() {
            return "ActionVerificationToValidation(email=" + this.email + ")";
        }
    }
}
