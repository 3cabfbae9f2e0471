/*
 * Stateless static helpers for building strings, data-class hash steps and small wrappers around
 * Compose, Room, Firebase encoders, image loading and event logging. The string helpers append to
 * the caller's StringBuilder, which is mutated, and return its whole text, so earlier content
 * comes back too. Many members are further names that delegate to one core helper, so a change to
 * a core helper reaches every alias. The service loaders return one-element iterators and turn any
 * construction failure into a ServiceConfigurationError.
 */
package app.compat

import android.view.translation.ViewTranslationCallback
import android.widget.ImageView
import com.google.firebase.encoders.FieldDescriptor
import app.cast.CastTarget
import app.compose.NodeRecorder
import app.events.EventLog
import app.flags.BooleanSource
import app.format.LongFormatter
import app.frame.FrameServiceFactory
import app.frame.FrameServiceHandler
import app.image.ImageRequests
import kotlin.reflect.KProperty as PropertyRef
import app.tracking.ShowService
import app.util4.ResourceHelper
import java.util.ServiceConfigurationError

object CollectionToStringFormatter {
    /**
     * With a builder holding "x=", value 1.5 and suffix ')', the result is "x=1.5)" and the
     * builder keeps that text.
     */
    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendStringChar(builder: StringBuilder, text: String, suffix: Char): String = builder.append(text).append(suffix).toString()

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String = builder.append(first).append(second).toString()

    /**
     * The list is appended through its own toString, so [1, 2] followed by ')' gives "[1, 2])".
     */
    @JvmStatic
    fun appendListChar(builder: StringBuilder, list: List<*>, suffix: Char): String = builder.append(list).append(suffix).toString()

    @JvmStatic
    fun appendBooleanChar(builder: StringBuilder, value: Boolean, suffix: Char): String = builder.append(value).append(suffix).toString()

    /**
     * Only the first count arguments are used: copyOf truncates a longer array and pads a shorter
     * one with nulls, which %s prints as "null", and a negative count throws
     * NegativeArraySizeException.
     */
    @JvmStatic
    fun formatAndLog(args: Array<Any?>, count: Int, format: String, expression: String): String = String.format(format, *args.copyOf(count))

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder().append(text)

    /**
     * For ("w=", 3, ", h=", 4, ")") this yields a builder holding "w=3, h=4)".
     */
    @JvmStatic
    fun buildMixed(start: String, first: Int, middle: String, second: Int, end: String): StringBuilder = StringBuilder(start).append(first).append(middle).append(second).append(end)

    /**
     * The tag goes first to EventLog.report and the two texts are joined with no separator.
     */
    @JvmStatic
    fun reportMessage(first: String, second: String, tag: String) { EventLog.report(tag, first + second) }

    @JvmStatic
    fun newBuilderWithText(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)

    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /** [first] and [second] appended to [builder], as one string. */
    @JvmStatic
    fun concat(builder: StringBuilder, first: String, second: String): String = builder.append(first).append(second).toString()

    @JvmStatic
    fun logBoolean(source: BooleanSource, index: Int, expression: String): Boolean = source.valueAt(index)

    /** Fixed provider list used in place of a ServiceLoader lookup. */
    @JvmStatic
    fun loadServices(): Iterator<Any> = try {
        listOf<Any>(FrameServiceFactory()).iterator()
    } catch (t: Throwable) {
        // The cause is kept, so the original failure stays visible in the stack trace.
        throw ServiceConfigurationError(t.message, t)
    }

    @JvmStatic
    fun newBuilderWithTexts(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)

    /** Fails for any non-null value, as a cast that can never succeed would. */
    @JvmStatic
    fun castOrThrow(target: CastTarget?) { if (target != null) throw ClassCastException() }

    @JvmStatic
    fun getViewTranslationCallback(): ViewTranslationCallback = ShowService.translationCallback

    /**
     * Throws for every input, null included, unlike castOrThrow, which lets null through.
     */
    @JvmStatic
    fun throwClassCast(value: Any?) { throw ClassCastException() }

