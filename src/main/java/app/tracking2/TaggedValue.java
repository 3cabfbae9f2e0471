/*
 * Holds an integer type and an arbitrary value as a location callback that overrides none of its
 * methods.
 */
package app.tracking2;

import com.google.android.gms.location.LocationCallback;

public final class TaggedValue extends LocationCallback {
    public final int type;
    public final Object value;

    public TaggedValue(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }
}
