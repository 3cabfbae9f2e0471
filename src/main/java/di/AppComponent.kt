package di

import android.app.Application
import app.chat.sync.SocketConnectionHolder
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.facade.ChatApiFacade
import com.garnoro.close.api.facade.ChatMessageApiFacade
import com.garnoro.close.api.facade.ImageApiFacade
import com.garnoro.close.api.facade.OnboardingApiFacade
import com.garnoro.close.api.facade.PaymentApiFacade
import com.garnoro.close.api.facade.PhotoFilterApiFacade
import com.garnoro.close.api.facade.PurchasedItemCollectionApiFacade
import com.garnoro.close.api.facade.ShopProductApiFacade
import com.garnoro.close.api.facade.ShowApiFacade
import com.garnoro.close.api.facade.SurveyApiFacade
import com.garnoro.close.api.facade.TimetableApiFacade
import com.garnoro.close.api.facade.UserApiFacade
import com.garnoro.close.sa.api.SmartAccessApiClient
import com.garnoro.close.sa.api.facade.SmartAccessApiFacade
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The graph DaggerAppGraph builds from an AppModule. Every provider is scoped to the graph: the
 * first get() builds the object and later calls return the same one.
 */
class AppComponent(appModule: AppModule) : AppGraph {

    @JvmField
    val applicationProvider: Provider<Application> =
        DoubleCheck.provider(Provider { appModule.provideApplication() })

    @JvmField
    val closerApiClientProvider: Provider<CloserApiClient> =
        DoubleCheck.provider(Provider { appModule.provideCloserApiClient() })

    @JvmField
    val smartAccessApiClientProvider: Provider<SmartAccessApiClient> =
        DoubleCheck.provider(Provider { appModule.provideSmartAccessApiClient() })

    @JvmField
    val socketServiceProvider: Provider<SocketConnectionHolder> =
        DoubleCheck.provider(Provider { appModule.provideSocketConnectionHolder() })

    override fun inject(facade: ChatMessageApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    override fun inject(facade: ImageApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    override fun inject(facade: OnboardingApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    override fun inject(facade: PaymentApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    override fun inject(facade: PhotoFilterApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    override fun inject(facade: PurchasedItemCollectionApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    override fun inject(facade: ShopProductApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    override fun inject(facade: ShowApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    override fun inject(facade: SurveyApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    override fun inject(facade: TimetableApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    fun inject(facade: ChatApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    fun inject(facade: UserApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    fun injectFacade(facade: SmartAccessApiFacade) {
        facade.smartAccessApiClient = smartAccessApiClientProvider.get()
    }
}
