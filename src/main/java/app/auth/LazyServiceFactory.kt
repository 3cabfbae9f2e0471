package app.auth

import data.auth.SportIdRepository
import app2.Marker2
import app2.ConfigBridge
import com.squareup.moshi.Moshi

// Resolves the dependency selected by id from the root scope of the given component.
class LazyServiceFactory(
    private val component: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val koin = component.getKoin()
        // Ids 0 and 2 both resolve SportIdRepository; any other id falls through to the config, so an
        // unknown id never throws here.
        return when (id) {
            0 -> koin.get<Any?>(SportIdRepository::class, qualifier, null)
            1 -> koin.get<Any?>(Moshi::class, qualifier, null)
            2 -> koin.get<Any?>(SportIdRepository::class, qualifier, null)
            else -> koin.get<Any?>(ConfigBridge::class, qualifier, null)
        }
    }
}
