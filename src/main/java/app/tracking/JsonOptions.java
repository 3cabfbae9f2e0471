/*
 * Collects analytics parameters in two parallel forms. Each put appends a "key-value" label to the
 * list and stores the value in the Bundle under the second key. The boxed Long and Integer
 * overloads unbox and forward to the primitive versions, and put with String arguments just
 * forwards to putString.
 */
package app.tracking;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters of one chat analytics event. Every value is kept twice: as a readable label
 * "camelKey-value" in parts (used for the debug event path) and under its snake_case key in the
 * bundle that goes to Firebase.
 */
public final class JsonOptions {
    public final List parts;
    // The same list as parts; some callers add their own labels to it.
    public final List labels;
    public final Bundle bundle;

    /**
     * defaultsMask is the default-argument mask of the generated constructor (14: parts, labels
     * and bundle all take their defaults), so every field starts empty.
     */
    public JsonOptions(int defaultsMask) {
        this(new ArrayList(), new Bundle());
    }

    /** Empty parameters, the same as JsonOptions(14). */
    public JsonOptions() {
        this(new ArrayList(), new Bundle());
    }

    /**
     * The list is stored as given, not copied, so parts, labels and the caller's list are one
     * object, and every put shows in all three.
     */
    public JsonOptions(List parts, Bundle bundle) {
        this.parts = parts;
        this.labels = parts;
        this.bundle = bundle;
    }

    public final void putString(String camelKey, String snakeKey, String value) {
        // String concatenation turns a null value into "null" in the label; for example
        // ("eventId", "event_id", null) gives "eventId-null".
        this.parts.add(camelKey + "-" + value);
        this.bundle.putString(snakeKey, value);
    }

    public final void put(String camelKey, String snakeKey, String value) {
        putString(camelKey, snakeKey, value);
    }

    public final void putLong(long value, String camelKey, String snakeKey) {
        this.parts.add(camelKey + "-" + value);
        this.bundle.putLong(snakeKey, value);
    }

    public final void put(Long value, String camelKey, String snakeKey) {
        // A null Long throws NullPointerException on unboxing before anything is added.
        putLong(value.longValue(), camelKey, snakeKey);
    }

    public final void putInt(int value, String camelKey, String snakeKey) {
        this.parts.add(camelKey + "-" + value);
        this.bundle.putInt(snakeKey, value);
    }

    public final void put(Integer value, String camelKey, String snakeKey) {
        putInt(value.intValue(), camelKey, snakeKey);
    }
}
