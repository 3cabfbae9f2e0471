/*
 * Veldezo layout of the same image screen, wired to the activity's shared view model and tinted
 * from the optional "options" colour in the same way as the Material layout. It differs in its
 * controls: the first button starts selection, and the second closes the activity without going
 * through the view model. Observers enable the submit button only while a URI is selected, and
 * show the title view only while imageSelected is non-null. The "type" and "options" arguments are
 * both required; a missing one throws when first read.
 */
package nu.veldezo.sportid.image

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.OptionalIdListParcel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import com.mylaps.eventapp.ljubljanamarathon.R
import databinding.FragmentSportunityImageBinding
import app.image.ImageViewModel
import viewbinding.viewBinding

/**
 * Veldezo layout for the same flow. The title and message views double as the remove and reset
 * actions.
 */
class VeldezoImageFragment : Fragment(R.layout.fragment_veldezo_image), KoinComponent {

    val binding by viewBinding(
        FragmentSportunityImageBinding::bind
    )

    // Shares the view model of the hosting activity
    @get:JvmName("getViewModelLazy")
    val viewModel: Lazy<ImageViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            // The view model is looked up in the activity's store, so this fragment shares the
            // instance the activity and its observers use.
            ViewModelProvider(requireActivity())[ImageViewModel::class.java]
        }

    /** The shared view model itself, for the Java click handlers (app.image). */
    fun getViewModel(): ImageViewModel = viewModel.value

    /**
     * Koin lookups resolve from the global Koin context, not from a scope tied to this fragment.
     */
    override fun getKoin(): Koin =
        org.koin.core.context.GlobalContext.get()

    @JvmField val type: Lazy<`ImageViewModel$Type`> =
        lazy { requireArguments().getSerializable("type") as `ImageViewModel$Type` }

    private val options: Lazy<OptionalIdListParcel> =
        lazy { requireArguments().getParcelable<OptionalIdListParcel>("options")!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the colour is null, no tint is applied and the layout's own colours remain.
        val colorInt = options.value.color

        if (colorInt != null) {
            val stateList = ColorStateList.valueOf(colorInt)
            binding.rightImage.imageTintList = stateList
            binding.submitButton.backgroundTintList = stateList
            binding.progressBar.indeterminateTintList = stateList
            binding.titleView.setTextColor(colorInt)
            binding.messageView.setTextColor(colorInt)
        }

        binding.firstButton.setOnClickListener {
            viewModel.value.selectImage()
        }

        binding.secondButton.setOnClickListener {
            // This finishes without setting a result, so unless one was set earlier the caller
            // receives RESULT_CANCELED.
            requireActivity().finish()
        }

        binding.submitButton.apply {
            setText(type.value.submit)
            setOnClickListener {
                viewModel.value.submitImage()
            }
        }

        binding.titleView.setOnClickListener {
            viewModel.value.removeImage()
        }

        binding.messageView.setOnClickListener {
            viewModel.value.resetImage()
        }

        viewModel.value.selectedUri.observe(viewLifecycleOwner) { uri ->
            binding.submitButton.isEnabled = uri != null
        }

        // Hiding titleView also hides the remove action, so it can only be tapped once an image
        // has been chosen.
        viewModel.value.imageSelected.observe(viewLifecycleOwner) { selected ->
            binding.titleView.visibility =
                if (selected != null) View.VISIBLE else View.GONE
        }
    }

    companion object
}
