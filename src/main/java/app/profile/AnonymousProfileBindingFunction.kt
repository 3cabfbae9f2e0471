/*
 * Binds the anonymous profile layout. It takes the inflated root, finds each required child by ID,
 * casts it to its widget type and packs five of those views with the root into a
 * FragmentProfileAnonymousBinding. Two more IDs, a text view and a toolbar, are looked up only to
 * prove they exist. Any missing ID stops binding with a NullPointerException naming the resource,
 * so a layout edit that drops or renames one of these views fails here and not later.
 */
package app.profile

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.view.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R
import com.rd.PageIndicatorView
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileAnonymousBinding

object AnonymousProfileBindingFunction : (View) -> FragmentProfileAnonymousBinding {

    override fun invoke(view: View): FragmentProfileAnonymousBinding {
        // The nullable cast lets an absent view reach the elvis as null, but a view found with
        // another type throws ClassCastException here.
        val createAccountButton = ViewLookup.findChild(R.id.createAccountButton, view) as EventButton?
            ?: missingIdError(view, R.id.createAccountButton)
        val loginButton = ViewLookup.findChild(R.id.login, view) as EventActionTextButton?
            ?: missingIdError(view, R.id.login)
        val pager = ViewLookup.findChild(R.id.pager, view) as ViewPager2?
            ?: missingIdError(view, R.id.pager)
        val pagerIndicator = ViewLookup.findChild(R.id.pagerIndicator, view) as PageIndicatorView?
            ?: missingIdError(view, R.id.pagerIndicator)
        val settingsButton = ViewLookup.findChild(R.id.settings, view) as EventActionButton?
            ?: missingIdError(view, R.id.settings)
        ViewLookup.findChild(com.davemorrissey.labs.subscaleview.R.id.text, view) as TextView?
            ?: missingIdError(view, com.davemorrissey.labs.subscaleview.R.id.text)
        ViewLookup.findChild(R.id.toolbar, view) as LinearLayout?
            ?: missingIdError(view, R.id.toolbar)
        return FragmentProfileAnonymousBinding(
            view as ScrollView,
            createAccountButton,
            loginButton,
            pager,
            pagerIndicator,
            settingsButton,
        )
    }

    private fun missingIdError(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
