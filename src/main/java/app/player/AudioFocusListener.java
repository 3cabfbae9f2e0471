/*
 * Passes system focus callbacks to the player: each change is wrapped with this listener and
 * posted to the event handler. The system callback therefore returns at once, and the changes run
 * later in the order they arrived.
 */
package app.player;

import android.media.AudioManager;
import android.os.Handler;

import app.chat2.DeferredActionRunnable;

/**
 * Receives focus changes from the system and handles them on the player's thread (kind 3 of
 * DeferredActionRunnable).
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusHandler handler;
    private final Handler eventHandler;

    public AudioFocusListener(AudioFocusHandler handler, Handler eventHandler) {
        this.handler = handler;
        this.eventHandler = eventHandler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // focusChange travels unchanged inside the runnable.
        eventHandler.post(new DeferredActionRunnable(focusChange, 3, this));
    }
}
