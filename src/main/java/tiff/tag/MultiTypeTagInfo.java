package tiff.tag;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tifftype.SingleValueType;
import tifftype.ValueType;

import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;

public final class MultiTypeTagInfo extends TypedTagInfo {
    public static final List SUPPORTED_TYPES = Collections.unmodifiableList(Arrays.asList(new SingleValueType[]{ValueType.DEFAULT_TYPE, ValueType.ALTERNATE_TYPE}));

    public MultiTypeTagInfo(String name, int i, TiffDirectoryType directoryType) {
        super(name, i, SUPPORTED_TYPES, directoryType);
    }
}
