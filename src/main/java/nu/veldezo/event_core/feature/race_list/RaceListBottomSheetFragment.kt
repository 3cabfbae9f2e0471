package nu.veldezo.event_core.feature.race_list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import extensions.viewBindingWithCleanup
import nu.veldezo.event_core.databinding.FragmentRaceListBottomSheetBinding
import permissions.lazyPermissionUtils
import app.racelist.RaceAdapter

class RaceListBottomSheetFragment : Hilt_RaceListBottomSheetFragment() {

    /**
     * The adapter is cleared on cleanup so the list does not hold on to it after the view is
     * destroyed.
     */
    private val binding by viewBindingWithCleanup(FragmentRaceListBottomSheetBinding::bind) {
        it.list.adapter = null
    }
    @JvmField val `viewModel$delegate`: Lazy<RaceListViewModel> = viewModels()
    private val viewModel: RaceListViewModel get() = `viewModel$delegate`.value
    private val permissionUtils by lazyPermissionUtils()

    @JvmField val adapter = RaceAdapter(
        onRaceClick = {
            setFragmentResult(
                BottomSheetResultKey,
                bundleOf(
                    DialogSelectedKey to it.raceId
                )
            )
            findNavController().popBackStack()
        },
        // A date header's tap opens or closes that date (RaceListSelectionHandler kind 1).
        onDateClick = app.racelist.RaceListSelectionHandler(this, 1)::invoke
    )

    /** The navigation controller, as the Java selection handler reads it. */
    @JvmField val navController: Lazy<androidx.navigation.NavController> = util.PermissionUtils.lazyNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
        // The grouped races fill the list: a header per day, with the races of the expanded days.
        viewModel.selectedRaceId.observe(viewLifecycleOwner, app.racelist.RaceListSelectionHandler(this, 0)::invoke)
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            RaceListBottomSheetFragment::binding,
            RaceListBottomSheetFragment::viewModel,
            RaceListBottomSheetFragment::permissionUtils,
        )
    }
}
