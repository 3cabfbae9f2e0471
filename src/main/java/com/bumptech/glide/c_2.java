/*
 * Static entry points into Compose, navigation and Android APIs, plus a few app composables. Most
 * of them forward to a single library call; the text-unit helpers C and i0 work on the packed Long
 * form of TextUnit, in which bits 32 to 39 carry the unit and the low 32 bits carry the float
 * value. No state is shared between the methods.
 */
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
        // getSp packs the number together with the sp unit, so 14 gives a value equal to 14.sp.
        return TextUnitKt.getSp(value);
    }

    /** value scaled pixels, as a packed TextUnit. */
    public static long W(double value) {
        return TextUnitKt.getSp(value);
    }

    /** modifier with its composed elements resolved in composer. */
    public static Modifier g0(Composer composer, Modifier modifier) {
        // A modifier built with composed { } must be materialized before its elements can be read
        // one by one; plain modifiers pass through as they are.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The painter of the drawable resource id, remembered in composer. */
    public static Painter O(int id, Composer composer) {
        // Handles vector XML and bitmap drawables; other drawable types are rejected.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** The packed Offset of x and y. */
    public static long m(float x, float y) {
        // Both floats share one Long, with x in the high 32 bits and y in the low 32, so m(3f, 4f)
        // equals Offset(3f, 4f).
        return OffsetKt.Offset(x, y);
    }

    /** A Bundle holding each key and value of pairs. */
    public static Bundle y(Pair... pairs) {
        // Every value must be a type a Bundle can hold, or bundleOf throws
        // IllegalArgumentException; a repeated key keeps its last value.
        return BundleKt.bundleOf(pairs);
    }

    /** Navigates to the destination of item through navController; whether that succeeded. */
    public static boolean h0(MenuItem item, NavController navController) {
        // The result is false when item's id matches no destination in the navigation graph, and
        // then nothing changes.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

    /** Opens url outside the app, in the activity that handles it (usually the browser). */
    public static void x(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when context is not an Activity, such as the application context, where
        // startActivity would otherwise throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app handles url, ActivityNotFoundException reaches the caller; Uri.parse
        // does not check that url is well formed.
        context.startActivity(intent);
    }

    /** The position within one trie node of index at the level given by shift. */
    public static int Z(int index, int shift) {
        // Five bits per level give each node 32 children: index 100 with shift 5 gives (100 >> 5)
        // & 31 = 3, and with shift 0 it gives 100 & 31 = 4.
        return (index >> shift) & 31;
    }

    /**
     * Fails unless the packed TextUnit has a unit (sp or em); arithmetic on an unspecified size
     * has no meaning.
     */
    public static void C(long packedTextUnit) {
        // The mask reads bits 32 to 39, where i0 puts the unit; if they are all zero the size is
        // unspecified, whatever the value bits hold.
        if ((packedTextUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** The packed TextUnit of value in the unit given by the unit bits of unitType. */
    public static long i0(float value, long unitType) {
        // Only bits 32 to 39 of unitType survive, so a whole TextUnit can be passed as unitType.
        // The 0xffffffffL mask stops a negative float's bits from sign-extending over the unit:
        // -1.0f is 0xBF800000, and without the mask the long would have its high 32 bits set to
        // ones.
        return (unitType & 0xff00000000L) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /**
     * A flat surface of color in shape with border around content; bits 3 and 5 of defaults (the
     * content colour and elevation left at their defaults) are the only ones callers set.
     */
    public static void f(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, androidx.compose.foundation.BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        app.ui.compose.Surfaces.surface(modifier, shape, color, border, content, composer, 0);
    }

    /**
     * The timeline's ended-event notice sheet: label is the event's name, color its packed
     * colour; onSwitchEvent opens the events list and onDismiss hides the notice.
     */
    public static void h(String label, long color, kotlin.jvm.functions.Function0 onSwitchEvent, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        app.timeline.EventEndedSheetKt.EventEndedSheet(label, color, onSwitchEvent, onDismiss, composer, changed);
    }

    /**
     * MaterialTheme with colors, typography and shapes around content; bits 0 to 2 of defaults
     * leave the matching one to the enclosing theme.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void k(androidx.compose.material.Colors colors, androidx.compose.material.Typography typography, androidx.compose.material.Shapes shapes, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        // changed and defaults reach MaterialTheme unchanged, so their bits mean the same there as
        // here.
        androidx.compose.material.MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, changed, defaults);
    }

    /** A pixel size rounded up to the next whole pixel (a 10.2px width needs 11 pixels). */
    public static int B(float value) {
        // Rounding after ceil only turns the float into an int: 10.0 stays 10, and -1.5 becomes
        // -1.
        return Math.round((float) Math.ceil(value));
    }

    /**
     * BasicText of an AnnotatedString with inline content; the overflow as its Int (1 clip, 2
     * ellipsis, 3 visible), set bits of defaults take BasicText's defaults.
     */
    public static void b(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, androidx.compose.ui.graphics.ColorProducer color, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.text.BasicTextBridge.annotatedText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, color, defaults, composer, 0, 0);
    }

    /** BasicText of a plain String, with the arguments as in b. */
    public static void c(String text, Modifier modifier, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.graphics.ColorProducer color, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.text.BasicTextBridge.plainText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, defaults, composer, 0);
    }

    /**
     * BasicText's layout of an AnnotatedString with resolver as the font family resolver; inline
     * content is used only when hasInlineContent. Bit 0 of defaults leaves the modifier at Modifier.
     */
    public static void i(Modifier modifier, androidx.compose.ui.text.AnnotatedString text, kotlin.jvm.functions.Function1 onTextLayout, boolean hasInlineContent, java.util.Map inlineContent, androidx.compose.ui.text.TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.font.FontFamily.Resolver resolver, androidx.compose.ui.graphics.ColorProducer color, kotlin.jvm.functions.Function1 onLayout, Composer composer, int changed, int changed1, int defaults) {
        // Example: defaults 1 lays out with the empty Modifier even when a modifier was passed;
        // defaults 0 uses the one passed.
        Modifier layoutModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        androidx.compose.foundation.text.BasicTextBridge.layoutText(layoutModifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines, minLines, resolver, color, onLayout, composer, 0, 0);
    }

    /**
     * The newsletter subscribe block (modifier, title, description, sign-up action), drawn by
     * {@link app.event.ui.NewsletterSubscribeKt#NewsletterSubscribe}; defaults masks the parameters
     * left at their defaults.
     */
    public static void l(Modifier modifier, String title, String description, kotlin.jvm.functions.Function0 onActivateNewsletter, Composer composer, int changed, int defaults) {
        app.event.ui.NewsletterSubscribeKt.NewsletterSubscribe(modifier, title, description, onActivateNewsletter, composer, changed, defaults);
    }
}
