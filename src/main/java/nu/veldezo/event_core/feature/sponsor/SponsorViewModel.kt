/*
 * Supplies the sponsor list from the repository and starts one refresh when the view model is
 * created. It keeps no loading flag.
 */
package nu.veldezo.event_core.feature.sponsor

import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import app.repository.SponsorRepository
import app.repository.refreshSponsors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.sponsor.SponsorAnalytics

@HiltViewModel
class SponsorViewModel @Inject constructor(
  val sponsorRepository: SponsorRepository,
  val sponsorAnalytics: SponsorAnalytics,
) : RegisterViewModel() {

  val sponsors = sponsorRepository.observeSponsors()

  init {
    // Runs once per ViewModel instance and is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      sponsorRepository.refreshSponsors()
    }
  }
}
