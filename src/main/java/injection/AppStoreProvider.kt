/*
 * Makes an implementing class's Koin lookups use the app's own container, because appStore is
 * returned as its Koin instance.
 */
package injection

import app.core2.AppStore
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * A screen that reads its dependencies from the app's Koin container, [appStore].
 */
interface AppStoreProvider : KoinComponent {

    val appStore: AppStore

    override fun getKoin(): Koin = appStore
}
