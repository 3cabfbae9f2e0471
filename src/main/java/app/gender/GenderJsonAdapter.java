/*
 * Holds a Moshi instance. fromKey returns the first Gender constant whose key matches the given
 * key by StringSplitter.s1, or null.
 */
package app.gender;

import text.StringSplitter;
import checks.Intrinsics;
import nu.veldezo.shared.data.model.Gender;
import com.squareup.moshi.Moshi;

public final class GenderJsonAdapter {

    public final Moshi moshi;

    public GenderJsonAdapter(Moshi jsonParser) {
        Intrinsics.q("moshi", jsonParser);
        this.moshi = jsonParser;
    }

    public static Gender fromKey(String key) {
        Gender.Companion.getClass();
        for (Gender gender : Gender.values()) {
            if (StringSplitter.s1(gender.getKey(), key)) {
                return gender;
            }
        }
        // Reached when no constant matches, so callers must handle a null result.
        return null;
    }
}
