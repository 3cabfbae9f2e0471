/*
 * Lets Moshi handle types qualified with @Enveloped by removing that qualifier and wrapping the
 * adapter Moshi finds for what remains. If no Enveloped annotation is requested, create returns
 * null, so Moshi tries its other factories. Otherwise the remaining annotations are the key for
 * moshi.nextAdapter, and the delegate it returns is wrapped in a ConstantJsonAdapter.
 */
package app.network2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.json.ConstantJsonAdapter;
import nu.veldezo.shared.data.network.Enveloped;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;

public final class EnvelopedAdapterFactory implements JsonAdapter.Factory {
    public static final EnvelopedAdapterFactory INSTANCE = new EnvelopedAdapterFactory();

    @Override // vi.r_2
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        Set set2;
        Annotation annotation;
        je.d_2.q("type", type);
        je.d_2.q("annotations", set);
        je.d_2.q("moshi", moshi);
        // This check runs on every call, before the annotations are looked at, so a missing
        // @JsonQualifier on Enveloped throws IllegalArgumentException even for unrelated types.
        if (!Enveloped.class.isAnnotationPresent(JsonQualifier.class)) {
            throw new IllegalArgumentException(Enveloped.class + " is not a JsonQualifier.");
        }
        // Only handles types annotated with @Enveloped; the remaining annotations go to the delegate
        if (set.isEmpty()) {
            set2 = null;
        } else {
            Iterator iterator = set.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    set2 = null;
                    break;
                }
                annotation = (Annotation) iterator.next();
                if (Enveloped.class.equals(annotation.annotationType())) {
                    // The incoming set is copied, not edited; for example, a set of Enveloped and
                    // Foo becomes an unmodifiable set holding only Foo, and Enveloped alone
                    // becomes an empty set.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(set);
                    linkedHashSet.remove(annotation);
                    set2 = Collections.unmodifiableSet(linkedHashSet);
                    break;
                }
            }
        }
        if (set2 == null) {
            return null;
        }
        // Passing this as the factory to skip past starts the search after this factory, so the
        // delegate comes from factories further down Moshi's chain.
        JsonAdapter delegate = moshi.nextAdapter(this, type, set2);
        je.d_2.n(delegate);
        return new ConstantJsonAdapter(delegate);
    }
}
