/*
 * Retrofit converter factory that picks a JSON-reshaping converter for a response body. It
 * compares a class computed from the requested type against four model classes and against List
 * holding Shortcut. Each converter receives the shared Moshi instance. RankingPagedCollection also
 * receives the full type, which it later uses as its Moshi adapter type. Returning null lets
 * Retrofit try its next factory.
 */
package converters;

import runtime.Checks;

import com.google.android.gms.measurement.internal.p0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.Moshi;

import nu.veldezo.event_core.data.model.MireRia;
import nu.veldezo.event_core.data.model.RankingPagedCollection;
import nu.veldezo.event_core.data.model.Shortcut;
import nu.veldezo.event_core.data.model.Timeline;

import retrofit2.Converter;
import retrofit2.Converter.Factory;
import retrofit2.Retrofit;

public final class EventConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    public EventConverterFactory(Moshi jsonParser) {
        this.moshi = jsonParser;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Checks.checkNotNullParameter("type", type);
        Checks.checkNotNullParameter("annotations", annotationArr);
        Checks.checkNotNullParameter("retrofit", retrofit);
        Class rawType = p0_2.j0(type);
        if (Checks.areEqual(rawType, Timeline.class)) {
            return new TimelineConverter(this.moshi);
        }
        if (Checks.areEqual(rawType, MireRia.class)) {
            return new MireRiaConverter(this.moshi);
        }
        if (Checks.areEqual(rawType, Shortcut.class)) {
            return new ShortcutConverter(this.moshi);
        }
        if (Checks.areEqual(rawType, RankingPagedCollection.class)) {
            return new RankingPagedCollectionConverter(this.moshi, type);
        }
        // A List matches only when the second class, computed from the type and the List class,
        // equals Shortcut. Any other element class falls through to null.
        if (Checks.areEqual(rawType, List.class) && Checks.areEqual(p0_2.v(type, rawType), Shortcut.class)) {
            return new ShortcutListConverter(this.moshi);
        }
        return null;
    }
}
