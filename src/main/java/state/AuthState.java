package state;

/**
 * Result of a login attempt as the login screen observes it: {@link app.state.IdleState} (logged in),
 * {@link app.state.MessageState} (the account still has to be confirmed; carries the email) or
 * {@link app.state.NetworkErrorState} (failed).
 */
public interface AuthState {
}
