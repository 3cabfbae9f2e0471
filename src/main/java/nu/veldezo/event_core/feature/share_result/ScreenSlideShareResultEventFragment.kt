package nu.veldezo.event_core.feature.share_result

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.event.list2.ComposeContentLambda
import com.mylaps.eventapp.ljubljanamarathon.R

class ScreenSlideShareResultEventFragment : Fragment() {

    // Shared with the other share result pages through the activity
    val viewModel by activityViewModels<ShareResultViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposing with the view tree lifecycle frees the composition when the fragment view goes
        // away, even if the fragment itself stays in the pager.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The share card of the participant, captured and shared on each share request
            ComposeContentLambda(2, this@ScreenSlideShareResultEventFragment).render(currentComposer, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is registered on the activity's fragment manager, so the result must be set
        // there too under the same key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "shareEventOverlay",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.shareChannel.trySend(Unit)
        }
    }

    /** Opens the system chooser to share the image at [uri], letting the chosen app read it. */
    fun startShare(uri: Uri) {
        val chooserIntent = ShareCompat.IntentBuilder(requireActivity())
            .setStream(uri)
            .setChooserTitle("Select app")
            .setType("image/*")
            .createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(chooserIntent)
    }

    companion object {
        /** This page's position in the share pager (SharePagerAdapter puts it first). */
        @JvmField
        val pageIndex: Int = 0
    }
}
