/*
 * A Moshi adapter that unwraps a value from, and wraps it in, a one-key envelope object, so the
 * delegate handles only the inner value. Reading tolerates extra keys and a JSON null; writing
 * always emits an object holding only data.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes a value inside its envelope, a JSON object that holds the value under "data";
 * the other keys of the envelope are skipped. The value itself goes through the delegate.
 */
public final class ConstantJsonAdapter extends JsonAdapter<Object> {
    /**
     * Prebuilt options let selectName match the key against data directly; index 0 means a match.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("data");

    public final JsonAdapter<Object> delegate;

    public ConstantJsonAdapter(JsonAdapter<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A null envelope yields null without the reader entering an object.
            return reader.nextNull();
        }
        // Stays null when the object has no data key, so {} reads as null. If data appears twice,
        // the last value wins.
        Object value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(OPTIONS) == 0) {
                value = delegate.fromJson(reader);
            } else {
                // selectName does not consume a name it fails to match, so the name must be
                // skipped before its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return value;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        writer.beginObject();
        writer.name("data");
        delegate.toJson(writer, value);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "ConstantJsonAdapter(" + delegate + ")";
    }
}
