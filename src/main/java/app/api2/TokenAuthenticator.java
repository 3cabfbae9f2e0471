/*
 * Acts as an OkHttp authenticator that, when a request is challenged, refreshes the stored token
 * and retries with the current access token. authenticate reads the "token" preference and returns
 * null when none is stored. If the challenged request's bearer equals the stored access token,
 * refreshToken posts the access and refresh tokens to the refresh endpoint and saves the returned
 * apiToken. If the refresh fails, it hands a MainActivityRefresh to i0 and saves nothing.
 * authenticate is synchronized, so among parallel challenges only the first with a matching token
 * refreshes; the rest see a different stored token and retry with it.
 */
package app.api2;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.p0_2;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Request;
import okhttp3.Route;

import text.StringSplitter;

import kotlin.LazyThreadSafetyMode;

import nu.veldezo.sportid.data.model.AuthToken;
import nu.veldezo.sportid.data.model.UserToken;

import retrofit2.Response;

import org.koin.core.Koin;

import app.auth.LazyServiceFactory;

import data.auth.SportIdRepository;

import org.koin.core.component.KoinComponent;

import util.ColorParser;

import kotlin.Pair;
import kotlin.Lazy;

import collections.MapUtils;

import app.telemetry.ViewUtils;
import app.telemetry.ViewVisibility;

import auth.AuthTokenSaver;

import com.squareup.moshi.Moshi;

import jsonutil.DefaultOptions;

import checks.NullChecks;

import logging.Logger2;

public final class TokenAuthenticator implements Authenticator, KoinComponent {
    /**
     * Created under a lock on first use and cast to SportIdRepository when the refresh runs.
     */
    public final Lazy refreshApi = p0_2.t0(LazyThreadSafetyMode.SYNCHRONIZED, new LazyServiceFactory(this, null, 2));

    /**
     * Blocks the calling thread for the network round trip, because execute is synchronous. With
     * no stored token it returns without doing anything.
     */
    public final void refreshToken() throws java.io.IOException {
        SharedPreferences prefs = ViewUtils.defaultPreferences;
        Response apiResponse;
        if (prefs == null) {
            NullChecks.throwUninitialized("defaultPreferences");
            throw null;
        }
        String string = prefs.getString("token", null);
        AuthToken value = null;
        if (string != null) {
            Moshi jsonParser = ViewUtils.moshi;
            if (jsonParser != null) {
                value = (AuthToken) jsonParser.adapter(AuthToken.class, DefaultOptions.annotations, null).fromJson(string);
            } else {
                NullChecks.throwUninitialized("moshi");
                throw null;
            }
        }
        if (value != null) {
            SportIdRepository sportIdRepository = (SportIdRepository) this.refreshApi.getValue();
            // getClass() throws NullPointerException here if the lazy value is null.
            sportIdRepository.getClass();
            apiResponse = sportIdRepository.getApi().refreshToken(MapUtils.mapOf(new Pair("token", value.accessToken), new Pair("refresh_token", value.refreshToken))).execute();
            NullChecks.checkNotNullExpressionValue("execute(...)", apiResponse);
            // Success means an HTTP code from 200 to 299; on any other code nothing is saved and
            // the old token stays stored.
            if (!apiResponse.raw().isSuccessful()) {
                Logger2.instance.log("AUTHENTICATOR: Refresh failed, logging out");
                com.bumptech.glide.e_2.i0(new MainActivityRefresh(2, null));
                return;
            }
            Logger2.instance.log("AUTHENTICATOR: Refresh succeeded");
            UserToken userToken = (UserToken) apiResponse.body();
            // A missing body gives a null apiToken, and it is passed to AuthTokenSaver as is.
            AuthToken apiToken = userToken != null ? userToken.apiToken : null;
            SharedPreferences prefs2 = ViewUtils.defaultPreferences;
            if (prefs2 != null) {
                ViewVisibility.edit(prefs2, true, new AuthTokenSaver(apiToken, 0));
            } else {
                NullChecks.throwUninitialized("defaultPreferences");
                throw null;
            }
        }
    }

    @Override
    public final synchronized Request authenticate(Route route, okhttp3.Response response) throws java.io.IOException {
        Request result;
        NullChecks.checkNotNullParameter("response", response);
        SharedPreferences prefs = ViewUtils.defaultPreferences;
        if (prefs != null) {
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
            if (authToken != null) {
                Request value = response.request();
                String header = value.headers().get("Authorization");
                // For example, the header "Bearer abc" loses its "Bearer" prefix, leaving " abc",
                // which trim reduces to "abc".
                String headerToken = header != null ? StringSplitter.trim(StringSplitter.removePrefix("Bearer", header)).toString() : null;
                if (headerToken != null) {
                    AuthToken authToken2 = ViewUtils.getAuthToken();
                    // A mismatch means another call already refreshed after this request was sent,
                    // so the request is retried with the newer token and no new refresh starts.
                    if (NullChecks.areEqual(headerToken, authToken2 != null ? authToken2.accessToken : null)) {
                        Logger2.instance.log("AUTHENTICATOR: Tokens match, start refresh");
                        refreshToken();
                    }
                }
                Request.Builder builder = value.newBuilder();
                // The token is read again here so that the one saved by refreshToken is used.
                AuthToken authToken3 = ViewUtils.getAuthToken();
                if (authToken3 != null) {
                    builder.header("Authorization", "Bearer " + authToken3.accessToken);
                }
                // If no token is stored now, the copy keeps its old Authorization header.
                result = builder.build();
            } else {
                Logger2.instance.log("AUTHENTICATOR: Not logged in with SportID");
                // No token is stored, so there is nothing to refresh and OkHttp passes the
                // challenge response to the caller.
                result = null;
            }
            return result;
        }
        NullChecks.throwUninitialized("defaultPreferences");
        throw null;
    }

    @Override
    public final Koin getKoin() {
        return ColorParser.current();
    }
}
