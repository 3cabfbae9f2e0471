/*
 * Shows an FAQ article in a bottom sheet that opens straight to its expanded state, with a
 * progress bar tinted from the shared icon colours. The sheet behaviour is set when the dialog is
 * created, before any view exists, and the tinting and layout setup follow in onViewCreated.
 */
package nu.veldezo.event_core.feature.article.faq

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import nu.veldezo.event_core.databinding.FragmentFaqArticleBottomSheetBinding
import app.event.DrawableIcons
import viewbinding.viewBinding

class FaqArticleBottomSheetFragment : Hilt_FaqArticleBottomSheetFragment() {

    private val binding by viewBinding(FragmentFaqArticleBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With skipCollapsed set, dragging the expanded sheet down hides it instead of stopping at
        // a half-height collapsed state.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turning off parent hierarchy animation keeps layout changes inside the frame from also
        // animating the bottom sheet container around it.
        binding.frame.layoutTransition.setAnimateParentHierarchy(false)
        binding.progressBar.indeterminateTintList = DrawableIcons.colorStateList()

        lifecycleScope.launch {
        }
    }
}
