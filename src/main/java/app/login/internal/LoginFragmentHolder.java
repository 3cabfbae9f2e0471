/*
 * Wraps one LoginFragment reference, set at construction and never reassigned.
 */
package app.login.internal;

import com.facebook.login.LoginFragment;

public final class LoginFragmentHolder {
    public final LoginFragment loginFragment;

    public LoginFragmentHolder(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }
}
