/*
 * Shows a bottom sheet where the user types a start number and links it to their profile. Typed
 * text flows into ProfileStartNumberViewModel, which works out whether the connect button is
 * enabled. Profile updates from the activity-scoped MainViewModel set the link state. That state
 * pops the sheet once the profile is linked, or shakes the input when the number is not validated.
 * A connect trigger event starts connectToAccount, and loaderVisibleLive swaps the loader and the
 * content.
 */
package nu.veldezo.event_core.feature.profile.start_number

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.d_2
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.icons.DrawableIcons
import app.profile.startnumber.LinkedState
import app.profile.startnumber.NotValidatedState
import app.profile.startnumber.ProfileStartNumberArgs
import app.profile.startnumber.ProfileStartNumberClickListener
import app.profile.startnumber.ProfileStartNumberObserver
import navigation.lazyNavController
import extensions.observeEvent
import viewbinding.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel

internal class ProfileStartNumberBottomSheetFragment : Hilt_ProfileStartNumberBottomSheetFragment() {

    val binding by viewBinding(FragmentProfileStartNumberBottomSheetBinding::bind)
    val viewModel: ProfileStartNumberViewModel by viewModels()
    /**
     * Activity-scoped, so the sheet reads the same profile data as the activity's other screens;
     * the view model is created on the first read of value, in onViewCreated.
     */
    @JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModels()
    private val navController by lazyNavController()

    private val args: ProfileStartNumberArgs by navArgs()

    /** The screen arguments, lazily, as the Java screen updater reads them. */
    @JvmField val sharedViewModel: Lazy<ProfileStartNumberArgs> = navArgs()

    /**
     * Null until onViewCreated loads it, which is why the state observer reads it through a null
     * check.
     */
    @JvmField var shakeAnimation: Animation? = null

    /** The navigation controller, as the Java click handlers read it. */
    @JvmField val fragmentHelper: Lazy<androidx.navigation.NavController> = util.PermissionUtils.lazyNavController(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet opens fully expanded. With skipCollapsed, dragging it down hides it
            // instead of stopping at the collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so a recreated view logs the event again.
        viewModel.analytics.tracker.track(AnalyticsEvent("connect_start_number_view", EventParams()))

        with(binding) {
            // Stops the layout transitions of these containers from also animating their parents
            // when children appear or disappear.
            constraintLayout.layoutTransition.setAnimateParentHierarchy(false)
            content.layoutTransition.setAnimateParentHierarchy(false)
            (headerView.inputContainer as FrameLayout).layoutTransition.setAnimateParentHierarchy(false)
            shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            loader.indeterminateTintList = DrawableIcons.progressTint()

            val startNumberInput = headerView.startNumberInput as AppCompatEditText
            // Text passed to this callback goes into numberInputData, which drives the button's
            // enabled state and the summary observer that clears the field's error.
            d_2.B(startNumberInput) { text ->
                viewModel.numberInputData.value = text
            }

            // Both buttons use the same listener class, told apart by its second argument: 0 for
            // the primary button, 1 for disconnect.
            button.setOnClickListener {
                ProfileStartNumberClickListener(this@ProfileStartNumberBottomSheetFragment, 0).onClick(it)
            }
            disconnectButton.setOnClickListener(ProfileStartNumberClickListener(this@ProfileStartNumberBottomSheetFragment, 1))

            secondButton.apply {
                setTextColor(DrawableIcons.buttonTextColor())
                setOnClickListener {
                    // Closes the sheet without connecting.
                    navController.navigateUp()
                }
            }

            // Starts with the content shown; loaderVisibleLive takes over once a request sets it.
            loader.visibility = View.GONE
            content.visibility = View.VISIBLE

            // Each profile emission recomputes the link state: connected gives LinkedState, a
            // validation setting without a participant gives NotValidatedState, and anything else
            // gives IdleState.
            mainViewModel.value.profileData.observe(viewLifecycleOwner) { profile ->
                viewModel.updateProfileState(profile)
            }

            // Each trigger set through triggerConnect or linkStartNumber starts one connect
            // request.
            viewModel.connectTriggerLive.observeEvent(viewLifecycleOwner) {
                viewModel.connectToAccount()
            }

            viewModel.numberInputSummary.observe(viewLifecycleOwner) {
                startNumberInput.error = null
            }

            // Enabled only when the number is not blank and the profile is not linked; for
            // example, "  " leaves the button disabled.
            viewModel.connectEnabledLive.observe(viewLifecycleOwner) { enabled ->
                button.isEnabled = enabled
            }

            viewModel.profileStateLive.observe(viewLifecycleOwner) { state ->
                when (state) {
                    // Pops only the sheet: the link state comes again with the stored profile.
                    is LinkedState -> navController.popBackStack(R.id.profileStartNumberBottomSheetFragment, true)
                    // Compared by equality with the shared instance; the shake plays only once the
                    // animation has been loaded.
                    NotValidatedState.instance -> shakeAnimation?.let {
                        startNumberInput.startAnimation(it)
                    }
                    else -> Unit
                }
            }

            // The profile fills the name and the saved start number; the status title and text
            // follow the link state, the disconnect button and the connect button's label the typed
            // number (ProfileStartNumberObserver 3, 1 and 4).
            mainViewModel.value.profile.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(13, this@ProfileStartNumberBottomSheetFragment))
            viewModel.profileStateLive.observe(viewLifecycleOwner) { ProfileStartNumberObserver(this@ProfileStartNumberBottomSheetFragment, 3).invoke(it) }
            viewModel.numberInputData.observe(viewLifecycleOwner) { ProfileStartNumberObserver(this@ProfileStartNumberBottomSheetFragment, 1).invoke(it) }
            viewModel.canFinish.observe(viewLifecycleOwner) { ProfileStartNumberObserver(this@ProfileStartNumberBottomSheetFragment, 4).invoke(it) }

            // One view is always the inverse of the other, so the loader and the content never
            // show together.
            viewModel.loaderVisibleLive.observe(viewLifecycleOwner) { visible ->
                loader.isVisible = visible
                content.isVisible = !visible
            }
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ProfileStartNumberBottomSheetFragment::binding,
            ProfileStartNumberBottomSheetFragment::viewModel,
            ProfileStartNumberBottomSheetFragment::mainViewModel,
            ProfileStartNumberBottomSheetFragment::navController,
            ProfileStartNumberBottomSheetFragment::args,
        )
    }
}
