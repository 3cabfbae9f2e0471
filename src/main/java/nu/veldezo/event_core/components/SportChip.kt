/*
 * A ConstraintLayout chip that inflates sport_chip into itself and binds an icon, a name and a
 * leading Space in a MarkerPoiBinding. setSport tints the background, icon and name from the
 * sport's colour and sets its icon and name resources. setCollapsed hides the name and spacer so
 * that only the icon remains.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import graphics.ColorTools
import nu.veldezo.event_core.data.model.Sport
import app.util3.MediaUtils
import app.telemetry.dpToPx
import app.ui.binding.MarkerPoiBinding

class SportChip : ConstraintLayout {
	/**
	 * The form the Java code calls: bit 2 of [defaults] drops [attrs] for the default null (the
	 * style attribute is always the default 0).
	 */
	constructor(context: Context, attrs: AttributeSet?, defaults: Int) : this(context, if (defaults and 2 != 0) null else attrs)

	constructor(context: Context, attrs: AttributeSet?=null) : super(context, attrs, 0) {
		LayoutInflater.from(context).inflate(R.layout.sport_chip, this)
		// Advanced before each lookup so the exception names the first view that was not found.
		var missingId = R.id.sportChipIcon
		val iconView = MediaUtils.findViewByIdRecursive(
			R.id.sportChipIcon,
			this
		) as ImageView?
		if (iconView != null) {
			missingId = R.id.sportChipName
			val nameView = MediaUtils.findViewByIdRecursive(
				R.id.sportChipName,
				this
			) as TextView?
			if (nameView != null) {
				missingId = R.id.sportChipSpaceIconStart
				val space = MediaUtils.findViewByIdRecursive(
					R.id.sportChipSpaceIconStart,
					this
				) as Space?
				if (space != null) {
					binding = MarkerPoiBinding(this, iconView, nameView, space, 18)
					// Keeps an id already set, for example from XML, and generates a unique one
					// only when none was given.
					if (id == NO_ID) {
						id = View.generateViewId()
					}
					// Converted from dp, so the chip is never smaller than 26 dp in either
					// direction.
					minHeight = 26.dpToPx
					minWidth = 26.dpToPx
					setBackgroundResource(R.drawable.bg_event_type)
					return
				}
			}
		}

		throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
	}

	val binding: MarkerPoiBinding

	fun setCollapsed(collapsed: Boolean) {
		val binding = binding
		(binding.secondaryView as TextView).visibility = if (collapsed) 8 else 0
		(binding.tertiaryView as Space).visibility = if (collapsed) 8 else 0
	}

	fun setSport(sport: Sport) {
		val color = sport.getColor(context)
		// The background gets the sport colour with alpha 30, while the icon and the name text use
		// the full colour.
		backgroundTintList = ColorStateList.valueOf(ColorTools.withAlpha(color, 30))
		val binding = binding
		(binding.primaryView as ImageView).setImageResource(sport.iconRes)
		(binding.primaryView as ImageView).imageTintList = ColorStateList.valueOf(color)
		(binding.secondaryView as TextView).setText(sport.nameRes)
		(binding.secondaryView as TextView).setTextColor(color)
	}
}
