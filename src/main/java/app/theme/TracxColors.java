/*
 * Pairs a Material colour set with a title text colour as a value object, with equality, hashing
 * and a readable string built from both parts.
 */
package app.theme;

import r2.v_2;

public final class TracxColors {

    public final androidx.compose.material.Colors material;
    public final long titleTextColor;

    public TracxColors(androidx.compose.material.Colors material, long titleTextColor) {
        this.material = material;
        this.titleTextColor = titleTextColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TracxColors)) {
            return false;
        }
        TracxColors tracxColors = (TracxColors) obj;
        if (!je.d_2.h(this.material, tracxColors.material)) {
            return false;
        }
        return v_2.c(this.titleTextColor, tracxColors.titleTextColor);
    }

    public int hashCode() {
        int ignored = v_2.h;
        // The material hash times 31, plus the colour's Long hash: material hash 2 and colour hash
        // 5 give 67. A null material throws here.
        return Long.hashCode(this.titleTextColor) + (this.material.hashCode() * 31);
    }

    public String toString() {
        return "TracxColors(material=" + this.material + ", titleTextColor=" + v_2.i(this.titleTextColor) + ")";
    }
}
