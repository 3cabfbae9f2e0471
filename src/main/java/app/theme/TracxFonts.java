/*
 * Defines one Compose font family from five bundled font resources, each tagged with a weight, so
 * a style that asks for a weight gets the matching file.
 */
package app.theme;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;

public abstract class TracxFonts {

    /**
     * Two entries share SemiBold weight; they differ in resource and in the third argument, which
     * is 1 for semibold_italic and 0 for the others.
     */
    public static final FontFamily fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(kotlin.collections.ArraysKt.asList(new Font[]{com.bumptech.glide.e_2.b(R.font.light, FontWeight.Companion.getLight(), 0, 12), com.bumptech.glide.e_2.b(R.font.regular, FontWeight.Companion.getNormal(), 0, 12), com.bumptech.glide.e_2.b(R.font.semibold_italic, FontWeight.Companion.getSemiBold(), 1, 8), com.bumptech.glide.e_2.b(R.font.semibold, FontWeight.Companion.getSemiBold(), 0, 12), com.bumptech.glide.e_2.b(R.font.bold, FontWeight.Companion.getBold(), 0, 12)}));
}
