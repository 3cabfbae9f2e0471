/*
 * Shows sponsors, grouped by category, in a bottom sheet that opens fully expanded. The adapter is
 * built once per fragment instance around a SponsorListFunction for this fragment. onViewCreated
 * logs "partners_view", attaches that adapter to the new RecyclerView, and observes sponsors with
 * a second SponsorListFunction (argument 1).
 */
package nu.veldezo.event_core.feature.sponsor

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBindingWithCleanup
import shareresult.ShareResultMapper
import app.sponsor.SponsorCategoryAdapter
import sponsor.SponsorListBinder
import app.sponsor.SponsorListFunction
import app.event.DrawableIcons
import kotlin.reflect.KProperty
@AndroidEntryPoint
internal class SponsorListBottomSheetFragment : Hilt_SponsorListBottomSheetFragment() {

  val binding by viewBindingWithCleanup(SponsorListBinder, ShareResultMapper(2))
  val viewModel by viewModels<SponsorViewModel>()
  /**
   * A field, so the same adapter outlives each view and is reattached to every recreated
   * RecyclerView.
   */
  @JvmField val adapter = SponsorCategoryAdapter(SponsorListFunction(this, 0))

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The cast throws if the base dialog is not a BottomSheetDialog; the behaviour settings match
    // the shortcut detail sheet.
    val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    bottomSheetDialog.behavior.apply {
      skipCollapsed = true
      state = BottomSheetBehavior.STATE_EXPANDED
    }
    return bottomSheetDialog
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Sent on every view creation, including a return to an existing fragment.
    viewModel.sponsorAnalytics.sender.send(AnalyticsEvent("partners_view", EventParams()))
    // Requires content to have a LayoutTransition, or this call fails.
    binding.content.layoutTransition.setAnimateParentHierarchy(false)
    binding.indicator.indeterminateTintList = DrawableIcons.primaryTint()
    binding.recyclerView.adapter = adapter
    viewModel.sponsors.observe(viewLifecycleOwner, SponsorListFunction(this, 1))
  }

  /**
   * Lists only binding, because viewModel is not read through this array.
   */
  companion object {
    /** The fragment's delegated properties, which the Java callbacks (SponsorListFunction) read. */
    @JvmField
    val bindingProperties: Array<KProperty<*>> = arrayOf(SponsorListBottomSheetFragment::binding)
  }
}
