/*
 * Wraps whatever InstrumentData.Builder.load reads from the file in an InstrumentRecord; the class
 * has only this static method.
 */
package records;

import com.facebook.internal.instrument.InstrumentData;

import java.io.File;

import instrumentdata.InstrumentRecord;

/**
 * Reads a stored instrument report from its file.
 */
public final class RecordLoader {
    private RecordLoader() {
    }

    public static InstrumentRecord load(File file) {
        return new InstrumentRecord(InstrumentData.Builder.load(file));
    }
}
