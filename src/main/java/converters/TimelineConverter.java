/*
 * Retrofit converter that reshapes a timeline body into an object with pagination, header,
 * shortcuts and updates, then binds it to Timeline through Moshi. A body with fewer than two keys
 * returns null.
 */
package converters;

import runtime.Checks;

import okhttp3.ResponseBody;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;

import nu.veldezo.event_core.data.model.Timeline;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;

public final class TimelineConverter implements Converter {
    public final Moshi moshi;

    public TimelineConverter(Moshi jsonParser) {
        Checks.checkNotNullParameter("moshi", jsonParser);
        this.moshi = jsonParser;
    }

    @Override
    public final Object convert(Object obj) {
        try {
            ResponseBody responseBody = (ResponseBody) obj;
            Checks.checkNotNullParameter("body", responseBody);
            JSONObject jSONObject = new JSONObject(responseBody.string());
            JSONArray names = jSONObject.names();
            // For example, {} or {header:[]} gives null, even though the steps below also need
            // shortcuts and updates.
            if (names == null || names.length() <= 1) {
                return null;
            }
            JSONObject jSONObject2 = new JSONObject();
            // Pagination is copied only when meta is the first key reported by names() and holds
            // an object. Otherwise pagination is left out and binding still proceeds.
            if (Checks.areEqual(names.getString(0), "meta")) {
                Object meta = jSONObject.get("meta");
                if (meta instanceof JSONObject) {
                    jSONObject2.put("pagination", ((JSONObject) meta).getJSONObject("pagination"));
                }
            }
            // header, shortcuts and updates must each be present as an array, or getJSONArray
            // throws. Any other keys in the body are dropped.
            jSONObject2.put("header", jSONObject.getJSONArray("header"));
            jSONObject2.put("shortcuts", jSONObject.getJSONArray("shortcuts"));
            jSONObject2.put("updates", jSONObject.getJSONArray("updates"));
            Moshi jsonParser = this.moshi;
            jsonParser.getClass();
            return (Timeline) jsonParser.adapter(Timeline.class, DefaultOptions.NO_ANNOTATIONS, null).nonNull().fromJson(jSONObject2.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
