package app.util

import android.content.res.ColorStateList

/** A colour int as a single-colour ColorStateList, for tints and text colours. */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)
