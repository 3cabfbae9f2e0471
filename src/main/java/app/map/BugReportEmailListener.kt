package app.map

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.mylaps.eventapp.ljubljanamarathon.R

import countries.CountryCodes
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import session.EventSession

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A click listener for a bug report e-mail action.
 *
 * This class handles the logic for creating and launching an e-mail intent
 * to send a bug report, pre-filling it with app, device, event and user information.
 *
 * @param owner The [FeedbackHelper] instance that owns this listener.
 * @param context The context used to access resources and start the chooser.
 * @param profile The user's [Profile], if available.
 */
class BugReportEmailListener(
    val owner: FeedbackHelper,
    val context: Context,
    val profile: Profile?
) : DialogInterface.OnClickListener {

    /**
     * Builds a prefilled bug report and opens a chooser; event and profile sections are added only
     * when that data exists.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val appName = context.getString(R.string.app_name)

        // Create the email intent
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // Only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_report_bug_subject, appName))
        }

        // Turns "production" into "Production" for display, using Locale.ROOT so the result does
        // not depend on the device locale.
        val environment = "production".replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }

        // Build the body text of the email
        val text = buildString {
            append(
                """
                |App information 
                |––––––––
                |App Name: ${appName} 
                |App Version: 5.3
                |App Build: 44310
                |Environment: ${environment} 
                |Device: ${Build.MANUFACTURER}, ${Build.MODEL}
                |System Version: Android SDK ${Build.VERSION.SDK_INT}
                |––––––––––––––––––––––––––––––
        """.trimMargin()
            )

            val liveEvent = EventSession.event
            if (liveEvent.d() != null) {
                // The event is read a second time and can still be null, so each field below falls
                // back to an empty or default value.
                val event = liveEvent.d() as Event?
                val eventName = EventSession.eventName()
                val eventCity = event?.city ?: ""
                // Events without a country show the name of the fallback code instead of a blank
                // value.
                val eventCountry = (event?.country ?: CountryCodes.of("xx")).name
                // Dates use the device's time zone, so a start instant can show the neighbouring
                // day depending on where the report is sent from.
                val eventStartDate = event?.dateFrom?.format(
                    DateTimeFormatter.ofPattern("dd-MM-yyyy").withZone(ZoneId.systemDefault())
                ) ?: ""

                append('\n')
                append(
                    """
                    |Event: $eventName
                    |Event City: $eventCity
                    |Event Country: $eventCountry
                    |Event Start Date: $eventStartDate
                    |––––––––––––––––––––––––––––––
                    """.trimMargin()
                )
            }

            profile?.let {
                val profileName = it.fullName
                val profileId = it.id
                val startNumber = it.settings?.startNumber ?: ""

                append('\n')
                append(
                    """
                    |User: $profileName
                    |Profile ID: $profileId
                    |Start Number: $startNumber
                    |––––––––––––––––––––––––––––––
                    """.trimMargin()
                )
            }

            // This block is not passed through trimMargin, so its margin characters survive until
            // the whole text is trimmed below.
            append(
                """
                |
                |${context.getString(R.string.feedback_report_bug_screen_question)}
                |
                |
                |${context.getString(R.string.feedback_report_bug_action_question)}
                |
                |
                |${context.getString(R.string.feedback_report_bug_describe_question)}
                |
                |
        """
            )
        }

        // trimMargin on the full text strips the margin prefixes left in the final block; earlier
        // blocks were already trimmed.
        intent.putExtra(Intent.EXTRA_TEXT, text.trimMargin())
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.general_select_app)))
    }

}
