/*
 * Declares the graph's members-injection entry points and one direct read. Each inject overload
 * sets the fields of an object that was constructed elsewhere, such as the controller or an API
 * facade.
 */
package di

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
import com.garvizo.close.channel.sdk.CloseChannelController

/**
 * The channel's object graph, as CloseChannelController holds it: each inject sets the @Inject
 * fields of an object built outside the graph.
 */
interface AppGraph {
    /**
     * The overload is chosen at compile time by the argument's static type, so an object must be
     * passed as its own class for that class's fields to be set.
     */
    fun inject(controller: CloseChannelController)

    fun inject(facade: ChatMessageApiFacade)

    fun inject(facade: ImageApiFacade)

    fun inject(facade: OnboardingApiFacade)

    fun inject(facade: PaymentApiFacade)

    fun inject(facade: PhotoFilterApiFacade)

    fun inject(facade: PurchasedItemCollectionApiFacade)

    fun inject(facade: ShopProductApiFacade)

    fun inject(facade: ShowApiFacade)

    fun inject(facade: SurveyApiFacade)

    fun inject(facade: TimetableApiFacade)

    /** The image service chat images are fetched through (the one the repositories share). */
    fun provideImageService(): app.chat.sync.ImageService
}
