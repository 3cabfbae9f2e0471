/*
 * Routes BasicText calls whose arguments arrive as plain values into the foundation BasicText.
 * annotatedText and plainText rebuild each argument from the defaults bitmask, falling back to
 * BasicText's own default when the bit is set, and turn the Int overflow into a TextOverflow
 * through textOverflowOf. layoutText instead uses every argument as given, overrides the font
 * family resolver for its subtree and sends each layout result to two optional callbacks. None of
 * the functions keep state between calls.
 */
@file:JvmName("BasicTextBridge")

package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.textOverflowOf

/*
 * BasicText for the compiled Java composables (com.bumptech.glide.c_2 forwards here), since the
 * real functions' JVM names are mangled and can't be called from Java. The overflow comes as its
 * Int (1 clip, 2 ellipsis, 3 visible). A set bit of defaults takes BasicText's default for the
 * parameter at that position (bit 1 modifier, 2 style, 3 onTextLayout, 4 overflow, 5 softWrap,
 * 6 maxLines, 7 minLines, then inlineContent and color); a clear bit takes the value passed here.
 */

/** BasicText of an AnnotatedString with inline content. */
@Composable
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier?,
    style: TextStyle?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, InlineTextContent>?,
    color: ColorProducer?,
    defaults: Int,
) {
    // A bit counts as given when it is clear. With defaults = 6 (bits 1 and 2 set), the modifier
    // and style fall back to Modifier and TextStyle.Default, and every other argument is used as
    // passed.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // A given but null modifier or style still becomes Modifier or TextStyle.Default, so passing
    // null and setting the bit end the same way; the default overflow of 1 maps to clip in
    // textOverflowOf.
    BasicText(
        text = text,
        modifier = if (given(1)) modifier ?: Modifier else Modifier,
        style = if (given(2)) style ?: TextStyle.Default else TextStyle.Default,
        onTextLayout = if (given(3)) onTextLayout else null,
        overflow = textOverflowOf(if (given(4)) overflow else 1),
        softWrap = if (given(5)) softWrap else true,
        maxLines = if (given(6)) maxLines else Int.MAX_VALUE,
        minLines = if (given(7)) minLines else 1,
        inlineContent = if (given(8)) inlineContent.orEmpty() else mapOf(),
        color = if (given(9)) color else null,
    )
}

/** BasicText of a plain String. */
@Composable
fun plainText(
    text: String,
    modifier: Modifier?,
    style: TextStyle?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    color: ColorProducer?,
    defaults: Int,
) {
    // The bit rule matches annotatedText, except that with no inline content the colour sits at
    // bit 8 rather than bit 9.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    BasicText(
        text = text,
        modifier = if (given(1)) modifier ?: Modifier else Modifier,
        style = if (given(2)) style ?: TextStyle.Default else TextStyle.Default,
        onTextLayout = if (given(3)) onTextLayout else null,
        overflow = textOverflowOf(if (given(4)) overflow else 1),
        softWrap = if (given(5)) softWrap else true,
        maxLines = if (given(6)) maxLines else Int.MAX_VALUE,
        minLines = if (given(7)) minLines else 1,
        color = if (given(8)) color else null,
    )
}

/**
 * The layout step of BasicText for an AnnotatedString: the text laid out with [resolver] as the
 * font family resolver, its inline content only when [hasInlineContent], and [onTextLayout] also
 * told of each layout through [onLayout] when given.
 */
@Composable
fun layoutText(
    modifier: Modifier,
    text: AnnotatedString,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    hasInlineContent: Boolean,
    inlineContent: Map<String, InlineTextContent>?,
    style: TextStyle,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    resolver: FontFamily.Resolver,
    color: ColorProducer?,
    onLayout: ((TextLayoutResult) -> Unit)?,
) {
    // The resolver is provided only to the composables inside this block, so this text is shaped
    // with it while the rest of the tree keeps its own.
    CompositionLocalProvider(LocalFontFamilyResolver provides resolver) {
        // The lambda is always passed: it calls onTextLayout first and then onLayout, skipping
        // whichever is null. The inline content becomes an empty map unless hasInlineContent is
        // true, even when a map is passed.
        BasicText(
            text = text,
            modifier = modifier,
            style = style,
            onTextLayout = { result ->
                onTextLayout?.invoke(result)
                onLayout?.invoke(result)
            },
            overflow = textOverflowOf(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = if (hasInlineContent) inlineContent.orEmpty() else mapOf(),
            color = color,
        )
    }
}
