package nu.veldezo.event_core.feature.followers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.chat2.ActionClickListener
import app.chat2.CallbackObserver
import com.davemorrissey.labs.subscaleview.R
import com.google.android.gms.measurement.internal.p0_2
import app.telemetry.ViewVisibility
import app.followers.FollowersAdapter
import app.followers.FollowersFragmentCallback
import app.followers.LoadMoreHandler
import app.followers.RemoveFollowerHandler
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.databinding.FragmentFollowersBinding
import app.media.DispatchListener as RefreshListener
import app.event.DrawableIcons
import util.PermissionUtils
import viewbinding.ViewBindingCallback

/**
 * The binding is only valid between onViewCreated and view destruction, so it is read inside
 * onViewCreated and the observers it registers.
 */
class FollowersFragment : Hilt_FollowersFragment() {

    val binding by ViewVisibility.viewBinding(
        this,
        FragmentFollowersBinding::bind,
        ViewBindingCallback(14)
    )

    val viewModel: FollowersViewModel by viewModels()

    val navController by PermissionUtils.lazyNavController(this)

    /** The navigation controller, resolved on first use, as the Java back handler reads it. */
    @JvmField
    val fragmentHelper: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

    /**
     * The adapter is built when the fragment is constructed, so the inverted isActive flag is read
     * once and stays fixed until the fragment is recreated.
     */
    @JvmField
    val adapter: FollowersAdapter = FollowersAdapter(
        !DrawableIcons.isActive(),
        ::showRemoveFollowerDialog,
        this::loadNextPage
    )

    /**
     * Asks before removing the follower (see RemoveFollowerHandler).
     */
    fun showRemoveFollowerDialog(follower: Follower) {
        RemoveFollowerHandler(this).invoke(follower)
    }

    /**
     * Loads the page after the last one shown, if there is one (see LoadMoreHandler).
     */
    fun loadNextPage() {
        LoadMoreHandler(this).invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.actionButton.setOnClickListener(ActionClickListener(14, this))

        binding.refreshLayout.apply {
            // The refresh indicator takes the theme's colorPrimary only when DrawableIcons is
            // inactive. Otherwise it keeps its default colors.
            if (!DrawableIcons.isActive()) {
                setColorSchemeColors(p0_2.a0(R.attr.colorPrimary, this))
            }

            setOnRefreshListener(RefreshListener(11, this@FollowersFragment))
        }

        binding.list.adapter = adapter

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and attach again on the next onViewCreated.
        viewModel.loading.observe(
            viewLifecycleOwner,
            CallbackObserver(21, FollowersFragmentCallback(this, 0))
        )
        viewModel.followers.observe(
            viewLifecycleOwner,
            CallbackObserver(21, FollowersFragmentCallback(this, 1))
        )
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java callbacks read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            FollowersFragment::binding,
            FollowersFragment::viewModel,
            FollowersFragment::navController,
        )

        /** The same references under the name the refresh callback reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = bindingProperties
    }
}
