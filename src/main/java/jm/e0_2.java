/*
 * Static forwards used by DAOs, models and composables. Room cursor column lookups come in a
 * throwing form and a lenient form. One step of a 31-based hash is built here. The composable
 * helpers forward the back button, read the context's resources and run a drag and drop hit test
 * on a packed position.
 */
package jm;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.room.util.CursorUtil;

/**
 * Static helpers the DAOs and models call under this name: cursor column lookups and a hash step.
 */
public final class e0_2 {

    private e0_2() {
    }

    /** The index of the column name in cursor; throws IllegalArgumentException when it is missing. */
    public static int U(Cursor cursor, String name) {
        // Use for columns the query must return: a wrong name fails at once instead of reading
        // column -1.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The index of the column name in cursor, or -1 when it is missing. */
    public static int T(Cursor cursor, String name) {
        // For optional columns; callers must check for -1 before reading.
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** One step of a generated hashCode: adds the hash of value to the running hash and multiplies by 31. */
    public static int i(int hash, long value) {
        // Adding before multiplying means the last step is multiplied too: hash 1 with value 5
        // gives (1 + 5) * 31 = 186. Long.hashCode folds the high and low 32 bits together.
        return (hash + Long.hashCode(value)) * 31;
    }

    /** The screen's back button (see ViewVisibility.BackButton), in the compiled composable form. */
    public static void h(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onBackButtonClick, Composer composer, int changed, int defaults) {
        app.telemetry.ViewVisibility.BackButton(modifier, onBackButtonClick, composer, changed, defaults);
    }

    /** The resources of the context the composition runs in (LocalContext). */
    public static Resources E0(Composer composer) {
        // consume reads LocalContext, so the calling composable is recomposed when that local
        // changes.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources();
    }

    /**
     * Whether the position, a packed Offset (the float bits of x high, of y low), lies within the
     * bounds of the drag and drop node in root coordinates.
     */
    public static boolean j(androidx.compose.ui.draganddrop.DragAndDropNode node, long position) {
        // The shift and then the int cast keep the high 32 bits for x, and the plain cast keeps
        // the low 32 bits for y: x = 1f and y = 2f pack as 0x3F80000040000000.
        return n2.DragAndDropNamesKt.containsPosition(node, Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) position));
    }
}
