/*
 * Retrofit converter for a JSON array of shortcuts. It flattens each element as ShortcutConverter
 * does, lifting the entries of its fields object to the top level and dropping fields. It then
 * binds the new array to a List of Shortcut through Moshi.
 */
package converters;

import runtime.Checks;

import com.google.android.gms.measurement.internal.p0_2;

import okhttp3.ResponseBody;

import java.util.List;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;
import java.lang.reflect.ParameterizedType;

import nu.veldezo.event_core.data.model.Shortcut;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;

public final class ShortcutListConverter implements Converter {
    public final Moshi moshi;

    public ShortcutListConverter(Moshi jsonParser) {
        Checks.checkNotNullParameter("moshi", jsonParser);
        this.moshi = jsonParser;
    }

    @Override
    public final Object convert(Object obj) {
        try {
            ResponseBody responseBody = (ResponseBody) obj;
            Checks.checkNotNullParameter("body", responseBody);
            // The body must be a top-level JSON array; an object body makes the constructor throw.
            JSONArray jSONArray = new JSONArray(responseBody.string());
            JSONArray jSONArray2 = new JSONArray();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // Every element must be an object holding a fields object, or getJSONObject throws
                // and the whole conversion fails.
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                JSONObject jSONObject2 = jSONObject.getJSONObject("fields");
                JSONArray names = jSONObject2.names();
                if (names != null) {
                    int length2 = names.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        String string = names.getString(i2);
                        // Field values overwrite outer keys with the same name.
                        jSONObject.put(string, jSONObject2.get(string));
                    }
                }
                jSONObject.remove("fields");
                // Elements are changed in place and appended in their original order, so an empty
                // input array yields an empty list.
                jSONArray2.put(jSONObject);
            }
            ParameterizedType listType = p0_2.w0(List.class, Shortcut.class);
            Moshi jsonParser = this.moshi;
            jsonParser.getClass();
            // nonNull rejects a literal JSON null, so a successful call returns a list.
            return (List) jsonParser.adapter(listType, DefaultOptions.NO_ANNOTATIONS, null).nonNull().fromJson(jSONArray2.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
