package bo;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.d1_2;

// List whose lookups only match elements of type d1_2.
public final class a extends ArrayList implements g_2 {
    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a d1_2, null included, cannot be in the list, so the lookup
        // short-circuits instead of scanning.
        if (!(obj instanceof d1_2)) {
            return false;
        }
        return super.contains((d1_2) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof d1_2)) {
            return -1;
        }
        return super.indexOf((d1_2) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof d1_2)) {
            return -1;
        }
        return super.lastIndexOf((d1_2) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof d1_2)) {
            return false;
        }
        return super.remove((d1_2) obj);
    }

    /**
     * Only presizes the backing array; the list starts empty.
     */
    public a(int initialCapacity) {
        super(initialCapacity);
    }
}
