/*
 * Shows a material3 modal bottom sheet from plain values and remembers its state. a turns packed
 * Longs into Color and floats into Dp, fills each null argument with the library default, and
 * wraps the content so its return value is dropped. f creates the SheetState. Passing that same
 * state into a lets callers hide or observe the sheet; when none is passed, a remembers a fresh
 * state of its own.
 */
@file:JvmName("c1_2")

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * material3 [ModalBottomSheet] for the compiled Java composables: Color comes as its packed Long
 * and Dp as its Float, since the real function's JVM name is mangled and can't be called from
 * Java. A null [dragHandle] draws the sheet without one; [content] may be any compiled composable
 * lambda (its result is ignored).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun a(
    onDismissRequest: () -> Unit,
    modifier: Modifier? = null,
    sheetState: SheetState? = null,
    sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value,
    shape: Shape? = null,
    containerColor: Long = BottomSheetDefaults.ContainerColor.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    scrimColor: Long = BottomSheetDefaults.ScrimColor.value.toLong(),
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: (@Composable () -> WindowInsets)? = null,
    properties: ModalBottomSheetProperties? = null,
    content: @Composable ColumnScope.() -> Any?,
) {
    // The contentColor default is derived from the containerColor argument, so a custom container
    // without a content colour gets the matching colour from contentColorFor. dragHandle is passed
    // as is, so only an omitted argument gets the default handle. A null contentWindowInsets
    // becomes a lambda that reads BottomSheetDefaults.windowInsets.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier ?: Modifier,
        sheetState = sheetState ?: rememberModalBottomSheetState(),
        sheetMaxWidth = Dp(sheetMaxWidth),
        shape = shape ?: BottomSheetDefaults.ExpandedShape,
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        tonalElevation = Dp(tonalElevation),
        scrimColor = Color(scrimColor.toULong()),
        dragHandle = dragHandle,
        contentWindowInsets = contentWindowInsets ?: { BottomSheetDefaults.windowInsets },
        properties = properties ?: ModalBottomSheetDefaults.properties,
        content = { content() },
    )
}

/**
 * [rememberModalBottomSheetState] as the compiled Java composables call it, without a
 * confirmValueChange callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun f(skipPartiallyExpanded: Boolean = false): SheetState =
    rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
