/*
 * Describes a TIFF tag whose field may be stored as LONG or IFD, using one shared read-only type
 * list, and is read by TypedTagInfo with valueKind 11.
 */
package tiff.tag;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.imaging.formats.tiff.fieldtypes.FieldType;

import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;

public final class MultiTypeTagInfo extends TypedTagInfo {
    public static final List SUPPORTED_TYPES = Collections.unmodifiableList(Arrays.asList(new FieldType[]{FieldType.LONG, FieldType.IFD}));

    public MultiTypeTagInfo(String name, int i, TiffDirectoryType directoryType) {
        super(name, i, SUPPORTED_TYPES, directoryType);
    }
}