    /** Fixed provider list used in place of a ServiceLoader lookup. */
    @JvmStatic
    fun loadServiceList(): Iterator<Any> = try {
        listOf<Any>(FrameServiceHandler()).iterator()
    } catch (t: Throwable) {
        throw ServiceConfigurationError(t.message, t)
    }

    @JvmStatic
    fun bindImages(expression: String, view: ImageView, target: ImageView) { ImageRequests.forView(target).clear() }

    /**
     * Int.hashCode is the value itself, so value 5, offset 0, factor 31 gives 155; the product
     * overflows silently as Int arithmetic.
     */
    @JvmStatic
    fun hashCombineInt(value: Int, offset: Int, factor: Int) = (value.hashCode() + offset) * factor

    /**
     * Float hashing uses the raw bit pattern, so 1.0f contributes 1065353216 before the offset and
     * factor are applied.
     */
    @JvmStatic
    fun hashCombineFloat(value: Float, offset: Int, factor: Int) = (value.hashCode() + offset) * factor

    /**
     * Boolean hashes are 1231 for true and 1237 for false, so true with offset 0 and factor 31
     * gives 38161.
     */
    @JvmStatic
    fun hashCombineBoolean(value: Boolean, offset: Int, factor: Int) = (value.hashCode() + offset) * factor

    /**
     * Maps value from a range starting at origin to one starting at offset: value 5, origin 2,
     * scale 0.5, offset 10 gives 11.5.
     */
    @JvmStatic
    fun lerp(value: Float, origin: Float, scale: Float, offset: Float) = (value - origin) * scale + offset

    /**
     * The group is recorded first and then the node at slot, both on the same recorder.
     */
    @JvmStatic
    fun applyLayoutArgs(group: Int, recorder: NodeRecorder, slot: Int, node: Any) {
        recorder.record(group)
        recorder.recordNode(slot, node)
    }

    /**
     * The builder is changed in place by withProperty before build, so the descriptor carries the
     * config from resources.createConfig().
     */
    @JvmStatic
    fun buildFrom(resources: ResourceHelper, builder: FieldDescriptor.Builder): FieldDescriptor {
        builder.withProperty(resources.createConfig())
        return builder.build()
    }

    /**
     * Returns nothing; the formatted value and suffix are only visible through the builder passed
     * in.
     */
    @JvmStatic
    fun appendFormattedLong(value: Long, builder: StringBuilder, suffix: String) {
        val text = LongFormatter.format(value)
        builder.append(text).append(suffix)
    }

    @JvmStatic
    fun concatLong(text: String, value: Long): String = StringBuilder(text).append(value).toString()

    @JvmStatic
    fun concatString(first: String, second: String): String = StringBuilder(first).append(second).toString()

    @JvmStatic
    fun concatStringChar(first: String, second: String, suffix: Char): String = StringBuilder(first).append(second).append(suffix).toString()

    /**
     * Creates a reference to the named property of owner and passes it through factory.property0,
     * which returns the reference callers receive.
     */
    @JvmStatic
    fun createReflectionRef(owner: Class<*>, name: String, signature: String, flags: Int, factory: kotlin.jvm.internal.ReflectionFactory): PropertyRef<*> = factory.property0(kotlin.jvm.internal.PropertyReference0Impl(owner, name, signature, flags))

    // ---- Further names used by callers for the helpers above ----

