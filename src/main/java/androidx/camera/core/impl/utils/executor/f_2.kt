/*
 * Collects static helpers, reachable from Java, in the companion object of an abstract class whose
 * only member is performAction. They cover numeric clamping and packing two ints into a long, a
 * binary search, Glide loading of rounded thumbnails, view and keyboard utilities, and MIME type
 * lookup from a URL. They also cover Compose state and composition-local plumbing, text-unit
 * conversion into Android spans, EditorInfo surrounding-text extras, layout constraint arithmetic
 * and a depth-first search of the semantics tree for scrollable nodes. Shared state is limited to
 * the volatile executor field and the pooled observer vector, and b, c and d just delegate to
 * named helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.camera.core.impl.utils.executor

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.compose.ui.layout.t0_2
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Priority
import errors.AppContextHolder
import functions.NoArgFunction
import app.telemetry.ViewVisibility
import app.glide.AppRequestManager
import com.bumptech.glide.signature.ObjectKey as DurationTransform
import app.chat3.GlideRequestListener
import app.chat.model.ImageMeta
import mime.MimeTypes
import numbers.Rounding
import ranges.Clamps
import com.bumptech.glide.load.MultiTransformation as ImageRequestOptions
import runtime.ImageBuffer
import androidx.compose.runtime.ValueHolder as LocalProvider
import androidx.compose.runtime.SnapshotMutationPolicy as NoOpCallback
import runtime.NoOpCallbackImpl
import androidx.compose.runtime.PersistentCompositionLocalMap as ProfileRepository
import runtime.ProviderValue
import androidx.compose.runtime.ProvidedValue as PurchasedItemCollectionService
import runtime.RuntimeLocals
import androidx.compose.runtime.DerivedStateObserver as StateObserver
import scroll.ScrollCandidate
import scroll.SemanticsVisitor
import androidx.compose.ui.semantics.ScrollAxisRange as ScrollRange
import semantics.SemanticsActionKeys
import semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsNode as SemanticsTreeNode
import app.ui.corner.CornerType
import text.StringSplitter
import app.support.ComposeSupport
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as ButtonActionSwitchMap
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CropTransform
import units.TextUnitKind
import units.TextUnitValue
import app.ui.scroll.ChatConstants
import app.ui.scroll.ColorFilterStyle
import java.io.Closeable
import java.io.Serializable
import java.util.Locale

abstract class f_2 {

    abstract fun performAction()

    companion object {
        /** [value] kept within [min]..[max]. */
        @JvmStatic
        fun g(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

        /** A snapshot state holding [value], compared with [policy]. */
        @JvmStatic
        fun <T> n(value: T, policy: androidx.compose.runtime.SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
            androidx.compose.runtime.mutableStateOf(value, policy)

        // Stays null until something assigns it; @Volatile makes a write visible to reads on other
        // threads.
        @JvmField
        @Volatile
        var instance: java.util.concurrent.Executor? = null

        // Packs start into the high and end into the low 32 bits.
        @JvmStatic
        fun packIntPair(start: Int, end: Int): Long {
            // A negative start or end fails require with IllegalArgumentException, and the message
            // names both values.
            require(start >= 0, {
                "start cannot be negative. [start: ${start}, end: ${end}]"
            })
            require(end >= 0, {
                "end cannot be negative. [start: ${start}, end: ${end}]"
            })
            // The mask limits end to the low 32 bits; for example start 1 and end 2 give
            // 0x0000000100000002, which is 4294967298.
            return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
        }

        @JvmStatic
        fun loadRoundedThumbnail(context: Context?, view: ImageView, image: ImageMeta, cornerType: CornerType, radius: Int, priority: Priority, listener: GlideRequestListener?) {
            // A null context loads nothing and leaves the view unchanged.
            if (context == null) {
                return
            }
            val supportManager = com.bumptech.glide.Glide.with(context) as AppRequestManager
            val imageKey = image.imageKey
            val updatedAt = image.updatedAt
            // The thumbnail request center-crops and rounds its corners at a tenth of radius,
            // truncated: radius 24 gives 2.4, so 2. It is tagged with ObjectKey(updatedAt), as is
            // the full request below.
            val thumbnailRequest = supportManager.loadModel(imageKey).setTransition(DurationTransform(updatedAt)).dontTransition().transforms(CropTransform(), ButtonActionSwitchMap((radius * 0.1f).toInt()))
            val managerInspector = com.bumptech.glide.Glide.with(context) as AppRequestManager
            // The full-size load shows that thumbnail until it finishes and carries the given
            // priority and listener. Center crop plus ColorFilterStyle(radius, cornerType) is then
            // applied as one MultiTransformation before the image goes into view.
            val builderResource = managerInspector.loadModel(imageKey).thumbnail(thumbnailRequest).setTransition(DurationTransform(updatedAt)).priority(priority).loadWith(listener)
            val parameters = ImageRequestOptions(CropTransform(), ColorFilterStyle(radius, cornerType))
            builderResource.applyRequest(parameters).into(view)
        }

        /** The same as [loadRoundedThumbnail]. */
        @JvmStatic
        fun b(context: Context?, view: ImageView, image: ImageMeta, cornerType: CornerType, radius: Int, priority: Priority, listener: GlideRequestListener?) =
            loadRoundedThumbnail(context, view, image, cornerType, radius, priority, listener)

        @JvmStatic
        fun changeBackgroundColor(layoutBackground: ViewGroup, backgroundColor: Int) {
            try {
                // A background that is not a GradientDrawable throws ClassCastException, which the
                // catch swallows, leaving the color unchanged; mutate() keeps the new color off
                // other views that share the same drawable state.
                val mutableBackground = layoutBackground.background as GradientDrawable
                (mutableBackground.mutate() as GradientDrawable).setColor(backgroundColor)
            } catch (e: RuntimeException) {
                val failureObject = ChatConstants.level
            }
        }

        /** The same as [changeBackgroundColor]. */
        @JvmStatic
        fun c(layoutBackground: ViewGroup, backgroundColor: Int) = changeBackgroundColor(layoutBackground, backgroundColor)

        @JvmStatic
        fun hideKeyboard(activity: FragmentActivity, focused: View) {
            // The soft keyboard is hidden for the window that focused belongs to, with no hide
            // flags.
            val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
        }

        /** Hides the keyboard that [focused] opened (see hideKeyboard). */
        @JvmStatic
        fun d(activity: FragmentActivity, focused: View) = hideKeyboard(activity, focused)

        // Returns the index of key, or -(insertion point + 1) when absent.
        @JvmStatic
        fun binarySearchIndex(array: IntArray, key: Int): Int {
            // The array must be sorted ascending, and with duplicates any matching index may come
            // back. Example: in [1, 3, 5] with key 4, mid 1 moves left to 2, mid 2 moves right to
            // 1, and the result is -3, for insertion point 2.
            var left = 0
            var right = array.size - 1
            while (left <= right) {
                // ushr keeps the midpoint correct even when left + right overflows Int.
                val mid = (left + right) ushr 1
                val v = array[mid]
                if (key > v) {
                    left = mid + 1
                    continue
                }
                if (key >= v) {
                    return mid
                }
                right = mid - 1
            }
            return -left - 1
        }

        @JvmStatic
        fun clampFloat(value: Float, minimum: Float, maximum: Float): Float {
            // The minimum test comes first, so when minimum > maximum any value below minimum gets
            // minimum and every other value gets maximum: clampFloat(5, 10, 3) is 10.
            if (value < minimum) {
                return minimum
            }
            return if (value > maximum) maximum else value
        }

        @JvmStatic
        fun clampInt(value: Int, minimum: Int, maximum: Int): Int {
            // Same order of tests as clampFloat, so it never throws, unlike g, whose coerceIn
            // throws IllegalArgumentException when min > max.
            if (value < minimum) {
                return minimum
            }
            return if (value > maximum) maximum else value
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null closeable is ignored; RuntimeExceptions from close are rethrown, while
            // checked exceptions such as IOException are dropped.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e2: Exception) {
                }
            }
        }

        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new LongArray, a LongArray comes
            // back as the same instance, and null or any other type gives null.
            if (value is IntArray) {
                val intSrc: IntArray = value
                val longResult = LongArray(intSrc.size)
                for (index in intSrc.indices) {
                    longResult[index] = intSrc[index].toLong()
                }
                return longResult
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        // Returns the vector held by the thread-local pool, creating and storing it on first use.
        @JvmStatic
        fun getEmptyMutableList(): androidx.compose.runtime.collection.MutableVector<StateObserver> {
            // Later calls get this same vector back with whatever contents it holds, since nothing
            // here empties it.
            val objectPool = RuntimeLocals.observers
            @Suppress("UNCHECKED_CAST")
            var currentPooled = objectPool.get() as androidx.compose.runtime.collection.MutableVector<StateObserver>?
            if (currentPooled == null) {
                currentPooled = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<StateObserver>(0), 0)
                objectPool.set(currentPooled)
            }
            return currentPooled
        }

        @JvmStatic
        fun createProvider(defaultFactory: NoArgFunction): ProviderValue<Any?> {
            return ProviderValue(null, defaultFactory)
        }

        @JvmStatic
        fun computeConstraints(constraints: Long, needsFixedWidth: Boolean, maxLayoutDimension: Int, density: Float): Long {
            // Width stays unbounded unless the incoming constraints bound it and either a fixed
            // width is needed or ComposeSupport.isEqual reports maxLayoutDimension as 2; only then
            // is their maxWidth kept.
            val constraintMaxWidth: Int = if (!needsFixedWidth && !ComposeSupport.isEqual(maxLayoutDimension, 2)
                || !androidx.compose.ui.unit.Constraints(constraints).hasBoundedWidth) {
                Integer.MAX_VALUE
            } else {
                androidx.compose.ui.unit.Constraints(constraints).maxWidth
            }
            var rangeWidth: Int = constraintMaxWidth
            // When minWidth differs from that maximum, Clamps.clamp bounds c_2.B(density) by
            // minWidth and the maximum; when the two match, the maximum is used as it is.
            if (androidx.compose.ui.unit.Constraints(constraints).minWidth != rangeWidth) {
                rangeWidth = Clamps.clamp(com.bumptech.glide.c_2.B(density), androidx.compose.ui.unit.Constraints(constraints).minWidth, rangeWidth)
            }
            val constraintMaxHeight: Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight
            val minimumWidth: Int = Math.min(0, 262142)
            // A bounded width is capped at 262142, while an unbounded one stays Int.MAX_VALUE.
            val widthTarget: Int = if (rangeWidth == Integer.MAX_VALUE) {
                Integer.MAX_VALUE
            } else {
                Math.min(rangeWidth, 262142)
            }
            val minWidthHeight: Int = kotlin.jvm.internal.k_2.l(if (widthTarget == Integer.MAX_VALUE) minimumWidth else widthTarget)
            // Height is capped by the incoming maxHeight when that is bounded and is left
            // unbounded otherwise.
            val safeHeight: Int = if (constraintMaxHeight != Integer.MAX_VALUE) {
                Math.min(minWidthHeight, constraintMaxHeight)
            } else {
                Integer.MAX_VALUE
            }
            return kotlin.jvm.internal.k_2.b(
                minimumWidth,
                widthTarget,
                Math.min(minWidthHeight, 0),
                safeHeight
            )
        }

        @JvmStatic
        fun getMimeType(url: String): String? {
            var mimeType: String? = null
            // A blank url gives null.
            if (StringSplitter.isBlank(url)) {
                return null
            }
            // The fragment is cut first and then the query, after which the last path segment and
            // the text after its last dot are taken: dir/photo.JPG?size=2#top gives photo.JPG,
            // then JPG, which is looked up as jpg.
            val url2 = StringSplitter.substringBefore(StringSplitter.substringBefore(url, '#'), '?')
            val url3 = StringSplitter.substringAfterLast(StringSplitter.substringAfterLast(url2, '/', url2), '.', "")
            // A name with no dot, or nothing after its last dot, yields a blank extension and so
            // null.
            if (!StringSplitter.isBlank(url3)) {
                val extension = url3.lowercase(Locale.ROOT)
                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                // Android's MimeTypeMap is asked first, and MimeTypes.extensionToType answers only
                // when it returns null.
                mimeType = if (type == null) MimeTypes.extensionToType.get(extension) as String? else type
            }
            return mimeType
        }

        @JvmStatic
        fun createProvidedValue(value: Any?, callback: NoOpCallback<Any?>): androidx.compose.runtime.MutableState<Any?> {
            return androidx.compose.runtime.mutableStateOf(value, callback)
        }

        @JvmStatic
        fun provideDefault(value: Any?): androidx.compose.runtime.MutableState<Any?> {
            val callback = NoOpCallbackImpl.instance
            return createProvidedValue(value, callback)
        }

        // Reads the value stored for key, falling back to the key's default holder.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> getCompositionLocalValue(locals: ProfileRepository, key: androidx.compose.runtime.CompositionLocal<T>): T {
            val storedValue = locals.get(key as androidx.compose.runtime.CompositionLocal<Any?>) ?: key.defaultValueHolder
            return (storedValue as LocalProvider<Any?>).readValue(locals) as T
        }

        @JvmStatic
        fun rememberProvidedValue(value: Any?, currentComposer: androidx.compose.runtime.Composer): androidx.compose.runtime.MutableState<Any?> {
            val newValue = value
            val composer = currentComposer
            var holder: Any? = composer.rememberedValue()
            // ImageBuffer.empty marks a slot with nothing remembered yet; only then is a new state
            // created and stored, so later recompositions reuse it.
            if (holder === ImageBuffer.empty) {
                holder = provideDefault(newValue)
                composer.updateRememberedValue(holder)
            }
            @Suppress("UNCHECKED_CAST")
            val state = holder as androidx.compose.runtime.MutableState<Any?>
            // Each call writes the latest value into the remembered state, so readers of that
            // state see the newest value.
            state.value = newValue
            return state
        }

        @JvmStatic
        fun toPixels(fontScale: Long, fontSize: Float, density: androidx.compose.ui.unit.Density): Float {
            val t = TextUnitValue.getType(fontScale)
            if (TextUnitKind.matches(t, 4294967296L)) {
                // For the first unit type, up to a fontScale of 1.05 the unit converts straight to
                // pixels through density. Above that, its value is divided by fontSize expressed
                // in the same unit and multiplied by fontSize: value 20, with fontSize 48 px
                // reading as 16, gives 20 / 16 × 48 = 60.
                if (!(density.fontScale > 1.05)) {
                    return with(density) { androidx.compose.ui.unit.TextUnit(fontScale).toPx() }
                }
                return (TextUnitValue.getValue(fontScale) / TextUnitValue.getValue(with(density) { fontSize.toSp() }.packedValue)) * fontSize
            }
            // For the second unit type the value scales fontSize directly, so 1.5 with fontSize 48
            // gives 72; any other type returns NaN.
            return if (TextUnitKind.matches(t, 8589934592L)) {
                TextUnitValue.getValue(fontScale) * fontSize
            } else Float.NaN
        }

        @JvmStatic
        fun toIntRect(rect: androidx.compose.ui.geometry.Rect): androidx.compose.ui.unit.IntRect {
            // Each edge is rounded on its own by Math.round, with halves going up: 1.5 becomes 2
            // and -1.5 becomes -1.
            val start = Math.round(rect.left)
            val top = Math.round(rect.top)
            val end = Math.round(rect.right)
            val bottom = Math.round(rect.bottom)
            return androidx.compose.ui.unit.IntRect(start, top, end, bottom)
        }

        @JvmStatic
        fun setForegroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // A color value of 16 adds no span; any other color is converted to ARGB and spans
            // start until end with flag 33.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(androidx.compose.ui.graphics.Color(color.toULong()).toArgb()), start, end, 33)
            }
        }

        @JvmStatic
        fun setTextSizeSpan(spannable: Spannable, fontScale: Long, density: androidx.compose.ui.unit.Density, start: Int, end: Int) {
            val t = TextUnitValue.getType(fontScale)
            // The first unit type becomes an absolute pixel size rounded by Rounding.round, and
            // the second becomes a size relative to the surrounding text by the unit's value; any
            // other type adds no span.
            if (TextUnitKind.matches(t, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(Rounding.round(with(density) { androidx.compose.ui.unit.TextUnit(fontScale).toPx() }), false), start, end, 33)
            } else if (TextUnitKind.matches(t, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(TextUnitValue.getValue(fontScale)), start, end, 33)
            }
        }

        @JvmStatic
        fun setSurroundingText(info: EditorInfo, surroundingText: CharSequence?, cursorOffset: Int, textPrefix: Int) {
            // extras can be null on an EditorInfo, so a Bundle is created before anything is put
            // into it.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // The text is copied into a SpannableStringBuilder, and null stays null; cursorOffset
            // is stored as the selection head and textPrefix as the selection end under the
            // EditorInfoCompat keys.
            val text = surroundingText?.let { SpannableStringBuilder(it) }
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", cursorOffset)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", textPrefix)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mergeCompositionLocals(providedValues: Array<PurchasedItemCollectionService<Any?>>, locals: ProfileRepository, parentLocals: ProfileRepository): ProfileRepository {
            val emptyMap = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.Empty
            val builder = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.Builder(emptyMap)
            // Parent entries go in first so that provided values can overwrite them.
            builder.putAll(parentLocals)
            for (compositionLocal in providedValues) {
                val key = compositionLocal.compositionLocal as androidx.compose.runtime.CompositionLocal<Any?>
                // A provided value is applied when it may override or when locals lacks its key,
                // and updatedStateOf receives the parent's holder for that key, or null. If
                // providedValues repeats a key, the last one applied wins because put replaces.
                if (compositionLocal.canOverride || !locals.containsKey(key)) {
                    builder.put(key, key.updatedStateOf(compositionLocal, parentLocals.get(key) as LocalProvider<Any?>?))
                }
            }
            return builder.build()
        }

        // Walks the semantics tree and reports visible nodes that can scroll, recursing into each reported node.
        @JvmStatic
        fun traverseSemanticsNodes(root: SemanticsTreeNode, depth: Int, block: SemanticsVisitor) {
            // The stack starts with root's children and pops from its end, so the last child
            // pushed is visited first.
            val stack = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<SemanticsTreeNode>(16), 0)
            stack.addAll(stack.size, root.getChildren(false, false, false))
            while (stack.isNotEmpty()) {
                val node = stack.removeAt(stack.size - 1) as SemanticsTreeNode
                val collapsingNode = node.findCoordinatorToGetBounds()
                // Nodes whose coordinator is transparent, and nodes marked hidden or ignored, are
                // skipped along with their whole subtree.
                if (collapsingNode != null && collapsingNode.isTransparent()) {
                    continue
                }
                val config = node.config
                val isMergingSemantics = config.contains(SemanticsKeys.hidden)
                val ignoredKey = SemanticsKeys.ignored
                val configEntries = config
                if (isMergingSemantics || configEntries.contains(ignoredKey)) {
                    continue
                }
                val boundsCoordinator = node.findCoordinatorToGetBounds()
                if (boundsCoordinator == null) {
                    // A node that reaches this point without a coordinator is passed to
                    // AppContextHolder.fail, and NullPointerException is thrown.
                    AppContextHolder.fail("Expected semantics node to have a coordinator.")
                    throw NullPointerException()
                }
                val bounds = toIntRect(t0_2.f(boundsCoordinator))
                // Nodes with zero or negative width or height are dropped along with their
                // subtree.
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    // A node qualifies when it has a scrollBy action and a scroll range whose
                    // maximum is above 0. It is reported at depth + 1, and its children are
                    // searched by the recursive call at that depth instead of being pushed here.
                    // Other visible nodes push their children, which are then checked at the
                    // current depth.
                    val isFocusedItem = ViewVisibility.getOrNull(config, SemanticsActionKeys.scrollBy)
                    val scrollInfo = configEntries.getOrElseNullable(SemanticsKeys.scrollRange) { null } as ScrollRange?
                    if (isFocusedItem != null && scrollInfo != null && (scrollInfo.maxValue() as Number).toFloat() > 0.0f) {
                        block.invoke(ScrollCandidate(node, depth + 1, bounds, boundsCoordinator))
                        traverseSemanticsNodes(node, depth + 1, block)
                    } else {
                        stack.addAll(stack.size, node.getChildren(false, false, false))
                    }
                }
            }
        }
    }
}
