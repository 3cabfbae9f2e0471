package nu.veldezo.sportid

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import util.ColorParser

/** A KoinComponent that resolves from the app's Koin container, not Koin's global one (as SportIdActivity uses). */
interface SportIdKoinComponent : KoinComponent {
    override fun getKoin(): Koin = ColorParser.getInstance()
}
