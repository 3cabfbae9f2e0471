package results

import androidx.compose.ui.graphics.ImageBitmap

/** A loaded image. */
class Success(val image: ImageBitmap)
