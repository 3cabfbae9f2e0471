/*
 * Builds a screen with two icon-tinted text inputs, two buttons and a progress bar, bound to a
 * SettingsEditProfileViewModel looked up through R.id.editProfile. The view model and binding are
 * created lazily. onViewCreated tints the input icons, attaches click listeners and text
 * callbacks, and then observes loading, birthday and avatar data and countryFlow events under the
 * view's lifecycle. There is no MainViewModel here, so the companion array holds only viewModel
 * and binding.
 */
package nu.veldezo.event_core.feature.settings.editprofile.password

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.f0_2
import androidx.camera.core.d_2
import androidx.lifecycle.ViewModelLazy
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.ObserverAdapter
import dispatch.ViewModelSupplier
import app.settings4.PasswordFormObserver
import app.settings4.PasswordSaveClickListener
import app.settings4.SettingsPasswordBindingFactory
import kotlin.lazy as Lazy
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import util.PermissionUtils
import app.replay.FragmentViewModelLookup
import app.profile.setup.ViewModelStoreSupplier
import app.telemetry.ViewVisibility
import app.event.DrawableIcons
@AndroidEntryPoint
class SettingsEditProfilePasswordFragment : Hilt_SettingsEditProfilePasswordFragment() {

    // View model is scoped to the editProfile navigation graph
    private val lazyOwner = Lazy(FragmentViewModelLookup(R.id.editProfile, 16, this))

    /**
     * Store and creation extras come from lazyOwner and the factory from ViewModelSupplier.
     * Nothing is resolved until viewModel is first read, which happens in onViewCreated.
     */
    val viewModel by ViewModelLazy(
        SettingsEditProfileViewModel::class,
        ViewModelStoreSupplier(lazyOwner, 28),
        ViewModelSupplier(this, lazyOwner, 12),
        ViewModelStoreSupplier(lazyOwner, 29)
    )

    val binding by ViewVisibility.viewBinding(
        this, SettingsPasswordBindingFactory.factory
    )

    @JvmField val trackingHelper = PermissionUtils.lazyTrackingHelper(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener(PasswordSaveClickListener(this, 0))
        binding.inputField.setIconTint(DrawableIcons.iconTint())
        d_2.B(binding.inputField.editText, PasswordFormObserver(this, 3))
        binding.secondInputField.setIconTint(DrawableIcons.iconTint())
        d_2.B(binding.secondInputField.editText, PasswordFormObserver(this, 4))
        binding.button.setOnClickListener(PasswordSaveClickListener(this, 1))
        binding.progressBar.setIndeterminateTintList(DrawableIcons.progressTint())
        // Binding observers to the view lifecycle owner, not the fragment, means they are removed
        // when the view is destroyed and added again once for each new view.
        viewModel.loading.observe(
            getViewLifecycleOwner(), ObserverAdapter(15, PasswordFormObserver(this, 0))
        )
        viewModel.birthday.observe(
            getViewLifecycleOwner(), ObserverAdapter(15, PasswordFormObserver(this, 1))
        )
        viewModel.avatar.observe(
            getViewLifecycleOwner(), ObserverAdapter(15, PasswordFormObserver(this, 2))
        )
        ViewVisibility.observeEvent(viewModel.countryFlow, getViewLifecycleOwner(), f0_2(17, this))
    }

    /**
     * The indices differ from the name and role fragments: here 1 is binding, not mainViewModel,
     * so a handler reading index 1 must be matched to this class.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsEditProfilePasswordFragment::viewModel,
            SettingsEditProfilePasswordFragment::binding,
        )
    }
}
