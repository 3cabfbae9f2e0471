/*
 * Offers PagedCollectionConverter to Retrofit for response types that resolve to PagedCollection,
 * sharing one Moshi instance with every converter it creates.
 */
package app.network2;

import com.google.android.gms.measurement.internal.p0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import nu.veldezo.shared.data.model.PagedCollection;

import retrofit2.Converter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import com.squareup.moshi.Moshi;

public final class PagedCollectionConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    public PagedCollectionConverterFactory(Moshi moshi) {
        je.d_2.q("moshi", moshi);
        this.moshi = moshi;
    }

    @Override // tx.n_2
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        je.d_2.q("type", type);
        je.d_2.q("annotations", annotationArr);
        je.d_2.q("retrofit", retrofit);
        // The class obtained from p0_2.j0 must equal PagedCollection.class. For any other type,
        // null is returned, which tells Retrofit to try its next converter factory.
        if (je.d_2.h(p0_2.j0(type), PagedCollection.class)) {
            return new PagedCollectionConverter(this.moshi, type);
        }
        return null;
    }
}
