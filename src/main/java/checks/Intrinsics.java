/*
 * Static wrappers that take the name or expression text before the checked value and pass both on
 * in kotlin.jvm.internal.Intrinsics' own value-first order. The checks come in groups: parameters,
 * platform expressions, !! assertions, lateinit reads and object equality. Within a group, every
 * method name does the same thing. Beside the checks sit a shared KeystoreAesCryptoProvider, a map
 * capacity helper, a Koin module builder and a distance formatter driven by the user's unit
 * preference. There are also RecyclerView click helpers that all funnel into q0.
 */
package checks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.Locale;

import app.chat.sync.KeystoreAesCryptoProvider;
import app.preferences.AppPreferences;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import nu.veldezo.event_core.data.model.UnitDistance;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * The Kotlin checks compiled into this code, in the form the callers use them (the name or
 * expression text first, the checked value second), and a few helpers called beside them. Each
 * check fails the same way as kotlin.jvm.internal.Intrinsics, which does the work.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** The one KeystoreAesCryptoProvider the TemplateEngine factories share. */
    public static final KeystoreAesCryptoProvider keystoreAesCryptoProvider = new KeystoreAesCryptoProvider();

    // Parameters: value of a non-null parameter called name.

    public static void checkNotNullParameter(String name, Object value) {
        // A null value throws NullPointerException whose message names the parameter and the
        // calling method.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    // Expressions: result of a platform call that Kotlin treats as non-null.

    public static void checkNotNullExpressionValue(String expression, Object value) {
        // A null value throws NullPointerException whose message quotes the expression text as not
        // allowed to be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void p(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // Values asserted non-null with !!, or with checkNotNull(value) { message }.

    public static void checkNotNull(Object value) {
        // No text is passed, so the failure cannot say what was null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void n(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(String message, Object value) {
        // Here the string is the failure message, not a parameter name. A null value throws
        // NullPointerException carrying exactly that message.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    // lateinit properties read before assignment.

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the property. It never returns
        // normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void A0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // == on objects.

    public static boolean areEqual(Object first, Object second) {
        // Null-safe. Two nulls are equal, a null first and a non-null second are unequal without
        // calling equals, and otherwise first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean h(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** True when the string is neither null nor empty. */
    public static boolean hasText(String value) {
        // Only the length is checked, so a string made of spaces counts as text.
        return value != null && value.length() > 0;
    }

    // Collections

    /** Initial capacity of a hash map that is to hold expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // Uses Kotlin's own sizing. Sizes under 3 get one extra slot, and larger ones get
        // expectedSize / 0.75 + 1. For example, 12 gives 17, so 12 entries stay under the default
        // load factor.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int V(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // Koin

    /** A Koin module whose definitions are declared by declaration, run on the new module. */
    @SuppressWarnings("unchecked")
    public static Module createModule(Function1 declaration) {
        // The false argument is Koin's createdAtStart flag. The module's definitions are therefore
        // not created eagerly unless a definition asks for it.
        return ModuleDSLKt.module(false, declaration);
    }

    // Distances

    /**
     * A distance in metres written in the unit the user chose, with at most maxDecimals decimals,
     * followed by the unit's name when withUnit is set: 12500.0 gives "12.5 km". Compiled Kotlin
     * callers pass the default-argument mask last: bit 4 (0x4) takes withUnit's default (true),
     * bit 8 (0x8) maxDecimals' default (2).
     */
    public static String formatDistance(double metres, Context context, boolean withUnit, int maxDecimals, int defaults) {
        // Mask bit 4 stands for the third parameter and bit 8 for the fourth. A mask of 12 sets
        // both defaults, so the result keeps the unit name and up to two decimals.
        if ((defaults & 4) != 0) {
            withUnit = true;
        }
        if ((defaults & 8) != 0) {
            maxDecimals = 2;
        }
        // The unit is read from preferences on every call, so a changed unit takes effect on the
        // next format.
        UnitDistance unit = AppPreferences.getUnitDistance();
        // The default locale sets the grouping and decimal separators, so the same value can read
        // 1,234.5 or 1.234,5.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        // With no minimum fraction digits, trailing zeros are dropped. For example, 12000 over a
        // unit length of 1000 prints 12, not 12.00.
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(maxDecimals);
        // Divides by the unit's length before rounding. For example, 1234.567 over a length of
        // 1000 is 1.234567, which prints as 1.23 with two decimals.
        String number = format.format(metres / unit.getLength());
        if (!withUnit) {
            return number;
        }
        // The unit name comes from a string resource, so it follows the app's language. It is
        // joined to the number by one space.
        return number + " " + context.getString(unit.getUnitResId());
    }

    // List rows

    /** Clicks on the holder's row report its adapter position to onClick. */
    public static void r0(RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        // The listener goes on the whole row view, and q0 looks up the position only at click
        // time.
        q0(holder.itemView, holder, onClick);
    }

    public static void attachClickListener(RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        q0(holder.itemView, holder, onClick);
    }

    public static void attachListener(RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        q0(holder.itemView, holder, onClick);
    }

    public static void bindClick(RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        q0(holder.itemView, holder, onClick);
    }

    public static void setItemClickListener(RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        q0(holder.itemView, holder, onClick);
    }

    public static void setOnItemClick(RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        q0(holder.itemView, holder, onClick);
    }

    public static void setOnItemClickListener(RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        q0(holder.itemView, holder, onClick);
    }

    /** Clicks on view report the holder's adapter position to onClick; rows no longer bound are skipped. */
    public static void q0(View view, RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        view.setOnClickListener(v -> {
            // The position is read at click time, not bind time, so a row that moved since binding
            // reports where it is now. It counts within the adapter that bound the holder, so
            // inside a ConcatAdapter it is local to that sub-adapter.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onClick.invoke(position);
            }
        });
    }

    /**
     * Attaches to a child view of the row, so only that view reacts, yet the position reported is
     * still the row's.
     */
    public static void setOnViewClickListener(View view, RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        q0(view, holder, onClick);
    }
}
