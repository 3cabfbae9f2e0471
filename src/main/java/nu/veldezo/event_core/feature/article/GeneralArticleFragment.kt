package nu.veldezo.event_core.feature.article

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.updates.ScreenUpdater
import app.telemetry.ViewVisibility
import app.event.DrawableIcons
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.ArticleGeneralBinding

/**
 * Must be hosted inside a fragment that owns an ArticleViewModel, since the view model is taken
 * from the parent.
 */
@AndroidEntryPoint
class GeneralArticleFragment : Hilt_GeneralArticleFragment() {

    val binding by ViewVisibility.viewBinding(this, ArticleGeneralBinding::bind)

    /**
     * requireParentFragment throws when this fragment is not nested in another fragment.
     */
    private val viewModel: ArticleViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Nothing is read from the article when it is null, so the title stays empty until the article
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Color the links and the button
        binding.titleText.setLinkTextColor(DrawableIcons.linkColor())

        binding.secondButton.apply {
            iconTint = ColorStateList.valueOf(DrawableIcons.tintColor())
            setTextColor(DrawableIcons.textColor())
        }

        // When the article is ready, show its details
        viewModel.article.observe(viewLifecycleOwner, ScreenUpdater(2, this))
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java screen updater reads them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            GeneralArticleFragment::binding,
            GeneralArticleFragment::viewModel,
        )

        /** The same references under the name the fragment callbacks read. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = bindingProperties
    }
}
