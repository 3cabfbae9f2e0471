/*
 * Compiled into the TextViewTintKt class, through which d_2.s reaches it from Java; TextViewCompat
 * also covers API levels without the platform tint setter.
 */
package androidx.camera.extensions.internal.sessionprocessor

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Tints the text field's compound drawables (the password toggle and field icons) with colors.
 */
fun TextView.tint(colors: ColorStateList) {
    TextViewCompat.setCompoundDrawableTintList(this, colors)
}
