@file:JvmName("l0_2")

package androidx.compose.material

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * [RippleConfiguration] for the compiled Java code, with the colour as a packed Long (its
 * constructor takes a Color value class, so Java can't call it).
 */
@OptIn(ExperimentalMaterialApi::class)
fun a(color: Long, rippleAlpha: RippleAlpha?): RippleConfiguration =
    RippleConfiguration(Color(color.toULong()), rippleAlpha)
