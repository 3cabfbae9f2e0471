package mediautil;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * An event sent to every listener of a player's ListenerSet.
 */
public interface ListenerEvent extends ListenerSet.Event<Object> {
}
