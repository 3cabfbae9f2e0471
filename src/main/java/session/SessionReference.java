/*
 * Holds one DRM session for a player, tied to the SessionManager it came from. Java defaults leave
 * session null and released false until other code sets them; the constructor fixes only manager
 * and dispatcher.
 */
package session;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/**
 * A reference to a DRM session held for a player: the manager it came from, the event dispatcher
 * the session reports to, and the session once acquired.
 */
public final class SessionReference {
    public final SessionManager manager;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public DrmSession session;
    public boolean released;

    public SessionReference(SessionManager manager, DrmSessionEventListener.EventDispatcher dispatcher) {
        this.manager = manager;
        this.dispatcher = dispatcher;
    }
}
