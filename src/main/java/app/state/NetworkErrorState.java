/*
 * RequestState that carries a NetworkError, stored as given without any checks.
 */
package app.state;

import nu.veldezo.shared.data.model.NetworkError;

public final class NetworkErrorState implements RequestState {
    public final NetworkError error;

    public NetworkErrorState(NetworkError networkError) {
        this.error = networkError;
    }
}
