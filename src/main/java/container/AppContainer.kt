package container

/** The dependency container built at start-up: the same object as [app.core2.AppState]. */
typealias AppContainer = app.core2.AppState
