package nu.veldezo.event_core.feature.email_validation

import app.register.coroutines.RegisterViewModel

/**
 * Adds nothing to RegisterViewModel.
 */
class EmailValidationViewModel :
    RegisterViewModel()
