/*
 * Holds the selfie action sheet's state: a loading flag and two streams the sheet observes, where
 * any emission dismisses it and a Uri on shares first goes to the share sheet.
 */
package nu.veldezo.event_core.feature.selfie_action

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.SelfieRepository
import util.asMediatorLiveData
import app.register.coroutines.RegisterViewModel

class SelfieActionViewModel(
    val selfieRepository: SelfieRepository
) : RegisterViewModel() {

    var selectedUri: Uri? = null

    private val mutableLoading = MutableLiveData(false)

    /** True while the picked image is being saved. */
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * postValue allows calls off the main thread; the value arrives later.
     */
    fun startLoading() {
        mutableLoading.postValue(true)
    }

    fun stopLoading() {
        mutableLoading.postValue(false)
    }

    val actionsMutable = MutableLiveData<List<SelfieAction>>()
    val actions = actionsMutable.asMediatorLiveData()

    val sharesMutable = MutableLiveData<Any>()
    val shares = sharesMutable.asMediatorLiveData()
}
