package app.core2;

/**
 * Holds one AppStore created on construction; ready is set true right after, so a constructed
 * instance is always ready.
 */
public final class AppState {
    public final AppStore store;
    public final boolean ready;

    public AppState() {
        this.store = new AppStore();
        this.ready = true;
    }
}
