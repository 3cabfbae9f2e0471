/*
 * Numeric keypad screen whose state lives in FollowPinCodeViewModel. onCreate registers a listener
 * for the "request_scanned_qr" fragment result and copies the participantId navigation argument
 * into pinCodeInput. onViewCreated attaches listener objects, each built with this fragment and an
 * integer, to the scan, backspace, search and digit buttons. It then observes five view-model
 * values for the lifetime of the view.
 */
package nu.veldezo.event_core.feature.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.emit.FragmentResultLambda
import app.icons.DrawableIcons
import app.onboarding.FunctionObserver
import util.PermissionUtils
import app.pincode.FollowPinCodeClickListener
import app.pincode.FollowPinCodeFragmentArgs
import app.pincode.FollowPinCodeLambda
import app.pincode.FollowPinCodeObserver
import app.ui.binding.observeVisibility
import viewbinding.viewBinding
import app.ui.click.ClickDispatcher
import app.ui.updates.ScreenUpdater
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentFollowPinCodeBinding

/**
 * Numeric keypad for following another participant by code.
 */
@AndroidEntryPoint
class FollowPinCodeFragment : Hilt_FollowPinCodeFragment() {
    val binding by viewBinding(FragmentFollowPinCodeBinding::bind)
    private val args by navArgs<FollowPinCodeFragmentArgs>()
    val viewModel by viewModels<FollowPinCodeViewModel>()
    private val permissionRequest = PermissionUtils.lazyRequest(this)
    /**
     * Lateinit and assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shakeAnimation: Animation

    /** The navigation controller, as the Java click and observer handlers read it. */
    @JvmField val argsHolder: Lazy<androidx.navigation.NavController> = PermissionUtils.lazyNavController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance here, not once per view creation.
        setFragmentResultListener("request_scanned_qr", FragmentResultLambda(4, this))
        // Runs on every onCreate, so a recreated fragment resets the view model's input to the
        // navigation argument.
        viewModel.pinCodeInput.value = args.participantId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        binding.progress.indeterminateTintList = DrawableIcons.progressTint()

        binding.scanQrBtn.setOnClickListener(FollowPinCodeClickListener(this, 1))

        // The digit loop below needs all ten tags, digit0 to digit9, in the grid. A missing tag
        // makes findViewWithTag return null, and setOnClickListener on it then throws
        // NullPointerException.
        val keypad = binding.pin
        keypad.btnBackspace.setOnClickListener(FollowPinCodeClickListener(this, 2))
        keypad.btnSearch.setOnClickListener(FollowPinCodeClickListener(this, 0))

        // Digit buttons are tagged "digit0".."digit9" inside the grid
        val grid = keypad.grid
        (9 downTo 0)
            .map { n -> grid.findViewWithTag<TextView>("digit$n") }
            .forEach { digit -> digit.setOnClickListener(ClickDispatcher(this, 10, digit)) }

        // Every observer is bound to viewLifecycleOwner, so it detaches when the view is
        // destroyed, and a rebuilt view registers fresh ones without duplicates.
        viewModel.pinEvents.observe(viewLifecycleOwner, FunctionObserver(8, FollowPinCodeLambda(this, 0)))
        viewModel.validatedPinCode.observe(viewLifecycleOwner, ScreenUpdater(7, this))
        observeVisibility(viewModel.slotsView, viewLifecycleOwner, FollowPinCodeObserver(this, 0))
        viewModel.code.observe(viewLifecycleOwner, FunctionObserver(8, FollowPinCodeLambda(this, 1)))
        observeVisibility(viewModel.extraSlotsView, viewLifecycleOwner, FollowPinCodeObserver(this, 1))
    }

    /**
     * Entries are positional (binding, args, viewModel), so reordering them changes what each
     * index refers to.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            FollowPinCodeFragment::binding,
            FollowPinCodeFragment::args,
            FollowPinCodeFragment::viewModel,
        )
    }
}
