/*
 * Shows a ranking info bottom sheet that opens at full height and skips its collapsed state. Its
 * icons, buttons and title take the app's shared tint and text colors, and tapping the title
 * dismisses the sheet.
 */
package nu.veldezo.event_core.feature.ranking

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import viewbinding.viewBinding
import nu.veldezo.event_core.databinding.FragmentRankingInfoBottomSheetBinding
import app.event.DrawableIcons
class RankingInfoBottomSheetFragment : Hilt_RankingInfoBottomSheetFragment() {
    val binding by viewBinding(FragmentRankingInfoBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.behavior.apply {
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // collapsed height, and setting STATE_EXPANDED here opens it at full height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout changes inside the container animate only within it, not in the sheet around it.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Section icons
        binding.headerSection.icon.imageTintList = DrawableIcons.primaryTint()

        // Secondary header section
        binding.secondaryHeader.icon.imageTintList = DrawableIcons.secondaryTint()

        // Close button
        binding.closeButton.backgroundTintList = DrawableIcons.primaryTint()
        binding.closeButton.setOnClickListener(app.chat2.ActionClickListener(23, this))
        binding.shareIcon.imageTintList = DrawableIcons.primaryTint()
        binding.infoIcon.imageTintList = DrawableIcons.primaryTint()
        binding.actionButton.backgroundTintList = DrawableIcons.primaryTint()
        binding.closeIcon.imageTintList = DrawableIcons.primaryTint()
        binding.titleView.setTextColor(DrawableIcons.textColor())

        binding.titleView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * These properties are listed so Java code can read the delegates by index.
     */
    companion object {
        /** The fragment's delegated properties, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            RankingInfoBottomSheetFragment::binding,
        )
    }
}
