package app.ui.compose

import androidx.compose.ui.text.AnnotatedString

/**
 * The scope a link's style annotator runs in: the foundation's file-private TextAnnotatorScope,
 * which only wraps the builder of the annotated text being styled.
 */
typealias TextBuilderScope = Any

/** The builder of the annotated text that this annotator scope styles. */
internal val TextBuilderScope.builder: AnnotatedString.Builder
    get() = javaClass.getDeclaredField("builder").apply { isAccessible = true }.get(this) as AnnotatedString.Builder
