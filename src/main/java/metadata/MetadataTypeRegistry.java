/*
 * Builds once, when the class loads, a map from each IptcTypes value's numeric code to that value;
 * if two values share a code, the later one replaces the earlier.
 */
package metadata;

import java.util.HashMap;

import org.apache.commons.imaging.formats.jpeg.iptc.IptcTypes;

public abstract class MetadataTypeRegistry {
    public static final HashMap TYPES_BY_CODE;

    static {
        HashMap hashMap = new HashMap();
        TYPES_BY_CODE = hashMap;
        for (org.apache.commons.imaging.formats.jpeg.iptc.IptcType metadataType : IptcTypes.values()) {
            hashMap.put(Integer.valueOf(metadataType.getType()), metadataType);
        }
    }
}
