/*
 * Describes the global navigation to the email validation screen, carrying one email string under
 * the "email" key of the argument bundle. The constructor fixes the action id and keeps it in a
 * field. Equality compares the emails with a null-aware check, after a shortcut for the same
 * instance.
 */
package app;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import app.compat.CollectionToStringFormatter;
public final class EmailValidationDirections implements NavDirections {

    public final String email;

    public final int actionId;

    public EmailValidationDirections(String str) {
        this.email = str;
        this.actionId = R.id.action_global_emailValidationFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof EmailValidationDirections) && Intrinsics.areEqual(this.email, ((EmailValidationDirections) obj).email)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns its argument unchanged, so the result is the email string's own
        // hash, and equal emails give equal hashes.
        return Integer.hashCode(this.email.hashCode());
    }

    @Override
    public String toString() {
        return CollectionToStringFormatter.appendToString(new StringBuilder("ActionGlobalEmailValidationFragment(email="), this.email, ")");
    }
}
