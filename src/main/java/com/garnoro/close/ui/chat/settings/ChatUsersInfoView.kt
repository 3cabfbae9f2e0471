/*
 * Builds a RelativeLayout that inflates view_chat_users_info as its single child and, while it is
 * being constructed, checks that the user list containers and share-link views exist, failing fast
 * otherwise. It also holds chat, show and tracker references that callers set as plain properties,
 * and it exposes callback properties for user selection and link sharing.
 */
package com.garnoro.close.ui.chat.settings

import app.analytics2.AnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import callback.ShareChatLinkCallback
import callback.UserSelectedCallback
import com.mylaps.eventapp.ljubljanamarathon.R
import java.util.HashMap
import app.chat.model.Chat
import app.chat.model.Show
import views.ViewLookup as ViewUtils

class ChatUsersInfoView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        // Passing this as the parent without attaching lets the inflater build RelativeLayout
        // params from the XML root's layout attributes, and addView then attaches the view with
        // those params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_users_info, this, false)
        this.addView(view)

        // The layout root must be a RelativeLayout holding all of the views below
        view as RelativeLayout
        // Each lookup below only checks that the view is present. A missing id throws
        // NullPointerException naming the full resource name, so a layout that drops or renames
        // one of these ids fails as soon as the view is built. The views found here are not kept.
        ViewUtils.findChildViewById<LinearLayout>(R.id.infoUsersContent, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoUsersContent))
        ViewUtils.findChildViewById<LinearLayout>(R.id.infoUsersItemLayout, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoUsersItemLayout))
        ViewUtils.findChildViewById<RelativeLayout>(R.id.shareLink, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shareLink))
        ViewUtils.findChildViewById<ImageButton>(R.id.shareLinkButton, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shareLinkButton))
        ViewUtils.findChildViewById<ImageView>(R.id.shareLinkMore, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shareLinkMore))
        ViewUtils.findChildViewById<TextView>(R.id.shareLinkText, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shareLinkText))
        HashMap<Any, Any>()
    }

    var chat: Chat? = null

    var show: Show? = null

    var tracker: AnalyticsTracker? = null

    var onUserSelectedCallback: UserSelectedCallback?
        get() = null
        set(value) {
        }


    var onShareChatLinkCallback: ShareChatLinkCallback?
        get() = null
        set(value) {
        }
}
