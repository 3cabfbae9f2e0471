/*
 * Holds a new Koin container and marks the state ready on construction.
 */
package app.core2;

import org.koin.core.Koin;

public final class AppState {
    public final Koin store;
    public final boolean ready;

    public AppState() {
        this.store = new Koin();
        this.ready = true;
    }
}
