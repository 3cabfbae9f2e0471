/*
 * Gives the filter adapter its own names for the filter view holders, and adapts the
 * ui.event.filter slider formatter and touch handler to RangeSlider's listener interfaces, each
 * built from just a holder.
 */
package holders

import com.google.android.material.slider.RangeSlider
import ui.event.filter.RangeSliderFormatter
import ui.event.filter.RangeSliderListener
import ui.event.filter.SectionHolder

/**
 * The event filter rows' view holders and listeners, under the names the filter adapter uses; the
 * holders are the ones in ui.event.filter.
 */
typealias SportItemHolder = ui.event.filter.RecyclerSectionHolder

typealias CountryItemHolder = ui.event.filter.SearchHeaderFragment

typealias DistanceHolder = ui.event.filter.SectionHolder

typealias DateHolder = ui.event.filter.DateRangePickerHolder

typealias StateItemHolder = ui.event.filter.SwitchItemHolder

/** Type 0 opens the country popup of the holder, type 1 clears the chosen country. */
typealias CountryClick = ui.event.filter.DropdownClickListener

/** Rewrites the distance label of [holder] while the range [slider] moves. */
class DistanceChangeListener(holder: SectionHolder, slider: RangeSlider) : RangeSlider.OnChangeListener {
    /**
     * Built once per listener, so the same formatter sees every value change of this slider.
     */
    private val formatter = RangeSliderFormatter(holder, slider)

    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        // Forwards every move unchanged, whether the change came from the user or from code.
        formatter.onValueChange(slider, value, fromUser)
    }
}

/** Reports the chosen distances of [holder] once the user lets go of the range slider. */
class DistanceTouchListener(holder: SectionHolder) : RangeSlider.OnSliderTouchListener {
    /**
     * One RangeSliderListener per touch listener; both touch events reach it in the order the
     * slider sends them.
     */
    private val listener = RangeSliderListener(holder)

    override fun onStartTrackingTouch(slider: RangeSlider) {
        listener.onStartTrackingTouch(slider)
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        // The wrapped listener hears about the release only through this call.
        listener.onStopTrackingTouch(slider)
    }
}
