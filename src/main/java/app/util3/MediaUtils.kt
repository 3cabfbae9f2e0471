/*
 * Static helpers for several separate jobs sit in one companion object: parsing media containers,
 * Kotlin reflection for value classes, post-processing decoded images, saving map state in Android
 * bundles, file-store cleanup, chat analytics events and a matrix penalty score. Several helpers
 * form chains: parseTrackSamples hands each box to parseSampleEntry, getPsshDataForUuid relies on
 * parsePsshAtom, and parseSeiMessages passes caption payloads to parseCeaData. unboxIfNeeded
 * combines expectedReceiverType, toJavaClass and getUnboxMethod, while jvmErasure and
 * classifierErasure call each other to follow type-parameter bounds. The map-state helpers share a
 * nested "map_state" bundle inside the caller's bundle. The only mutable state read here is
 * canSuppressLayout, which setSuppressLayout clears after a failed call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.x1_2
import androidx.camera.core.impl.utils.executor.f_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.l0_2
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.v1
import app.tracking.JsonOptions as ChatMessageEvent
import app.bitmaps.BitmapConfigs
import app.builtins.BuiltIns
import app.bytes.ByteCopy
import app.callers.BoundCaller
import app.callers.Caller
import app.callers.ValueClassAwareCaller
import app.chat.model.Chat
import app.chat.model.ChatMessage
import app.chat.model.Show
import app.chat.model.ShopProduct
import app.chatformat.ChatMessageFragmentHelper
import app.common.Component
import androidx.constraintlayout.core.state.ConstraintReference
import app.constraints.LayoutParentData
import app.constraints.LayoutState
import app.core2.AppState
import app.decode.DecodeResult
import app.descriptornames.DescriptorNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import app.extractor.BitReader
import app.extractor.CeaOutput
import app.files.FileStore
import app.http.ContentType
import app.http.HttpRequest
import app.http.HttpResponse
import app.httpcharset.ContentTypes
import app.httpclient.DefaultHttpRequest
import app.image.DecodeOptions
import app.image.ImageExtraKeys
import coil.request.ImageRequest
import coil.transform.Transformation
import app.imageextras.ExtraReader
import coil.EventListener
import app.images.ImageBitmapWrapper
import app.images.ImageDrawableWrapper
import app.images.ImageSource
import app.imageui.ImageOptions
import app.inlineclasses.InlineClassUtils
import app.io.ByteArrayWindow
import app.layers.BaseLayer
import app.layoutids.GeneratedId
import app.media.FileDecoder
import app.media.MediaLog
import com.google.android.exoplayer2.util.ParsableByteArray
import app.mesh.SampleEntry
import app.mp4.Atoms
import app.paths.FilePath
import app.plugins.FailureStatePlugin
import app.plugins.ImagePluginHost
import app.plugins.LoadingStatePlugin
import app.plugins.PluginList
import app.plugins.SuccessStatePlugin
import app.projection.SampleGroup
import app.qrcode.MatrixData
import app.reflect.ReflectClass
import app.reflect.ReflectClassifier
import app.reflect.ReflectType
import app.reflect.ReflectTypeParameter
import app.reflecterrors.ReflectionInternalError
import app.reflectimpl.ReflectUtil
import app.reflectimpl.TypeImpl
import coil.size.Scale
import com.bugsnag.android.ErrorType
import com.google.android.gms.measurement.internal.p0_2
import com.google.common.collect.j2_2
import com.google.common.collect.o0_2
import com.google.common.collect.w0_2
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.Arrays
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.zip.Inflater
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.z_2
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.protobuf.e0_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as b0_2
import kotlin.reflect.jvm.internal.impl.types.m1_2
import kotlinx.coroutines.ensureActive

abstract class MediaUtils : Component {

    companion object {
        /**
         * The view with the given id in root's hierarchy, root included, or null; the id comes
         * first.
         */
        @JvmStatic
        fun findChildViewById(id: Int, root: View): View? =
            androidx.viewbinding.ViewBindings.findChildViewById<View>(root, id)

        /**
         * Starts true and is cleared only by setSuppressLayout, when the suppressLayout call on a
         * device below API 29 throws NoSuchMethodError. After that, calls on such devices skip the
         * attempt. As a mutable static it is shared by every caller in the process.
         */
        @JvmField
        var canSuppressLayout = true

        @JvmField
        var logger: AppState? = null

        /**
         * Maps a type to its class by erasing its classifier through classifierErasure. A type
         * with no classifier throws instead of returning null. For a type parameter this recurses
         * through its bounds until a class is reached.
         */
        @JvmStatic
        fun jvmErasure(type: ReflectType): ReflectClass =
            type.classifier?.let { classifierErasure(it) }
                ?: throw ReflectionInternalError("Cannot calculate JVM erasure for type: $type")

        /**
         * getDeclaredMethod finds only methods declared on this exact class, not inherited ones,
         * so the receiver must be the value class itself. A missing "unbox-impl" becomes a
         * ReflectionInternalError that names both the class and the descriptor being called.
         */
        @JvmStatic
        fun Class<*>.getUnboxMethod(descriptor: CallableDescriptor): Method {
            try {
                return this.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw ReflectionInternalError("No unbox method found in inline class: $this (calling $descriptor)")
            }
        }

        /**
         * Returns a new typeface only on API 31+ when the configuration carries a defined, nonzero
         * font weight adjustment and a typeface was passed. In every other case it returns null,
         * so callers must treat null as "keep the current typeface". Example: adjustment 300 on
         * weight 400 passes 700 to f_2.g, with bounds 1 and 1000, before the typeface is created
         * with the original italic flag.
         */
        @JvmStatic
        fun createAdjustedTypeface(newConfig: Configuration, newTypeface: Typeface?): Typeface? {
            val adjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && newConfig.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && newConfig.fontWeightAdjustment != 0 && newTypeface != null) {
                val currentWeight = newTypeface.weight
                val adjustedWeight = f_2.g(newConfig.fontWeightAdjustment + currentWeight, 1, 1000)
                Typeface.create(newTypeface, adjustedWeight, newTypeface.isItalic)
            } else null
            return adjustment
        }

        /**
         * Returns null for any malformed input, so a partial list is never returned. An empty
         * payload yields an empty, non-null list.
         */
        @JvmStatic
        fun parseTrackSamples(samplesData: ParsableByteArray): ArrayList<SampleGroup>? {
            // The first byte must be zero. It is followed by seven bytes that are skipped unread.
            if (samplesData.readUnsignedByte() != 0) return null
            samplesData.skipBytes(7)

            // Selects how the rest is read. A deflated payload is decoded into a fresh buffer,
            // while a raw payload is read in place from the current position. Any other tag
            // returns null.
            val compressedSamples = samplesData.readInt()
            val decompressedSamplesData = when (compressedSamples) {
                // "dfl8": deflate-compressed payload
                0x64666C38 -> {
                    val inflatedData = ParsableByteArray()
                    // Inflater(true) expects raw deflate data with no zlib header or checksum.
                    // end() runs in the finally block, so the inflater's native memory is released
                    // even when inflating throws.
                    val inflater = Inflater(true)
                    val inflated = try {
                        FileDecoder.inflate(samplesData, inflatedData, inflater)
                    } finally {
                        inflater.end()
                    }
                    // A failed inflate discards the whole result rather than parsing a truncated
                    // buffer.
                    if (!inflated) {
                        return null
                    }
                    inflatedData
                }

                // "raw ": uncompressed payload
                0x72617720 -> samplesData

                else -> return null
            }

            val samples = ArrayList<SampleGroup>()
            var samplePosition = decompressedSamplesData.position
            val sampleLimit = decompressedSamplesData.limit
            // samplePosition marks the start of the current box. Each box starts with its own
            // 4-byte size, so the size counts that field too.
            while (samplePosition < sampleLimit) {
                // Example: a box starting at position 16 with size 40 ends at 56.
                val sampleEnd = decompressedSamplesData.readInt() + samplePosition
                // A size of zero or less, or one reaching past the limit, fails the whole parse.
                // The check also guarantees each pass moves forward, so the loop cannot spin.
                if (sampleEnd > samplePosition && sampleEnd <= sampleLimit) {
                    val sampleId = decompressedSamplesData.readInt()
                    // only "mesh" boxes are parsed, everything else is skipped
                    if (sampleId != 0x6D657368) {
                        decompressedSamplesData.position = sampleEnd
                        samplePosition = sampleEnd
                        continue
                    }

                    // For a mesh box, the next int is the count of float values that
                    // parseSampleEntry reads into its table.
                    val numStrings = decompressedSamplesData.readInt()
                    val sample = parseSampleEntry(decompressedSamplesData, numStrings) ?: return null
                    samples.add(sample)

                    // parseSampleEntry reads through a separate BitReader and never advances this
                    // buffer's position, so the jump to sampleEnd is what moves parsing past the
                    // box.
                    decompressedSamplesData.position = sampleEnd
                    samplePosition = sampleEnd
                } else return null
            }
            return samples
        }

        /**
         * Decodes one mesh: a float table, coordinates of five table indices each, then paths that
         * pick coordinates by index. Every count and index is range-checked, and any failure
         * returns null.
         */
        private fun parseSampleEntry(samplesData: ParsableByteArray, numStrings: Int): SampleGroup? {
            if (numStrings < 0 || numStrings > 10000) return null

            // Each float is read as a raw 32-bit pattern, with no numeric conversion.
            val strings = FloatArray(numStrings) { Float.fromBits(samplesData.readInt()) }
            val coordCount = samplesData.readInt()
            if (coordCount < 0 || coordCount > 32000) return null

            val log2 = ln(2.0)
            // Width of each index delta is ceil(log2(2 × numStrings)). Example: 100 floats give
            // log2(200) ≈ 7.64, so 8 bits; one float gives exactly 1 bit.
            val stringIndexBits = ceil(ln(numStrings * 2.0) / log2).toInt()
            val reader = BitReader(samplesData.data)
            // BitReader positions are in bits, so the current byte position is multiplied by 8.
            reader.setPosition(samplesData.position * 8)

            // Stores five floats per coordinate. The path loop later uses the first three as
            // vertex components and the last two as texture components.
            val coords = FloatArray(coordCount * 5)
            val pIndices = IntArray(5)
            var iCoords = 0
            repeat(coordCount) {
                for (i in 0 until 5) {
                    // zig-zag encoded delta to the previous index
                    val encoded = reader.readBits(stringIndexBits)
                    // Zig-zag decoding maps 0→0, 1→−1, 2→1 and 3→−2, and 5 becomes −3. Each of the
                    // five slots keeps its own previous index in pIndices, so deltas are relative
                    // to the same slot of the previous coordinate.
                    val index = ((encoded shr 1) xor -(encoded and 1)) + pIndices[i]
                    if (index >= numStrings || index < 0) return null
                    coords[iCoords] = strings[index]
                    pIndices[i] = index
                    iCoords++
                }
            }
            // align to the next byte boundary
            reader.setPosition((reader.getPosition() + 7) and 7.inv())

            val numPaths = reader.readBits(32)
            // each path header takes at least 48 bits of the remaining data
            val remainingBits = samplesData.limit.toLong() * 8 - reader.getPosition()
            // Each path header takes 8+8+32 = 48 bits. Multiplying as Long keeps a huge numPaths
            // from overflowing before it is compared with the bits left up to the buffer limit.
            if (numPaths < 0 || numPaths.toLong() * 48 > remainingBits) return null
            // The Array constructor's lambda is inlined, so a return null inside it leaves
            // parseSampleEntry entirely, not just the current element.
            val paths = Array(numPaths) {
                val numVerts = reader.readBits(8)
                val numCommands = reader.readBits(8)

                val numIndices = reader.readBits(32)
                if (numIndices < 0 || numIndices > 128000) return null

                // Same width rule as for table indices, but based on coordCount. Example: 1000
                // coordinates give ceil(log2(2000)) = 11 bits.
                val indexBitCount = ceil(ln(coordCount * 2.0) / log2).toInt()
                val verts = FloatArray(numIndices * 3)
                val texs = FloatArray(numIndices * 2)
                // The running index restarts at zero for each path. Each decoded delta is added to
                // it, so indices are relative within a path only.
                var pIndex = 0
                for (i in 0 until numIndices) {
                    val encoded = reader.readBits(indexBitCount)
                    pIndex += (encoded shr 1) xor -(encoded and 1)
                    if (pIndex < 0 || pIndex >= coordCount) return null

                    // Coordinate pIndex starts at float pIndex × 5. Example: coordinate 2 supplies
                    // floats 10–12 as the vertex and 13–14 as the texture pair.
                    verts[i * 3] = coords[pIndex * 5]
                    verts[i * 3 + 1] = coords[pIndex * 5 + 1]
                    verts[i * 3 + 2] = coords[pIndex * 5 + 2]

                    texs[i * 2] = coords[pIndex * 5 + 3]
                    texs[i * 2 + 1] = coords[pIndex * 5 + 4]
                }
                SampleEntry(
                    numVerts,
                    numCommands,
                    verts,
                    texs
                )
            }
            return SampleGroup(paths)
        }

        /**
         * Parses a whole-array pssh box into its version, UUID and payload. It returns null
         * whenever the declared sizes disagree with the array length.
         */
        @JvmStatic
        fun parsePsshAtom(bytes: ByteArray): x1_2? {
            val atom = ParsableByteArray(bytes)
            // 32 bytes is the smallest possible box: size 4 + type 4 + version/flags 4 + UUID 16 +
            // data size 4.
            if (atom.limit < 32) return null

            atom.position = 0
            // After the size int is read, bytesLeft() is limit − 4. The check therefore requires
            // the declared box size to equal the full array length, which rules out trailing
            // bytes.
            if (atom.readInt() != atom.bytesLeft() + 4) return null
            // "pssh"
            if (atom.readInt() != 0x70737368) return null

            val version = Atoms.parseFullVersion(atom.readInt())
            if (version > 1) {
                android.support.v4.media.session.a.B("Unsupported pssh version: ", version, "PsshAtomUtil")
                return null
            }

            val uuid = UUID(atom.readLong(), atom.readLong())
            // A version-1 box carries a count of 16-byte entries that are skipped here. Example: a
            // count of 2 skips 32 bytes.
            if (version == 1) atom.skipBytes(atom.readUnsignedIntToInt() * 16)

            // Data size
            val dataSize = atom.readUnsignedIntToInt()
            // The payload must fill the rest of the array exactly.
            if (dataSize != atom.bytesLeft()) return null

            val data = ByteArray(dataSize).apply { atom.readBytes(this, 0, dataSize) }
            return x1_2(version, data, uuid)
        }

        /**
         * Returns the payload only when the box parses and its UUID equals the requested one. A
         * mismatch is logged and gives null.
         */
        @JvmStatic
        fun getPsshDataForUuid(uuid: UUID, bytes: ByteArray): ByteArray? {
            val parsedAtom = parsePsshAtom(bytes) ?: return null
            if (uuid != parsedAtom.b as UUID) {
                MediaLog.w("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: ${parsedAtom.b as UUID}.")
                return null
            }
            return parsedAtom.c as ByteArray
        }

        /**
         * The comparison is case-sensitive and exact, so "get" or "POST" both count as unsafe.
         * Only "GET" and "HEAD" do not.
         */
        @JvmStatic
        fun isUnsafeHttpMethod(method: String): Boolean = method != "GET" && method != "HEAD"

        /**
         * Derives a property name from an accessor name. Example: prefix "get" rejects "get"
         * (nothing follows) and "getx" (lowercase follows), but accepts "getX". With newPrefix the
         * stripped tail is simply re-prefixed. With addIsFallback false the accessor name itself
         * is returned. Otherwise the stripped tail's leading characters are rewritten.
         */
        @JvmStatic
        fun accessorToPropertyName(
            accessorName: Name,
            prefix: String,
            addIsFallback: Boolean = true,
            newPrefix: String? = null
        ): Name? {
            // Special names have no identifier to strip, so they never map to a property.
            if (accessorName.isSpecial) {
                return null
            }

            val methodName = accessorName.identifier
            // The name has to continue with something other than a lowercase letter after the prefix.
            if (
                !methodName.startsWith(prefix) ||
                methodName.length == prefix.length ||
                methodName[prefix.length] in 'a'..'z'
            ) {
                return null
            }

            // Example: "isOpen" with prefix "is" and newPrefix "set" yields "setOpen", with no
            // change of case.
            if (newPrefix != null) return Name.identifier(newPrefix + methodName.removePrefix(prefix))
            if (!addIsFallback) return accessorName

            var strippedName = methodName.removePrefix(prefix)
            if (strippedName.isNotEmpty() && e0_2.f(strippedName, 0)) {
                if (strippedName.length != 1 && e0_2.f(strippedName, 1)) {
                    // lowercase the leading run of uppercase letters, keeping the last one before a lowercase letter
                    val firstNotUpper = (0..strippedName.lastIndex).firstOrNull { !e0_2.f(strippedName, it) }
                    strippedName = if (firstNotUpper != null) {
                        // end is one before the first index where e0_2.f fails. Example: if that
                        // index is 4, characters 0–2 go through e0_2.n and the tail from index 3
                        // is kept as is.
                        val end = firstNotUpper - 1
                        e0_2.n(strippedName.substring(0, end)) + strippedName.substring(end)
                    } else {
                        e0_2.n(strippedName)
                    }
                } else if (strippedName.isNotEmpty()) {
                    val first = strippedName[0]
                    if (first in 'A'..'Z') {
                        strippedName = Character.toLowerCase(first) + strippedName.substring(1)
                    }
                }
            }

            // A result that is not a valid identifier gives null rather than an invalid Name.
            return if (Name.isValidIdentifier(strippedName)) Name.identifier(strippedName) else null
        }

        /**
         * Copies exactly size bytes from the window into buffer at buffer's position, then
         * advances the window by size. The EOFException fires before any byte is copied.
         */
        @JvmStatic
        fun readIntoBuffer(viaLookAheadTo: ByteArrayWindow, buffer: ByteBuffer, size: Int) {
            val srcArray = viaLookAheadTo.memory
            val startOffset = viaLookAheadTo.position
            if (viaLookAheadTo.limit - startOffset < size) throw EOFException("Not enough bytes to read a buffer content of size $size.")

            // Limit the buffer so that exactly [size] bytes are copied
            val limit = buffer.limit()
            try {
                // ByteBuffer.limit throws IllegalArgumentException if position + size exceeds the
                // buffer's capacity.
                buffer.limit(buffer.position() + size)
                ByteCopy.copyTo(srcArray, buffer, startOffset)
            } finally {
                // Runs even when the copy throws, so the caller's buffer keeps its original limit.
                buffer.limit(limit)
            }
            // The window advances only after a successful copy.
            viaLookAheadTo.skip(size)
        }

        /**
         * Joins the desc of each error type with commas, in the set's iteration order. Example:
         * two types with descs "a" and "b" give "a,b".
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun joinErrorDescriptions(errorTypes: Set<ErrorType>): String {
            // reduce throws on an empty collection, so the empty set is handled first and gives
            // "".
            return if (errorTypes.isEmpty()) {
                ""
            } else {
                errorTypes
                    .map { it.desc }
                    .reduce { acc, s -> "$acc,$s" }
            }
        }

        /**
         * On API 29+ the public method is called directly. Below that the call is tried once and,
         * after a NoSuchMethodError, skipped for good by clearing canSuppressLayout.
         */
        @JvmStatic
        fun setSuppressLayout(viewGroup: ViewGroup, suppress: Boolean) {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    // suppressLayout is public API level 29+
                    viewGroup.suppressLayout(suppress)
                }

                // When the flag is already false on an old device, neither branch runs and the
                // call does nothing.
                canSuppressLayout -> {
                    try {
                        viewGroup.suppressLayout(suppress)
                    } catch (ignored: NoSuchMethodError) {
                        canSuppressLayout = false
                    }
                }
            }
        }

        /**
         * Returns the Java class only for value-class types; classifierToJavaClass already yields
         * null for every other classifier. If m1_2.f holds for this type, its underlying type is
         * checked too, and the class is returned only when that type is neither primitive nor
         * passes m1_2.f.
         */
        @JvmStatic
        fun b0_2.toJavaClass(): Class<*>? {
            val javaClass = classifierToJavaClass(z0().o()) ?: return null
            if (!m1_2.f(this)) return javaClass
            val underlyingType = InlineClassUtils.underlyingType(this) ?: return null
            if (!m1_2.f(underlyingType) && !BuiltIns.isPrimitiveType(underlyingType)) return javaClass
            return null
        }

        /**
         * Returns null for anything that is not a value-class descriptor. A value class whose Java
         * class cannot be resolved throws instead, naming the class and its classId.
         */
        @JvmStatic
        fun classifierToJavaClass(descriptor: DeclarationDescriptor?): Class<*>? {
            return if (descriptor is ClassDescriptor && InlineClassUtils.isValueClass(descriptor)) {
                ReflectUtil.toJavaClass(descriptor)
                    ?: throw ReflectionInternalError(
                        "Class object for the class ${descriptor.name} cannot be found (classId=" +
                            DescriptorNames.classId(descriptor) + ")"
                    )
            } else null
        }

        /**
         * Applies the request's transformations in list order, each receiving the previous output.
         * The sampling flag, data source and disk cache key of the input result are carried over
         * unchanged.
         */
        @JvmStatic
        suspend fun applyTransformations(
            result: DecodeResult,
            request: ImageRequest,
            options: DecodeOptions,
            eventListener: EventListener
        ): DecodeResult {
            @Suppress("UNCHECKED_CAST")
            val transformations = ExtraReader.fromRequest(request, ImageExtraKeys.transformations) as List<Transformation>
            if (transformations.isEmpty()) return result

            val drawable = result.image.asDrawable(request.context.resources)
            val isBitmapDrawable = drawable is BitmapDrawable
            // A non-bitmap drawable is converted only when the request allows it. Otherwise the
            // original result is returned and no transformation runs.
            if (!isBitmapDrawable && !(ExtraReader.fromRequest(request, ImageExtraKeys.allowConversionToBitmap) as Boolean)) {
                return result
            }

            var bitmap = if (drawable is BitmapDrawable) {
                val source = drawable.bitmap
                // A bitmap with no config is treated as ARGB_8888. An existing bitmap is reused
                // only when its config is one the transformations accept; any other goes through
                // the same conversion as non-bitmap drawables.
                if ((source.config ?: Bitmap.Config.ARGB_8888) in BitmapConfigs.transformationConfigs) {
                    source
                } else {
                    androidx.camera.core.d_2.n(drawable, ExtraReader.fromOptions(options, ImageExtraKeys.bitmapConfig) as Bitmap.Config, options.size, options.scale, options.precision)
                }
            } else {
                androidx.camera.core.d_2.n(drawable, ExtraReader.fromOptions(options, ImageExtraKeys.bitmapConfig) as Bitmap.Config, options.size, options.scale, options.precision)
            }

            for (index in 0 until transformations.size) {
                bitmap = transformations[index].transform(bitmap, options.size)
                // Checked after each step, so cancelling the coroutine throws
                // CancellationException between transformations instead of running the rest.
                coroutineContext.ensureActive()
            }

            val resources = request.context.resources
            // The result is rewrapped through wrapDrawableAsImage, so its shareability follows the
            // final bitmap's mutability.
            return DecodeResult(BitmapDrawable(resources, bitmap).wrapDrawableAsImage(), result.isSampled, result.dataSource, result.diskCacheKey)
        }

        /**
         * Writes text in one call when it is short. Long text is encoded in 8192-char chunks so
         * the whole byte array never exists at once.
         */
        @JvmStatic
        fun FileOutputStream.writeText(text: String, charset: Charset) {
            // Strings under 16384 chars are encoded in one allocation.
            if (text.length < 16384) {
                write(text.toByteArray(charset))
                return
            }

            val encoder = charset.newEncoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE)
            val charBuffer = CharBuffer.allocate(8192)
            // Output room for a full chunk is 8192 × ceil(maxBytesPerChar). Example: a charset
            // with a maximum of 3 bytes per char gets 24576 bytes.
            val byteBuffer = ByteBuffer.allocate(8192 * ceil(encoder.maxBytesPerChar()).toInt())

            var startIndex = 0
            // one char may be carried over when a surrogate pair is split between chunks
            var leftover = 0
            while (startIndex < text.length) {
                // When one char was carried over, only 8191 new chars fit. Example: 20000 chars
                // with no carry split as 8192, 8192, then 3616.
                val copyLength = minOf(8192 - leftover, text.length - startIndex)
                val endIndex = startIndex + copyLength

                text.toCharArray(charBuffer.array(), leftover, startIndex, endIndex)
                charBuffer.limit(copyLength + leftover)
                // Set to 1 in advance; reset to 0 below when the encoder consumed every char.
                leftover = 1

                // endOfInput is true only for the last chunk, so earlier chunks may leave a
                // trailing high surrogate unconsumed until its partner arrives. Any result other
                // than underflow fails the check with IllegalStateException.
                check(encoder.encode(charBuffer, byteBuffer, endIndex == text.length).isUnderflow)
                write(byteBuffer.array(), 0, byteBuffer.position())

                if (charBuffer.position() != charBuffer.limit()) {
                    // Moves the single unconsumed char to index 0, so the next chunk is copied in
                    // after it at offset 1.
                    charBuffer.put(0, charBuffer.get())
                } else {
                    leftover = 0
                }

                charBuffer.clear()
                byteBuffer.clear()
                startIndex = endIndex
            }
        }

        /**
         * Encodes a nullable Boolean as null → −1, true → 1, false → 0. byteToBoolean reverses it.
         */
        @JvmStatic
        fun Boolean?.booleanToByte(): Byte {
            return if (this == null) -1 else if (this) 1 else 0
        }

        /**
         * Multiplies, rotates left by 15 and multiplies again. Doing the arithmetic in Long and
         * keeping the low 32 bits gives the same bits as Int overflow would.
         */
        @JvmStatic
        fun smearHash(hashCode: Int): Int {
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        /**
         * Reads one Parcelable from the nested "map_state" bundle under bundle. It returns null
         * when either the nested bundle or the key is missing.
         */
        @JvmStatic
        fun getMapStateParcelable(key: String, bundle: Bundle): Parcelable? {
            val classLoader = MediaUtils::class.java.classLoader
            v1.t(classLoader)
            // Both bundles get this class's loader before reading, so Parcelable classes can be
            // resolved when the bundles are unparcelled.
            bundle.classLoader = classLoader
            val mapState = bundle.getBundle("map_state") ?: return null
            mapState.classLoader = classLoader
            return mapState.getParcelable(key)
        }

        @JvmStatic
        fun Byte.byteToBoolean(): Boolean? {
            return if (this == 0.toByte()) false else if (this == 1.toByte()) true else null
        }

        /**
         * Copies the three map parcelables through the nested bundle, plus the top-level
         * "position" string and the wearable ambient flag. Each is copied only when the source has
         * it, and a null bundle on either side makes the call a no-op.
         */
        @JvmStatic
        fun copyMapState(source: Bundle?, target: Bundle?) {
            if (source == null || target == null) return

            getMapStateParcelable("MapOptions", source)?.let {
                putMapStateParcelable(target, "MapOptions", it)
            }
            getMapStateParcelable("StreetViewPanoramaOptions", source)?.let {
                putMapStateParcelable(target, "StreetViewPanoramaOptions", it)
            }
            getMapStateParcelable("camera", source)?.let {
                putMapStateParcelable(target, "camera", it)
            }
            if (source.containsKey("position")) {
                target.putString("position", source.getString("position"))
            }
            if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                target.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
                )
            }
        }

        /**
         * Reuses the nested "map_state" bundle when present, otherwise creates one. The value is
         * then stored under key.
         */
        @JvmStatic
        fun putMapStateParcelable(bundle: Bundle, key: String, parcelable: Parcelable) {
            val classLoader = MediaUtils::class.java.classLoader
            v1.t(classLoader)
            bundle.classLoader = classLoader
            val mapState = bundle.getBundle("map_state") ?: Bundle()
            mapState.classLoader = classLoader
            mapState.putParcelable(key, parcelable)
            // The nested bundle is always put back, which is what attaches a newly created one to
            // bundle.
            bundle.putBundle("map_state", mapState)
        }

        /**
         * Only a PluginList host has plugins; any other host renders nothing. Each failure-state
         * plugin composes in list order with the same modifier, options and error. The loading and
         * success variants below follow the same pattern for their own plugin types.
         */
        @Composable
        @JvmStatic
        fun ImagePluginHost.renderImageError(
            modifier: Modifier,
            imageOptions: ImageOptions,
            reason: Throwable?
        ) {
            val plugins = if (this is PluginList) this.plugins else emptyList()
            plugins.filterIsInstance<FailureStatePlugin>().forEach { plugin ->
                plugin.compose(modifier, imageOptions, reason)
            }
        }

        @Composable
        @JvmStatic
        fun ImagePluginHost.renderImageWithExecutor(
            modifier: Modifier,
            imageOptions: ImageOptions,
            executor: @Composable (IntSize) -> Unit
        ) {
            val plugins = if (this is PluginList) this.plugins else emptyList()
            plugins.filterIsInstance<LoadingStatePlugin>().forEach { plugin ->
                plugin.compose(modifier, imageOptions, executor)
            }
        }

        @Composable
        @JvmStatic
        fun ImagePluginHost.renderImageWithKey(
            modifier: Modifier,
            imageModel: Any?,
            imageOptions: ImageOptions,
            imageBitmap: ImageBitmap?
        ) {
            val plugins = if (this is PluginList) this.plugins else emptyList()
            plugins.filterIsInstance<SuccessStatePlugin>().forEach { plugin ->
                plugin.compose(modifier, imageModel, imageOptions, imageBitmap)
            }
        }

        /**
         * Builds a tracking event for one chat message: show and chat fields, message type and
         * origin, the message time in the show's time zone, and the seconds since the message.
         */
        @JvmStatic
        fun buildChatMessageEvent(show: Show, chat: Chat, message: ChatMessage): ChatMessageEvent {
            return ChatMessageEvent(14).apply {
                val dateFormat = ChatMessageFragmentHelper.DATE_FORMAT
                p0_2.c(this, show)
                p0_2.b(this, chat)

                put("type", "message_type", message.type.toString())
                put("origin", "message_origin", message.origin.toString())

                val messageTime = message.messageTime
                p0_2.d(this, "message", messageTime, show.timeZone)
                // Integer division truncates. Example: 90500 ms elapsed gives 90. A message time
                // in the future gives a negative value.
                putLong((Date().time - messageTime.time) / 1000, "secondsElapsed", "seconds_elapsed")
            }
        }

        /**
         * Adds each product field only when it is non-null. Missing fields are left out of the
         * event, not written as null.
         */
        @JvmStatic
        fun buildProductEvent(show: Show, chat: Chat, message: ChatMessage, product: ShopProduct): ChatMessageEvent {
            val event = buildChatMessageEvent(show, chat, message)
            product.name?.let {
                event.put("product", "product_name", it)
            }
            product.currency?.let {
                event.put("currency", "product_currency", it)
            }
            product.price?.let {
                event.putInt(it, "price", "product_price")
            }
            return event
        }

        @JvmStatic
        fun ChatMessageEvent.addQuantityParams(quantity: Int, product: ShopProduct) {
            putInt(quantity, "quantity", "product_quantity")
            // Total is price × quantity in Int arithmetic and is added only when price is known.
            // Example: price 250 with quantity 3 gives 750.
            val totalPrice = product.price?.let { it * quantity }
            totalPrice?.let {
                putInt(totalPrice, "totalPrice", "total_price")
            }
        }

        /** addQuantityParams, called with the event as its first argument. */
        @JvmStatic
        @JvmName("addQuantityParamsTo")
        fun addQuantityParams(event: ChatMessageEvent, quantity: Int, product: ShopProduct) =
            event.addQuantityParams(quantity, product)

        /**
         * Scores runs of equal cells along each line. Horizontal mode reads matrix[i][j] and
         * vertical mode reads matrix[j][i], with i over iWidth and j over iLength.
         */
        @JvmStatic
        fun computeRunLengthPenalty(data: MatrixData, isHorizontal: Boolean): Int {
            val iWidth = if (isHorizontal) data.columns else data.rows
            val iLength = if (isHorizontal) data.rows else data.columns
            @Suppress("UNCHECKED_CAST")
            val matrix = data.cells as Array<ByteArray>
            var penalty = 0

            for (i in 0 until iWidth) {
                var runLength = 0
                // Starting at −1 makes the first cell of each line open a new run of length 1.
                var prevBit: Byte = -1

                for (j in 0 until iLength) {
                    val bit = if (isHorizontal) matrix[i][j] else matrix[j][i]
                    if (bit == prevBit) runLength++
                    else {
                        // A run of 5 or more adds N1 + (run − 5) when it ends. Example: a run of 5
                        // adds 3 and a run of 7 adds 5.
                        if (runLength >= 5) penalty += N1 + (runLength - 5)
                        runLength = 1
                        prevBit = bit
                    }
                }

                // The run still open at the line's end is not closed by a change of value, so it
                // is scored here.
                if (runLength >= 5) penalty += N1 + (runLength - 5)
            }
            return penalty
        }

        /** Wrap this [Drawable] in the correct [ImageSource] type. */
        @JvmStatic
        fun Drawable.wrapDrawableAsImage(): ImageSource = when (this) {
            is BitmapDrawable -> ImageBitmapWrapper(
                bitmap = bitmap,
                shareable = !bitmap.isMutable
            )

            else -> ImageDrawableWrapper(drawable = this)
        }

        /**
         * Links each measurable to the constraint reference of its layout id, creating an id for
         * measurables that have none.
         */
        @JvmStatic
        fun bindMeasurablesToState(outerState: LayoutState, outerMeasurables: List<l0_2>) {
            for (index in outerMeasurables.indices) {
                val measurable: androidx.compose.ui.layout.s_2 = outerMeasurables[index]
                val parentData = measurable.a()
                var id: Any? = (parentData as? LayoutParentData)?.layoutId
                if (id == null) {
                    measurable.a()
                    id = GeneratedId()
                }
                val reference = outerState.constraints(id)
                // Only a ConstraintReference is linked to the measurable. Its widget's companion
                // is set only if a widget already exists.
                if (reference is ConstraintReference) {
                    reference.view = measurable
                    val widget = reference.widget
                    if (widget != null) {
                        widget.companionWidget = measurable
                    }
                }
                measurable.a()
            }
        }

        @JvmStatic
        fun io.ktor.utils.io.s_2.cancelChannel() {
            (this as io.ktor.utils.io.o_2).i(CancellationException("Channel has been cancelled"))
        }

        /**
         * Gets the charset from the Content-Type header of the [HttpResponse].
         * @return the charset, or `null` when the header is missing or names no charset.
         */
        @JvmStatic
        fun HttpResponse.getCharsetFromResponse(): Charset? {
            val contentType = headers().get("Content-Type")?.let {
                androidx.constraintlayout.core.widgets.analyzer.q_2.Z(it)
            }
            return contentType?.let { ContentTypes.charset(it) }
        }

        /**
         * Returns value unchanged for an underlying property, for a callable with no receiver, or
         * when the receiver is not a value class with a Java class. Otherwise it returns the
         * result of that class's "unbox-impl".
         */
        @JvmStatic
        fun unboxIfNeeded(value: Any?, descriptor: CallableDescriptor): Any? {
            if (descriptor is PropertyDescriptor && InlineClassUtils.isUnderlyingProperty(descriptor)) return value
            val expectedType = expectedReceiverType(descriptor) ?: return value
            val unboxMethod = expectedType.toJavaClass()?.getUnboxMethod(descriptor) ?: return value
            // Method.invoke throws NullPointerException for a null receiver and
            // IllegalArgumentException when value is not an instance of the value class.
            return unboxMethod.invoke(value)
        }

        /**
         * Returns the ratio that makes the source cover (FILL) or fit inside (FIT) the
         * destination. Example: 100×50 into 200×200 gives ratios 2.0 and 4.0, so FILL is 4.0 and
         * FIT is 2.0. A zero source side gives Infinity or NaN from double division.
         */
        @JvmStatic
        fun computeScaleFactor(
            srcWidth: Int,
            srcHeight: Int,
            dstWidth: Int,
            dstHeight: Int,
            scale: Scale,
        ) = run {
            val widthPercent = dstWidth / srcWidth.toDouble()
            val heightPercent = dstHeight / srcHeight.toDouble()
            when (scale) {
                Scale.FILL -> widthPercent.coerceAtLeast(heightPercent)
                Scale.FIT -> widthPercent.coerceAtMost(heightPercent)
            }
        }

        /**
         * Consumes the SEI messages in the buffer and passes the CEA caption data to the outputs.
         */
        @JvmStatic
        fun parseSeiMessages(
            pts: Long,
            seiBuffer: ParsableByteArray,
            outputs: Array<CeaOutput>
        ) {
            // Stops when one byte or less remains, since a message needs at least a type byte and
            // a size byte.
            while (seiBuffer.bytesLeft() > 1) {
                // 1. payload type, -1 when the buffer ends early
                var type = 0
                // Both the type and the size fields sum their bytes while each byte is 0xFF.
                // Example: bytes FF 05 give 260, and a lone 04 gives 4.
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        type = -1
                        break
                    }
                    val byte = seiBuffer.readUnsignedByte()
                    type += byte
                } while (byte == 0xFF)

                // 2. payload size, -1 when the buffer ends early
                var size = 0
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        size = -1
                        break
                    }
                    val byte = seiBuffer.readUnsignedByte()
                    size += byte
                } while (byte == 0xFF)

                // 3. `size` bytes of data
                var next = seiBuffer.position + size
                // A missing size or one past the end jumps to the limit, which ends the loop and
                // drops everything after this message.
                if (size == -1 || size > seiBuffer.bytesLeft()) {
                    // This sei message is malformed. Skip it entirely.
                    MediaLog.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    next = seiBuffer.limit
                } else if (type == 4 && size >= 8) {
                    // Only type 4 messages of at least 8 bytes are inspected. The header fields
                    // read here differ by provider code, and only one set of codes leads to
                    // parseCeaData.
                    val countryCode = seiBuffer.readUnsignedByte()
                    val providerCode = seiBuffer.readUnsignedShort()
                    val userIdentifier = if (providerCode == 49) seiBuffer.readInt() else 0
                    val userDataType = seiBuffer.readUnsignedByte()
                    if (providerCode == 47) {
                        seiBuffer.skipBytes(1) // user_data_type_code
                    }

                    var messageIsSupportedCeaCaption = (countryCode == 181
                            && (providerCode == 49 || providerCode == 47)
                            && userDataType == 3)

                    if (providerCode == 49) {
                        // "GA94"
                        messageIsSupportedCeaCaption =
                            messageIsSupportedCeaCaption && userIdentifier == 0x47413934
                    }

                    if (messageIsSupportedCeaCaption) {
                        parseCeaData(pts, seiBuffer, outputs)
                    }
                }
                // Seeking to next makes each message consume exactly its declared size, however
                // many bytes the branch above read.
                seiBuffer.position = next
            }
        }

        /**
         * Forwards one block of caption entries to every output. Returns after reading only the
         * first byte when that byte's 0x40 bit is clear.
         */
        @JvmStatic
        fun parseCeaData(
            pts: Long,
            ccDataBuffer: ParsableByteArray,
            outputs: Array<CeaOutput>
        ) {
            val captionDataProcessed = ccDataBuffer.readUnsignedByte()
            if ((captionDataProcessed and 0x40) == 0) return

            ccDataBuffer.skipBytes(1)
            // each caption entry is three bytes long
            val ccCount = captionDataProcessed and 0x1F
            // The low 5 bits give the entry count. Example: a first byte of 0x43 has the flag set
            // and a count of 3, so 9 bytes are appended.
            val sampleLength = ccCount * 3

            val sampleStartPosition = ccDataBuffer.position
            for (output in outputs) {
                // Rewinding before each output gives every output the same bytes. The buffer is
                // left wherever the last append stopped, and parseSeiMessages repositions it
                // afterwards.
                ccDataBuffer.position = sampleStartPosition
                output.append(sampleLength, ccDataBuffer)
                // -9223372036854775807 marks an unset time
                if (pts != -9223372036854775807L) {
                    output.emit(pts, 1, sampleLength, 0, null)
                }
            }
        }

        /**
         * Returns the [ContentType] of this request parsed from its `Content-Type` header, or
         * `null` when the header is absent.
         */
        @JvmStatic
        fun HttpRequest.getContentType(): ContentType? =
            (this as DefaultHttpRequest).headers.get("Content-Type")?.let {
                androidx.constraintlayout.core.widgets.analyzer.q_2.Z(it)
            }

        /**
         * Existing files are left untouched; a missing one gets a sink opened on it and passed to
         * d_2.h.
         */
        @JvmStatic
        fun createFileIfMissing(fileSystem: FileStore, path: FilePath) {
            if (!fileSystem.exists(path)) {
                androidx.camera.extensions.internal.sessionprocessor.d_2.h(fileSystem.sink(path, false))
            }
        }

        /**
         * Wraps the caller when a value-class type appears in the signature, a parameter, the
         * return type or the receiver. The receiver counts only when caller is not a BoundCaller.
         */
        @JvmStatic
        fun wrapCallerIfNeeded(caller: Caller, descriptor: FunctionDescriptor, isDefault: Boolean): Caller {
            val needsWrapper = InlineClassUtils.hasValueClassSignature(descriptor) ||
                descriptor.valueParameters.any { InlineClassUtils.isValueClassType(it.type) } ||
                descriptor.returnType?.let { InlineClassUtils.isValueClassType(it) } == true ||
                (caller !is BoundCaller && expectedReceiverType(descriptor)?.let { InlineClassUtils.isValueClassType(it) } == true)
            return if (needsWrapper) ValueClassAwareCaller(caller, descriptor, isDefault) else caller
        }

        /**
         * Deletes the children of [directory] and all their descendants. If deletion of one of
         * them fails, the rest are still deleted.
         *
         * @throws IOException the first exception that occurred, after the traversal is complete.
         */
        @JvmStatic
        fun deleteContents(fileSystem: FileStore, directory: FilePath) {
            // A missing directory is treated as already empty and returns without error.
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }

            var firstException: IOException? = null
            for (child in children) {
                try {
                    // Depth-first: a subdirectory is emptied before it is deleted. An IOException
                    // from the recursive call skips this child's own delete, but its siblings are
                    // still processed.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContents(fileSystem, child)
                    }

                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (firstException == null) {
                        firstException = e
                    }
                }
            }

            // Only the first exception is rethrown; later ones are dropped.
            if (firstException != null) {
                throw firstException
            }
        }

        /**
         * True for the same reference, including both null. A null receiver with a non-null
         * argument is false; otherwise equals decides.
         */
        @JvmStatic
        fun Any?.equalsNullSafe(other: Any?): Boolean = this === other || this != null && this == other

        /**
         * Searches the direct children of [root] for a view with the specified ID.
         *
         * @param id The ID of the view to find.
         * @param root The view whose children are searched.
         * @return The view with the specified ID, or null if not found.
         */
        @JvmStatic
        fun findViewByIdRecursive(id: Int, root: View?): View? {
            // If the current view is not a ViewGroup, return null
            if (root !is ViewGroup) return null

            // Iterate through each child view in the ViewGroup
            for (i in 0 until root.childCount) {
                // findViewById on a child also matches the child itself and its descendants, so
                // the first child whose subtree holds the id wins. root itself is never matched.
                val child = root.getChildAt(i)

                // Try to find the view with the specified ID within the current child
                val foundView = child.findViewById<View?>(id)

                // If the view is found, return it
                if (foundView != null) return foundView
            }

            // If the view is not found in any of the children, return null
            return null
        }

        /**
         * Builds the result from the bundles in order, growing the backing array only when it is
         * full. The new size comes from w0_2.f.
         */
        @JvmStatic
        fun realizeLayers(
            baseLayer: BaseLayer,
            layers: ArrayList<Bundle?>
        ): j2_2 {
            w0_2.b(4, "initialCapacity")
            var elements = arrayOfNulls<Any>(4)
            var size = 0
            for (index in 0 until layers.size) {
                // A null bundle or a null result from fromBundle throws NullPointerException
                // through !!.
                val bundle = layers[index]!!
                val item = baseLayer.fromBundle(bundle)!!
                if (elements.size < size + 1) {
                    elements = Arrays.copyOf(elements, w0_2.f(elements.size, size + 1))
                }
                elements[size] = item
                size++
            }
            return o0_2.w(size, elements)
        }

        /**
         * Follows baseContext links until an Application appears. A chain ending in a context that
         * is neither a wrapper nor an Application throws IllegalStateException through error.
         */
        @JvmStatic
        fun Context.findApplication(): Application {
            if (this is Application) return this

            var rootContext: Context = this
            while (rootContext is ContextWrapper) {
                val c = rootContext.baseContext
                if (c is Application) return c
                else rootContext = c
            }

            error("Could not find an Application in the given context: $this")
        }

        /**
         * An extension receiver wins over a dispatch receiver. A constructor's dispatch receiver
         * is used directly. Other members use the default type of their containing class, and give
         * null when the container is not a class.
         */
        @JvmStatic
        fun expectedReceiverType(descriptor: CallableDescriptor): b0_2? {
            val extensionReceiver = descriptor.extensionReceiverParameter
            val dispatchReceiver = descriptor.dispatchReceiverParameter
            return when {
                extensionReceiver != null -> extensionReceiver.type
                dispatchReceiver == null -> null
                descriptor is ConstructorDescriptor -> dispatchReceiver.type
                else -> (descriptor.containingDeclaration as? ClassDescriptor)?.defaultType
            }
        }

        /**
         * Reads the system property "io.ktor.utils.io." + name. Example: name "x" reads
         * "io.ktor.utils.io.x".
         */
        @JvmStatic
        fun getIntSystemProperty(default: Int, name: String): Int {
            val value = try {
                System.getProperty("io.ktor.utils.io.$name")
            } catch (securityException: SecurityException) {
                null
            }
            // A missing property, a SecurityException or a value that is not an integer such as
            // "abc" all give default.
            return value?.toIntOrNull() ?: default
        }

        /**
         * A class is returned as is. A type parameter is erased through its first class-kind bound
         * that is neither an interface nor an annotation class, or else its first bound. Any other
         * classifier throws.
         */
        @JvmStatic
        fun classifierErasure(classifier: ReflectClassifier): ReflectClass {
            if (classifier is ReflectClass) return classifier
            if (classifier !is ReflectTypeParameter) {
                throw ReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
            }
            val bounds = classifier.upperBounds
            // prefer a bound that is a class, not an interface or annotation class
            val representativeBound = bounds.firstOrNull {
                val descriptor = (it as TypeImpl).type.z0().o() as? ClassDescriptor
                descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            // The bound may itself be a type parameter, so jvmErasure recurses. A parameter with
            // no bounds erases through Any's Java class.
            return if (representativeBound != null) jvmErasure(representativeBound) else z_2.a.b(Any::class.java)
        }

        /**
         * Base amount added for each run of five or more equal cells in computeRunLengthPenalty.
         */
        private const val N1: Int = 3
    }
}
