/*
 * Retrofit converter that parses a response body into a JSONObject, edits it, and binds the edited
 * text to MireRia through Moshi.
 */
package converters;

import runtime.Checks;

import okhttp3.ResponseBody;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;

import nu.veldezo.event_core.data.model.MireRia;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * Tags each overview section with its own name as "category" before binding the body to
 * MireRia.
 */
public final class MireRiaConverter implements Converter {
    public final Moshi moshi;

    public MireRiaConverter(Moshi jsonParser) {
        Checks.checkNotNullParameter("moshi", jsonParser);
        this.moshi = jsonParser;
    }

    @Override
    public final Object convert(Object obj) {
        try {
            ResponseBody responseBody = (ResponseBody) obj;
            Checks.checkNotNullParameter("body", responseBody);
            // string() reads the whole body into memory, and an OkHttp body can be consumed only
            // once.
            JSONObject jSONObject = new JSONObject(responseBody.string());
            // Sections that are missing or hold JSON null are skipped. A present section that is
            // not an object, such as a string, makes getJSONObject throw.
            if (!jSONObject.isNull("today")) {
                jSONObject.getJSONObject("today").put("category", "today");
            }
            if (!jSONObject.isNull("upcoming")) {
                jSONObject.getJSONObject("upcoming").put("category", "upcoming");
            }
            if (!jSONObject.isNull("finished")) {
                jSONObject.getJSONObject("finished").put("category", "finished");
            }
            Moshi jsonParser = this.moshi;
            jsonParser.getClass();
            // nonNull makes the adapter throw on a literal JSON null instead of returning null.
            // Every failure, including a JSONException, leaves through sneakyThrow.
            return (MireRia) jsonParser.adapter(MireRia.class, DefaultOptions.NO_ANNOTATIONS, null).nonNull().fromJson(jSONObject.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
