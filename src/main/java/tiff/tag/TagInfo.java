/*
 * Base description of a TIFF tag holding its name, numeric tag, allowed field types and directory
 * type; subclasses supply readValue to decode a TiffField. Every constructor ends in the list
 * constructor, which stores an unmodifiable copy of the types.
 */
package tiff.tag;

import app.compat.CollectionToStringFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.imaging.formats.tiff.TiffField;

import org.apache.commons.imaging.formats.tiff.fieldtypes.FieldType;

import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;

public abstract class TagInfo {
    public final String name;
    public final int tag;
    public final List dataTypes;
    public final TiffDirectoryType directoryType;

    public TagInfo(String name, int tag, FieldType dataType, int length, TiffDirectoryType directoryType) {
        this(name, tag, Arrays.asList(new FieldType[]{dataType}), directoryType);
    }

    /**
     * Puts the decimal tag directly before its hex form, then passes the builder, name and an
     * empty string to appendTwoStrings; tag 256 starts as "256100".
     */
    public final String describeTag() {
        StringBuilder sb = new StringBuilder();
        int tag = this.tag;
        return CollectionToStringFormatter.appendTwoStrings(sb.append(tag).append("").append(Integer.toHexString(this.tag)).append(""), this.name, "");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[TagInfo. tag: ");
        int tag = this.tag;
        return CollectionToStringFormatter.appendTwoStrings(sb.append(tag).append("").append(Integer.toHexString(this.tag)).append(", name: "), this.name, "");
    }

    /**
     * Allows LONG only.
     */
    public TagInfo(String name, int i, int length, TiffDirectoryType directoryType) {
        this(name, i, Arrays.asList(new FieldType[]{FieldType.LONG}), directoryType);
    }

    public TagInfo(String name, int tag, List list, TiffDirectoryType directoryType) {
        this.name = name;
        this.tag = tag;
        // Copying first means later changes to the caller's list do not reach dataTypes.
        List tmpList = new ArrayList(list);
        List newList = Collections.unmodifiableList(tmpList);
        this.dataTypes = newList;
        this.directoryType = directoryType;
    }

    /**
     * Each subclass decides how a field's stored value becomes a Java object.
     */
    public abstract Object readValue(TiffField entry) throws ImageReadException;
}
