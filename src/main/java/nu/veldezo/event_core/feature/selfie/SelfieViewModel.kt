package nu.veldezo.event_core.feature.selfie

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.ParticipantRepository
import app.repository.SelfieRepository
import app.repository.getSelectedParticipant
import app.repository.saveSelfie
import app.selfie.SelfieSender
import app.util.AppUtils
import app.util.asEvent
import livedata.combineLatest as combine
import app.util.toImage
import coil.imageLoader
import coil.request.ImageRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelfieOverlay

/**
 * Holds the selfie screen state; mutable and public LiveData fields are the same objects, so the
 * fragment can write them directly.
 */
@HiltViewModel
class SelfieViewModel @Inject constructor(
    val selfieRepository: SelfieRepository,
    val participantsRepository: ParticipantRepository,
    val analytics: SelfieSender
) : BaseViewModel() {

    val mutableOverlay = MutableLiveData<SelfieOverlay?>()
    val overlay = mutableOverlay

    val mutableCapture = MutableLiveData<Unit>()
    val capture = mutableCapture.asEvent()

    val mutableBitmap = MutableLiveData<Bitmap?>()
    val bitmap = mutableBitmap.asEvent()

    val mutableOverlayUrl = MutableLiveData<String?>()
    val overlayUrl = AppUtils.map(mutableOverlayUrl) { it }

    var ready = true
    val mutableParticipant = MutableLiveData<Participant?>()

    /**
     * Emits when either the participant or the overlay URL changes; the fragment uses it only to
     * redraw the name list.
     */
    val participant = combine(mutableParticipant, overlayUrl)

    val mutableLoading = MutableLiveData<Unit>()
    val loading = mutableLoading.asEvent()

    /**
     * Uri of the saved selfie; once set, later share requests reuse it and nothing is saved again.
     */
    var uri: Uri? = null
    var overlay2: SelfieOverlay? = null

    private val mutableSaving = MutableLiveData(false)
    val saving = mutableSaving

    /** True while the selfie is being saved, for the progress indicator. */
    val isLoading: LiveData<Boolean> = mutableSaving

    init {
        viewModelScope.launch {
            mutableParticipant.value = participantsRepository.getSelectedParticipant()
        }
    }

    // Downloads the overlay image and scales it to at most 1024x1024
    private suspend fun loadOverlayBitmap(context: Context, url: String?) = if (!url.isNullOrEmpty()) {
        val request = ImageRequest.Builder(context).data(url).build()
        context.imageLoader.execute(request).drawable?.toBitmap(1024, 1024)?.toImage()
    } else null

    /**
     * A cached uri wins over the given bitmap; with no uri and a null bitmap the callback is never
     * called.
     */
    fun loadBitmap(bitmap: Bitmap?, callback: (Uri) -> Unit) {
        val u = uri
        if (u != null) callback(u) else if (bitmap != null) {
            // Saving runs off the main thread, and the callback is switched back to Main because
            // it touches views.
            viewModelScope.launch(Dispatchers.Default) {
                val saved = selfieRepository.saveSelfie(bitmap)
                uri = saved
                withContext(Dispatchers.Main) { callback(saved) }
            }
        }
    }
}
