package nu.veldezo.event_core.feature.selfie

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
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
import app.selfie.CameraSelection
import app.selfie.FrontCameraSelector
import app.selfie.SelfieSender
import app.selfie.loadOverlays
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
    @JvmField val analytics: SelfieSender
) : BaseViewModel() {

    val mutableOverlay = MutableLiveData<SelfieOverlay?>()
    val overlay = mutableOverlay

    /** The event's selfie overlays to choose from (see loadOverlays). */
    val mutableOverlays = MutableLiveData<List<SelfieOverlay>>()
    val overlays = mutableOverlays

    val mutableCapture = MutableLiveData<Unit>()
    val capture = mutableCapture.asEvent()

    val mutableBitmap = MutableLiveData<Bitmap?>()
    val bitmap = mutableBitmap.asEvent()

    /** The finished selfie (photo and overlays), under the name the selfie processing uses. */
    val mutableSelfieOverlay: MutableLiveData<Bitmap?>
        get() = mutableBitmap

    /** The selected participant's id (from the profile), whose name the overlays show. */
    @JvmField val mutableOverlayUrl = MutableLiveData<Long?>()

    /** The saved selfie's uri, to share with another app (see SelfieResultObserver). */
    @JvmField
    val shareUri = MutableLiveData<Uri>()

    /** The saved selfie's uri, to upload to the event (see SelfieResultObserver). */
    @JvmField
    val uploadUri = MutableLiveData<Uri>()
    val overlayUrl = AppUtils.map(mutableOverlayUrl) { it }

    var ready = true
    val mutableParticipant = MutableLiveData<Participant?>()

    /**
     * Emits when either the participant or the overlay URL changes; the fragment uses it only to
     * redraw the name list.
     */
    val participant = combine(mutableParticipant, overlayUrl)

    val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading.asEvent()

    /**
     * Uri of the saved selfie; once set, later share requests reuse it and nothing is saved again.
     */
    var uri: Uri?
        get() = savedUri
        set(value) { savedUri = value }

    /** The same uri as [uri], as the Java click listeners (app.selfie) read and clear it. */
    @JvmField var savedUri: Uri? = null
    var overlay2: SelfieOverlay?
        get() = selectedOverlay
        set(value) { selectedOverlay = value }

    /** The overlay on the page shown in the pager, or null; [overlay2] reads and writes it. */
    @JvmField var selectedOverlay: SelfieOverlay? = null

    /** Whether the torch is on; the torch button flips it and the fragment's observer applies it. */
    @JvmField val toggleState = MutableLiveData<Boolean>()

    @JvmField val mutableSaving = MutableLiveData(false)
    val saving = mutableSaving

    /** True while the selfie is being saved, for the progress indicator. */
    val isLoading: LiveData<Boolean> = mutableSaving

    init {
        viewModelScope.launch {
            mutableParticipant.value = participantsRepository.getSelectedParticipant()
        }
        viewModelScope.launch(block = loadOverlays(this))
    }

    /** Whether the user allows the event to use an uploaded selfie (the prompt's checkbox, [ready]); sent along with the upload. */
    val allowedToUse get() = ready

    /** Reads the selected participant again, whose name the overlays show. */
    suspend fun loadParticipant() {
        mutableParticipant.value = participantsRepository.getSelectedParticipant()
    }

    /** Marks the start of work on the selfie (processing or saving); isLoading is true meanwhile. */
    fun prepare() {
        startOperation()
        mutableSaving.value = true
    }

    /** Marks the end of the work begun with [prepare]. */
    fun finish() {
        finishOperation()
        mutableSaving.value = false
    }

    /** Called after a selfie upload, whether or not it went through; ends the saving state. */
    fun onUploadFinished() {
        mutableSaving.value = false
    }

    // Downloads the overlay image and scales it to at most 1024x1024
    private suspend fun loadOverlayBitmap(context: Context, url: String?) = if (!url.isNullOrEmpty()) {
        val request = ImageRequest.Builder(context).data(url).build()
        context.imageLoader.execute(request).drawable?.toBitmap(1024, 1024)?.toImage()
    } else null

    /** The overlay image at [url], at most 1024 by 1024 pixels; null without a url. */
    suspend fun overlayBitmap(context: Context, url: String?): Bitmap? = loadOverlayBitmap(context, url)

    /**
     * The photo as a mutable bitmap; a front camera photo is flipped horizontally so it shows the
     * way the preview did.
     */
    fun mirrorBitmap(bitmap: Bitmap, source: CameraSelection): Bitmap {
        if (source !is FrontCameraSelector) return bitmap.toImage()
        val matrix = Matrix().apply { preScale(-1f, 1f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).toImage()
    }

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

    /** [loadBitmap] under the name the Java click listeners (app.selfie) call. */
    fun saveBitmap(bitmap: Bitmap?, callback: (Uri) -> Unit) = loadBitmap(bitmap, callback)

    companion object {
        /**
         * Saves [bitmap] (flipped first when [source] is the front camera) and keeps its uri on
         * [model]; without a bitmap the uri saved before, if any, is returned.
         */
        @JvmStatic
        suspend fun writeBitmap(model: SelfieViewModel, bitmap: Bitmap?, source: CameraSelection?): Uri? {
            if (bitmap == null) return model.uri
            val image = if (source != null) model.mirrorBitmap(bitmap, source) else bitmap
            val saved = model.selfieRepository.saveSelfie(image)
            model.uri = saved
            return saved
        }
    }
}
