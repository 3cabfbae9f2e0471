/*
 * Reads and writes one polymorphic type whose JSON objects carry a string label under labelKey.
 * fromJson looks for the label in a peeked copy of the reader, then gives the untouched reader to
 * the adapter at the label's index. toJson finds the value's exact class in subtypes, writes the
 * matching label, and flattens that adapter's fields into the same object. A label or class with
 * no match goes to fallbackJsonAdapter, or throws when that is null.
 */
package vi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Adapter for one polymorphic base type (see app.json.adapter.PolymorphicAdapterFactory): reading
 * peeks the label stored under labelKey and decodes the value with the adapter of the matching
 * subtype; writing writes the label first and then the subtype's fields. A label or type without
 * a match goes to the fallback adapter, or fails when there is none.
 */
public final class a extends JsonAdapter<Object> {
    public final String labelKey;
    public final List<String> labels;
    public final List<Type> subtypes;
    /**
     * Parallel to labels and subtypes: the same index names one subtype in all three lists.
     */
    public final List<JsonAdapter<Object>> jsonAdapters;
    public final JsonAdapter<Object> fallbackJsonAdapter;
    public final JsonReader.Options labelKeyOptions;
    public final JsonReader.Options labelOptions;

    public a(String labelKey, List<String> labels, List<Type> subtypes, List<JsonAdapter<Object>> jsonAdapters, JsonAdapter<Object> fallbackJsonAdapter) {
        this.labelKey = labelKey;
        this.labels = labels;
        this.subtypes = subtypes;
        this.jsonAdapters = jsonAdapters;
        this.fallbackJsonAdapter = fallbackJsonAdapter;
        // Built once, so selectName and selectString can match without reading each name or label
        // into a String.
        this.labelKeyOptions = JsonReader.Options.of(labelKey);
        this.labelOptions = JsonReader.Options.of(labels.toArray(new String[0]));
    }

    /** This adapter made null-safe: a JSON null reads as null and a null writes as JSON null. */
    public final JsonAdapter<Object> e() {
        return nullSafe();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // The peek consumes its own copy, leaving reader at the start of the object for the chosen
        // adapter.
        JsonReader peeked = reader.peekJson();
        // Only the peeked reader skips unknown names. The real reader's setting is left alone.
        peeked.setFailOnUnknown(false);
        int labelIndex;
        try {
            labelIndex = labelIndex(peeked);
        } finally {
            peeked.close();
        }
        // labelIndex returns -1 only when fallbackJsonAdapter is set, since it throws otherwise.
        if (labelIndex == -1) {
            return this.fallbackJsonAdapter.fromJson(reader);
        }
        return this.jsonAdapters.get(labelIndex).fromJson(reader);
    }

    /** The index of the value's label, or -1 when it is unknown and a fallback adapter is set. */
    private int labelIndex(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(this.labelKeyOptions) == -1) {
                reader.skipName();
                // Every other key is skipped with its value, so the label may appear anywhere in
                // the object.
                reader.skipValue();
                continue;
            }
            int labelIndex = reader.selectString(this.labelOptions);
            // selectString does not consume a value it cannot match, so nextString can still read
            // it into the message.
            if (labelIndex == -1 && this.fallbackJsonAdapter == null) {
                throw new JsonDataException("Expected one of " + this.labels + " for key '" + this.labelKey
                        + "' but found '" + reader.nextString() + "'. Register a subtype for this label.");
            }
            return labelIndex;
        }
        // Reached when the object ends without labelKey.
        throw new JsonDataException("Missing label for " + this.labelKey);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Class<?> type = value.getClass();
        // The class must match exactly: a subclass of a listed subtype is not found.
        int labelIndex = this.subtypes.indexOf(type);
        JsonAdapter<Object> adapter;
        if (labelIndex == -1) {
            if (this.fallbackJsonAdapter == null) {
                throw new IllegalArgumentException("Expected one of " + this.subtypes + " but found " + value
                        + ", a " + value.getClass() + ". Register this subtype.");
            }
            adapter = this.fallbackJsonAdapter;
        } else {
            adapter = this.jsonAdapters.get(labelIndex);
        }
        writer.beginObject();
        if (adapter != this.fallbackJsonAdapter) {
            writer.name(this.labelKey).value(this.labels.get(labelIndex));
        }
        // Flattening merges the adapter's own object into the one opened here, right after the
        // label.
        int flattenToken = writer.beginFlatten();
        adapter.toJson(writer, value);
        writer.endFlatten(flattenToken);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "PolymorphicJsonAdapter(" + this.labelKey + ")";
    }
}
