/*
 * Two setups: a tag with valueKind 6 that allows any type when valueKind is 1 and only BYTE
 * otherwise, or a BYTE tag with valueKind 4.
 */
package tiff.tag;

import java.util.Arrays;

import org.apache.commons.imaging.formats.tiff.fieldtypes.FieldType;

import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;

public final class SingleTypeTagInfo extends TypedTagInfo {
    public SingleTypeTagInfo(String name, int tag, int length, TiffDirectoryType directoryType, int valueKind) {
        super(name, tag, valueKind != 1 ? Arrays.asList(new FieldType[]{FieldType.BYTE}) : FieldType.ANY,
                length, directoryType);
    }

    public SingleTypeTagInfo(String name, int tag, TiffDirectoryType directoryType) {
        super(name, tag, directoryType, (Object) null);
    }
}
