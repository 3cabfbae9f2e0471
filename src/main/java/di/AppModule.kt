/*
 * Factory methods with no caching of their own: apart from the application and the config, every
 * call builds a new object. ChannelGraph's scoped providers call each method at most once. The
 * clients and the socket holder are built from the config, and the database is built from the
 * application.
 */
package di

import android.app.Application
import androidx.room.Room
import app.chat.sync.SocketConnectionHolder
import app.database.migrations.ChatDatabaseMigrations
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.persistence.CloseDatabase
import com.garnoro.close.sa.api.SmartAccessApiClient
import com.garvizo.close.channel.sdk.CloseChannelConfig

/**
 * What the channel's object graph is built from: the host application and the channel config
 * read from close_channel.json. Each provide function builds one object; AppComponent keeps one
 * instance of each.
 */
class AppModule(private val application: Application, private val config: CloseChannelConfig) {

    fun provideApplication(): Application = application

    fun provideConfig(): CloseChannelConfig = config

    /** The client of the Close API, at the base url and with the access token of the config. */
    fun provideCloserApiClient(): CloserApiClient = CloserApiClient(config)

    fun provideSmartAccessApiClient(): SmartAccessApiClient = SmartAccessApiClient()

    /** Holds the chat socket; BackgroundService opens it at the config's socket base url. */
    fun provideSocketConnectionHolder(): SocketConnectionHolder = SocketConnectionHolder(config)

    /**
     * The chat database, upgraded from older schemas by the migrations of ChatDatabaseMigrations,
     * and published as CloseDatabase.instance for the readers outside the graph.
     */
    fun provideCloseDatabase(): CloseDatabase {
        // Room throws when the database opens if a schema upgrade has no path in these migrations,
        // because no destructive fallback is set.
        val database = Room.databaseBuilder(application, CloseDatabase::class.java, "close_database.db")
            .addMigrations(*ChatDatabaseMigrations.ALL_MIGRATIONS)
            .build()
        // Set before the database is returned, so CloseDatabase.instance holds the graph's
        // database once any DAO is first requested; another call would replace it with a new
        // instance.
        CloseDatabase.instance = database
        return database
    }
}
