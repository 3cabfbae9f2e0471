/*
 * Plays a video from a URL argument in a full-screen player view. The player exists only between
 * onResume and onPause. onResume builds it, prepares a progressive media source, starts playback
 * and seeks to the saved position. onPause records the position and releases the player. The
 * position is also written to the saved state and read back in onViewCreated, so playback
 * continues after recreation. A missing URL shows a toast and finishes the activity.
 */
package app.viewer

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.camera.core.ChatPresence
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.mylaps.eventapp.ljubljanamarathon.R
import app.chat2.VideoPlaybackListener
import app.close.fragment.BaseCloseFragment
import app.util3.MediaUtils
import ui.loader.ItemImageViewerBinding

public final class VideoPlayerFragment : BaseCloseFragment() {

    /**
     * Non-null only from onResume until the next onPause.
     */
    var player: ExoPlayer? = null
    /**
     * Playback position in milliseconds, kept across pause, resume and state saves.
     */
    var position: Long = 0L
    var binding: ItemImageViewerBinding? = null

    /**
     * One listener instance, added to each newly built player.
     */
    val playerListener: VideoPlaybackListener = VideoPlaybackListener(this)

    companion object {
        const val DEFAULT_VALUE = 0

        /** Compose stability flags of this class (0: stable), read by its Java handlers. */
        @JvmField
        val FLAGS: Int = 0
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val inflate = inflater.inflate(R.layout.fragment_video_viewer, container, false)
        val root = inflate as FrameLayout
        // Fails at once if the layout lacks the player view, naming the missing resource.
        val playerView =
            MediaUtils.findViewByIdRecursive(R.id.videoViewerExoPlayer, inflate) as PlayerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                    .plus(inflate.resources.getResourceName(R.id.videoViewerExoPlayer))
                )
        this.binding = ItemImageViewerBinding(
            4,
            root,
            playerView
        )

        return root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so that the destroyed view is not kept reachable.
        this.binding = null
    }

    public override fun onPause() {
        super.onPause()
        // Paired with the showChat call in onResume.
        ChatPresence.hideDevice(this.context)

        // The position is read before stop and release, because the player is discarded right
        // after.
        this.player?.let { ExoPlayer ->
            this.position = ExoPlayer.currentPosition
            this.player?.stop()
            this.player?.release()
            this.player = null
        }
    }


    public override fun onResume() {
        super.onResume()
        val string: String? = this.arguments?.getString("ARGS_KEY_URL")
        // getLong gives 0 for a missing key, which fails the positive check below, so showChat is
        // skipped.
        val chatId: Long? = this.arguments?.getLong("ARGS_KEY_CHAT_ID")

        if (chatId != null) {
            if (chatId > 0L) {
                ChatPresence.showChat(this.context, chatId, null)
            }
        }


        // An existing player is left as is, and only a null URL takes the error path.
        if (this.player != null || string == null) {
            if (string == null) {
                // The exception is built locally with a fixed error code, so it is used only to
                // pick the message.
                val playerException = PlaybackException(
                    "Null url provided",
                    null as Throwable?,
                    PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND
                )
                val activity = this@VideoPlayerFragment.activity
                if (activity != null) {
                    val errorCode = playerException.errorCode
                    var recoverable: String? = null
                    // The offline message is chosen when the code equals the listed value or is a
                    // network timeout. Any other code gets the generic playback failure.
                    if (errorCode != 2001) {

                        if (
                            errorCode != PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT
                        ) {
                            recoverable =
                                "Unrecoverable error while playing the video - error:".plus(
                                    playerException.errorCodeName
                                )
                        }
                    }
                    Toast.makeText(
                        activity,
                        if (recoverable != null) R.string.failure_video_playback
                        else R.string.failure_offline, 0
                    ).show()
                    // Finishes the whole hosting activity, not only this fragment.
                    activity.finish()
                }


            }
        } else {
            val trackSelector = DefaultTrackSelector(this.requireContext())
            val loadControl = DefaultLoadControl()
            val companion = ExoPlayer.Builder(this.requireContext())
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build()
            this.player = companion
            // Requires the view from onCreateView, which exists by the time onResume runs.
            this.binding!!.content?.setPlayer(companion)
            val uri = Uri.parse(string)
            val dataSourceFactory = DefaultDataSource.Factory(this.requireContext())
            val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            val fromUri =
                MediaItem.fromUri(uri)
            val mediaSource = mediaSourceFactory.createMediaSource(fromUri)
            // The listener is attached before preparing, so it receives errors raised during
            // loading.
            companion.addListener(playerListener)
            companion.setMediaSource(mediaSource)
            companion.prepare()
            companion.playWhenReady = true
            // Seeks only for a positive position. A video paused at 12000 ms restarts there, while
            // a fresh one starts at 0.
            if (this.position > 0L) {
                this.player?.seekTo(this.position)
            }

        }

    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The "position" key must match the one read in onViewCreated.
        outState.putLong("position", this.position)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs before onResume, so the restored position is in place for the seek.
        savedInstanceState?.let { bundle ->
            this.position = bundle.getLong("position", 0L)
        }
    }


}
