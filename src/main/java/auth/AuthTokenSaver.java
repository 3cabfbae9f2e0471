/*
 * Serializes the held AuthToken to JSON and stores it under the "token" key of the
 * SharedPreferences editor passed as the only argument, then returns Unit. Both kind values run
 * the same steps, so kind does not change the result. The shared Moshi instance in ViewUtils must
 * be set before the first call.
 */
package auth;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;

import nu.veldezo.sportid.data.model.AuthToken;

import app.telemetry.ViewUtils;
import app.telemetry.ViewVisibility;

public final class AuthTokenSaver implements Function1 {

    /**
     * Selects a switch branch in invoke; 0 and every other value run identical code.
     */
    public final int kind;

    public final AuthToken authToken;

    public AuthTokenSaver(AuthToken authToken, int i2) {
        this.kind = i2;
        this.authToken = authToken;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        AuthToken authToken = this.authToken;
        switch (i2) {
            case 0:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                Intrinsics.checkNotNullParameter("it", editor);
                Moshi moshi = ViewUtils.moshi;
                // Calling before the shared Moshi field is set throws
                // UninitializedPropertyAccessException, and nothing is serialized.
                if (moshi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moshi");
                    throw null;
                }
                // nullSafe lets a null token serialize as the JSON literal null instead of failing
                // inside the adapter.
                String json = moshi.adapter(AuthToken.class, DefaultOptions.NONE, null).nullSafe().toJson(authToken);
                ViewVisibility.putPreference(editor, new Pair("token", json));
                return unit;
            default:
                SharedPreferences.Editor editor2 = (SharedPreferences.Editor) obj;
                Intrinsics.checkNotNullParameter("it", editor2);
                Moshi moshi2 = ViewUtils.moshi;
                if (moshi2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moshi");
                    throw null;
                }
                String json2 = moshi2.adapter(AuthToken.class, DefaultOptions.NONE, null).nullSafe().toJson(authToken);
                ViewVisibility.putPreference(editor2, new Pair("token", json2));
                return unit;
        }
    }
}
