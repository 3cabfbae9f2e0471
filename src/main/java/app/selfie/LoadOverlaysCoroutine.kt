package app.selfie

import app.resource.dataOrNull
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.selfie.SelfieViewModel

/** Loads the selfie overlays and stores them in the view model. */
fun loadOverlays(viewModel: SelfieViewModel): suspend CoroutineScope.() -> Unit = {
    val list = viewModel.selfieRepository.getSelfieOverlays().dataOrNull()
    if (list != null) {
        // A failed load keeps the overlays already held instead of clearing them.
        viewModel.mutableOverlays.value = list
    }
}
