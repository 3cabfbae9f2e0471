/*
 * Holds one LiveData scoped to the full-screen fragment; it starts with no value, so its observer
 * is first called only once a state has been set.
 */
package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the full screen race replay. playbackState holds the bottom sheet state of the
 * playback controls (a BottomSheetBehavior STATE_* value), so it survives configuration changes.
 */
@HiltViewModel
class RaceReplayFullScreenViewModel @Inject constructor() : ViewModel() {

    @JvmField
    val playbackState = MutableLiveData<Int>()
}
