/*
 * Wraps the optional email argument for the validation screen, converting it to and from a Bundle
 * and comparing instances by that string. A missing key and an explicit null both produce an
 * instance whose email is null. toBundle writes that null back under the same key.
 */
package nu.veldezo.event_core.feature.email_validation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the email validation screen: the address the check was sent to, or null.
 */
public final class EmailValidationFragmentArgs implements NavArgs {
    public final String email;

    public EmailValidationFragmentArgs(String email) {
        this.email = email;
    }

    public static EmailValidationFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any read, which the bundle needs in order to unparcel its
        // contents.
        bundle.setClassLoader(EmailValidationFragmentArgs.class.getClassLoader());
        // The argument defaults to null, so a bundle without "email" is accepted.
        return new EmailValidationFragmentArgs(bundle.containsKey("email") ? bundle.getString("email") : null);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailValidationFragmentArgs)) {
            return false;
        }
        EmailValidationFragmentArgs other = (EmailValidationFragmentArgs) obj;
        // Null-aware comparison: two null emails are equal, and a null never equals a present
        // address.
        return this.email == null ? other.email == null : this.email.equals(other.email);
    }

    @Override
    public int hashCode() {
        return this.email == null ? 0 : this.email.hashCode();
    }

    @Override
    public String toString() {
        return "EmailValidationFragmentArgs(email=" + this.email + ")";
    }
}
