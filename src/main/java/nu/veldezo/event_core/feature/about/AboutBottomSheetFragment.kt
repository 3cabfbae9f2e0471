package nu.veldezo.event_core.feature.about

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.ljubljanamarathon.R
import app.telemetry.ViewVisibility
import config.EventConfig
import dagger.hilt.android.AndroidEntryPoint
import java.time.Year
import javax.inject.Inject
import nu.veldezo.event_core.databinding.FragmentAboutBottomSheetBinding

@AndroidEntryPoint
class AboutBottomSheetFragment : Hilt_AboutBottomSheetFragment() {

    /**
     * Supplies versionName and versionCode; it is injected before onViewCreated reads it.
     */
    @Inject
    lateinit var configBridge: EventConfig

    private val binding by ViewVisibility.viewBinding(this, FragmentAboutBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Disable collapsed state and start in an expanded state
            (this as BottomSheetDialog).behavior.apply {
                // With the collapsed state skipped, dragging the sheet down hides it instead of
                // stopping at a peek height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep layout changes from animating the parent hierarchy
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Set the app version
        binding.footerText.text = getString(R.string.about_version, configBridge.versionName)

        // Set the build number
        binding.titleText.text = getString(R.string.about_build, configBridge.versionCode)

        // Set the copyright notice
        binding.subtitleText.text =
            getString(R.string.about_copyright, Year.now().value)
    }
}
