/*
 * Tracks the list's players in two insertion-ordered sets; register and unregister must bracket a
 * player's use so pause and resume never reach one that left the list.
 */
package app.chat.state

import com.google.android.exoplayer2.Player

/**
 * The video players of one chat list. pause stops the ones that are playing, and resume starts
 * again only those that pause stopped, so a video the user paused stays paused.
 */
class ChatPlayerManager {
    private val players = LinkedHashSet<Player>()
    private val pausedPlayers = LinkedHashSet<Player>()

    fun register(player: Player) {
        players.add(player)
    }

    fun unregister(player: Player) {
        players.remove(player)
        // Removed from both sets, so a later resume cannot start it again.
        pausedPlayers.remove(player)
    }

    fun pause() {
        for (player in players) {
            if (player.isPlaying) {
                player.pause()
                pausedPlayers.add(player)
            }
        }
    }

    fun resume() {
        for (player in pausedPlayers) {
            player.play()
        }
        // Cleared so a second resume without a new pause starts nothing.
        pausedPlayers.clear()
    }
}
