package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import kotlin.Pair;

/**
 * Static helpers the app calls under this name: text sizes, modifiers, painters, offsets,
 * argument bundles, menu navigation, opening links and trie indexing.
 */
public final class c_2 {

    private c_2() {
    }

    /** value scaled pixels, as a packed TextUnit. */
    public static long X(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value scaled pixels, as a packed TextUnit. */
    public static long W(double value) {
        return TextUnitKt.getSp(value);
    }

    /** modifier with its composed elements resolved in composer. */
    public static Modifier g0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The painter of the drawable resource id, remembered in composer. */
    public static Painter O(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** The packed Offset of x and y. */
    public static long m(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** A Bundle holding each key and value of pairs. */
    public static Bundle y(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Navigates to the destination of item through navController; whether that succeeded. */
    public static boolean h0(MenuItem item, NavController navController) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

    /** Opens url outside the app, in the activity that handles it (usually the browser). */
    public static void x(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The position within one trie node of index at the level given by shift. */
    public static int Z(int index, int shift) {
        return (index >> shift) & 31;
    }
}
