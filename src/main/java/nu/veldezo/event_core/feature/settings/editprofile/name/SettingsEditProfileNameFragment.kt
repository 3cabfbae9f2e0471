/*
 * Shows a screen with two text inputs, two buttons and a progress bar, and wires it to a
 * SettingsEditProfileViewModel found through the R.id.editProfile destination and to a
 * MainViewModel. Both view models and the view binding are created lazily on first read.
 * onViewCreated attaches click listeners and text callbacks to the binding, then observes the view
 * model's loading, firstName and email data, its countryFlow events, and the main view model's
 * screenUpdates, all under the view's lifecycle. The companion array exposes the delegated
 * properties by index to handlers that take the fragment.
 */
package nu.veldezo.event_core.feature.settings.editprofile.name

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.f0_2
import androidx.camera.core.d_2
import androidx.lifecycle.ViewModelLazy
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import ranking.FragmentDelegateSupplier
import dialog.DialogViewModelFactory
import app.dispatch.ObserverAdapter
import dispatch.ViewModelSupplier
import ui.settings.binding.EditProfileNameBinder
import editname.EditProfileNameCallback
import editname.EditProfileNameClickListener
import kotlin.lazy as Lazy
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import util.PermissionUtils
import app.replay.FragmentViewModelLookup
import app.profile.setup.ViewModelStoreSupplier
import app.telemetry.ViewVisibility
import app.event.DrawableIcons
import app.ui.updates.ScreenUpdater

@AndroidEntryPoint
class SettingsEditProfileNameFragment : Hilt_SettingsEditProfileNameFragment() {

    // View model is scoped to the editProfile navigation graph
    private val lazyOwner = Lazy(FragmentViewModelLookup(R.id.editProfile, 15, this))

    /**
     * ViewModelLazy takes the store, factory and creation-extras producers in that order. Here the
     * store and extras come from the lookup in lazyOwner and the factory from ViewModelSupplier,
     * and the instance is created on the first read of viewModel and then cached.
     */
    val viewModel by ViewModelLazy(
        SettingsEditProfileViewModel::class,
        ViewModelStoreSupplier(lazyOwner, 26),
        ViewModelSupplier(this, lazyOwner, 11),
        ViewModelStoreSupplier(lazyOwner, 27)
    )

    /**
     * Unlike viewModel, this view model's producers take the fragment itself rather than
     * lazyOwner, so it is not resolved through R.id.editProfile.
     */
    private val mainViewModel by ViewModelLazy(
        MainViewModel::class,
        FragmentDelegateSupplier(this, 27),
        FragmentDelegateSupplier(this, 28),
        DialogViewModelFactory(this, 27)
    )

    val binding by ViewVisibility.viewBinding(this, EditProfileNameBinder.instance)

    val trackingHelper = PermissionUtils.lazyTrackingHelper(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener(EditProfileNameClickListener(this, 0))
        d_2.B(binding.inputField.editText, EditProfileNameCallback(this, 3))
        d_2.B(binding.secondInputField.editText, EditProfileNameCallback(this, 4))
        binding.button.setOnClickListener(EditProfileNameClickListener(this, 1))
        binding.progressBar.setIndeterminateTintList(DrawableIcons.progressTint())
        // Observers are bound to getViewLifecycleOwner() rather than the fragment, so they stop
        // with the view and a recreated view does not stack a second set on the same data.
        viewModel.loading.observe(
            getViewLifecycleOwner(), ObserverAdapter(14, EditProfileNameCallback(this, 0))
        )
        viewModel.firstName.observe(
            getViewLifecycleOwner(), ObserverAdapter(14, EditProfileNameCallback(this, 1))
        )
        viewModel.email.observe(
            getViewLifecycleOwner(), ObserverAdapter(14, EditProfileNameCallback(this, 2))
        )
        ViewVisibility.observeEvent(viewModel.countryFlow, getViewLifecycleOwner(), f0_2(16, this))
        mainViewModel.screenUpdates.observe(getViewLifecycleOwner(), ScreenUpdater(22, this))
    }

    /**
     * Index order matters: 0 is viewModel, 1 is mainViewModel and 2 is binding, so inserting or
     * reordering a delegated property shifts what each index refers to. bindingProperties holds
     * the same array reference, not a copy.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsEditProfileNameFragment::viewModel,
            SettingsEditProfileNameFragment::mainViewModel,
            SettingsEditProfileNameFragment::binding,
        )

        /** The same references under the name the screen updater reads. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = propertyReferences
    }
}
