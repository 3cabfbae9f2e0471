/*
 * Retrofit body converter that reshapes a paged JSON response before Moshi parses it into the
 * requested type. The body is read once as a string and checked for a leading meta key. It is then
 * rebuilt as an object holding pagination and items, which the Moshi adapter for type reads. A
 * body of any other shape yields null.
 */
package app.network2;

import okhttp3.ResponseBody;

import java.lang.reflect.Type;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;

import com.squareup.moshi.Moshi;

public final class PagedCollectionConverter implements Converter {
    public final Type type;
    public final Moshi moshi;

    public PagedCollectionConverter(Moshi moshi, Type type) {
        je.d_2.q("type", type);
        je.d_2.q("moshi", moshi);
        this.type = type;
        this.moshi = moshi;
    }

    @Override // tx.o_2
    public final Object convert(Object obj) {
        try {
            ResponseBody body = (ResponseBody) obj;
            je.d_2.q("body", body);
            JSONObject jSONObject = new JSONObject(body.string());
            JSONArray names = jSONObject.names();
            // Expects "meta" as the first key and the item list as the second
            if (names == null || names.length() <= 1 || !je.d_2.h(names.getString(0), "meta")) {
                return null;
            }
            JSONObject jSONObject2 = new JSONObject();
            // When meta is an object, its pagination entry is copied, and getJSONObject throws if
            // that entry is missing. When meta is not an object, the rebuilt object has no
            // pagination key.
            if (jSONObject.get("meta") instanceof JSONObject) {
                jSONObject2.put("pagination", jSONObject.getJSONObject("meta").getJSONObject("pagination"));
            }
            // For example, meta followed by results holding a and b gives items holding a and b,
            // whatever the second key is called. getJSONArray throws if that value is not an
            // array.
            jSONObject2.put("items", jSONObject.getJSONArray(names.getString(1)));
            Moshi moshi = this.moshi;
            moshi.getClass();
            Set set = com.squareup.moshi.internal.Util.NO_ANNOTATIONS;
            return moshi.adapter(this.type, set, null).fromJson(jSONObject2.toString());
        } catch (Throwable thrown) {
            // Errors from reading, parsing or Moshi leave convert as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
