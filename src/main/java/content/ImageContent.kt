package content

import androidx.compose.ui.Modifier

/** The modifier that an image slot's content is laid out with. */
typealias ImageContent = Modifier
