/*
 * Keeps the followers screen's state: the followers loaded so far, the pagination of the last page
 * and a loading flag. Creating the view model launches FollowersLoadCoroutine in viewModelScope
 * with this instance. That coroutine, or anything else holding the view model, fills the list and
 * calls startLoading and stopLoading around each fetch, and the fragment observes both values.
 */
package nu.veldezo.event_core.feature.followers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.e_2
import dagger.hilt.android.lifecycle.HiltViewModel
import followers.FollowersLoadCoroutine
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.shared.data.model.Pagination
import app.repository.FollowerRepository
import app.register.coroutines.RegisterViewModel

@HiltViewModel
class FollowersViewModel @Inject constructor(
    val followerRepository: FollowerRepository,
) : RegisterViewModel() {

    @JvmField
    var pagination: Pagination? = null

    /**
     * Starts as an empty list, so the first observers get an empty list rather than null.
     */
    val mutableFollowers: MutableLiveData<List<Follower>> =
        MutableLiveData(emptyList())
    /**
     * Refers to the same object as mutableFollowers, so a write through either name reaches every
     * observer.
     */
    val followers: MutableLiveData<List<Follower>> = mutableFollowers

    private val mutableLoading = MutableLiveData(false)

    /**
     * True while a page of followers is being fetched.
     */
    val loading: LiveData<Boolean> = mutableLoading

    fun startLoading() {
        // Assigning value needs the main thread, as LiveData's setValue requires.
        mutableLoading.value = true
    }

    fun stopLoading() {
        mutableLoading.value = false
    }

    init {
        // Starts loading the followers in the view model's scope
        e_2.Z(viewModelScope, null, null, FollowersLoadCoroutine(this, null), 3)
    }
}
