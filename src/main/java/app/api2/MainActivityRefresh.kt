package app.api2

import app.lists.ListUtils
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Does nothing when the current host is null; a host of any other type throws ClassCastException.
 */
suspend fun refreshMainActivity() {
    (ListUtils.currentHost as MainActivity?)?.viewModel?.refresh(false)
}
