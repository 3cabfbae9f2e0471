package app.core2

import org.koin.core.Koin

/**
 * The Koin container of the app: its modules and the instances they provide.
 */
typealias AppStore = Koin
