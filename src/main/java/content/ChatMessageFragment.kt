package content

import coil.compose.AsyncImagePainter

/** The load state of an image. */
typealias ChatMessageFragment = AsyncImagePainter.State
