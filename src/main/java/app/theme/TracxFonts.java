package app.theme;

import com.mylaps.eventapp.ljubljanamarathon.R;

import p3.d0_2;
import p3.q_2;
import p3.v_2;

public abstract class TracxFonts {

    /**
     * The light, regular and bold fonts each map to a single weight; the two semibold files share
     * one weight and are told apart only by the style argument (1 versus 0).
     */
    public static final v_2 fontFamily = new v_2(kotlin.collections.ArraysKt.asList(new q_2[]{com.bumptech.glide.e_2.b(R.font.light, d0_2.e, 0, 12), com.bumptech.glide.e_2.b(R.font.regular, d0_2.f, 0, 12), com.bumptech.glide.e_2.b(R.font.semibold_italic, d0_2.h, 1, 8), com.bumptech.glide.e_2.b(R.font.semibold, d0_2.h, 0, 12), com.bumptech.glide.e_2.b(R.font.bold, d0_2.i, 0, 12)}));
}
