package app.dispatch3;

/**
 * The player's internal playback thread side, which delivers player messages to their targets.
 */
public final class PlayerInternal {
}
