/*
 * ArrayList that also serves as a TypeArgumentListMarker. contains, indexOf, lastIndexOf and
 * remove check that the argument is a TypeArgumentMarker first; anything else, null included, gets
 * false or -1 without the list being searched. add and every other method come unchanged from
 * ArrayList.
 */
package bo;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

// List whose lookups only match elements of type d1_2.
public final class a extends ArrayList implements TypeArgumentListMarker {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof TypeArgumentMarker)) {
            return false;
        }
        return super.contains((TypeArgumentMarker) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof TypeArgumentMarker)) {
            return -1;
        }
        return super.indexOf((TypeArgumentMarker) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof TypeArgumentMarker)) {
            return -1;
        }
        return super.lastIndexOf((TypeArgumentMarker) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof TypeArgumentMarker)) {
            return false;
        }
        return super.remove((TypeArgumentMarker) obj);
    }

    /**
     * Passes the capacity to ArrayList, which rejects a negative value with
     * IllegalArgumentException.
     */
    public a(int initialCapacity) {
        super(initialCapacity);
    }
}
