package tiff.tag;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import tifffield.TiffEntry;

import tifftype.ValueType;

import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;

public class TypedTagInfo extends TagInfo {
    public final int valueKind;

    public TypedTagInfo(String name, int tag, int length, TiffDirectoryType directoryType, int valueKind) {
        super(name, tag, switch (valueKind) {
            case 1 -> Arrays.asList(new ValueType[]{ValueType.KIND1_TYPE});
            case 2 -> ValueType.KIND2_TYPES;
            case 3 -> ValueType.KIND3_TYPES;
            case 5 -> ValueType.KIND5_TYPES;
            case 6 -> Arrays.asList(new ValueType[]{ValueType.BYTES});
            case 8 -> Arrays.asList(new ValueType[]{ValueType.KIND7_TYPE});
            case 10 -> Arrays.asList(new ValueType[]{ValueType.KIND9_TYPE});
            case 13 -> Arrays.asList(new ValueType[]{ValueType.DEFAULT_TYPE});
            case 15 -> Arrays.asList(new ValueType[]{ValueType.KIND14_TYPE});
            case 18 -> Arrays.asList(new ValueType[]{ValueType.KIND17_TYPE});
            case 19 -> Arrays.asList(new ValueType[]{ValueType.KIND19_TYPE});
            case 21 -> ValueType.KIND21_TYPES;
            case 22 -> ValueType.KIND22_TYPES;
            case 23 -> ValueType.KIND23_TYPES;
            case 24 -> Arrays.asList(new ValueType[]{ValueType.KIND20_TYPE});
            default -> ValueType.FALLBACK_TYPES;
        }, directoryType);
        this.valueKind = valueKind;
    }

    @Override
    public final Object readValue(TiffEntry entry) throws ImageReadException {
        switch (this.valueKind) {
            case 25:
                if (entry.fieldType != ValueType.BYTES) {
                    throw new ImageReadException("Text field not encoded as bytes.");
                }
                byte[] bytes = entry.getByteArray();
                // leave out a trailing two-byte null terminator
                int length = bytes.length >= 2 && bytes[bytes.length - 1] == 0 && bytes[bytes.length - 2] == 0
                        ? bytes.length - 2
                        : bytes.length;
                return new String(bytes, 0, length, StandardCharsets.UTF_16LE);
            default:
                return entry.fieldType.getValue(entry);
        }
    }

    public TypedTagInfo(int i, int i2, String name, TiffDirectoryType directoryType) {
        super(name, i, switch (i2) {
            case 7 -> ValueType.KIND7_TYPE;
            case 9 -> ValueType.KIND9_TYPE;
            case 11 -> ValueType.DEFAULT_TYPE;
            case 14 -> ValueType.KIND14_TYPE;
            case 20 -> ValueType.KIND20_TYPE;
            case 25 -> ValueType.BYTES;
            case 16 -> ValueType.KIND16_TYPE;
            case 17 -> ValueType.KIND17_TYPE;
            default -> ValueType.BYTES;
        }, i2 == 25 ? -1 : 1, directoryType);
        this.valueKind = i2;
    }

    public TypedTagInfo(String name, int i, TiffDirectoryType directoryType, int i2) {
        super(name, i, i2 == 13 ? Arrays.asList(new ValueType[]{ValueType.DEFAULT_TYPE})
                : i2 == 21 ? ValueType.KIND21_TYPES : ValueType.OTHER_TYPES, directoryType);
        this.valueKind = i2;
    }

    public TypedTagInfo(String name, int i, TiffDirectoryType directoryType) {
        super(name, i, 1, directoryType);
        this.valueKind = 11;
    }

    public TypedTagInfo(String name, int i, int length, TiffDirectoryType directoryType) {
        super(name, i, ValueType.KIND4_TYPE, length, directoryType);
        this.valueKind = 6;
    }

    public TypedTagInfo(String name, int i, TiffDirectoryType directoryType, Object ignored) {
        super(name, i, ValueType.KIND4_TYPE, 1, directoryType);
        this.valueKind = 4;
    }

    public TypedTagInfo(String name, int i, List list, TiffDirectoryType directoryType) {
        super(name, i, list, directoryType);
        this.valueKind = 11;
    }

    public TypedTagInfo(String name, int i, List list, int i2, TiffDirectoryType directoryType) {
        super(name, i, list, directoryType);
        this.valueKind = 6;
    }
}
