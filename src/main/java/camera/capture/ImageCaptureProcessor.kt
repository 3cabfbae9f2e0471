/*
 * Turns captured camera data into ImageResult values, and its companion moves a group of records
 * between two ShortcutRepository tables. The id, fixed at construction, picks the branch that
 * apply takes. Id 5 compresses a bitmap packet to JPEG bytes. Other ids parse the Exif of JPEG
 * images and then either pass the capture settings through or rebase the crop rect, rotation and
 * sensor transform onto the Exif rotation, depending on a quirk lookup. moveGroup copies a group's
 * records and slots to the destination cursor, rewrites parent links, data anchors and anchor
 * objects for the new position, then removes the source group and updates node counts and marks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package camera.capture

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.Anchor as ChatMessageBodyKey
import runtime.Checks
import app.graphics.ColorDefaults
import app.racelist.ShortcutRepository
import app.racelist.*
import app.util4.ImageResult
import app.util4.Transform
import camera.exif.ExifData
import camera.exif.ExifOrientation
import androidx.camera.core.internal.CameraCaptureResultImageInfo as ImageInfoHolder
import camera.pipeline.ImageBundle
import androidx.camera.core.ImageCapture
import camera.pipeline.ImageProcessorInput
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk as ExifKey
import camera.quirks.QuirkRegistry
import camera.reader.ExifStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.jvm.internal.SlotIndexes

/**
 * The id is public and mutable, and apply and toString read it on every call, so changing it later
 * changes the branch taken.
 */
