package app.viewer

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Hands [player] to a viewer binding's content view, which in the video viewer is its PlayerView
 * (the binding keeps its content untyped).
 */
fun Any.setPlayer(player: Player?) {
    (this as PlayerView).player = player
}
