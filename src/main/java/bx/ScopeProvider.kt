/*
 * The interface keeps no state; each implementer chooses which Koin instance getScope returns.
 */
package bx

import org.koin.core.Koin

/**
 * A component that hands out the app's Koin container, for the screens that look their
 * dependencies up themselves.
 */
interface ScopeProvider {
    fun getScope(): Koin
}
