package app.register.coroutines

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models. Subclasses keep their own state and run their work in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
abstract class RegisterViewModel : ViewModel()
