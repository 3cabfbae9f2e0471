package nu.veldezo.event_core.feature.settings.appearance

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.databinding.FragmentSettingsAppearanceBinding
import ranking.FragmentDelegateSupplier
import app.event.DrawableIcons
import app.dispatch.DispatchLambda
import app.preferences.AppPreferences
import app.telemetry.ViewVisibility
import util.PermissionUtils

@AndroidEntryPoint
class SettingsAppearanceFragment : Hilt_SettingsAppearanceFragment() {

    val binding by FragmentDelegateSupplier.viewBinding(this, FragmentSettingsAppearanceBinding::bind)
    private val viewModel: SettingsAppearanceViewModel by viewModels()

    /** The same view model, as the Java menu callback reads it. */
    @JvmField val viewModelLazy: Lazy<SettingsAppearanceViewModel> = viewModels()

    @JvmField val argsHelper = PermissionUtils.lazyArgsHelper(this)
    /**
     * The appearances in the menu's order; a menu item's id is its index here.
     */
    @JvmField val appearances = AppAppearance.values()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lightContent.setOnClickListener {
            choose(AppAppearance.LIGHT)
        }

        binding.darkContent.iconTint = DrawableIcons.iconTintList()

        binding.darkContent.setOnClickListener {
            choose(AppAppearance.DARK)
        }

        // The value opens the menu of appearances; the picked one is stored and applied.
        binding.valueText.setOnClickListener(app.settings2.AppearanceMenuClickListener(this, 1))
        // Selection state is driven only by the observed value, so a click updates both buttons
        // through this observer rather than directly.
        viewModel.appearance.observe(viewLifecycleOwner) { appearance ->
            binding.lightContent.isSelected = appearance == AppAppearance.LIGHT
            binding.darkContent.isSelected = appearance == AppAppearance.DARK
        }
    }

    /** Stores the appearance, applies it as the night mode and shows it as chosen, as the menu does. */
    private fun choose(appearance: AppAppearance) {
        ViewVisibility.edit(AppPreferences.defaultPreferences, false, DispatchLambda(26, appearance))
        AppCompatDelegate.setDefaultNightMode(appearance.setting)
        viewModel.mutableAppearance.value = appearance
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsAppearanceFragment::binding,
            SettingsAppearanceFragment::viewModel,
        )
    }
}
