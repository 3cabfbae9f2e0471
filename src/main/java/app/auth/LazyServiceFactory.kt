package app.auth

import data.auth.SportIdRepository
import app2.Marker2
import vi.j0_2

// Resolves the dependency selected by id from the root scope of the given component.
class LazyServiceFactory(
    private val component: bx.a,
    private val qualifier: hx.a?,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val koin = (component.k().a as ix.a).b
        // Ids 0 and 2 both resolve SportIdRepository; any other id falls through to Marker2, so an
        // unknown id never throws here.
        return when (id) {
            0 -> koin.a(null, SportIdRepository::class, qualifier)
            1 -> koin.a(null, j0_2::class, qualifier)
            2 -> koin.a(null, SportIdRepository::class, qualifier)
            else -> koin.a(null, Marker2::class, qualifier)
        }
    }
}
