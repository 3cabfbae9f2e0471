package nu.veldezo.event_core.feature.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.register.coroutines.RegisterViewModel
import events.Event
import extensions.asImmutable
import com.squareup.moshi.Moshi as JsonParser
import app.repository.ParticipantRepository
import nu.veldezo.event_core.data.model.Participant
/**
 * Holds the last scanned code and exposes read-only result and error streams.
 */
class ScanQrViewModel(
    val participantsRepository: ParticipantRepository,
    private val moshi: JsonParser
): RegisterViewModel() {

    /**
     * Overwritten on every decode, so it always holds the latest scan, which may be null.
     */
    private var qrCode: String? = null
    fun setQrCode(qr: String?) {
        qrCode = qr
    }

    fun getQrCode(): String? {
        return qrCode
    }

    private val mutableResult = MutableLiveData<QRDetails>()
    val result = mutableResult.asImmutable()

    private val mutableError = MutableLiveData<Event<String?>>()
    val error: LiveData<String?> = mutableError.map { it.peekContent() }

    private val mutableMessages = MutableLiveData<Event<String>>()
    /** Messages to show once each, such as a toast. */
    val messages: LiveData<Event<String>> = mutableMessages

    /** The participant a scanned code unlocked. */
    val mutableParticipant = MutableLiveData<Participant?>()
    val participant: LiveData<Participant?> = mutableParticipant

    /** Marks the start of the request for a scanned code (see loadScannedParticipant). */
    fun awaitReady() = startOperation()

    /** Marks the end of the request begun with [awaitReady]. */
    fun finish() = finishOperation()
}
