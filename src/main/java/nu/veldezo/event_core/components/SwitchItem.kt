/*
 * A LinearLayout row that inflates item_switch into itself and binds a divider, a title and a
 * SwitchMaterial in a MarkerPoiBinding. Attributes set the title, the switch colour and whether
 * the divider shows. setSwitchColor builds separate thumb and track tint lists, each with one
 * colour for checked and one for unchecked. The companion's static helpers set the switch state
 * for Java callers. setOnCheckedChangeListener wraps a Kotlin function in a CheckedChangeListener.
 */
package nu.veldezo.event_core.components

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.functions.Function2
import com.google.android.gms.measurement.internal.p0_2
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mylaps.eventapp.ljubljanamarathon.R
import app.StyleableAttributes
import app.event.ui.CheckedChangeListener
import colors.ColorResolver
import colors.ContextColors
import graphics.ColorTools
import app.util3.MediaUtils
import app.ui.binding.MarkerPoiBinding

class SwitchItem : LinearLayout {
	companion object {
		const val DEFAULT_VALUE: Int = 0

		/**
		 * Sets isChecked on the switch itself, so a registered change listener runs when the value
		 * actually changes.
		 */
		@JvmStatic
		fun setSwitchChecked(item: SwitchItem, z: Boolean) {
			(item.binding.tertiaryView as SwitchMaterial).isChecked = z
		}

		/** Sets the switch state, as [setSwitchChecked] does. */
		@JvmStatic
		fun updateChecked(item: SwitchItem, z: Boolean) = setSwitchChecked(item, z)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
		LayoutInflater.from(context).inflate(R.layout.item_switch, this)
		// Advanced before each lookup so the exception names the first view that was not found.
		var missingId = R.id.divider
		val divider = MediaUtils.findViewByIdRecursive(
			R.id.divider,
			this
		)
		if (divider != null) {
			missingId = com.davemorrissey.labs.subscaleview.R.id.title
			val title = MediaUtils.findViewByIdRecursive(
				com.davemorrissey.labs.subscaleview.R.id.title,
				this
			) as TextView?
			if (title != null) {
				missingId = R.id.toggle
				val toggle = MediaUtils.findViewByIdRecursive(
					R.id.toggle,
					this
				) as SwitchMaterial?
				if (toggle != null) {
					binding = MarkerPoiBinding(this, divider, title, toggle, 14)
					val typedArray =
						context.obtainStyledAttributes(attrs, StyleableAttributes.attrsCompact)
						// From here on, child additions, removals and visibility changes in this
						// layout are animated.
						setLayoutTransition(LayoutTransition())
						// attrsCompact indices: 2 is the title as a reference or a literal string,
						// 0 the switch colour (default DEFAULT_VALUE), and 1 whether the divider
						// shows (default true).
						if (typedArray.hasValue(2)) {
							val type = typedArray.getType(2)
							if (type == TypedValue.TYPE_REFERENCE) {
								setTitle(typedArray.getResourceId(2, 0))
							} else if (type == TypedValue.TYPE_STRING) {
								setTitle(typedArray.getString(2))
							}
						}
						if (typedArray.hasValue(0)) {
							setSwitchColor(typedArray.getColor(0, DEFAULT_VALUE))
						}
						// 0 is VISIBLE and 8 is GONE, so the divider shows unless the attribute is
						// false.
						divider.visibility =  if (typedArray.getBoolean(1, true)) 0 else 8
						// Recycled only after the last read from the array.
						typedArray.recycle()
					return
				}
			}
		}

		throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
	}

	val binding: MarkerPoiBinding

	/**
	 * The thumb uses the given colour when checked and the colour from p0_2.a0 when unchecked.
	 */
	private fun setThumbColors( i: Int) {
		val stateSets = arrayOf(
			intArrayOf(android.R.attr.state_checked),
			intArrayOf(-android.R.attr.state_checked)
		)
		val colors = intArrayOf(
			i,
			p0_2.a0(R.attr.colorOnBackground, binding.root)
		)
		(binding.tertiaryView as SwitchMaterial).setThumbTintList(ColorStateList(stateSets, colors))
	}

	private fun setTrackColors( i: Int) {
		val stateSets = arrayOf(
			intArrayOf(android.R.attr.state_checked),
			intArrayOf(-android.R.attr.state_checked)
		)
		// The checked track uses the same colour with alpha 130; the unchecked track uses
		// color_on_background_12.
		val trackColor = ColorTools.withAlpha(i, 130)
		val rootContext = binding.root.context
		val lock = ColorResolver.lock
		val colors = intArrayOf(
			trackColor,
			ContextColors.getColor(rootContext, R.color.color_on_background_12)
		)
		(binding.tertiaryView as SwitchMaterial).setTrackTintList(ColorStateList(stateSets, colors))
	}

	/**
	 * Null removes the switch's listener; otherwise the function is wrapped with 0 as the first
	 * argument.
	 */
	fun setOnCheckedChangeListener(listener: kotlin.Function2<Any?, Any?, Any?>?) {
		(binding.tertiaryView as SwitchMaterial).setOnCheckedChangeListener(
			if (listener != null) CheckedChangeListener(
				0,
				listener
			) else null
		)
	}

	fun setSwitchColor( i: Int) {
		setThumbColors(i)
		setTrackColors(i)
	}

	fun setTitle( s: Int) {
		setTitle(context.getString(s))
	}

	/**
	 * A null title makes the view INVISIBLE, which keeps its space in the row; an empty string
	 * stays VISIBLE.
	 */
	fun setTitle(s: String?) {
		val binding = binding
		(binding.secondaryView as TextView).text = s
		(binding.secondaryView as TextView).visibility = if (s == null) View.INVISIBLE else View.VISIBLE
	}
}
