package app.query;

import com.google.android.gms.measurement.internal.p0_2;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;

import com.squareup.moshi.Moshi;

/**
 * Parses a JSON string into a list whose element type is fixed by the variant chosen at
 * construction.
 */
public final class ListLoader {
    public final int variant;
    public final JsonAdapter adapter;

    /** The writing side, which turns a list back into the text stored in its column. */
    public final ListWriter loader = new ListWriter();

    // Variant 1 parses a list of strings, every other variant a list of longs.
    public ListLoader(int variant) {
        this.variant = variant;
        if (variant != 1) {
            Moshi.Builder config = new Moshi.Builder();
            this.adapter = config.build().adapter(p0_2.w0(List.class, Long.class), DefaultOptions.EMPTY, null);
            return;
        }
        Moshi.Builder config = new Moshi.Builder();
        this.adapter = config.build().adapter(p0_2.w0(List.class, String.class), DefaultOptions.EMPTY, null);
    }

    /** The list stored as this JSON text; the same as loadList. */
    public final List stringToList(String jsonStr) {
        return loadList(jsonStr);
    }

    /**
     * Returns null for a null input instead of parsing; both branches behave the same, so the
     * variant only matters through the adapter built in the constructor.
     */
    public final List loadList(String jsonStr) {
        JsonAdapter listAdapter = this.adapter;
        switch (this.variant) {
            case 0:
                {
                    List parsedList = null;
                    if (jsonStr != null) {
                        parsedList = (List) fromJson(listAdapter, jsonStr);
                    }
                    return parsedList;
                }
            default:
                {
                    List parsedList = null;
                    if (jsonStr != null) {
                        parsedList = (List) fromJson(listAdapter, jsonStr);
                    }
                    return parsedList;
                }
        }
    }

    // JsonAdapter.fromJson declares IOException; a malformed column value is a data error here.
    private static Object fromJson(JsonAdapter listAdapter, String jsonStr) {
        try {
            return listAdapter.fromJson(jsonStr);
        } catch (java.io.IOException e) {
            throw new com.squareup.moshi.JsonDataException(e.getMessage());
        }
    }

    /** Writes lists with the adapter built for this converter's element type. */
    public final class ListWriter {
        /** The column's text: the JSON of the list, "null" for a null list (the columns are NOT NULL). */
        public String toJson(List list) {
            return ListLoader.this.adapter.toJson(list);
        }

        public String serialize(List list) {
            return toJson(list);
        }
    }
}
