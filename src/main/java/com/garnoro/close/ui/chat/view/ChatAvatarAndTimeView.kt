/*
 * Custom RelativeLayout that inflates the chat avatar and time layout into itself, finds the
 * avatar image, initials text and time text, and wraps them with itself in a MarkerPoiBinding.
 * Callers can then move the binding's tertiary view with setTimestampLeftMargin.
 */
package com.garnoro.close.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.MarkerPoiBinding
import com.mylaps.eventapp.ljubljanamarathon.R
import de.hdodenhof.circleimageview.CircleImageView
import views.ViewLookup as ViewUtils

class ChatAvatarAndTimeView : RelativeLayout {

    val binding: MarkerPoiBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // With this as the root and no attach flag, the inflated children are added directly to
        // this view, which is why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.view_chat_avatar_and_time, this)

        val avatarImage = ViewUtils.findChildViewById<CircleImageView>(R.id.chatMessageAvatarImage, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.chatMessageAvatarImage))
        val avatarInitials = ViewUtils.findChildViewById<TextView>(R.id.chatMessageAvatarInitials, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.chatMessageAvatarInitials))
        val time = ViewUtils.findChildViewById<TextView>(R.id.chatMessageTime, this)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.chatMessageTime))
        binding = MarkerPoiBinding(
                this,
                avatarImage,
                avatarInitials,
                time,
                4)
    }

    fun setTimestampLeftMargin(leftMargin: Int) {
        // The cast throws ClassCastException unless the view's params are RelativeLayout ones.
        // Reassigning the params requests a new layout, and the margin is in pixels, so 16 places
        // the view 16 px from its left anchor.
        val params = binding.tertiaryView.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = leftMargin
        binding.tertiaryView.layoutParams = params
    }
}
