/*
 * Shows one shortcut's details in a bottom sheet that opens fully expanded. onCreateDialog sets up
 * the sheet behaviour before any view exists. onViewCreated then tints the views, attaches
 * listeners to the close and action buttons, and observes ShortcutViewModel. The progress bar
 * stays visible while uiState is null, and each shortcut emission goes to a ScreenUpdater built
 * from this fragment.
 */
package nu.veldezo.event_core.feature.shortcut

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.updates.ScreenUpdater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeLiveData
import viewbinding.viewBinding
import shortcut.ShortcutDetailBottomSheetBinder
import shortcut.ShortcutDetailClickListener
import app.event.DrawableIcons
@AndroidEntryPoint
class ShortcutDetailBottomSheetFragment : Hilt_ShortcutDetailBottomSheetFragment() {

  val binding by viewBinding(ShortcutDetailBottomSheetBinder)
  /**
   * Scoped to this fragment, so the default SavedStateHandle carries this sheet's own arguments,
   * from which ShortcutViewModel reads the shortcut id.
   */
  val viewModel by viewModels<ShortcutViewModel>()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast throws ClassCastException if the dialog from the base class is not a
    // BottomSheetDialog.
    val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    bottomSheetDialog.behavior.apply {
      // skipCollapsed makes a drag down hide the sheet instead of stopping at the collapsed
      // height, and STATE_EXPANDED opens it at full height.
      skipCollapsed = true
      state = BottomSheetBehavior.STATE_EXPANDED
    }
    return bottomSheetDialog
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Layout-change animations inside content do not animate its parents; content must have a
    // LayoutTransition (for example animateLayoutChanges), or this dereference fails.
    binding.content.layoutTransition.setAnimateParentHierarchy(false)
    binding.description.setLinkTextColor(DrawableIcons.linkColor())
    // Both buttons use ShortcutDetailClickListener and differ only in the second argument, 0 here
    // and 1 for the action button.
    binding.closeButton.setOnClickListener(ShortcutDetailClickListener(this, 0))
    binding.actionButton.apply {
      iconTint = DrawableIcons.primaryTint()
      setTextColor(DrawableIcons.textColor())
      setOnClickListener(ShortcutDetailClickListener(this@ShortcutDetailBottomSheetFragment, 1))
    }
    binding.progressBar.indeterminateTintList = DrawableIcons.primaryTint()
    // Any non-null state hides the bar, so it shows only until the mapped shortcut first yields a
    // value.
    observeLiveData(viewModel.uiState, viewLifecycleOwner) { state ->
      binding.progressBar.isVisible = state == null
    }
    // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
    // observers do not pile up when the view is recreated.
    viewModel.shortcut.observe(viewLifecycleOwner, ScreenUpdater(25, this))
  }

  companion object {
    /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
    @JvmField
    val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
      ShortcutDetailBottomSheetFragment::binding,
      ShortcutDetailBottomSheetFragment::viewModel,
    )
  }
}
