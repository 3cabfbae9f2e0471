/*
 * Lists shortcuts in a RecyclerView and logs a "shortcuts_view" analytics event each time its view
 * is created. onViewCreated tints the views, builds a new adapter whose click handler wraps this
 * fragment, then observes the view model's loadingState and shortcuts with handlers that also wrap
 * the fragment. The impression tracker is created once per fragment instance, while the adapter is
 * recreated with every view.
 */
package nu.veldezo.event_core.feature.shortcut

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.eventdetail.SpacingDecoration
import app.ui.updates.ScreenUpdater
import app.ui4.ClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.viewBinding
import shortcut.ShortcutListAdapter
import shortcut.ShortcutListBinder
import shortcut.ShortcutListClickHandler
import app.event.DrawableIcons
import tracking.ImpressionTrackerFactory

@AndroidEntryPoint
class ShortcutListFragment : Hilt_ShortcutListFragment() {

  val binding by viewBinding(ShortcutListBinder)
  val viewModel by viewModels<ShortcutListViewModel>()
  /**
   * Created when the fragment is constructed, so one tracker serves every view the fragment
   * inflates.
   */
  @JvmField val tracker = ImpressionTrackerFactory.create(this)
  /**
   * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var adapter: ShortcutListAdapter

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Runs on every view creation, so coming back from the back stack logs the event again.
    viewModel.analytics.sender.send(AnalyticsEvent("shortcuts_view", EventParams()))
    binding.actionButton.setOnClickListener(ClickDispatcher(1, this))
    binding.progressBar.indeterminateTintList = DrawableIcons.primaryTint()
    binding.divider.backgroundTintList = DrawableIcons.secondaryTint()
    binding.imageView.imageTintList = DrawableIcons.secondaryTint()
    binding.button.apply {
      iconTint = DrawableIcons.primaryTint()
      setTextColor(DrawableIcons.textColor())
    }
    // ShortcutListClickHandler serves both the adapter (second argument 0) and the loadingState
    // observer (second argument 1).
    adapter = ShortcutListAdapter(ShortcutListClickHandler(this, 0))
    binding.recyclerView.addItemDecoration(SpacingDecoration(3, this))
    binding.recyclerView.adapter = adapter
    // LiveData delivers the current value on registration, so the observer first sees true and
    // then false once the refresh ends.
    viewModel.loadingState.observe(viewLifecycleOwner, ShortcutListClickHandler(this, 1))
    viewModel.shortcuts.observe(viewLifecycleOwner, ScreenUpdater(26, this))
  }

  /** The navigation controller, as the Java back-button click reads it. */
  @JvmField val navController: Lazy<androidx.navigation.NavController> = util.PermissionUtils.lazyNavController(this)

  /**
   * Both fields point to one array instance, so any change to its order or content affects both
   * readers.
   */
  companion object {
    /** The fragment's delegated properties in declaration order, as the Java click dispatcher reads them. */
    @JvmField
    val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<*>> = arrayOf(
      ShortcutListFragment::binding,
      ShortcutListFragment::viewModel,
    )

    /** The same delegated properties, under the name the Java click handler reads. */
    @JvmField
    val bindingProperties: Array<kotlin.reflect.KProperty<*>> = `$$delegatedProperties`
  }
}
