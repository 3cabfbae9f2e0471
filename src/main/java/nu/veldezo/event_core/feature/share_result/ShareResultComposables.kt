package nu.veldezo.event_core.feature.share_result

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/** The app's Compose theme around the share result screens. */
@Composable
fun VeldezoTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** What the event page of the share result slides shows: the event banner. */
data class ShareResultEventData(val eventBanner: Drawable?)

/** Which share result screen is showing; decides the visible tab buttons. */
enum class ShareResultScreen {
    SLIDE_SHOW,
    EVENT,
    RACE,
    PARTICIPANT,
    SELFIE_CAPTURE
}

/** Icons of the share result screens. */
object IconAssets {
    val ic_close: ImageVector
        get() = Icons.Filled.Close
}

/** A round icon button on [backgroundColor]. */
@Composable
fun IconButton(imageVector: ImageVector, backgroundColor: Color, onClick: () -> Unit) {
    androidx.compose.material.IconButton(
        onClick = onClick,
        modifier = Modifier.background(backgroundColor, CircleShape)
    ) {
        Icon(imageVector = imageVector, contentDescription = null)
    }
}

/**
 * The event page of the share result slides: the event banner over two actions, choosing the
 * share type and sharing the event result.
 */
@Composable
fun ScreenSlideShareResultPageEvent(
    data: ShareResultEventData,
    onEventTypeClicked: () -> Unit,
    onEventResultShareClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        data.eventBanner?.let { banner ->
            Image(
                bitmap = banner.toBitmap().asImageBitmap(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().weight(1f)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Button(onClick = onEventTypeClicked) { Text("Type") }
            Button(onClick = onEventResultShareClicked) { Text("Share") }
        }
    }
}
