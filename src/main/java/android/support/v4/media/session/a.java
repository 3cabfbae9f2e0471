/*
 * Collects stateless static helpers that other classes call by these short names. Several of them
 * repeat CommonUtils, SharedHelpers and MigrationSql one for one.
 */
package android.support.v4.media.session;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Small shared pieces of code under one shrunk name: message and toString building, hash
 * folding, row inflation, navigation by action id and schema statements.
 */
public final class a {
    private a() {
    }

    /** Logs prefix and value as a warning under tag. */
    public static void B(String prefix, int value, String tag) {
        // The value is appended to the prefix with no separator, so "count " and 3 give "count 3".
        Log.w(tag, prefix + value);
    }

    /** A cast to a type no instance can have: only null passes. */
    public static void D(Object value) {
        // Null returns normally; any other object throws, with its class name as the message.
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }

    /** One step of a hash: the long's hash is added to hash and the sum multiplied by factor. */
    public static int b(long value, int hash, int factor) {
        // The same step as SharedHelpers.hashStep: value 5, hash 0 and factor 31 give 155.
        return (Long.hashCode(value) + hash) * factor;
    }

    /** Inflates layout with the parent's context. */
    public static View c(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static String i(String first, char separator, String second) {
        // Joins the two strings around one character, so "a", ':' and "b" give "a:b".
        return first + separator + second;
    }

    public static String j(String prefix, int value) {
        // Appends the number to the prefix, so "v" and 2 give "v2".
        return prefix + value;
    }

    public static String m(StringBuilder builder, Object value, char end) {
        // m, n and o all change the caller's builder in place and return its whole text. They
        // differ only in the types of value and end.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String n(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String o(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder q(String prefix, int value, String middle) {
        // Returns the builder rather than a string, so the caller can keep appending before
        // calling toString.
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(middle);
        return builder;
    }

    public static void u(int actionId, NavController navController) {
        // Throws as NavController.navigate does when the action cannot be reached from the current
        // destination.
        navController.navigate(actionId);
    }

    /** Same as the NavController form, for a NavController a fragment looks up on first use. */
    public static void u(int actionId, kotlin.Lazy<NavController> navController) {
        // Reading the Lazy's value creates the NavController on first use.
        u(actionId, navController.getValue());
    }

    /** Runs four schema statements in order. */
    public static void z(SupportSQLiteDatabase db, String first, String second, String third, String fourth) {
        // The statements run in this order; if one fails it throws and the rest are skipped.
        db.execSQL(first);
        db.execSQL(second);
        db.execSQL(third);
        db.execSQL(fourth);
    }
}
