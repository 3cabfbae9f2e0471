package prediction

import com.facebook.appevents.suggestedevents.ViewOnClickListener

/**
 * The Facebook SDK's click listener for suggested events. Its screen name and the set of views it
 * is attached to are private to the SDK; the members below read them from the real listener.
 */
typealias ViewDataHandler = ViewOnClickListener

/** The name of the screen (activity) whose view the listener is attached to. */
val ViewOnClickListener.screenName: String
    get() = ViewOnClickListener::class.java.getDeclaredField("activityName").apply { isAccessible = true }.get(this) as String

/** Hash codes of the views that already carry a listener. */
@Suppress("UNCHECKED_CAST")
val ViewOnClickListener.Companion.processedIds: MutableSet<Int>
    get() = ViewOnClickListener::class.java.getDeclaredField("viewsAttachedListener").apply { isAccessible = true }.get(null) as MutableSet<Int>
