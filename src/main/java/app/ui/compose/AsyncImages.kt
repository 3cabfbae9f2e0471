/*
 * A plain-typed entry point that forwards its four arguments to Coil's AsyncImage and leaves every
 * other AsyncImage parameter at its default, so Java callers get a stable method name to call.
 */
@file:JvmName("AsyncImages")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Coil's [AsyncImage] for the Java composables (its JVM name is mangled: FilterQuality is a value
 * class): [model] is loaded and drawn scaled by [contentScale], [placeholder] shown until it loads.
 */
@Composable
fun asyncImage(model: Any?, contentDescription: String?, placeholder: Painter?, contentScale: ContentScale) {
    AsyncImage(model = model, contentDescription = contentDescription, placeholder = placeholder, contentScale = contentScale)
}
