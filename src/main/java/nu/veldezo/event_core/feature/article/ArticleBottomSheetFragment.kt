package nu.veldezo.event_core.feature.article

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.telemetry.ViewVisibility
import app.event.DrawableIcons
import app.ui.updates.ScreenUpdater
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding

/**
 * Bottom sheet for one article; the article id comes from the fragment's navigation arguments via
 * ArticleViewModel.
 */
@AndroidEntryPoint
class ArticleBottomSheetFragment : Hilt_ArticleBottomSheetFragment() {

    val binding by ViewVisibility.viewBinding(this, FragmentArticleBottomSheetBinding::bind)

    val viewModel: ArticleViewModel by viewModels()

    /**
     * The cast assumes the superclass creates a BottomSheetDialog; any other dialog type throws
     * here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Disable collapsed state and start in an expanded state
            (this as BottomSheetDialog).behavior.apply {
                // Without skipCollapsed, dragging down would stop at the peek height instead of
                // dismissing.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Child fragments reach this fragment's ArticleViewModel through requireParentFragment, so
     * they share the same article.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep layout changes from animating the parent hierarchy
        binding.frameLayout.layoutTransition.setAnimateParentHierarchy(false)

        // Color loading indicator
        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(DrawableIcons.tintColor())

        // Show the loading indicator until the article is available
        ViewVisibility.observeValue(viewModel.articleSummary, viewLifecycleOwner) { summary ->
            binding.progressBar.isVisible = summary == null
        }

        // Put the general or featured article into the sheet once it is there
        viewModel.article.observe(viewLifecycleOwner, ScreenUpdater(0, this))

        // Show the photo only when the article has one
        viewModel.article.observe(viewLifecycleOwner, Observer { article ->
            if (article != null) {
                // A null article leaves the photo group as it was, so a missing article does not
                // hide an already shown photo.
                binding.photoGroup.isVisible = article.imageUrl != null
            }
        })
    }


    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ArticleBottomSheetFragment::binding,
            ArticleBottomSheetFragment::viewModel,
        )
    }
}
