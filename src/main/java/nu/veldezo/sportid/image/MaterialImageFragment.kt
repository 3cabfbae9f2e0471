/*
 * Material layout for the image screen: it wires its views to the view model it shares with the
 * hosting activity and tints them with the optional colour in the "options" argument. Clicks are
 * forwarded to the view model's select, submit, remove and reset actions. Two LiveData observers
 * keep the submit button enabled only while a URI is selected, and the remove button shown only
 * while imageSelected is non-null. The arguments must hold "type" and "options", or the lazy reads
 * throw on first use.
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
import databinding.FragmentMaterialImageBinding
import app.image.ImageViewModel
import viewbinding.viewBinding

class MaterialImageFragment : Fragment(R.layout.fragment_material_image), KoinComponent {

    val binding by viewBinding(
        FragmentMaterialImageBinding::bind
    )

    // Shares the view model of the hosting activity
    @get:JvmName("getViewModelLazy")
    val viewModel: Lazy<ImageViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            // The view model is looked up in the activity's store, not the fragment's, so it
            // outlives this fragment's view when that view is rebuilt.
            ViewModelProvider(requireActivity())[ImageViewModel::class.java]
        }

    /** The shared view model itself, for the Java click handlers (app.image). */
    fun getViewModel(): ImageViewModel = viewModel.value

    /**
     * Koin lookups resolve from the global Koin context rather than from a scope tied to this
     * fragment.
     */
    override fun getKoin(): Koin =
        org.koin.core.context.GlobalContext.get()

    @JvmField val type: Lazy<`ImageViewModel$Type`> =
        lazy { requireArguments().getSerializable("type") as `ImageViewModel$Type` }

    private val options: Lazy<OptionalIdListParcel> =
        lazy { requireArguments().getParcelable<OptionalIdListParcel>("options")!! }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The colour is nullable; when it is null, no tint is set and the layout keeps its own
        // colours.
        val colorInt = options.value.color

        if (colorInt != null) {
            val stateList = ColorStateList.valueOf(colorInt)

            binding.rightImage.imageTintList =
                stateList

            binding.secondButton.backgroundTintList =
                stateList

            binding.progressBar
                .indeterminateTintList = stateList

            binding.firstButton.setTextColor(colorInt)
        }

        binding.rightFrame.setOnClickListener {
            viewModel.value.selectImage()
        }

        binding.secondButton.apply {
            setText(type.value.submit)

            setOnClickListener {
                viewModel.value.submitImage()
            }
        }

        binding.firstButton.setOnClickListener {
            viewModel.value.removeImage()
        }

        binding.thirdButton.setOnClickListener {
            viewModel.value.resetImage()
        }

        // This observer uses viewLifecycleOwner, so its callbacks stop when the view is destroyed
        // and are not registered twice after the view is recreated.
        viewModel.value.selectedUri.observe(viewLifecycleOwner) { uri ->
            binding.secondButton.isEnabled = uri != null
        }

        viewModel.value.imageSelected.observe(viewLifecycleOwner) { selected ->
            binding.firstButton.visibility =
                if (selected != null) View.VISIBLE else View.GONE
        }
    }

    companion object
}
