/*
 * Turns views and bitmaps into the selfie picture. A measured overlay view is drawn into a bitmap
 * and converted with toImage. That bitmap is then drawn, stretched, over the camera bitmap, which
 * mergeBitmaps changes in place and returns.
 */
package app.selfie

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import app.util.toImage
import nu.veldezo.event_core.data.model.Participant

/** What the participant overlay shows about the participant: the name, null when there is none. */
internal val Participant.overlayInfo: String?
    get() = getFullName().takeIf { it.isNotBlank() }

/** Lays the measured view out at its measured size and draws it into a new bitmap of that size. */
internal fun View.renderToBitmap(): Bitmap {
    // Measure must already have run: a zero measured width or height makes createBitmap throw
    // IllegalArgumentException.
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/** The rendered overlay as a bitmap that can be drawn on and merged (see mergeBitmaps). */
internal fun Bitmap.toOverlayBitmap(): Bitmap = toImage()

/**
 * Draws [overlay], stretched to the size of [base], on top of [base] and returns [base]; without an
 * overlay [base] is returned as it is. [base] must be mutable.
 */
internal fun mergeBitmaps(base: Bitmap, overlay: Bitmap?): Bitmap {
    if (overlay != null) {
        // A null source rect takes the whole overlay, and the destination rect scales it to base,
        // e.g. a 500x500 overlay over a 1000x2000 photo is stretched to 1000x2000.
        Canvas(base).drawBitmap(overlay, null, Rect(0, 0, base.width, base.height), null)
    }
    return base
}
