/*
 * Runs the selfie camera screen: it asks for the camera permission (and, below Android Q, the
 * storage permission), starts the camera controller while no overlay is selected, and shows the
 * event's overlays in a pager with a grid of names. Clicks are handed to numbered
 * SelfieClickListener instances, and SelfieViewModel's LiveData drives the progress bar, the
 * prompt buttons, saving and sharing. Clearing viewModel.mutableOverlay is how the screen returns
 * to the live camera, because the overlay observer then calls dialog.start() if the camera
 * permission is granted.
 */
package nu.veldezo.event_core.feature.selfie

import android.Manifest
import kotlin.reflect.KProperty
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.selfie.OverlayAdapter
import app.selfie.OverlayNameAdapter
import app.selfie.SelfieCameraController
import app.util.AppUtils
import app.icons.DrawableIcons
import navigation.lazyNavController
import extensions.observeEvent
import viewbinding.viewBinding
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentSelfieBinding
import nu.veldezo.event_core.feature.main.MainViewModel

class SelfieFragment : Hilt_SelfieFragment() {

    val binding by viewBinding(FragmentSelfieBinding::bind)

    /** The view binding, for the Java camera callbacks of this screen (app.selfie). */
    fun getBinding45(): FragmentSelfieBinding = binding

    val viewModel: SelfieViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    private val navController by lazyNavController()
    /**
     * Feeds the ViewPager2 binding.main. The grid's name adapter below selects a page by setting
     * currentItem, which then fires the page callback that records the selected overlay.
     */
    @JvmField val pagerAdapter = OverlayAdapter(OverlayAdapter.DIFF_CALLBACK)
    @JvmField val overlayAdapter = OverlayNameAdapter { position ->
        binding.main.currentItem = position
    }

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * fragment is created. The callback ignores the result map and checks only the camera
     * permission before starting the camera.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (hasCameraPermission()) dialog.start()
        }
    /**
     * Created on first access; the permission callback, onResume, the overlay observer and the
     * click handlers all share this one controller.
     */
    private val dialog by lazy { SelfieCameraController.create(this) }

    /** Set once the permissions have been asked for, so a resume after the dialog does not ask again. */
    private var permissionsRequested = false

    /** The camera controller (built on first use), for the Java permission callback. */
    fun getCameraController(): SelfieCameraController = dialog

    /** The navigation controller, built on first use, for the Java callbacks (app.selfie). */
    @JvmField
    val navigation: Lazy<androidx.navigation.NavController> =
        lazy(LazyThreadSafetyMode.NONE) { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback goes away with the
        // fragment; while it is enabled, every back press goes to handleBack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) {
            // Below Android Q, saving a photo also needs WRITE_EXTERNAL_STORAGE; without it the
            // permission request is made if it has not been yet, and the camera is not started.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(
                    AppUtils.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!permissionsRequested) requestPermissions()
                return
            }
            // Starts only when no overlay is selected, so resuming while an overlay is shown does
            // not restart the camera.
            if (viewModel.overlay.value == null && hasCameraPermission()) {
                dialog.start()
            }
        } else if (!permissionsRequested) requestPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analytics.sendView()
        // Asks as soon as the view exists and sets permissionsRequested, so the onResume that
        // follows does not ask a second time.
        requestPermissions()
        binding.cover.setOnClickListener {
            binding.prompt.root.visibility = View.VISIBLE
            // Setting the overlay to null triggers the overlay observer, which restarts the camera
            // when the permission is granted.
            viewModel.mutableOverlay.value = null
        }
        binding.continuePrompt.setOnClickListener {
            binding.prompt.root.visibility = View.VISIBLE
            viewModel.mutableOverlay.value = null
        }
        binding.button.setOnClickListener {
            binding.prompt.root.visibility = View.VISIBLE
            app.selfie.SelfieClickListener(this, 1).onClick(it)
        }
        binding.back.setOnClickListener {
            binding.prompt.root.visibility = View.VISIBLE
            dialog.action(false, null)
        }
        binding.progress.indeterminateTintList = DrawableIcons.primaryColorList()
        binding.grid.adapter = overlayAdapter
        // Keeps one page on each side of the current one built.
        binding.main.offscreenPageLimit = 1
        binding.main.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull stores null when the position is past the list, for example when the
                // list is empty.
                viewModel.overlay2 = pagerAdapter.currentList.getOrNull(position)
            }
        })
        // Set after the callback is registered.
        binding.main.adapter = pagerAdapter
        val promptBinding = binding.prompt
        (promptBinding.button as EventActionButton).setOnClickListener {
            binding.prompt.root.visibility = View.VISIBLE
        }
        val checkBox = promptBinding.startCheckbox as AppCompatCheckBox
        checkBox.backgroundTintList = DrawableIcons.primaryColorList()
        // ready is what viewModel.allowedToUse returns, so the box also decides the consent sent
        // with an upload.
        checkBox.setOnCheckedChangeListener { _, isChecked -> viewModel.ready = isChecked }
        (promptBinding.skipButton as EventButton).setOnClickListener {
            binding.prompt.root.visibility = View.GONE
        }
        (promptBinding.continueButton as EventButton).apply {
            iconTint = DrawableIcons.primaryColorList()
            setTextColor(DrawableIcons.primaryColorList())
            setOnClickListener {
                // Reads the checkbox itself, not viewModel.ready, so the box's current state
                // decides whether the selfie is shared on the event's timeline.
                if (promptBinding.startCheckbox.isChecked) {
                    app.selfie.SelfieClickListener(this@SelfieFragment, 5).onClick(it)
                } else binding.prompt.root.visibility = View.VISIBLE
            }
        }
        // The combined value of the overlay list and the selected participant is passed to
        // callback 4 each time either one changes.
        livedata.combineLatest(viewModel.overlays, viewModel.mutableParticipant)
            .observe(viewLifecycleOwner) { app.selfie.SelfieFragmentCallback(this, 4).invoke(it) }
        // isLoading and saving are the same LiveData (mutableSaving). Between prepare() and
        // finish(), the progress bar shows and the continue button is disabled together.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.progress.isVisible = it }
        viewModel.saving.observe(viewLifecycleOwner) {
            (binding.prompt.continueButton as EventButton).isEnabled = !it
        }
        viewModel.participant.observe(viewLifecycleOwner) { overlayAdapter.notifyDataSetChanged() }
        viewModel.overlay.observe(viewLifecycleOwner) {
            if (it == null && hasCameraPermission()) dialog.start()
        }
        // loadBitmap calls back at once if a uri is already saved. Otherwise it saves the bitmap
        // off the main thread and calls back on Main. With a null bitmap and no uri, nothing is
        // shared.
        viewModel.bitmap.observeEvent(viewLifecycleOwner) { bitmap ->
            viewModel.loadBitmap(bitmap) { uri -> dialog.share(uri) }
        }
        viewModel.capture.observeEvent(viewLifecycleOwner) { dialog.capture() }
        viewModel.loading.observeEvent(viewLifecycleOwner) { binding.progress.isVisible = true }
        // The saved selfie is uploaded to the event's timeline; once it is, the screen is left.
        viewModel.uploadUri.observe(viewLifecycleOwner, app.selfie.SelfieResultObserver(this, 1))
        // Second observer of the same loading event; it runs after the one above, which shows the
        // progress bar.
        viewModel.loading.observeEvent(viewLifecycleOwner) { app.selfie.SelfieResultObserver(this, 2).onChanged(it) }
        // The torch button flips toggleState; its observer switches the torch and the button icon.
        binding.buttonToggleTorch.setOnClickListener(app.selfie.SelfieClickListener(this, 2))
        binding.buttonSwitchCamera.setOnClickListener(app.selfie.SelfieClickListener(this, 3))
        viewModel.toggleState.observe(viewLifecycleOwner) { app.selfie.SelfieFragmentCallback(this, 3).invoke(it) }
    }

    /**
     * Uses requireContext, so it throws if the fragment is not attached to a context.
     */
    fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * With the prompt visible, back clears the overlay and stays on this screen; otherwise it
     * leaves the screen.
     */
    fun handleBack() {
        if (binding.prompt.root.visibility == View.VISIBLE)
            viewModel.mutableOverlay.value = null
        else
            navController.popBackStack()
    }

    /**
     * Builds only the missing permissions. For example, on API 28 with neither one granted it asks
     * for CAMERA and WRITE_EXTERNAL_STORAGE; on API 29 or later with the camera already granted
     * the list is empty and nothing is launched. The flag is set either way.
     */
    private fun requestPermissions() {
        permissionsRequested = true
        val permissions = ArrayList<String>()
        if (!hasCameraPermission()) permissions.add(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                AppUtils.context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissions.isNotEmpty()) permissionLauncher.launch(permissions.toTypedArray())
    }

    /**
     * All three fields hold the same array instance with the one reference to binding, so the Java
     * callbacks can read the delegated property under any of these names.
     */
    companion object {
        /** The fragment's delegated properties, which the Java callbacks (app.selfie) read. */
        @JvmField
        val classes: Array<KProperty<*>> = arrayOf(SelfieFragment::binding)

        /** The same references under the compiled name the click listeners (app.selfie) read. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = classes

        /** The same references under the name the permission callback (app.media) reads. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = classes
    }
}
