/*
 * Shows the race program in a bottom sheet. ProgramViewModel's raceData feeds ProgramAdapter's
 * results, and a tap in the adapter hands back navigation directions that the fragment's nav
 * controller follows. The adapter lives as long as the fragment, while the binding detaches it
 * when the view is destroyed.
 */
package nu.veldezo.event_core.feature.program

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.icons.DrawableIcons
import app.program.ProgramAdapter
import navigation.lazyNavController
import viewbinding.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import nu.veldezo.event_core.databinding.FragmentProgramBottomSheetBinding

class ProgramBottomSheetFragment : Hilt_ProgramBottomSheetFragment() {

    /**
     * Clearing the adapter on view destruction keeps the fragment-long adapter from holding on to
     * the destroyed view's RecyclerView.
     */
    val binding by viewBinding(
        FragmentProgramBottomSheetBinding::bind,
        onViewDestroyed = { it.recyclerView.adapter = null })

    private val viewModel: ProgramViewModel by viewModels()

    private val navController by lazyNavController()

    /** The nav controller as a Lazy, for the Java handlers (the same controller navController gives). */
    @JvmField
    val fragmentHelper: Lazy<androidx.navigation.NavController> = lazy(LazyThreadSafetyMode.NONE) { navController }

    /**
     * Created once per fragment; each directions value the adapter passes back is navigated to
     * directly.
     */
    @JvmField val adapter = ProgramAdapter(this) { directions ->
        navController.navigate(directions)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Dragging the sheet down hides it instead of stopping at a collapsed height.
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.analytics.tracker.track(AnalyticsEvent("program_view", EventParams()))

        with(binding) {
            content.layoutTransition.setAnimateParentHierarchy(false)
            progressBar.indeterminateTintList = DrawableIcons.progressTint()
            recyclerView.adapter = adapter
        }

        // Each emission replaces the adapter's whole result set.
        viewModel.raceData.observe(viewLifecycleOwner) { data ->
            adapter.results = data
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ProgramBottomSheetFragment::binding,
            ProgramBottomSheetFragment::viewModel,
            ProgramBottomSheetFragment::navController,
        )
    }
}
