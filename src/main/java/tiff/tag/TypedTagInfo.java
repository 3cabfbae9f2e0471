/*
 * Describes a TIFF tag with a numeric valueKind that, in most constructors, picks the allowed
 * field types and also steers readValue. Constructors forward a single FieldType, a list or one of
 * the library's type groups to TagInfo, and each records either a fixed or a passed-in valueKind.
 * readValue decodes UTF-16LE text from BYTE fields only when valueKind is 25; every other kind
 * defers to the field type's own getValue.
 */
package tiff.tag;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.imaging.formats.tiff.TiffField;

import org.apache.commons.imaging.formats.tiff.fieldtypes.FieldType;

import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;

public class TypedTagInfo extends TagInfo {
    /**
     * A code's meaning depends on the constructor that set it (LONG is 13 in the first constructor
     * and 11 in the int-first one); only 25 changes how readValue works.
     */
    public final int valueKind;

    /**
     * Codes not listed here, such as 4 or 7, allow any type through FieldType.ANY.
     */
    public TypedTagInfo(String name, int tag, int length, TiffDirectoryType directoryType, int valueKind) {
        super(name, tag, switch (valueKind) {
            case 1 -> Arrays.asList(new FieldType[]{FieldType.ASCII});
            case 2 -> FieldType.ASCII_OR_BYTE;
            case 3 -> FieldType.ASCII_OR_RATIONAL;
            case 5 -> FieldType.BYTE_OR_SHORT;
            case 6 -> Arrays.asList(new FieldType[]{FieldType.BYTE});
            case 8 -> Arrays.asList(new FieldType[]{FieldType.DOUBLE});
            case 10 -> Arrays.asList(new FieldType[]{FieldType.FLOAT});
            case 13 -> Arrays.asList(new FieldType[]{FieldType.LONG});
            case 15 -> Arrays.asList(new FieldType[]{FieldType.RATIONAL});
            case 18 -> Arrays.asList(new FieldType[]{FieldType.SLONG});
            case 19 -> Arrays.asList(new FieldType[]{FieldType.SRATIONAL});
            case 21 -> FieldType.SHORT_OR_LONG;
            case 22 -> FieldType.SHORT_OR_LONG_OR_RATIONAL;
            case 23 -> FieldType.SHORT_OR_RATIONAL;
            case 24 -> Arrays.asList(new FieldType[]{FieldType.SHORT});
            default -> FieldType.ANY;
        }, directoryType);
        this.valueKind = valueKind;
    }

    @Override
    public final Object readValue(TiffField entry) throws ImageReadException {
        switch (this.valueKind) {
            case 25:
                // A field of any other type is rejected before its bytes are read.
                if (entry.getFieldType() != FieldType.BYTE) {
                    throw new ImageReadException("Text field not encoded as bytes.");
                }
                byte[] bytes = entry.getByteArrayValue();
                // leave out a trailing two-byte null terminator
                int length = bytes.length >= 2 && bytes[bytes.length - 1] == 0 && bytes[bytes.length - 2] == 0
                        ? bytes.length - 2
                        : bytes.length;
                // Example: bytes 41 00 00 00 end in two zeros, so length 2 is decoded and gives
                // "A".
                return new String(bytes, 0, length, StandardCharsets.UTF_16LE);
            default:
                // Reads through the FieldType's own getValue for every kind except 25.
                return entry.getFieldType().getValue(entry);
        }
    }

    /**
     * i2 picks one FieldType, with unknown codes falling back to BYTE, and becomes valueKind; only
     * code 25 passes length -1 and gives the text tag that readValue decodes.
     */
    public TypedTagInfo(int i, int i2, String name, TiffDirectoryType directoryType) {
        super(name, i, switch (i2) {
            case 7 -> FieldType.DOUBLE;
            case 9 -> FieldType.FLOAT;
            case 11 -> FieldType.LONG;
            case 14 -> FieldType.RATIONAL;
            case 20 -> FieldType.SHORT;
            case 25 -> FieldType.BYTE;
            case 16 -> FieldType.SBYTE;
            case 17 -> FieldType.SLONG;
            default -> FieldType.BYTE;
        }, i2 == 25 ? -1 : 1, directoryType);
        this.valueKind = i2;
    }

    /**
     * i2 of 13 allows LONG only, 21 allows SHORT_OR_LONG, and any other code allows LONG_OR_IFD.
     */
    public TypedTagInfo(String name, int i, TiffDirectoryType directoryType, int i2) {
        super(name, i, i2 == 13 ? Arrays.asList(new FieldType[]{FieldType.LONG})
                : i2 == 21 ? FieldType.SHORT_OR_LONG : FieldType.LONG_OR_IFD, directoryType);
        this.valueKind = i2;
    }

    /**
     * Allows LONG only, through TagInfo's LONG constructor, and records valueKind 11.
     */
    public TypedTagInfo(String name, int i, TiffDirectoryType directoryType) {
        super(name, i, 1, directoryType);
        this.valueKind = 11;
    }

    /**
     * Allows BYTE only and records valueKind 6.
     */
    public TypedTagInfo(String name, int i, int length, TiffDirectoryType directoryType) {
        super(name, i, FieldType.BYTE, length, directoryType);
        this.valueKind = 6;
    }

    /**
     * Chosen by an Object fourth argument, as SingleTypeTagInfo does by passing null; allows BYTE
     * and records valueKind 4.
     */
    public TypedTagInfo(String name, int i, TiffDirectoryType directoryType, Object ignored) {
        super(name, i, FieldType.BYTE, 1, directoryType);
        this.valueKind = 4;
    }

    /**
     * Accepts the caller's type list, which TagInfo copies, and records valueKind 11.
     */
    public TypedTagInfo(String name, int i, List list, TiffDirectoryType directoryType) {
        super(name, i, list, directoryType);
        this.valueKind = 11;
    }

    /**
     * Records valueKind 6 whatever i2 is.
     */
    public TypedTagInfo(String name, int i, List list, int i2, TiffDirectoryType directoryType) {
        super(name, i, list, directoryType);
        this.valueKind = 6;
    }
}
