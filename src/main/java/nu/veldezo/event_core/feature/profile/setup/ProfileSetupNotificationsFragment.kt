/*
 * Shows the notifications page of profile setup, with rows styled by bindRow and a button that
 * moves on or finishes. Each onResume reads the current state of the "general" and "live_tracking"
 * channels into the preferences map. The observer attached in onViewCreated, which runs before
 * onResume, reacts to every new map.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModelLazy
import clicks.FragmentClickListener
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mylaps.eventapp.ljubljanamarathon.R
import viewbinding.viewBinding
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding
import app.binding.ItemEmptyBinding
import app.onboarding.FunctionObserver
import app.profile.setup.NotificationsPageCallback
import app.repository.DispatchLambda
import app.event.DrawableIcons

class ProfileSetupNotificationsFragment : Hilt_ProfileSetupNotificationsFragment() {

    // Binding
    val binding by viewBinding(FragmentProfileSetupNotificationsBinding::bind)
    /**
     * Fragment-scoped holder of the channel map. viewModel and setupViewModel instead resolve
     * against the R.id.profileSetup graph, so both give the instance shared across setup pages.
     */
    val notificationsPreferences: ProfileSetupNotificationsViewModel by viewModels()
    val viewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)

    /** The same graph-scoped view model, as the lazy the Java page callback reads. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val setupViewModel = hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profileSetup) as ViewModelLazy<ProfileSetupViewModel>

    // Page Detection
    val isLastPage: Boolean by lazy(NotificationsPageCallback(this, 0))

    // Fragment Methods
    override fun onResume() {
        super.onResume()

        // Show the current notification settings
        val notificationManager = NotificationManagerCompat.from(requireContext())
        // Runs in onResume rather than once in onViewCreated, so the values are read again every
        // time the page returns to the foreground, for example after the user comes back from
        // system settings.
        val allowGeneralNotifications = com.bumptech.glide.e_2.T(notificationManager, "general")
        val allowLiveTrackingNotifications = com.bumptech.glide.e_2.T(notificationManager, "live_tracking")
        // Replacing the whole map, keyed by the same channel ids, pushes one new value to the
        // preferences observer even when neither flag changed.
        notificationsPreferences.mutablePreferences.value = mapOf(
            "general" to allowGeneralNotifications,
            "live_tracking" to allowLiveTrackingNotifications
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Title
        binding.titleText.text = String.format(getString(R.string.profile_setup_notifications_title))

        // Button
        binding.primaryButton.setText(if (!isLastPage) {
            // isLastPage is computed once on first read, so this label stays fixed for the life of
            // the fragment.
            R.string.general_next
        } else {
            R.string.general_finish
        })
        binding.primaryButton.setOnClickListener(FragmentClickListener(21, this))

        // Because onViewCreated runs before onResume, this observer is already in place when
        // onResume publishes the first map.
        notificationsPreferences.preferences.observe(viewLifecycleOwner, FunctionObserver(19,
            DispatchLambda(25, this)
        ))
    }

    companion object {
        /** The page's key holder, under the static name the Java click handler reads. */
        @JvmField
        val companion: app.profile.setup.ProfileSetupPageKeys = app.profile.setup.ProfileSetupPageKeys()

        /**
         * Styles one reused row binding. Every property touched below is set unconditionally, so a
         * row bound earlier with other values ends up fully reset.
         */
        fun bindRow(
            binding: ItemEmptyBinding,
            title: Int,
            showSeparator: Boolean,
            checked: Boolean
        ) {
            // In each state list below, the first matching state set wins. The checked state gets
            // the primary color, and the negated attribute matches any unchecked state. The
            // checked track reuses the primary color at alpha 130 of 255, roughly half opaque.
            binding.icon.imageTintList = DrawableIcons.primaryColorStateList()
            (binding.toggle as SwitchMaterial).thumbTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    DrawableIcons.primaryColor(),
                    com.google.android.gms.measurement.internal.p0_2.a0(R.attr.colorOnBackground, binding.root)
                )
            )
            (binding.toggle as SwitchMaterial).trackTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked),
                ),
                intArrayOf(
                    ColorUtils.setAlphaComponent(DrawableIcons.primaryColor(), 130),
                    ContextCompat.getColor(binding.root.context, R.color.color_on_background_12)
                )
            )

            binding.icon.setImageResource(R.drawable.ic_bell_padded)
            (binding.title as TextView).setText(title)

            (binding.toggle as SwitchMaterial).isChecked = checked
            // The switch is enabled only when checked, so passing checked false leaves the toggle
            // off and disabled.
            binding.toggle.isEnabled = checked

            // GONE rather than INVISIBLE, so a hidden separator takes no space either.
            binding.secondaryView.visibility = if (showSeparator) View.VISIBLE else View.GONE

            // Unchecked rows dim the icon, title and switch together to 0.3 alpha. Checked rows
            // draw them fully opaque.
            val targetAlpha = if (checked) 1f else 0.3f

            binding.icon.alpha = targetAlpha
            binding.title.alpha = targetAlpha
            binding.toggle.alpha = targetAlpha
        }
    }
}
