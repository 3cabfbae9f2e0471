/*
 * Builds the replay map's participant marker icons as bitmaps and stores them in the cache keyed
 * by participant id, replacing the previous set on each call.
 */
package app.replay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.replay4.ParticipantId
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.time.Duration
import nu.veldezo.event_core.data.model.ReplayPassing

/**
 * Redraws the marker icons in [MapOverlayCache.icons]: one round icon per marker whose participant
 * passes a loop within [replayDuration], in the marker's colour with the participant's initials.
 * The icon is a sixteenth of the smaller side of the map view (a twenty-fourth in compact mode),
 * and never under 24dp. Icons of participants left out are dropped.
 */
fun MapOverlayCache.rebuild(
    passingMarkers: List<ParticipantPassingMarker>,
    passings: List<ReplayPassing>,
    replayDuration: Duration,
    context: Context,
    viewWidth: Int,
    viewHeight: Int,
    isCompact: Boolean,
) {
    val density = context.resources.displayMetrics.density
    val divisor = if (isCompact) 24 else 16
    // Example: a 1080×1920 view at density 3 gives 1080/16 = 67 px (45 in compact mode), against a
    // floor of 72 px, so the icon is 72 px.
    val size = maxOf(minOf(viewWidth, viewHeight) / divisor, (24 * density).toInt())
    // Only passings at or before the replay time count. Grouping by participant makes a
    // participant without such a passing show up as a missing key.
    val inReplay = passings.filter { it.duration <= replayDuration }.groupBy { it.participantId }
    val kept = passingMarkers.filter { inReplay.containsKey(it.participantId) }
    // Drops the cached icons of participants not kept before the loop overwrites the rest.
    icons.keys.retainAll(kept.map { ParticipantId(it.participantId) }.toSet())
    for (marker in kept) {
        // getValue cannot fail, because kept holds only participants present in inReplay and every
        // group has at least one passing; the label comes from the first passing in list order.
        val label = inReplay.getValue(marker.participantId).first().label()
        icons[ParticipantId(marker.participantId)] =
            BitmapDescriptorFactory.fromBitmap(markerBitmap(size, marker.color, label))
    }
}

/** A circle of [color] and [size] pixels across, with [label] centred on it in white. */
private fun markerBitmap(size: Int, color: Int, label: String): Bitmap {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val radius = size / 2f
    canvas.drawCircle(radius, radius, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color })
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        // The text is 40% of the icon's size.
        textSize = size * 0.4f
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down until
    // the text's vertical middle sits on the circle's centre.
    val baseline = radius - (textPaint.descent() + textPaint.ascent()) / 2
    canvas.drawText(label, radius, baseline, textPaint)
    return bitmap
}
