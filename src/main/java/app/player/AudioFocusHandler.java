/*
 * Tracks one player's audio focus state and volume multiplier, and forwards integer commands to
 * the player's consumer. The AudioFocusListener created here is the object handed to AudioManager
 * when focus is abandoned. It posts system focus changes onto the given handler's thread.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioAttributes;

import java.util.function.IntConsumer;

/**
 * Audio focus of one player: holds the focus state (0 none, 1 held, 2 lost for a while, 3 lost for
 * a while but may duck), the audio attributes the focus was asked for, and passes play/pause
 * commands (1 play, 0 wait for focus, -1 do not play) to the player.
 */
public final class AudioFocusHandler {
    public final AudioManager audioManager;
    public final IntConsumer playerCommands;
    public final AudioFocusListener listener;
    public AudioAttributes audioSettings;
    public int focusState;
    /** 0.2 while ducked, otherwise 1. */
    public float volumeMultiplier = 1.0f;

    public AudioFocusHandler(Context context, Handler eventHandler, IntConsumer playerCommands) {
        // The application context is used, so no activity context is held by the manager
        // reference.
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.playerCommands = playerCommands;
        this.listener = new AudioFocusListener(this, eventHandler);
    }

    public final void updateFocusState(int state) {
        // A repeated state is ignored, so the multiplier changes only when the state does.
        if (focusState == state) {
            return;
        }
        focusState = state;
        // Example: state 3 gives 0.2, and states 0, 1 and 2 give 1.0.
        volumeMultiplier = state == 3 ? 0.2f : 1.0f;
    }

    public final void sendPlayerCommand(int command) {
        // With no consumer, commands are dropped silently.
        if (playerCommands != null) {
            playerCommands.accept(command);
        }
    }

    /** Gives up the focus, if held. */
    public final void releaseFocus() {
        // With no focus held there is nothing to abandon, so the system call is skipped.
        if (focusState == 0) {
            return;
        }
        audioManager.abandonAudioFocus(listener);
        updateFocusState(0);
    }
}
