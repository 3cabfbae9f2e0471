/*
 * A Checkable RelativeLayout that inflates toggle_role into itself and binds an icon, a text line
 * and a title in a MarkerPoiBinding. It reads the icon, title, text and click behaviour from XML
 * attributes. setChecked pushes the state to checkable direct children and refreshes drawable
 * state, and onCreateDrawableState adds state_checked. This lets the icon and background tint
 * lists built in the constructor follow the checked state. performClick toggles first when
 * clickToToggle is set, then runs the normal click handling.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.gms.measurement.internal.p0_2
import com.mylaps.eventapp.ljubljanamarathon.R
import app.StyleableAttributes
import app.event.DrawableIcons
import colors.ColorResolver
import colors.ContextColors
import compat.ContextDrawables
import nu.veldezo.shared.components.CheckableImageView
import app.util3.MediaUtils
import app.ui.binding.MarkerPoiBinding

class RoleToggle : RelativeLayout, Checkable {

	/**
	 * Merged into the drawable state while checked, so checked-state selectors and tint lists
	 * match.
	 */
	companion object {
		@JvmField
		val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
		LayoutInflater.from(context).inflate(R.layout.toggle_role, this)
		// Advanced before each lookup so the exception at the end names the first view that was
		// not found.
		var missingId = R.id.toggle_icon
		val iconView = MediaUtils.findViewByIdRecursive(
			R.id.toggle_icon,
			this
		) as CheckableImageView?
		if (iconView != null) {
			missingId = R.id.toggle_text
			val textView = MediaUtils.findViewByIdRecursive(
				R.id.toggle_text,
				this
			) as TextView?
			if (textView != null) {
				missingId = R.id.toggle_title
				val titleView = MediaUtils.findViewByIdRecursive(
					R.id.toggle_title,
					this
				) as TextView?
				if (titleView != null) {
					binding = MarkerPoiBinding(this, iconView, textView, titleView, 19)
					// Assigned here so the property is initialised; the attribute at index 1
					// overwrites it below, defaulting to true.
					clickToToggle=true
					val typedArray =
						context.theme.obtainStyledAttributes(attrs, StyleableAttributes.attrsExtended, 0, 0)
					// attrsExtended indices: 0 is the icon (default -1), 3 the title as a
					// reference or a literal string (other types are ignored), 2 the text, and 1
					// clickToToggle.
					if (typedArray.hasValue(0)) {
						setIcon(typedArray.getResourceId(0, -1))
					}
					if (typedArray.hasValue(3)) {
						val type = typedArray.getType(3)
						if (type == TypedValue.TYPE_REFERENCE) {
							setTitle(typedArray.getResourceId(3, 0))
						} else if (type == TypedValue.TYPE_STRING) {
							setTitle(typedArray.getString(3))
						}
					}
					if (typedArray.hasValue(2)) {
						setText(typedArray.getString(2))
					}
					clickToToggle = typedArray.getBoolean(1, true)

					val pxSpacing =  resources.getDimensionPixelSize(R.dimen.spacing_general)
					val lock = ColorResolver.lock
					background = ContextDrawables.getDrawable(context,
						R.drawable.toggle_role_background
					)
					setPadding(pxSpacing, pxSpacing, pxSpacing, pxSpacing)
					isClickable = true
					isFocusable = true

					// A ColorStateList takes the first matching set, and checked and unchecked
					// together match every state. So checked always gets the first colour and
					// unchecked the second, whether pressed or not.
					val stateSets = arrayOf(
						intArrayOf(android.R.attr.state_checked),
						intArrayOf(-android.R.attr.state_checked),
						intArrayOf(android.R.attr.state_pressed),
						intArrayOf()
					)
					// The icon tint is transparent while checked.
					val colors = intArrayOf(
						DrawableIcons.transparent(),
						p0_2.a0(R.attr.colorOnBackground, this),
						DrawableIcons.transparent(),
						p0_2.a0(R.attr.colorOnBackground, this)
					)
					// The background tint is transparent while checked and color_on_background_12
					// while unchecked.
					val bgColors = intArrayOf(
						DrawableIcons.transparent(),
						ContextColors.getColor(context, R.color.color_on_background_12),
						DrawableIcons.transparent(),
						ContextColors.getColor(context, R.color.color_on_background_12)
					)
					iconView.imageTintList = ColorStateList(stateSets, colors)
					backgroundTintList = ColorStateList(stateSets, bgColors)
					return
				}
			}
		}

		throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// Asks for one extra slot so that merging state_checked fits into the returned array.
		val onCreateDrawableState = super.onCreateDrawableState(extraSpace + 1)
		if (checked) {
			View.mergeDrawableStates(onCreateDrawableState, CHECKED_STATE_SET)
		}
		return onCreateDrawableState
	}

	val binding: MarkerPoiBinding
	var clickToToggle: Boolean
		private set
	/**
	 * Writing this public field directly skips setChecked, so children and drawable state are not
	 * updated.
	 */
	@JvmField
	var checked:Boolean=false

	fun setIcon(i: Int) {
		val ctx = context
		val lock = ColorResolver.lock
		setIcon(ContextDrawables.getDrawable(ctx, i))
	}

	/**
	 * Toggles before super.performClick so click listeners already see the new state.
	 */
	override fun performClick(): Boolean {
		if (clickToToggle) {
			toggle()
		}
		return super.performClick()
	}

	/**
	 * Does nothing when the value is unchanged; only direct children that implement Checkable are
	 * updated.
	 */
	override fun setChecked(z: Boolean) {
		if (checked != z) {
			checked = z
			children.filter { it is Checkable }.forEach { (it as Checkable).isChecked = checked }
			refreshDrawableState()
		}
	}

	override fun isChecked(): Boolean = checked

	fun setText(i: Int) {
		setText(context.getString(i))
	}

	fun setTitle(i: Int) {
		setTitle(context.getString(i))
	}

	override fun toggle() {
		setChecked(!checked)
	}

	fun setText(s: String?) {
		(binding.secondaryView as TextView).text = s
	}

	fun setTitle(s: String?) {
		(binding.tertiaryView as TextView).text = s
	}

	/**
	 * A null drawable clears the image but still makes the icon view VISIBLE.
	 */
	fun setIcon(drawable: Drawable?) {
		(binding.primaryView as CheckableImageView).setImageDrawable(drawable)
		val primaryView = (binding.primaryView as CheckableImageView)
		primaryView.visibility = View.VISIBLE
	}
}
