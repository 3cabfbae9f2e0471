package app.gender;

import ho.StringSplitter;
import je.Intrinsics;
import nu.veldezo.shared.data.model.Gender;
import vi.JsonParser;

/**
 * Holds the JSON parser and looks up Gender values by key.
 */
public final class GenderJsonAdapter {

    public final JsonParser moshi;

    public GenderJsonAdapter(JsonParser jsonParser) {
        Intrinsics.q("moshi", jsonParser);
        this.moshi = jsonParser;
    }

    /**
     * Returns the Gender whose key matches, checking values in declaration order; returns null
     * when no key matches.
     */
    public static Gender fromKey(String key) {
        Gender.Companion.getClass();
        for (Gender gender : Gender.values()) {
            if (StringSplitter.s1(gender.getKey(), key)) {
                return gender;
            }
        }
        return null;
    }
}
