package nu.veldezo.sportid.image

import android.os.Bundle
import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import app.auth.OptionalIdListParcel
import app.auth.SportIdActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mylaps.eventapp.ljubljanamarathon.R
import app.databinding.ContentContainerBinding
import app.image.ImageViewModel
import app.image.errorBanner
import app.image.imagePicker
import nu.veldezo.sportid.SportIdDesign
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ImageActivity : SportIdActivity() {

    private val binding: Lazy<ContentContainerBinding> =
        lazy(LazyThreadSafetyMode.NONE) {
            ContentContainerBinding.inflate(layoutInflater)
        }

    private val viewModel: Lazy<ImageViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            // Built by Koin (its repository is there); the fragments then find this same instance.
            getViewModel<ImageViewModel>()
        }

    private val firstArgument: Lazy<String?> =
        lazy { intent.getStringExtra("first_argument") }

    private val secondArgument: Lazy<String?> =
        lazy { intent.getStringExtra("second_argument") }

    private val type: Lazy<`ImageViewModel$Type`> =
        lazy { intent.getSerializableExtra("type") as `ImageViewModel$Type` }

    private val id: Lazy<Long> =
        lazy { intent.getLongExtra("id", 0L) }

    private val transitionAnimations: Lazy<OptionalIdListParcel> =
        lazy { intent.getParcelableExtra<OptionalIdListParcel>("options")!! }

    /** The image picker, built once on first use (see imagePicker), for the Java callbacks. */
    @JvmField
    val picker: Lazy<app.image.ImagePicker> = lazy(LazyThreadSafetyMode.NONE) { imagePicker }

    /** The error banner, built once on first use (see errorBanner), for the Java callbacks. */
    @JvmField
    val banner: Lazy<app.ui.BannerAnimator> = lazy(LazyThreadSafetyMode.NONE) { errorBanner }

    /** The shared image view model, for the picker callbacks outside this class. */
    fun getViewModel(): ImageViewModel = viewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme attribute is optional; without it the default SportId theme applies.
        val themeValue = TypedValue().takeIf {
            theme.resolveAttribute(R.attr.sportIdImageTheme, it, true)
        }
        setTheme(themeValue?.resourceId ?: R.style.Theme_SportId_Default)

        // Setting the content view before anything else gives the fragment transaction below a
        // container to attach to.
        setContentView(binding.value.root)

        val animations = transitionAnimations.value.ids
        // The two ids are used as enter and exit animations, so any list that is not exactly two
        // long is ignored.
        if (animations != null && animations.size == 2) {
            overridePendingTransition(animations[0], animations[1])
        }

        // The type and id go into the shared view model before the fragment is added, because the
        // fragments read from it.
        viewModel.value.type = type.value
        viewModel.value.lastUpdated = id.value

        // The sportIdFlavor attribute selects the design: 1 is Material, anything else Veldezo
        val flavorValue = TypedValue().takeIf {
            theme.resolveAttribute(R.attr.sportIdFlavor, it, true)
        }
        // An unresolved attribute counts as 0 and falls back to the Veldezo design.
        val design = when (flavorValue?.data ?: 0) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        val fragment = when (design) {
            SportIdDesign.MATERIAL ->
                MaterialImageFragment().apply {
                    // Both fragments get the whole intent extras, because they read "type" and
                    // "options" from their own arguments.
                    arguments = intent.extras ?: Bundle.EMPTY
                }
            else ->
                VeldezoImageFragment().apply {
                    arguments = intent.extras ?: Bundle.EMPTY
                }
        }

        // Replacing, not adding, keeps a single fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()

        // The picker registers its result launchers, so it is built before the screen starts;
        // a pick request (the fragment's select button) shows its source dialog.
        picker.value
        viewModel.value.pickImageEvent.observe(this, sportid.observers.EventObserver(5, app.image.ImageActivityCallback(this, 0)))

        // An empty image state closes the screen at once, without a dialog.
        viewModel.value.noImageState.observe(this) {
            setOkResult()
            finish()
        }

        // The dialog cannot be cancelled, so the only way out is OK, which also closes the screen.
        // For example, "Failed" with a second argument of "timeout" shows "Failed: timeout".
        viewModel.value.errorState.observe(this) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle(R.string.error_title)
            val message =
                firstArgument.value ?: getString(R.string.error_message)
            val secondMessage = secondArgument.value
            val errorMessage = if (secondMessage != null) {
                "$message: $secondMessage"
            } else {
                message
            }
            builder.setMessage(errorMessage)
            builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            builder.setCancelable(false)
            builder.create().show()
        }

        viewModel.value.uploadState.observe(this) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle(R.string.success_title)
            val message = firstArgument.value ?: getString(R.string.success_message)
            builder.setMessage(message)
            builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                setOkResult()
                finish()
            }
            builder.setCancelable(false)
            builder.create().show()
        }

        // The positive button reuses the success title as its label instead of the standard OK.
        viewModel.value.resetState.observe(this) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle(R.string.success_title)
            val message = firstArgument.value ?: getString(R.string.success_message)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.success_title) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            builder.setCancelable(false)
            builder.create().show()
        }
    }

    /** The step is done (uploaded or skipped): OK for the opening screen, with the email it was given. */
    private fun setOkResult() {
        setResult(RESULT_OK, android.content.Intent().putExtra("extra_email", intent.getStringExtra("extra_email")))
    }

    // Back navigation is ignored on this screen
    override fun onBackPressed() =
        Unit

    companion object {

        const val ZERO = 0
    }
}
