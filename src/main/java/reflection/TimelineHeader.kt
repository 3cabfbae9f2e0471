/*
 * Draws the timeline's top bar in Compose. A weighted column of title and optional subtitle fills
 * the space the trailing icon buttons leave. Each flag adds one button in a fixed order: switch
 * event, notifications, favourites, messages. Each button only invokes the callback passed in, so
 * the state lives with the caller and the bar changes when the flags do.
 */
package reflection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.timeline.BellIconComposable
import app.timeline.ChatIconComposable
import app.timeline.FavouritesIconComposable
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * The timeline's top bar, called from the timeline's compose callbacks.
 */
object TimelineHeader {

    /**
     * The event [title] and [subtitle] (with a live dot while [isLive]) and, on the right, the
     * buttons for switching event ([hasSwitchEvent]), notifications ([hasNotifications]),
     * favourites ([isFavourite]) and messages ([showClose]); each button runs its callback.
     * A null [modifier] means no modifier.
     */
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier? = null,
        title: String,
        subtitle: String,
        onNotificationsClick: () -> Unit,
        onFavouritesClick: () -> Unit,
        onSwitchEventClick: () -> Unit,
        onCloseMessagesClicked: () -> Unit,
        hasNotifications: Boolean,
        isFavourite: Boolean,
        hasSwitchEvent: Boolean,
        showClose: Boolean,
        isLive: Boolean,
    ) {
        // The caller's modifier comes first in the chain, ahead of the bar's full width and its 16
        // by 8 dp padding.
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the buttons leave, so a long title
            // ellipsizes instead of pushing buttons off the bar.
            Column(Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (isLive) {
                        // Color.Unspecified keeps the drawable's own colours instead of tinting
                        // it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_circle_live),
                            contentDescription = null,
                            tint = Color.Unspecified,
                            modifier = Modifier.padding(end = 4.dp),
                        )
                    }
                    // One line with an ellipsis, so a long event title never makes the bar taller.
                    Text(
                        text = title,
                        color = Color.White,
                        style = MaterialTheme.typography.titleLarge,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // An empty subtitle leaves out the second line entirely, so the bar is shorter
                // rather than padded by an empty Text.
                if (subtitle.isNotEmpty()) {
                    // White at 70% alpha sets the subtitle below the title.
                    Text(
                        text = subtitle,
                        color = Color.White.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // Buttons appear only for true flags, left to right in this order; with none shown,
            // the text column takes the whole row.
            if (hasSwitchEvent) {
                IconButton(onClick = onSwitchEventClick) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
            if (hasNotifications) {
                IconButton(onClick = onNotificationsClick) { BellIconComposable() }
            }
            if (isFavourite) {
                IconButton(onClick = onFavouritesClick) { FavouritesIconComposable() }
            }
            if (showClose) {
                // showClose governs the chat icon, whose click goes to onCloseMessagesClicked.
                IconButton(onClick = onCloseMessagesClicked) { ChatIconComposable() }
            }
        }
    }
}
