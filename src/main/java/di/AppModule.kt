package di

import android.app.Application
import app.chat.sync.SocketConnectionHolder
import com.garnoro.close.api.CloserApiClient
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
}
