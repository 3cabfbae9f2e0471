/*
 * Independent static helpers that share no state and need no call order; most forward to one
 * platform or library call and add at most a fallback or a fixed argument.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;

/**
 * Static helpers gathered under one shrunk name: navigation, bitmaps, dates, name case and the
 * last step of a Room table description.
 */
public final class e0_2 {
    private e0_2() {
    }

    /** Puts the last column and returns an empty foreign-key set sized for size entries. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashSet b(Map columns, String name, Object column, int size) {
        columns.put(name, column);
        // The set comes back empty; size only sets its initial capacity.
        return new HashSet(size);
    }

    public static boolean f(CharSequence text, int index) {
        // An index outside text throws StringIndexOutOfBoundsException, and a lone surrogate char
        // counts as not upper case.
        return Character.isUpperCase(text.charAt(index));
    }

    public static String n(String text) {
        return CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(text);
    }

    public static void i(NavController navController, NavDirections directions) {
        navController.navigate(directions);
    }

    /** Draws overlay over base, stretched to the base size, and returns base. */
    public static Bitmap j(Bitmap base, Bitmap overlay) {
        Canvas canvas = new Canvas(base);
        Rect bounds = new Rect(0, 0, base.getWidth(), base.getHeight());
        // A null source rect takes the whole overlay and scales it into bounds, and
        // FILTER_BITMAP_FLAG smooths that scaling; Canvas needs base to be mutable and throws
        // otherwise.
        canvas.drawBitmap(overlay, null, bounds, new Paint(Paint.FILTER_BITMAP_FLAG));
        return base;
    }

    public static ColorStateList l(int color) {
        return ColorStateList.valueOf(color);
    }

    /** Parses a date of birth as the register screens keep it (dd-MM-yyyy); text that does not parse gives null. */
    public static Date m(String text) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Non-lenient parsing rejects 31-02-2000 instead of rolling it into March.
        format.setLenient(false);
        try {
            // A matching prefix is enough, so text after the year is ignored; a null text throws
            // NullPointerException, which is not caught.
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** JPEG bytes of the bitmap, for upload. */
    public static byte[] o(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 on the 0-100 scale, as in ImageEncoding; the bitmap itself is left unchanged.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
