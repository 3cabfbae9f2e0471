/*
 * Groups the theme's six text styles, from the 36 display size down to 6, as one value with
 * field-by-field equality, hashing and a string listing every style.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

public final class TracxTypography {

    public final TextStyle displayMd36;

    public final TextStyle textMd16;

    public final TextStyle textSm14;

    public final TextStyle textSs06;

    public final TextStyle textSs12;

    public final TextStyle textXl20;

    /**
     * Parameters run from the largest size to the smallest, unlike the field declarations. All six
     * are TextStyle, so passing them out of order compiles but mislabels the sizes.
     */
    public TracxTypography(TextStyle displayMd36, TextStyle textXl20, TextStyle textMd16, TextStyle textSm14, TextStyle textSs12, TextStyle textSs06) {
        je.d_2.q("displayMd36", displayMd36);
        je.d_2.q("textXl20", textXl20);
        je.d_2.q("textMd16", textMd16);
        je.d_2.q("textSm14", textSm14);
        je.d_2.q("textSs12", textSs12);
        je.d_2.q("textSs06", textSs06);
        this.displayMd36 = displayMd36;
        this.textXl20 = textXl20;
        this.textMd16 = textMd16;
        this.textSm14 = textSm14;
        this.textSs12 = textSs12;
        this.textSs06 = textSs06;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TracxTypography)) {
            return false;
        }
        TracxTypography tracxTypography = (TracxTypography) obj;
        // Compares the styles in constructor order and stops at the first one that differs.
        return je.d_2.h(this.displayMd36, tracxTypography.displayMd36) && je.d_2.h(this.textXl20, tracxTypography.textXl20) && je.d_2.h(this.textMd16, tracxTypography.textMd16) && je.d_2.h(this.textSm14, tracxTypography.textSm14) && je.d_2.h(this.textSs12, tracxTypography.textSs12) && je.d_2.h(this.textSs06, tracxTypography.textSs06);
    }

    public int hashCode() {
        // Folds the hashes in constructor order as h = h*31 + next: with every style hashing to 1,
        // the running value is 32, 993, 30784, 954305, and finally 29583456.
        return this.textSs06.hashCode() + ((this.textSs12.hashCode() + ((this.textSm14.hashCode() + ((this.textMd16.hashCode() + ((this.textXl20.hashCode() + (this.displayMd36.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "TracxTypography(displayMd36=" + this.displayMd36 + ", textXl20=" + this.textXl20 + ", textMd16=" + this.textMd16 + ", textSm14=" + this.textSm14 + ", textSs12=" + this.textSs12 + ", textSs06=" + this.textSs06 + ")";
    }
}