class ImageCaptureProcessor(
    @JvmField var id: Int
) : Transform {

    /** Ids outside the supported set become 1; the second argument is ignored. */
    constructor(id: Int, unused: Int) : this(
        when (id) {
            // Example: 12 and 20 are kept, while 5, 6, 8 and 15 all become 1. So this constructor
            // never yields the JPEG compression branch or the "Empty" string.
            2, 3, in 9..14, in 16..29 -> id
            else -> 1
        }
    )

    /**
     * The data argument is cast to the type the chosen branch expects, so a mismatched input fails
     * with ClassCastException.
     */
    override fun apply(data: Any?): Any? {
        when (id) {
            5 -> {
                val output = data as ImageBundle
                val target = output.packet
                // The bitmap is compressed at the bundle's JPEG quality into an in-memory buffer.
                // The other metadata is copied from the packet unchanged, and a null Exif on the
                // packet throws NullPointerException through the !! operator.
                val bitmap = target.data as Bitmap
                val jpegQuality = output.jpegQuality
                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)
                val jpegBytes = out.toByteArray()

                return ImageResult(
                    jpegBytes,
                    target.exif!!,
                    ImageFormat.JPEG,
                    target.size,
                    target.cropRect,
                    target.rotationDegrees,
                    target.sensorToBufferTransform,
                    target.cameraCaptureResult
                )
            }
            6 -> {
                val capture = data as ImageCapture
                throw NullPointerException()
            }
            else -> {
                // Only JPEG images get their Exif parsed. For other formats, exif stays null and
                // is passed on as null.
                val output = data as ImageProcessorInput
                val image = output.image
                var exif: ExifData? = null
                if (image.format == ImageFormat.JPEG) {
                    try {
                        // Read the whole buffer, then rewind it for later readers
                        val buffer = image.planes[0].buffer
                        // Rewinding first makes the copy start at position zero, whatever earlier
                        // readers left. The array takes the buffer's full capacity. The second
                        // rewind leaves the position at zero for the next reader of the plane.
                        buffer.rewind()
                        val data = ByteArray(buffer.capacity())
                        buffer.get(data)

                        val exifStream = ExifStream(ByteArrayInputStream(data))
                        exif = ExifData(exifStream)
                        image.planes[0].buffer.rewind()
                    } catch (e: IOException) {
                        // Any I/O failure during parsing is rethrown as an ImageCaptureException
                        // with ERROR_FILE_IO, and the IOException is kept as the cause.
                        throw ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to extract EXIF data.", e)
                    }
                }

                // This is true only when the registry has no entry for the quirk class. When the
                // entry exists, even a JPEG takes the first branch below.
                val requiresExif = QuirkRegistry.instance.get(
                    ExifKey::class.java
                ) == null
                val input = output.settings
                // The first branch passes the crop rect, rotation and sensor transform through
                // from the capture settings unchanged. It also uses the image's own width and
                // height as the size.
                return if (!requiresExif || image.format != ImageFormat.JPEG) {
                    val cropRect = input.cropRect
                    val rotationDegrees = input.rotationDegrees
                    val sensorToBufferTransform = input.sensorToBufferTransform
                    val captureResult = (image.imageInfo as ImageInfoHolder).cameraCaptureResult
                    val size = Size(image.width, image.height)
                    if (image.format == ImageFormat.JPEG) {
                        Checks.checkNotNull(exif, "JPEG image must have Exif.")
                    }
                    ImageResult(
                        image,
                        exif,
                        image.format,
                        size,
                        cropRect,
                        rotationDegrees,
                        sensorToBufferTransform,
                        captureResult
                    )
                } else {
                    // Only JPEGs reach this branch, so Exif is required here. Its rotation becomes
                    // the result's rotation, and the remaining rotation is folded into the crop
                    // rect, size and transform.
                    Checks.checkNotNull(exif, "JPEG image must have exif.")
                    val inputFormat = image.format

                    // The crop rect is transformed by the remaining rotation, so the size is
                    // swapped for sideways rotations.
                    val inputSize = Size(image.width, image.height)
                    // Example: settings of 90 and Exif of 180 give -90, and the next line
                    // normalises that to 270. Settings of 270 and Exif of 0 stay at 270.
                    val exifRotation = input.rotationDegrees - exif!!.rotation

                    val rotationToCheck = (exifRotation % 360 + 360) % 360
                    // Example: a 4000x3000 input becomes a 3000x4000 output when isSideways
                    // reports true for the normalised rotation.
                    val outputSize = if (ExifOrientation.isSideways(rotationToCheck)) {
                        Size(inputSize.height, inputSize.width)
                    } else {
                        inputSize
                    }

                    // Calculate the converted cropping rect.
                    val matrix = ExifOrientation.rectToRectMatrix(
                        exifRotation,
                        RectF(
                            0F, 0F,
                            inputSize.width.toFloat(), inputSize.height.toFloat()
                        ),
                        RectF(
                            0F, 0F,
                            outputSize.width.toFloat(), outputSize.height.toFloat()
                        ),
                        false
                    )
                    // The crop rect goes through the same matrix that maps the input bounds onto
                    // the output bounds. sort restores left <= right and top <= bottom after a
                    // rotation has flipped edges, and round snaps the rect to whole pixels.
                    val converted = RectF(input.cropRect)
                    matrix.mapRect(converted)
                    converted.sort()

                    val rect = Rect()
                    converted.round(rect)

                    val exifRotationDegrees = exif.rotation

                    // Compensate the sensor to buffer transform.
                    val sensorToBufferTransform = Matrix(input.sensorToBufferTransform)
                    // The settings' matrix is copied first, so it is left as it was. postConcat
                    // then applies the crop matrix after the existing transform, so sensor
                    // coordinates map into the rotated output.
                    sensorToBufferTransform.postConcat(matrix)

                    ImageResult(
                        image,
                        exif,
                        inputFormat,
                        outputSize,
                        rect,
                        exifRotationDegrees,
                        sensorToBufferTransform,
                        (image.imageInfo as ImageInfoHolder).cameraCaptureResult
                    )
                }
            }
        }
    }

    override fun toString(): String {
        if (id == 15) {
            return "Empty"
        }
        return super.toString()
    }

    companion object {
        @JvmStatic
        fun getDefaultKey(): Long {
            return ColorDefaults.defaultColor
        }

        /**
         * Copies the group at [sourceIndex] of [source] with its slots and anchors into
         * [destination] at its current position and returns the anchors that were moved.
         */
        @JvmStatic
        fun moveGroup(
            source: ShortcutRepository,
            sourceIndex: Int,
            destination: ShortcutRepository,
            updateSourceCursor: Boolean,
            updateDestinationCursor: Boolean,
            removeSourceGroup: Boolean
        ): List<ChatMessageBodyKey> {
            // Each group's record is five ints in groups, and the group spans sourceGroupSize
            // consecutive indexes, so sourceGroupEnd is the first index after it. Its data slots
            // lie between the data indexes of those two boundaries. Example: data indexes 12 and
            // 20 give dataSlotsCount 8.
            val sourceGroupSize = source.groupSize(sourceIndex)
            val sourceGroupEnd = sourceIndex + sourceGroupSize
            val sourceGroupDataStart = source.dataIndex(source.groups, source.groupIndexToAddress(sourceIndex))
            val sourceGroupDataEnd = source.dataIndex(source.groups, source.groupIndexToAddress(sourceGroupEnd))

            val dataSlotsCount = sourceGroupDataEnd - sourceGroupDataStart

            // The mark is read before the source is changed below. If it is set, the destination
            // parent is marked at the end.
            val sourceGroupHasMark =
                sourceIndex >= 0 && (source.groups[source.groupIndexToAddress(sourceIndex) * 5 + 1] and 0xc000000) != 0

            // Space is opened in the destination first, so the copies land at its current group
            // and current slot.
            destination.insertGroups(sourceGroupSize)
            destination.insertSlots(dataSlotsCount, destination.currentGroup)

            // When a source gap starts before the end of the range, it is moved to that end first.
            // That way the ranges copied below do not straddle the gap.
            if (source.groupGapStart < sourceGroupEnd) source.moveGroupGapTo(sourceGroupEnd)
            if (source.slotsGapStart < sourceGroupDataEnd) source.moveSlotGapTo(sourceGroupDataEnd, sourceGroupEnd)

            val groups = destination.groups
            val destCurrentGroup = destination.currentGroup
            val sourceGroups = source.groups
            val groupsOffset = destCurrentGroup * 5
            // The records are copied unchanged. Their parent and data-anchor fields still hold
            // source positions and are rewritten below.
            sourceGroups.copyInto(groups, groupsOffset, sourceIndex * 5, sourceGroupEnd * 5)

            val slots = destination.slots
            val destCurrentSlot = destination.currentSlot
            source.slots.copyInto(slots, destCurrentSlot, sourceGroupDataStart, sourceGroupDataEnd)

            val parent = destination.parent
            // The top copied group takes the destination's parent as its parent. Every other
            // copied group keeps an in-range parent and is only shifted.
            groups[groupsOffset + 2] = parent

            // parentNodeDiff is how far the group moved. Example: moving from 3 to 10 gives 7, so
            // a child whose parent was 4 now points to 11. dataIndexDiff likewise shifts each
            // copied group's stored data index to the destination's current slot.
            val parentNodeDiff = destCurrentGroup - sourceIndex
            val destGroupEnd = destCurrentGroup + sourceGroupSize
            val dataIndexDiff = destCurrentSlot - destination.dataIndex(groups, destCurrentGroup)
            var slotsGapOwner = destination.slotsGapOwner
            val slotsGapLength = destination.slotsGapLength
            val slotsSize = slots.size

            // Fix up the parent links and data anchors of the copied groups
            for (groupAddress in destCurrentGroup until destGroupEnd) {
                if (groupAddress != destCurrentGroup) {
                    groups[groupAddress * 5 + 2] += parentNodeDiff
                }
                val newDataIndex = destination.dataIndex(groups, groupAddress) + dataIndexDiff
                // Groups after the slot gap owner encode their anchor with a gap start of 0. All
                // others use the destination's slotsGapStart.
                val gapStart = if (slotsGapOwner < groupAddress) {
                    0
                } else {
                    destination.slotsGapStart
                }
                groups[groupAddress * 5 + 4] =
                    ShortcutRepository.dataIndexToAnchor(newDataIndex, gapStart, slotsGapLength, slotsSize)

                // When the loop reaches the gap owner, the owner moves to the next index. Each
                // later copied group therefore still counts as at or before the owner and keeps
                // the destination's gap start.
                if (groupAddress == slotsGapOwner) {
                    slotsGapOwner++
                }
            }
            destination.slotsGapOwner = slotsGapOwner

            // locationOf gives the index range of anchors whose locations fall from sourceIndex up
            // to sourceGroupEnd. An empty range means no anchor moves.
            val startAnchor = SlotIndexes.locationOf(source.anchors, sourceIndex, source.effectiveSize())
            val endAnchor = SlotIndexes.locationOf(source.anchors, sourceGroupEnd, source.effectiveSize())
            val movedAnchors: List<ChatMessageBodyKey>
            if (startAnchor < endAnchor) {
                val sourceAnchors = source.anchors
                val anchorsToMove = ArrayList<ChatMessageBodyKey>(endAnchor - startAnchor)
                movedAnchors = anchorsToMove
                for (index in startAnchor until endAnchor) {
                    val anchor = sourceAnchors[index]
                    // Each anchor object is shifted in place by the same difference, so anyone
                    // holding it sees the new position. The objects are then inserted at the
                    // destination's current group and cleared from the source list.
                    anchor.location += parentNodeDiff
                    anchorsToMove.add(anchor)
                }
                val insertIndex = SlotIndexes.locationOf(
                    destination.anchors,
                    destination.currentGroup,
                    destination.effectiveSize()
                )
                destination.anchors.addAll(insertIndex, movedAnchors)
                sourceAnchors.subList(startAnchor, endAnchor).clear()
            } else {
                movedAnchors = emptyList()
            }

            if (!movedAnchors.isEmpty()) {
                val sourceInfo = source.sourceInformation
                val destinationInfo = destination.sourceInformation
                if (sourceInfo != null && destinationInfo != null) {
                    for (index in 0 until movedAnchors.size) {
                        val info = sourceInfo[movedAnchors[index]]
                    }
                }
            }

            destination.updateGroupInfo(parent)

            val parentAnchor = source.parentOf(source.groups, sourceIndex)
            val removed: Boolean
            if (!removeSourceGroup) {
                removed = false
            } else if (updateSourceCursor) {
                val hasParent = parentAnchor >= 0
                if (hasParent) {
                    source.startGroup()
                    source.advanceBy(parentAnchor - source.currentGroup)
                    source.startGroup()
                }
                source.advanceBy(sourceIndex - source.currentGroup)
                removed = source.removeGroup()
                if (hasParent) {
                    source.skipToGroupEnd()
                    source.endGroup()
                    source.skipToGroupEnd()
                    source.endGroup()
                }
            } else {
                // The direct path removes the group records and the data slot range that were
                // measured before the copy.
                removed = source.removeGroups(sourceIndex, sourceGroupSize)
                source.removeSlots(sourceGroupDataStart, dataSlotsCount, sourceIndex - 1)
            }
            // Either removal path reporting true ends here, because composeRuntimeError throws.
            if (removed) {
                composeRuntimeError("Unexpectedly removed anchors")
            }

            // A copied top group that is itself a node counts as one node. Otherwise, the nodes it
            // contains are added.
            destination.nodeCount += if (SlotIndexes.isNode(groups, destCurrentGroup)) 1 else SlotIndexes.nodeCount(groups, destCurrentGroup)

            // Example: current group 10, size 4, current slot 30 and 8 slots move the cursor to
            // group 14 and slot 38.
            if (updateDestinationCursor) {
                destination.assignCurrentGroup(destGroupEnd)
                destination.currentSlot = destCurrentSlot + dataSlotsCount
            }

            if (sourceGroupHasMark) destination.propagateMark(parent)

            // Returns the anchor objects that are now in the destination's list, or an empty list
            // when none fell inside the group.
            return movedAnchors
        }
    }
}
