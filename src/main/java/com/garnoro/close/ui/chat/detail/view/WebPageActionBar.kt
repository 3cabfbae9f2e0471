/*
 * Action bar for a web page entry. It inflates its layout and checks that the button, button
 * layout, icon and URL views all exist, throwing a NullPointerException that names the first one
 * missing. Only the button is kept in the binding. Afterwards it applies the shared action-bar
 * background. Callers attach the click handler and the Show colour to that button through the two
 * public methods.
 */
package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.model.Show
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import compat.ContextDrawables
import ui.loader.ItemImageViewerBinding
import util.ColorParser

class WebPageActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    @JvmField
    val binding: ItemImageViewerBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_web_page_action_bar, this)
        // The button is the only view kept; the three lookups below only verify that their views
        // exist.
        val button = MediaUtils.findChildViewById(R.id.webPageButton, this) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.webPageButton))
        MediaUtils.findChildViewById(R.id.webPageButtonLayout, this) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.webPageButtonLayout))
        MediaUtils.findChildViewById(R.id.webPageIcon, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.webPageIcon))
        MediaUtils.findChildViewById(R.id.webPageUrl, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.webPageUrl))
        // view binding for item_web_page_action_bar
        this.binding = ItemImageViewerBinding(8, this, button)

        // Set after inflation, using the same drawable as ShopProductActionBar.
        setBackground(ContextDrawables.getDrawable(context, R.drawable.close_action_bar_background))

    }

    /**
     * Passing null removes the button's click listener.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener?): Unit = with(binding) {
        webPageButton.setOnClickListener(listener)
    }

    /**
     * Applies the Show's background colour to the button only, not to the whole bar.
     */
    fun setShowBackgroundColor(show: Show): Unit = with(binding){
        ColorParser.applyBackgroundColor(webPageButton, show)
    }
}