    /** Appends value and suffix, for the tail of a generated toString. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    /**
     * The String-suffix names from here on all delegate to appendAndClose, while the Char-suffix
     * overloads append inline with the same effect.
     */
    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Any?, suffix: String): String = appendAndClose(builder, value, suffix)

    @JvmStatic
    fun appendToString(builder: StringBuilder, value: Any?, suffix: String): String = appendAndClose(builder, value, suffix)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: String): String = appendAndClose(builder, value, suffix)

    /**
     * A null value is appended as "null", so (builder "a=", null, ')') gives "a=null)".
     */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun buildString(builder: StringBuilder, value: Any?, suffix: String): String = appendAndClose(builder, value, suffix)

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String = appendAndClose(builder, value, suffix)

    @JvmStatic
    fun finishToString(builder: StringBuilder, value: Any?, suffix: String): String = appendAndClose(builder, value, suffix)

    @JvmStatic
    fun format(builder: StringBuilder, value: Any?, suffix: String): String = appendAndClose(builder, value, suffix)

    @JvmStatic
    fun format(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()

    /** String.format over the first count arguments (see formatAndLog). */
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, format: String, expression: String): String = formatAndLog(args, count, format, expression)

    /**
     * A null second part is printed as "null", so ("id=", null) returns "id=null".
     */
    @JvmStatic
    fun format(first: String, second: String?): String = first + second

    /**
     * Both names return a fresh builder holding text, as newBuilder does.
     */
    @JvmStatic
    fun newStringBuilder(text: String): StringBuilder = newBuilder(text)

    @JvmStatic
    fun start(text: String): StringBuilder = newBuilder(text)

    /** Data-class hash steps: (hash of value + offset) * factor, as hashCombineInt/Float/Boolean. */
    @JvmStatic
    fun combineInt(value: Int, offset: Int, factor: Int) = hashCombineInt(value, offset, factor)

    /**
     * Float and Boolean aliases below delegate to the matching hashCombine helper with unchanged
     * arguments.
     */
    @JvmStatic
    fun combineFloat(value: Float, offset: Int, factor: Int) = hashCombineFloat(value, offset, factor)

    @JvmStatic
    fun hashFloat(value: Float, offset: Int, factor: Int) = hashCombineFloat(value, offset, factor)

    @JvmStatic
    fun combineHash(value: Boolean, offset: Int, factor: Int) = hashCombineBoolean(value, offset, factor)

    @JvmStatic
    fun hashWithBoolean(value: Boolean, offset: Int, factor: Int) = hashCombineBoolean(value, offset, factor)

    /** Clears any pending image load of target (see bindImages). */
    @JvmStatic
    fun checkView(expression: String, view: ImageView, target: ImageView) = bindImages(expression, view, target)

    @JvmStatic
    fun checkValue(expression: String, view: ImageView, target: ImageView) = bindImages(expression, view, target)

    @JvmStatic
    fun checkViewReady(expression: String, view: ImageView, target: ImageView) = bindImages(expression, view, target)

    @JvmStatic
    fun clearImage(expression: String, view: ImageView, target: ImageView) = bindImages(expression, view, target)

    /**
     * Stores the composite key hash on the node being composed: only when inserting or when the
     * remembered hash differs is it remembered again and handed to setter through the applier.
     */
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, newKeyHash: Int, setter: Function2<Any?, Int, Unit>) {
        // On the first composition the value is always written; later it is written only on a
        // change, so remembered 42 and newKeyHash 42 skip the write, while 43 writes. The applier
        // receives keyHash, whereas newKeyHash is what gets remembered.
        if (composer.inserting || composer.rememberedValue() != newKeyHash) {
            composer.updateRememberedValue(newKeyHash)
            composer.apply<Int, Any?>(keyHash, setter)
        }
    }

    /**
     * Both names below delegate unchanged to applyKeyHash.
     */
    @JvmStatic
    fun setCompositeKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, newKeyHash: Int, setter: Function2<Any?, Int, Unit>) =
        applyKeyHash(keyHash, composer, newKeyHash, setter)

    @JvmStatic
    fun updateCompositeKeyHash(keyHash: Int, composer: androidx.compose.runtime.Composer, newKeyHash: Int, setter: Function2<Any?, Int, Unit>) =
        applyKeyHash(keyHash, composer, newKeyHash, setter)

    /** Appends count comma-separated "?" placeholders to builder, as Room's StringUtil does. */
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        // Count 3 appends "?,?,?", and count 0 appends nothing.
        androidx.room.util.appendPlaceholders(builder, count)
    }
}
