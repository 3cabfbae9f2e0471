/*
 * Formats dates as dd-MM-yyyy text and gives popup menu titles a typeface span over their whole
 * length. formatDate makes a new US-locale formatter on every call, so no calls share one.
 * toDateString and styledMenuText only forward to formatDate and withTypeface.
 */
package util

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date of birth as the register screens keep and show it: dd-MM-yyyy (RegisterSuspendLambda
 * reverses its parts into the API's yyyy-MM-dd).
 */
fun formatDate(date: Date): String = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(date)

/** This date as dd-MM-yyyy, the form used for the date of birth. */
fun Date.toDateString(): String = formatDate(this)

/**
 * The text with the typeface applied over its whole length, for popup menu items. The span needs
 * API 28; older releases and a null typeface get the plain text.
 */
fun Context.withTypeface(text: CharSequence, typeface: Typeface?): CharSequence {
    // TypefaceSpan takes a Typeface only from API 28 on, so older releases keep the text
    // unchanged.
    if (typeface == null || Build.VERSION.SDK_INT < 28) return text
    return SpannableString(text).apply {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end out of the span.
        setSpan(TypefaceSpan(typeface), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** A popup menu title drawn in the given typeface. */
fun styledMenuText(context: Context, text: CharSequence, typeface: Typeface?): CharSequence =
    context.withTypeface(text, typeface)
