/*
 * Mutable player state shared between the listener and the player code, held in public fields
 * without synchronization. Listener events go through an ExoPlayer ListenerSet bound to the given
 * looper. Setting a surface also records each distinct non-null surface in surfaces.
 */
package app.dispatch3;

import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

import render.RenderInfo;

/**
 * Player state shared with its listeners: the analytics event dispatcher, the last video size
 * reported by the renderer, the player listeners and the output surface.
 */
public final class FollowerRepository {
    /** Player listeners; sendEvent hands each one the event under its event flag. */
    public static final class Listeners {
        private final ListenerSet<Object> set;

        public Listeners(Looper looper) {
            // The iteration-finished callback does nothing, so the flags ListenerSet collects for
            // each listener are discarded.
            this.set = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> {
            });
        }

        public void add(Object listener) {
            set.add(listener);
        }

        /** event is a ListenerSet.Event, called once for each listener. */
        public void sendEvent(int eventFlag, Object event) {
            // The cast is unchecked, so an argument that is not a ListenerSet.Event fails here
            // with ClassCastException.
            set.sendEvent(eventFlag, (ListenerSet.Event<Object>) event);
        }
    }

    public final Object eventDispatcher;
    public final Listeners listeners;
    /**
     * Every distinct surface that was ever set, in the order it was first set; clearing the
     * surface with null removes no entry.
     */
    public final List<Surface> surfaces = new ArrayList<>();
    public RenderInfo renderInfo;
    public Surface surface;

    public FollowerRepository(Object eventDispatcher, Looper looper) {
        this.eventDispatcher = eventDispatcher;
        this.listeners = new Listeners(looper);
    }

    /** Makes surface the video output; a null surface clears it. */
    public void setSurface(Surface surface) {
        this.surface = surface;
        // contains compares with Surface.equals, so the same surface set twice is listed only
        // once.
        if (surface != null && !surfaces.contains(surface)) {
            surfaces.add(surface);
        }
    }
}
