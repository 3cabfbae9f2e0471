/*
 * A Moshi JsonAdapter.Factory for one base class whose JSON objects carry a label under labelKey
 * that picks a subtype. Starting from of, each withSubtype returns a new factory with one more
 * label and subtype pair, so a configured factory is never modified in place. When Moshi asks for
 * the base type, create builds one adapter per subtype and passes labels, subtypes, those adapters
 * and the fallback to a.
 */
package app.json.adapter;

import com.google.android.gms.measurement.internal.p0_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.JsonAdapter.Factory;
import com.squareup.moshi.Moshi;
import vi.a;
import com.squareup.moshi.JsonAdapter;

import jsonutil.DefaultOptions;

public final class PolymorphicAdapterFactory implements Factory {


    public final Class baseType;
    public final JsonAdapter fallbackAdapter;
    public final String labelKey;
    /**
     * Parallel to subtypes: labels.get(i) names subtypes.get(i), and withSubtype appends to both
     * lists together to keep them aligned.
     */
    public final List labels;
    public final List subtypes;

    public PolymorphicAdapterFactory(Class cls, String str, List list, List list2, JsonAdapter jsonAdapter) {
        this.baseType = cls;
        this.labelKey = str;
        this.labels = list;
        this.subtypes = list2;
        this.fallbackAdapter = jsonAdapter;
    }

    /**
     * Starts with no subtypes and no fallback adapter.
     */
    public static PolymorphicAdapterFactory of(Class cls, String str) {
        return new PolymorphicAdapterFactory(cls, str, Collections.emptyList(), Collections.emptyList(), null);
    }

    @Override // vi.JsonAdapterFactory
    public final JsonAdapter create(Type type, Set set, Moshi jsonParser) {
        // Returns null for any other type or when qualifier annotations are present, so Moshi goes
        // on to its other factories.
        if (p0_2.j0(type) != this.baseType || !set.isEmpty()) {
            return null;
        }
        List list = this.subtypes;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Adapters are built in subtype order, so index i matches labels.get(i).
            arrayList.add(jsonParser.adapter((Type) list.get(i), DefaultOptions.NO_ANNOTATIONS, null));
        }
        return new a(this.labelKey, this.labels, this.subtypes, arrayList, this.fallbackAdapter).e();
    }

    /**
     * Copies both lists, so the receiver stays unchanged; for example, withSubtype(A,
     * "a").withSubtype(B, "a") throws on the second call.
     */
    public final PolymorphicAdapterFactory withSubtype(Class cls, String str) {
        List list = this.labels;
        if (list.contains(str)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList = new ArrayList(list);
        arrayList.add(str);
        ArrayList arrayList2 = new ArrayList(this.subtypes);
        arrayList2.add(cls);
        return new PolymorphicAdapterFactory(this.baseType, this.labelKey, arrayList, arrayList2, this.fallbackAdapter);
    }
}
