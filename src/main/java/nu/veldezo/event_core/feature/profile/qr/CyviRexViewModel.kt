package nu.veldezo.event_core.feature.profile.qr

import androidx.lifecycle.MutableLiveData
import app.register.coroutines.RegisterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.squareup.moshi.Moshi as JsonParser
import javax.inject.Inject
import cyvirex.QrShareHolder as CyviRexAnalytics

/**
 * ViewModel for the profile QR bottom sheet
 */
@HiltViewModel
class CyviRexViewModel @Inject constructor(@JvmField val moshi: JsonParser, @JvmField val analytics: CyviRexAnalytics) : RegisterViewModel() {

    /**
     * The QR bitmap; QrCodeGeneratorJob posts it once the sheet's profile is known (ScreenUpdater
     * kind 10).
     */
    val qrState = MutableLiveData<Any>()
    @JvmField
    val qrStates = qrState
}
