/*
 * Shows one event image full screen with a close button that pops the back stack. The navigation
 * argument type picks either the timeline or the tracking image URL of the event that
 * DrawableIcons.event holds. Each emission of that event reloads the image through Coil, with a
 * progress placeholder until it arrives.
 */
package nu.veldezo.event_core.feature.image_overlay

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentImageOverlayBinding
import app.event.DrawableIcons
import util.progressPlaceholder
import viewbinding.viewBinding

@AndroidEntryPoint
class ImageOverlayFragment : Hilt_ImageOverlayFragment() {

    val binding by viewBinding(FragmentImageOverlayBinding::bind)
    private val navController by lazyNavController()
    /** The navigation arguments, read lazily; value.type is the overlay type shown. */
    val viewModel: Lazy<ImageOverlayFragmentArgs> = navArgs()
    private val args: ImageOverlayFragmentArgs by viewModel

    /** The navigation controller, resolved on first use, as the Java close handler reads it. */
    @JvmField
    val scopeProvider: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

    /**
     * Each call starts a new load into the same view, so the URL of a newer event replaces the
     * image shown.
     */
    fun loadImage(url: String?) {
        binding.image.load(url) {
            placeholder(progressPlaceholder(requireContext()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.progress.indeterminateTintList =
            DrawableIcons.primaryTint()

        binding.closeButton.setOnClickListener {
            navController.popBackStack()
        }

        // Observed with the view's lifecycle, so emissions stop once the view is destroyed, before
        // binding would be read without a view.
        DrawableIcons.event.observe(viewLifecycleOwner) { event ->
            val url = when (args.type) {
                ImageOverlayType.TIMELINE -> event?.timelineImageUrl
                ImageOverlayType.TRACKING -> event?.trackingImageUrl
            }
            // A null event or a missing URL keeps whatever image is already shown.
            if (url != null) {
                loadImage(url)
            }
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ImageOverlayFragment::binding,
            ImageOverlayFragment::navController,
            ImageOverlayFragment::args,
        )
    }
}
