package app.profile.startnumber;

/**
 * State of linking a start number to the profile: {@link IdleState}, {@link LinkedState},
 * {@link NotValidatedState}, {@link InvalidState} or {@link UnlinkedState}.
 */
public interface StartNumberState {
}
