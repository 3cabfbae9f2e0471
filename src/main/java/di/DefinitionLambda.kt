/*
 * Koin definition bodies selected by id. Each call reads its dependencies from the given scope and
 * constructs a new object. The Retrofit and Moshi reads use the "sport_id" qualifier, so they
 * resolve to the qualified definitions rather than the unqualified ones. The database falls back
 * to dropping and recreating its tables when no migration exists. The client's base url can be
 * overridden through a system property.
 */
package di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.analytics.FirebaseTracker
import app.api2.HeaderInterceptor
import app.api2.LocationApi
import app.api2.TokenAuthenticator
import app.api2.UserApi
import app.auth.RegistrationViewModel
import app.image.ImageViewModel
import app.settings.ApiSettings
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import data.auth.SportIdRepository
import nu.veldezo.sportid.data.db.SportIdDatabase
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The definitions of the SportID container modules (see ShareResultMapper kinds 23 to 28): id
 * picks what is built, from the scope's other definitions.
 */
class DefinitionLambda(private val id: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Whether a result is shared is decided by the definition that wraps this lambda; any id
     * outside 9 to 20 throws IllegalArgumentException.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val sportId = StringQualifier("sport_id")
        return when (id) {
            9 -> analytics.AnalyticsTracker(FirebaseAnalytics.getInstance(scope.get<Context>(Context::class, null, null)))
            // Both API interfaces are created from the same qualified Retrofit, so they share its
            // client, token handling and converter.
            10 -> scope.get<Retrofit>(Retrofit::class, sportId, null).create(UserApi::class.java)
            11 -> scope.get<Retrofit>(Retrofit::class, sportId, null).create(LocationApi::class.java)
            // The repository is assembled from the scope's APIs, user DAO and tracker, with
            // ApiSettings fixed to useAlternativeApi = false.
            12 -> SportIdRepository(
                scope.get<UserApi>(UserApi::class, null, null),
                scope.get<LocationApi>(LocationApi::class, null, null),
                scope.get<app.dao.UserDao>(app.dao.UserDao::class, null, null),
                scope.get<analytics.AnalyticsTracker>(analytics.AnalyticsTracker::class, null, null),
                ApiSettings(useAlternativeApi = false),
                // The config is registered as SportIdConfig (app2.ConfigBridge); the SportID calls read
                // the app's id from it as an AuthConfig.
                config.AuthConfig((scope.get<app2.ConfigBridge>(app2.ConfigBridge::class, null, null) as config.EventConfig).appId),
            )
            // Kept in its own file, apart from the event's database.
            13 -> Room.databaseBuilder(scope.get<Context>(Context::class, null, null), SportIdDatabase::class.java, "database_sport_id.db")
                .fallbackToDestructiveMigration()
                // The user DAO's columns go through this converter (SportIdDatabase_Impl's required type converters).
                .addTypeConverter(app.gender.GenderJsonAdapter(scope.get<Moshi>(Moshi::class, sportId, null)))
                .build()
            // Takes the DAO from the SportIdDatabase held in the scope, so DAO reads go through
            // that database.
            14 -> scope.get<SportIdDatabase>(SportIdDatabase::class, null, null).userDao()
            // SportID's user carries its country as an ISO code and its date of birth as a date;
            // calls marked @Enveloped get their value inside {"data": ...}.
            15 -> Moshi.Builder()
                .add(app.network2.EnvelopedAdapterFactory())
                .add(nl.quanoro.country_data.moshi.CountryAdapter())
                .add(java.util.Date::class.java, com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe())
                .build()
            // The SportID client signs its requests with the stored token and renews it on 401.
            16 -> Retrofit.Builder()
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(HeaderInterceptor())
                        .authenticator(TokenAuthenticator())
                        .build()
                )
                .addConverterFactory(MoshiConverterFactory.create(scope.get<Moshi>(Moshi::class, sportId, null)))
                .baseUrl(System.getProperty("sportid.api.url", "https://sportid-host.example/api/"))
                .build()
            // Uses the SavedStateHandle from the parameters when the caller passes one; otherwise
            // it gets a new empty handle, and no saved state is restored.
            17 -> RegistrationViewModel(
                params.getOrNull<SavedStateHandle>(SavedStateHandle::class) ?: SavedStateHandle(),
                scope.get<SportIdRepository>(SportIdRepository::class, null, null),
                FirebaseTracker(FirebaseAnalytics.getInstance(scope.get<Context>(Context::class, null, null))),
            )
            18 -> ImageViewModel(scope.get<SportIdRepository>(SportIdRepository::class, null, null))
            19 -> core.SessionState()
            20 -> app.auth.CheckEmailNavigator()
            else -> throw IllegalArgumentException("Unknown definition id $id")
        }
    }
}
