/*
 * Retrofit converter that rebuilds a paged ranking response into the shape Moshi binds to the
 * requested type. That shape holds pagination from meta, a ranking_meta object with the linked
 * participant fields, and items taken from the body's second key. The body must have at least two
 * keys with meta first; otherwise null is returned.
 */
package converters;

import runtime.Checks;

import okhttp3.ResponseBody;

import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;

public final class RankingPagedCollectionConverter implements Converter {
    public final Moshi moshi;
    public final Type type;

    public RankingPagedCollectionConverter(Moshi jsonParser, Type type) {
        Checks.checkNotNullParameter("moshi", jsonParser);
        Checks.checkNotNullParameter("type", type);
        this.moshi = jsonParser;
        this.type = type;
    }

    @Override
    public final Object convert(Object obj) {
        try {
            ResponseBody responseBody = (ResponseBody) obj;
            Checks.checkNotNullParameter("body", responseBody);
            JSONObject jSONObject = new JSONObject(responseBody.string());
            JSONArray names = jSONObject.names();
            // Depends on the key order names() reports. For example, {meta:{...}, entries:[...]}
            // passes, while a body with one key, or with a first key other than meta, returns
            // null.
            if (names == null || names.length() <= 1 || !Checks.areEqual(names.getString(0), "meta")) {
                return null;
            }
            JSONObject jSONObject2 = new JSONObject();
            JSONObject jSONObject3 = new JSONObject();
            Object meta = jSONObject.get("meta");
            // When meta is not an object, pagination is left out and ranking_meta stays empty.
            if (meta instanceof JSONObject) {
                JSONObject jSONObject4 = (JSONObject) meta;
                // getJSONObject throws when meta has no pagination object.
                jSONObject2.put("pagination", jSONObject4.getJSONObject("pagination"));
                if (!jSONObject4.isNull("linked_participant")) {
                    jSONObject3.put("linked_participant", jSONObject4.get("linked_participant"));
                }
                if (!jSONObject4.isNull("linked_participant_link")) {
                    // The link is copied as a string, while linked_participant keeps whatever JSON
                    // value it holds.
                    jSONObject3.put("linked_participant_link", jSONObject4.getString("linked_participant_link"));
                }
            }
            jSONObject2.put("ranking_meta", jSONObject3);
            // The array under the second key is used whatever that key is named; a value there
            // that is not an array makes getJSONArray throw.
            jSONObject2.put("items", jSONObject.getJSONArray(names.getString(1)));
            Moshi jsonParser = this.moshi;
            jsonParser.getClass();
            Type type = this.type;
            Set set = DefaultOptions.NO_ANNOTATIONS;
            // The stored full type, not a fixed class, selects the adapter, so the type's generic
            // arguments reach Moshi.
            return jsonParser.adapter(type, set, null).nonNull().fromJson(jSONObject2.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
