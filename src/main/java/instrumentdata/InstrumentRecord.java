/*
 * Wraps one InstrumentData and hands the validity check, the deletion and the text form straight
 * to it.
 */
package instrumentdata;

import com.facebook.internal.instrument.InstrumentData;

/**
 * One stored instrument report (crash, crash shield, thread check or analysis).
 */
public final class InstrumentRecord {
    public final InstrumentData data;

    public InstrumentRecord(InstrumentData data) {
        this.data = data;
    }

    public boolean isValid() {
        return data.isValid();
    }

    /** Deletes the report file. */
    public void clear() {
        data.clear();
    }

    @Override
    public String toString() {
        // Gives the wrapped report's own text, not an identity string for the wrapper.
        return data.toString();
    }
}
