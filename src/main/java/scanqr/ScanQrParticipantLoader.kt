/*
 * Sends a scanned code's participant id and pincode, stores any returned data as the participant,
 * and calls finish whether or not data came back.
 */
package scanqr

import nu.veldezo.event_core.data.model.CyviRex
import nu.veldezo.event_core.feature.qr.ScanQrViewModel
import util.dataOrNull

internal suspend fun ScanQrViewModel.loadScannedParticipant(scannedQr: CyviRex) {
    awaitReady()

    participantsRepository
        .sendPincode(scannedQr.participantId, scannedQr.pincode)
        .dataOrNull()
        ?.let(mutableParticipant::setValue)

    finish()
}
