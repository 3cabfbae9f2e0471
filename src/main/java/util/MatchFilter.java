/*
 * Predicate over ImageFormatInfo entries that matches either by image format or by file name. With
 * kind 0 it tests whether the entry's accepted types contain the stored ImageFormat; with any
 * other kind it tests the stored file name's extension against the entry's extensions.
 */
package util;

import java.util.Locale;
import java.util.function.Predicate;

import formats.ImageFormatInfo;
import org.apache.commons.imaging.ImageFormat;

public final class MatchFilter implements Predicate {
    public final int kind;
    public final Object value;

    public MatchFilter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        boolean found = false;
        Object value = this.value;
        switch (kind) {
            case 0:
                ImageFormat imageFormatType = (ImageFormat) value;
                ImageFormatInfo imageFormatInfo = (ImageFormatInfo) obj;
                // Linear scan with equals; an empty array gives false.
                ImageFormat[] types = imageFormatInfo.getAcceptedTypes();
                int length = types.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (types[i].equals(imageFormatType)) {
                        found = true;
                        break;
                    } else {
                        i++;
                    }
                }
                return found;
            default:
                String str = (String) value;
                ImageFormatInfo imageFormatInfo2 = (ImageFormatInfo) obj;
                String[] extensions = imageFormatInfo2.getExtensions();
                // Entries with no extension list match every file name, through the final return
                // true.
                if (extensions != null) {
                    // 46 is '.', the text after the last one is the file extension
                    int lastIndexOf = str.lastIndexOf(46);
                    // A name with no dot, such as "README", matches nothing and returns false.
                    if (lastIndexOf >= 0) {
                        String substring = str.substring(lastIndexOf + 1);
                        // Locale.ENGLISH keeps case folding independent of the device locale; for
                        // example "Photo.JPG" yields "jpg", and "a.tar.gz" yields "gz".
                        String lowerCase = substring.toLowerCase(Locale.ENGLISH);
                        int length2 = extensions.length;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= length2) {
                                break;
                            } else if (extensions[i2].equals(lowerCase)) {
                                found = true;
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                    return found;
                }
                return true;
        }
    }
}
