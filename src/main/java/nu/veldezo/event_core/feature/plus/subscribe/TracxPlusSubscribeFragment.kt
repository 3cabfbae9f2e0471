/*
 * Hosts the subscribe screen in a ComposeView. onCreate fetches the application's billing
 * connection, and onCreateView, which runs after it, hands this fragment to the Compose content.
 * So the billing connection, the view model and the nav controller are all reachable by the time
 * the first composition runs.
 */
package nu.veldezo.event_core.feature.plus.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.BaseApplication
import app.editprofile.coroutines.SubscribeNavigator
import app.event.list2.ComposeContentLambda
import billing.BillingClientLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.lazyNavController

/**
 * The Tracx+ subscribe screen, drawn in Compose from the view model's purchase options. A
 * purchase runs through the app's Play Billing connection.
 */
@AndroidEntryPoint
class TracxPlusSubscribeFragment : Hilt_TracxPlusSubscribeFragment() {

    @Inject
    lateinit var navigator: SubscribeNavigator

    /**
     * A Lazy scoped to this fragment; the view model is created on the first read of its value.
     */
    @JvmField
    val viewModel = viewModels<TracxPlusSubscribeFragmentViewModel>()

    @JvmField
    val navController = lazyNavController()

    /**
     * The billing connection the application keeps open; set in onCreate, before the screen is
     * drawn.
     */
    lateinit var billingClientLifecycle: BillingClientLifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the application to be a BaseApplication; any other type throws
        // ClassCastException here.
        billingClientLifecycle = (requireActivity().application as BaseApplication).billingClientLifecycle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so the
            // composition ends with the fragment's view rather than when the ComposeView is
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeContentLambda(1, this@TracxPlusSubscribeFragment).render(currentComposer, 0)
            }
        }
}
