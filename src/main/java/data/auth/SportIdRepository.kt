/*
 * Holds the API clients, local store, analytics, settings and config that this package's extension
 * functions use. saveUser writes the user through the store's insertion adapter.
 */
package data.auth

import analytics.AnalyticsTracker
import app.api2.LocationApi
import app.api2.UserApi
import app.dao.UserDao
import app.db.DatabaseDao
import app.settings.ApiSettings
import java.util.concurrent.Callable
import nu.veldezo.sportid.data.model.User
import u3.m_2

/**
 * SportID account access: the user API calls live in the extension functions of this package,
 * and the signed-in user is stored in the SportID database through [localStore].
 */
class SportIdRepository(
    val api: UserApi,
    val locationApi: LocationApi,
    val localStore: UserDao,
    val analytics: AnalyticsTracker,
    val settings: ApiSettings,
    val config: Any,
) {

    /**
     * Stores [user] as the signed-in user, replacing the stored row with the same id.
     */
    suspend fun saveUser(user: User) {
        // localStore must actually be a DatabaseDao. If it is not, this cast throws
        // ClassCastException before anything is written.
        val dao = localStore as DatabaseDao
        // The insert is wrapped in a Callable and handed, together with the DAO's database, to
        // m_2.k.
        m_2.k(dao.database, Callable { dao.insertionAdapter.insert(user) })
    }
}
