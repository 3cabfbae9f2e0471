/*
 * Builds a deep link from an EntityReference and sends it as plain text; linkFor does the
 * building, and share wraps the link in an ACTION_SEND intent shown through the system chooser.
 */
package sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.event.list.EntityReference;

/**
 * Shares a link to an entity of the app (an event, a shortcut, a timetable) through the system
 * share sheet. The link opens the app: scheme is the package name, host the entity type, and the
 * query carries the id under its column name and the parent event id, when there is one.
 */
public final class ShareUtils {
    /**
     * No instances; the class only holds the static methods.
     */
    private ShareUtils() {
    }

    /** The deep link for reference, e.g. "com.example://event?event_id=12". */
    public static Uri linkFor(Activity activity, EntityReference reference) {
        // appendQueryParameter encodes the key and the value, so an id column or value with
        // reserved characters still reaches the receiver intact.
        Uri.Builder builder = new Uri.Builder()
                .scheme(activity.getPackageName())
                .authority(reference.entityType)
                .appendQueryParameter(reference.idColumn, String.valueOf(reference.id));
        // A null parentId adds no event_id parameter, so the link carries only the id; a parentId
        // of 7 adds event_id=7.
        if (reference.parentId != null) {
            builder.appendQueryParameter("event_id", String.valueOf(reference.parentId));
        }
        return builder.build();
    }

    /** Opens the share sheet with the link to reference as plain text. */
    public static void share(Activity activity, EntityReference reference) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, linkFor(activity, reference).toString());
        // createChooser always shows the chooser, even when one app is the default for
        // ACTION_SEND; a null title leaves it without a title of its own.
        activity.startActivity(Intent.createChooser(send, null));
    }
}
