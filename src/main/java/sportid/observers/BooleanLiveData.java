package sportid.observers;

/**
 * Filtered live data created with an initial value of null.
 */
public final class BooleanLiveData extends FilteredLiveData {
    public BooleanLiveData(int flags) {
        // Bit 2 of flags selects allowsNull; for example flags 3 gives true and flags 1 gives
        // false.
        super(null, (flags & 2) != 0);
    }

    @Override
    public final void setValue(Object obj) {
        super.setValue(obj);
    }

    /**
     * The name the callers set the value with; the same as setValue.
     */
    public final void l(Object obj) {
        setValue(obj);
    }
}
