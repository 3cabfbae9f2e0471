package chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.ljubljanamarathon.R

/** The fixed pieces of the chat prompt card, shared by every card. */
object ChatCardSingletons {
    /** The label of the card's button that starts the chat. */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.start_a_chat), color = Color.White)
    }
}
