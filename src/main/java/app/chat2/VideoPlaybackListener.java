/*
 * Closes the video player's host activity when ExoPlayer playback ends or fails. On an error, it
 * first shows a short toast chosen by the error code: an offline message for network connection
 * failures and timeouts, and a general playback failure message for any other code.
 */
package app.chat2;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.ui.scroll.ChatConstants;
import checks.Intrinsics;
import app.viewer.VideoPlayerFragment;

public final class VideoPlaybackListener implements Player.Listener {
    public final VideoPlayerFragment fragment;

    public VideoPlaybackListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlaybackStateChanged(int v) {
        // 4 is ExoPlayer's Player.STATE_ENDED, so the screen closes once the video has played to
        // its end.
        if (v == 4) {
            Activity activity = fragment.getActivity();
            // A fragment that is no longer attached has no activity, and then nothing happens.
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkParameterNotNull("error", error);
        int playerFlags = VideoPlayerFragment.FLAGS;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            int messageRes = 0;
            // 2001 and 2002 are ExoPlayer's network connection failure and timeout codes; both
            // show failure_offline.
            if (error.errorCode != 2001) {
                if (error.errorCode != 2002) {
                    int logLevel = ChatConstants.level;
                    // The message combines a fixed text with the error's code name, for example
                    // for a decoding error.
                    Intrinsics.checkParameterNotNull("message", "Unrecoverable error while playing the video - error:".concat(error.getErrorCodeName()));
                    messageRes = R.string.failure_video_playback;
                } else {
                    int logLevel = ChatConstants.level;
                    messageRes = R.string.failure_offline;
                }
            } else {
                int logLevel = ChatConstants.level;
                messageRes = R.string.failure_offline;
            }

            // 0 is Toast.LENGTH_SHORT; the toast is shown before finish, and the activity is
            // closed in every error case that reaches here.
            Toast.makeText(activity, messageRes, 0).show();
            activity.finish();
            return;
        }
    }

}
