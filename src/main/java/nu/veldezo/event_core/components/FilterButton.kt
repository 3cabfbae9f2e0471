/*
 * A RelativeLayout that inflates R.layout.filter_button as a child and wraps that child's icon and
 * text views in a ParticipantMarkerBinding. It then applies text and icon from XML attributes. The
 * `checked` property swaps the child's background between active and inactive drawables. The
 * resource-id overloads of setText and setIcon resolve the resource and pass it to the String and
 * Drawable forms, which write to the bound views.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mylaps.eventapp.ljubljanamarathon.R
import app.StyleableAttributes
import colors.ColorResolver
import compat.ContextDrawables
import app.util3.MediaUtils
import app.ui.binding.ParticipantMarkerBinding

class FilterButton : RelativeLayout {
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
		// The layout is inflated with attachToRoot false and then added, so the binding root is
		// the inflated child, not this layout, and `checked` restyles that child; its root must be
		// a RelativeLayout for the cast below.
		val view = LayoutInflater.from(context).inflate(R.layout.filter_button, this, false)
		addView(view)
		val iconView = MediaUtils.findViewByIdRecursive(
			R.id.toggle_icon,
			view
		) as ImageView?
		if (iconView != null) {
			val textView = MediaUtils.findViewByIdRecursive(
				R.id.toggle_text,
				view
			) as TextView?
			if (textView != null) {
				binding = ParticipantMarkerBinding(view as RelativeLayout, iconView, textView, 5)
				val typedArray =
					context.theme.obtainStyledAttributes(attrs, StyleableAttributes.attrsSecondary, 0, 0)
				// In attrsSecondary, index 1 holds the text and index 0 the icon resource; the
				// text is applied before the icon.
				if (typedArray.hasValue(1)) {
					setText(typedArray.getString(1))
				}
				if (typedArray.hasValue(0)) {
					if (!typedArray.hasValue(0)) {
						throw IllegalArgumentException("Attribute not defined in set.")
					}
					setIcon(typedArray.getResourceId(0, 0))
				}
				return
			}
		}
		// Names whichever lookup failed first: a missing icon reports toggle_icon even if the text
		// view is also absent.
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
			if (iconView == null) R.id.toggle_icon else R.id.toggle_text))
	}

	val binding: ParticipantMarkerBinding
	/**
	 * The setter applies the background before storing the value, so assigning the current value
	 * again still reapplies the drawable.
	 */
	var checked:Boolean=false
		set(it) {
			val binding = binding
			if (it) {
				(binding.root as RelativeLayout).setBackgroundResource(R.drawable.filter_button_active)
			} else {
				(binding.root as RelativeLayout).setBackgroundResource(R.drawable.filter_button_inactive)
			}
			field=it
		}

	fun setIcon(i: Int) {
		val ctx = context
		val lock = ColorResolver.lock
		setIcon(ContextDrawables.getDrawable(ctx, i))
	}

	fun setText(i: Int) {
		setText(context.getString(i))
	}

	fun setText(s: String?) {
		(binding.initials as TextView).setText(s)
	}

	/**
	 * A null drawable leaves the current image and visibility untouched; a non-null one also makes
	 * the icon view VISIBLE.
	 */
	fun setIcon(drawable: Drawable?) {
		if (drawable != null) {
			val binding = binding
			(binding.border as ImageView).setImageDrawable(drawable)
			val iconView: View = binding.border
			iconView.setVisibility(View.VISIBLE)
		}
	}
}
