/*
 * Wraps one DrmSessionManager for playback DRM: acquire first binds the manager to the caller's
 * looper and then asks it for a session for the request's format. The references set, prepareCount
 * and playbackLooper are public state that callers keep on this object; this class itself only
 * starts references as an empty set.
 */
package session;

import android.os.Looper;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.analytics.PlayerId;

import java.util.HashSet;
import java.util.Set;

import app.dispatch3.SessionRequest;

/**
 * Hands out DRM sessions of a DrmSessionManager while it is prepared, and keeps the references
 * that hold them.
 */
public final class SessionManager {
    public final DrmSessionManager drmSessionManager;
    public final Set<SessionReference> references = new HashSet<>();
    public int prepareCount;
    public Looper playbackLooper;

    public SessionManager(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    /** Acquires a session for the request's format on the playback looper. */
    public DrmSession acquire(Looper looper, DrmSessionEventListener.EventDispatcher dispatcher, SessionRequest request, boolean shouldReleasePreacquired) {
        // setPlayer must come before acquireSession, as DrmSessionManager requires; PlayerId.UNSET
        // gives the manager no player identity.
        drmSessionManager.setPlayer(looper, PlayerId.UNSET);
        return drmSessionManager.acquireSession(dispatcher, request.format);
    }
}
