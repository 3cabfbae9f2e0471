/*
 * Bridges ShaderBrush to Java: the final createShader packs the Size and calls the abstract Long
 * overload that subclasses implement.
 */
package r2

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A ShaderBrush that Java subclasses can implement: the shader is created from the Size as its
 * packed Long (width's float bits high, height's low), since ShaderBrush.createShader takes the
 * Size value class and its JVM name is mangled.
 */
abstract class BaseShaderBrush : ShaderBrush() {
    /**
     * The height mask keeps sign-extended bits out of the width half. For example, width 1f and
     * height 2f pack to 0x3F80000040000000.
     */
    final override fun createShader(size: Size): Shader =
        createShader((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL))

    /** The shader filling a canvas of the packed Size [size]. */
    abstract fun createShader(size: Long): Shader
}
