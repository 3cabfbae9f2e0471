/*
 * Provides the fixed distance-unit choices for the units settings screen: one group with a
 * kilometers item and a miles item, each paired with its label string resource.
 */
package nu.veldezo.event_core.feature.settings.units

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.UnitDistance
import app.event.list.EventUnit as SelectItem
import app.event.list.Unit as SelectList

class SettingsUnitsViewModel : BaseViewModel() {

    /**
     * Set once at construction; nothing in this class changes it afterwards.
     */
    val units = MutableLiveData(
        listOf(
            SelectList(
                listOf(
                    SelectItem(
                        UnitDistance.KILOMETERS,
                        R.string.settings_unit_distance_kilometers
                    ),
                    SelectItem(
                        UnitDistance.MILES,
                        R.string.settings_unit_distance_miles
                    )
                )
            )
        )
    )

}
