package app.state;

import state.AuthState;

/**
 * State of a login request: {@link IdleState}, {@link MessageState} or {@link NetworkErrorState}.
 */
public interface RequestState extends AuthState {
}
