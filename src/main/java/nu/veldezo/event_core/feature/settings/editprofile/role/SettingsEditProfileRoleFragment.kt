/*
 * Presents a role choice among three toggles in a section view, alongside two buttons and a
 * progress bar, bound to a SettingsEditProfileViewModel looked up through R.id.editProfile and to
 * a MainViewModel. onViewCreated first sends a role_selection_view analytics event. It then
 * attaches click listeners to the buttons and to the private, admin and team views, and observes
 * loading, status, countryFlow, selectedRole and the main view model's screenUpdates. selectRole
 * keeps the toggles exclusive by clearing every direct RoleToggle child before checking the chosen
 * one.
 */
package nu.veldezo.event_core.feature.settings.editprofile.role

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.f0_2
import androidx.lifecycle.ViewModelLazy
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import ranking.FragmentDelegateSupplier
import dialog.DialogViewModelFactory
import app.dispatch.ObserverAdapter
import dispatch.ViewModelSupplier
import app.ui.settings.EditProfileRoleBinder
import app.ui.settings.FragmentArgumentsProvider
import app.ui.settings.LoadingStateHandler
import app.ui.settings.RoleSelectClickListener
import app.ui.settings.RoleToggleObserver
import app.ui.settings.ViewModelStoreProvider
import kotlin.lazy as Lazy
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import util.PermissionUtils
import app.replay.FragmentViewModelLookup
import app.telemetry.ViewVisibility
import app.event.DrawableIcons
@AndroidEntryPoint
class SettingsEditProfileRoleFragment : Hilt_SettingsEditProfileRoleFragment() {

    // View model is scoped to the editProfile navigation graph
    private val lazyOwner = Lazy(FragmentViewModelLookup(R.id.editProfile, 17, this))

    /**
     * This follows the same shape as the other edit-profile fragments, but here the store and
     * extras come from ViewModelStoreProvider with lazyOwner; the factory still comes from
     * ViewModelSupplier.
     */
    val viewModel by ViewModelLazy(
        SettingsEditProfileViewModel::class,
        ViewModelStoreProvider(lazyOwner, 0),
        ViewModelSupplier(this, lazyOwner, 13),
        ViewModelStoreProvider(lazyOwner, 1)
    )

    /**
     * The factory producer here is FragmentArgumentsProvider rather than a second
     * FragmentDelegateSupplier as in the name fragment.
     */
    private val mainViewModel by ViewModelLazy(
        MainViewModel::class,
        FragmentDelegateSupplier(this, 29),
        FragmentArgumentsProvider(this, 0),
        DialogViewModelFactory(this, 28)
    )

    val binding by ViewVisibility.viewBinding(this, EditProfileRoleBinder.instance)

    @JvmField val trackingHelper = PermissionUtils.lazyTrackingHelper(this)

    /**
     * Indices run 0 viewModel, 1 mainViewModel, 2 binding, and `$$delegatedProperties` refers to
     * the same array, so reordering the delegated properties changes what both expose.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsEditProfileRoleFragment::viewModel,
            SettingsEditProfileRoleFragment::mainViewModel,
            SettingsEditProfileRoleFragment::binding,
        )

        /** The same references under the name the compiled Java handlers read. */
        @JvmField
        val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<*>> = propertyReferences
        // Unchecks every role toggle in the section and checks only the given one
        @JvmStatic
        fun selectRole(fragment: SettingsEditProfileRoleFragment, role: RoleToggle) {
            // Only direct children of the section root are visited, so a RoleToggle nested inside
            // another layout would keep its checked state. With an empty root the loop does
            // nothing and only role ends up checked.
            val group = fragment.binding.sectionView.root
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is RoleToggle) {
                    child.setChecked(false)
                }
            }
            // role is checked even if it is not a child of this root. Example: with private, admin
            // and team as direct children and team checked, selecting admin unchecks all three and
            // then checks admin, leaving exactly one checked.
            role.setChecked(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is sent each time the view is created, so returning to this screen from the back
        // stack reports the view again.
        viewModel.analytics.sender.send(
            AnalyticsEvent("role_selection_view", EventParams(null as Long?, 3))
        )
        binding.actionButton.setOnClickListener(RoleSelectClickListener(this, 0))
        binding.button.setOnClickListener(RoleSelectClickListener(this, 1))
        binding.progressBar.setIndeterminateTintList(DrawableIcons.progressTint())
        binding.sectionView.private.setOnClickListener(RoleSelectClickListener(this, 2))
        binding.sectionView.admin
            .setOnClickListener(RoleSelectClickListener(this, 3))
        binding.sectionView.team.setOnClickListener(RoleSelectClickListener(this, 4))
        viewModel.loading.observe(
            getViewLifecycleOwner(), ObserverAdapter(16, LoadingStateHandler(this, 0))
        )
        viewModel.status
            .observe(getViewLifecycleOwner(), ObserverAdapter(16, LoadingStateHandler(this, 1)))
        ViewVisibility.observeEvent(viewModel.countryFlow, getViewLifecycleOwner(), f0_2(18, this))
        // selectedRole and screenUpdates are observed directly, without ObserverAdapter, unlike
        // loading and status above.
        viewModel.selectedRole.observe(getViewLifecycleOwner(), RoleToggleObserver(this, 0))
        mainViewModel.screenUpdates.observe(getViewLifecycleOwner(), RoleToggleObserver(this, 1))
    }
}
