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
                        parsedList = (List) listAdapter.fromJson(jsonStr);
                    }
                    return parsedList;
                }
            default:
                {
                    List parsedList = null;
                    if (jsonStr != null) {
                        parsedList = (List) listAdapter.fromJson(jsonStr);
                    }
                    return parsedList;
                }
        }
    }
}
