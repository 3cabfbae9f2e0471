/*
 * RequestState that carries a message string, stored as given.
 */
package app.state;

public final class MessageState implements RequestState {
    public final String message;

    public MessageState(String str) {
        this.message = str;
    }
}
