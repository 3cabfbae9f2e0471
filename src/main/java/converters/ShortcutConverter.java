/*
 * Retrofit converter that flattens a Shortcut body. It copies every entry of the fields object to
 * the top level, removes fields, and binds the result to Shortcut through Moshi.
 */
package converters;

import runtime.Checks;

import okhttp3.ResponseBody;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;

import nu.veldezo.event_core.data.model.Shortcut;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;

public final class ShortcutConverter implements Converter {
    public final Moshi moshi;

    public ShortcutConverter(Moshi jsonParser) {
        Checks.checkNotNullParameter("moshi", jsonParser);
        this.moshi = jsonParser;
    }

    @Override
    public final Object convert(Object obj) {
        try {
            ResponseBody responseBody = (ResponseBody) obj;
            Checks.checkNotNullParameter("body", responseBody);
            JSONObject jSONObject = new JSONObject(responseBody.string());
            // A fields entry that is missing or not an object makes getJSONObject throw, and
            // sneakyThrow rethrows the error.
            JSONObject jSONObject2 = jSONObject.getJSONObject("fields");
            JSONArray names = jSONObject2.names();
            // names() is null for an empty fields object, which is then only removed.
            if (names != null) {
                int length = names.length();
                for (int i = 0; i < length; i++) {
                    String string = names.getString(i);
                    // put overwrites a top-level key with the same name; for example, an id inside
                    // fields replaces an outer id.
                    jSONObject.put(string, jSONObject2.get(string));
                }
            }
            jSONObject.remove("fields");
            Moshi jsonParser = this.moshi;
            jsonParser.getClass();
            return (Shortcut) jsonParser.adapter(Shortcut.class, DefaultOptions.NO_ANNOTATIONS, null).nonNull().fromJson(jSONObject.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
