/*
 * Supplies objects built outside the graph with their dependencies. Each inject function reads the
 * providers inherited from ChannelGraph and assigns the results to the target's public fields. A
 * target's fields stay unset until the matching inject has run on it, so callers must inject
 * before the target uses them.
 */
package di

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
import com.garnoro.close.sa.api.facade.SmartAccessApiFacade
import com.garvizo.close.channel.sdk.CloseChannelController

/**
 * The graph DaggerAppGraph builds from an AppModule: the providers of ChannelGraph, each scoped
 * to the graph, and the inject functions that set the fields of objects built outside it.
 */
class AppComponent(appModule: AppModule) : ChannelGraph(appModule) {

    /** Sets the controller's services; its init reads them right after this call. */
    override fun inject(controller: CloseChannelController) {
        controller.appUserService = appUserManagerProvider.get()
        controller.eventTypeService = eventTypeServiceProvider.get()
        controller.closeChannelService = closeChannelRepositoryProvider.get()
    }

    /**
     * Every facade overload except the smart access one sets the same closerApiClient field from
     * one provider. Every facade injected by this graph therefore gets whatever that provider
     * returns.
     */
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

    /**
     * There is no override keyword, so this and the user facade overload are new members of this
     * class rather than part of ChannelGraph. They can only be called through an AppComponent
     * reference.
     */
    fun inject(facade: ChatApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    fun inject(facade: UserApiFacade) {
        facade.closerApiClient = closerApiClientProvider.get()
    }

    /**
     * Named differently from the other overloads, this sets smartAccessApiClient from its own
     * provider rather than closerApiClient, and must be called by this name.
     */
    fun injectFacade(facade: SmartAccessApiFacade) {
        facade.smartAccessApiClient = smartAccessApiClientProvider.get()
    }
}
