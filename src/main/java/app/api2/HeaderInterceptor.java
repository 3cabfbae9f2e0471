/*
 * Adds shared headers to each outgoing OkHttp request before passing it down the chain. These are
 * the JSON accept type, the device language, the app version code and name, and the Android API
 * level, with the version header names built from a lazily computed prefix. It then picks a bearer
 * value: the access token in the stored JSON "token" preference, or else the "unique_identifier"
 * preference. It adds an Authorization header when it finds one. The preferences and the Moshi
 * instance are static fields on ViewUtils and must be set before the first request, or intercept
 * throws.
 */
package app.api2;

import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.gms.measurement.internal.p0_2;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import nu.veldezo.sportid.data.model.AuthToken;

import config.EventConfig;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;

import app.auth.LazyServiceFactory;

import app.ui.compose.DoubleHashMixer;

import strings.StringConcat;

import app.telemetry.ViewUtils;

import checks.NullChecks;

import okhttp3.internal.http.RealInterceptorChain;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import util.ColorParser;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;

public final class HeaderInterceptor implements Interceptor, KoinComponent {
    /**
     * Created once, under a lock, on first use, then cast to EventConfig for the two version
     * headers.
     */
    public final Lazy appVersionInfo = p0_2.t0(LazyThreadSafetyMode.SYNCHRONIZED, new LazyServiceFactory(this, null, 3));
    public final UnsafeLazyImpl headerPrefix;
    /** The header prefix as a Marker2 value, made on first use from headerPrefix (see LazyFactory(10)). */
    public final Lazy markerLazy;

    public HeaderInterceptor() {
        // UnsafeLazyImpl takes no lock, so requests that race on the first read may each compute
        // the prefix.
        this.headerPrefix = new UnsafeLazyImpl(new DoubleHashMixer(10, this));
        this.markerLazy = kotlin.LazyKt.lazy(() -> new app.marker.MarkerImpl((String) this.headerPrefix.getValue()));
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        builder.addHeader("Accept", "application/json");
        String language = Locale.getDefault().getLanguage();
        NullChecks.checkNotNull(language);
        builder.addHeader("Accept-Language", language);
        // For example, a prefix P gives the header name "X-P-Version-Code"; the next two headers
        // follow the same pattern.
        builder.addHeader(StringConcat.join("X-", (String) this.headerPrefix.getValue(), "-Version-Code"), String.valueOf(((EventConfig) this.appVersionInfo.getValue()).versionCode));
        builder.addHeader(StringConcat.join("X-", (String) this.headerPrefix.getValue(), "-Version-Name"), ((EventConfig) this.appVersionInfo.getValue()).versionName);
        // On an API 33 device this gives "Android (API level 33)".
        builder.addHeader(StringConcat.join("X-", (String) this.headerPrefix.getValue(), "-Operating-System"), "Android (API level " + Build.VERSION.SDK_INT + ")");
        SharedPreferences prefs = ViewUtils.defaultPreferences;
        String bearer = null;
        if (prefs == null) {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
        // The preference holds an AuthToken as JSON; the nullSafe adapter returns null for a JSON
        // null instead of failing.
        String string = prefs.getString("token", null);
        AuthToken authToken = null;
        if (string != null) {
            Moshi jsonParser = ViewUtils.moshi;
            if (jsonParser == null) {
                NullChecks.throwUninitialized("moshi");
                throw null;
            }
            authToken = (AuthToken) jsonParser.adapter(AuthToken.class, DefaultOptions.annotations, null).nullSafe().fromJson(string);
        }
        String accessToken = authToken != null ? authToken.accessToken : null;
        if (accessToken != null) {
            bearer = accessToken;
        } else {
            // The fallback store is only read when there is no stored access token, and it must be
            // set even for users who are logged in without one.
            SharedPreferences prefs2 = ViewUtils.shouldBackupPreferences;
            if (prefs2 != null) {
                bearer = prefs2.getString("unique_identifier", null);
            } else {
                NullChecks.throwUninitialized("shouldBackupPreferences");
                throw null;
            }
        }
        // With neither value present the request goes out with no Authorization header at all.
        if (bearer != null) {
            builder.addHeader("Authorization", "Bearer ".concat(bearer));
        }
        return realChain.proceed(builder.build());
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups made through this component resolve against the container returned here.
        return ColorParser.current();
    }
}
