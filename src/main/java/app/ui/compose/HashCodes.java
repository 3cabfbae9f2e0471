/*
 * Static hash steps, each adding one field's hash to the running hash and multiplying by the
 * factor; the private constructor prevents instances.
 */
package app.ui.compose;

import java.util.List;
import java.util.Objects;

/**
 * Steps of a data class's hashCode: (hash so far + the value's hash) * factor; null hashes as 0.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int addString(String value, int hash, int factor) {
        return (Objects.hashCode(value) + hash) * factor;
    }

    public static int addDouble(double value, int hash, int factor) {
        return (Double.hashCode(value) + hash) * factor;
    }

    public static int addList(List<?> value, int hash, int factor) {
        return (Objects.hashCode(value) + hash) * factor;
    }

    public static int addBoolean(boolean value, int hash, int factor) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true with hash 0 and factor
        // 31 yields 38161.
        return (Boolean.hashCode(value) + hash) * factor;
    }
}
