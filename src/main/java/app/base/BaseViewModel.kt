package app.base

import app.register.coroutines.RegisterViewModel

/**
 * The same base view model under the name the event screens use.
 */
typealias BaseViewModel = RegisterViewModel
