/*
 * Builds the registration form: each text field, check box and menu is filled from the
 * activity-scoped RegistrationViewModel and sends the user's changes back to it. LiveData
 * observers push the view model's country, gender, date, per-field errors and loading state back
 * into the views. The theme colour and the privacy-policy switch come from the injected
 * SportIdConfig. The hidden-nationality flag and the legal URLs come from the fragment arguments,
 * and all of these are read lazily on first use in onViewCreated. The date of birth goes through a
 * DatePickerDialog whose result arrives in onDateSet, and the submit button passes the activity to
 * viewModel.register.
 */
package nu.veldezo.sportid.register

import analytics.AnalyticsTracker
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.TextView
import androidx.camera.core.d_2
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.SportIdConfig
import nu.veldezo.sportid.databinding.FragmentVeldezoRegisterBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import app.auth.RegistrationViewModel
import core.RegisterArguments
import app.text.SpannedFormatter
import util.ColorParser
import util.formatDate
import util.styledMenuText
import viewbinding.viewBinding
import java.util.Calendar

/**
 * Acts as its own date-set listener, so the picker opened from the date of birth field reports
 * back to onDateSet.
 */
class VeldezoRegisterFragment :
    Fragment(R.layout.fragment_veldezo_register),
    DatePickerDialog.OnDateSetListener,
    nu.veldezo.sportid.SportIdKoinComponent,
    KoinComponent {

    companion object {}

    private val binding by viewBinding(FragmentVeldezoRegisterBinding::bind)
    // Shared with the hosting activity, which shows the registration's outcome
    val viewModel: RegistrationViewModel by activityViewModel()
    /**
     * Lazy, so the injected config is first read in onViewCreated; a null primaryColor leaves
     * every view with its layout colours.
     */
    private val themeArgs by lazy { config.themeArgs }

    /** The view binding, for the Java listeners of this screen (app.register.ui). */
    fun getBinding76(): FragmentVeldezoRegisterBinding = binding

    /** The analytics tracker, resolved on first use, for the Java link spans (app.register.ui.LegalLinkSpan). */
    @JvmField
    val syncLazy: Lazy<AnalyticsTracker> = lazy { ColorParser.defaultScope().get<AnalyticsTracker>(AnalyticsTracker::class) }
    private val config: SportIdConfig by inject()
    private val showPrivacyPolicy by lazy { config.showPrivacyPolicy }
    /**
     * Read from arguments, which newInstance always sets, to an empty bundle when no extras are
     * given.
     */
    private val hideNationality by lazy { RegisterArguments.nationalityHidden(arguments) }
    private val legalUrls by lazy { RegisterArguments.legalUrls(arguments) }

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        // Calendar.set keeps the current time of day and replaces only year, month and day. The
        // month is 0-based in both DatePicker and Calendar, so 1990, 4, 17 gives 17 May 1990.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)

        // The formatted date goes into the view model's SavedStateHandle under the "date_of_birth"
        // key, which keeps it across process recreation.
        viewModel.savedStateHandle["date_of_birth"] = formatDate(calendar.time)
        binding.dateOfBirthInput.clearFocus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        themeArgs.primaryColor?.let {
            val colorStateIcon = ColorStateList.valueOf(it)

            binding.backButton.imageTintList = colorStateIcon
            binding.titleView.setTextColor(it)
            binding.dateOfBirthInput.setIconTint(it)
            binding.sixthInput.setIconTint(it)
            binding.newsletterCheckBox.backgroundTintList = colorStateIcon
            binding.privacyCheckBox.backgroundTintList = colorStateIcon
            binding.secondText.setLinkTextColor(it)
            binding.termsCheckBox.backgroundTintList = colorStateIcon
            binding.submitButton.backgroundTintList = colorStateIcon
            binding.progressBar.indeterminateTintList = colorStateIcon
            // Every VeldezoInput anywhere in the tree gets the color, including ones not listed
            // above.
            binding.root.descendants.filterIsInstance<VeldezoInput>().forEach { inputLayout ->
                inputLayout.setErrorBackgroundColor(it)
            }
        }

        binding.backButton.setOnClickListener {
            activity?.finish()
        }

        // Fields are pre-filled from the activity-scoped view model, so entered values reappear
        // when this fragment's view is recreated.
        binding.secondInput.setText(viewModel.firstName)
        d_2.B(binding.secondInput.editText) { viewModel.setFirstName(it) }
        binding.thirdInput.setText(viewModel.lastName)
        d_2.B(binding.thirdInput.editText) { viewModel.setLastName(it) }
        binding.fourthInput.setText(viewModel.emailState)
        d_2.B(binding.fourthInput.editText) { viewModel.setEmail(it) }
        binding.sixthInput.setText(viewModel.newPassword)
        d_2.B(binding.sixthInput.editText) { viewModel.setPassword(it) }

        // Each check box gets its stored state before its listener is attached, so restoring the
        // state does not call the setter again. Here privacyCheckBox holds termsConditions and
        // termsCheckBox holds the age permission.
        binding.newsletterCheckBox.isChecked = viewModel.newsletter
        binding.newsletterCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setNewsletter(isChecked)
        }

        binding.privacyCheckBox.isChecked = viewModel.termsConditions
        binding.privacyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTermsConditions(isChecked)
        }

        binding.termsCheckBox.isChecked = viewModel.agePermissionState
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAgePermission(isChecked)
        }

        // Registration runs in the view model; progress and errors come back through the isLoading
        // and error observers below.
        binding.submitButton.setOnClickListener {
            viewModel.register(requireActivity())
        }

        // When nationality is hidden, no menu is built and the field is gone, so no country can be
        // picked on this screen.
        if (!hideNationality) {
            PopupMenu(requireContext(), binding.nationality).apply {
                // Item id and order both equal the list index, so a click maps straight back to
                // viewModel.countries: the item added at index 3 selects countries[3]. This only
                // holds while the list is unchanged after the menu is built.
                viewModel.countries.forEachIndexed { index, country ->
                    val context = requireContext()
                    // Menu items use the typeface of the Body1 text appearance
                    val textAppearance = TypedValue()
                    // Resolves the theme's Body1 text appearance and reads its typeface from a
                    // throwaway TextView, once for each item.
                    requireContext().theme.resolveAttribute(R.attr.textAppearanceBody1, textAppearance, true)
                    val typeface = TextView(requireContext()).apply { setTextAppearance(textAppearance.resourceId) }.typeface
                    menu.add(
                        Menu.NONE,
                        index,
                        index,
                        styledMenuText(context, country.countryName, typeface),
                    )
                }

                // Returning true marks the click as handled.
                setOnMenuItemClickListener { menuItem ->
                    viewModel.setCountry(viewModel.countries[menuItem.itemId].isoCode)
                    true
                }
                binding.nationality.setOnClickListener {
                    show()
                }
            }
        }

        binding.nationality.isVisible = !hideNationality

        binding.dateOfBirthInput.setOnClickListener {
            val calendar = Calendar.getInstance()

            // The picker opens on today's date each time, not on a date chosen earlier.
            DatePickerDialog(
                requireContext(),
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            ).show()
        }

        // The gender menu uses the same index-as-id scheme as the country menu, so itemId indexes
        // viewModel.genders directly.
        val genderPopupMenu = PopupMenu(requireContext(), binding.thirdText).apply {
            viewModel.genders.forEachIndexed { index, gender ->
                val context = requireContext()
                val name = getString(gender.translatedName)
                val textAppearance = TypedValue()
                requireContext().theme.resolveAttribute(R.attr.textAppearanceBody1, textAppearance, true)
                val typeface = TextView(requireContext()).apply { setTextAppearance(textAppearance.resourceId) }.typeface
                menu.add(
                    Menu.NONE,
                    index,
                    index,
                    styledMenuText(context, name, typeface),
                )
            }

            setOnMenuItemClickListener { menuItem ->
                viewModel.setGender(viewModel.genders[menuItem.itemId])
                true
            }
        }

        binding.thirdText.setOnClickListener {
            genderPopupMenu.show()
        }

        // LinkMovementMethod makes ClickableSpan regions in a TextView respond to taps; without it
        // the links below would render but do nothing.
        binding.secondText.movementMethod = LinkMovementMethod()

        if (showPrivacyPolicy) {
            val privacyPolicyText = getString(R.string.register_privacy_policy_text)
            // A URL passed in the arguments takes priority; the string resource is used only when
            // none was given.
            val privacyPolicyUrl = legalUrls.privacyPolicyUrl
                ?: getString(R.string.privacy_policy_url)
            // The span covers the whole inserted text, so a tap anywhere on it opens the URL in
            // whatever app handles ACTION_VIEW.
            val privacyPolicyLink = SpannableStringBuilder().append(
                privacyPolicyText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
                    }
                },
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )

            val termsText = getString(R.string.register_terms_and_conditions_text)
            val termsUrl = legalUrls.termsConditionsUrl
                ?: getString(R.string.terms_conditions_url)
            val termsLink = SpannableStringBuilder().append(
                termsText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl)))
                    }
                },
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )

            // Both linked pieces are placed into the formatted template, giving one sentence with
            // two separate tap targets.
            binding.secondText.text = SpannedFormatter.format(getText(R.string.register_privacy_terms_formatted), privacyPolicyLink, termsLink)
        } else {
            // Without the privacy policy, the plain string is shown with no links.
            binding.secondText.text = getText(R.string.register_privacy_terms)
        }

        binding.subtitleView.text = getString(R.string.register_subtitle, getString(R.string.sport_id_alias))

        viewModel.country.observe(viewLifecycleOwner) { country ->
            binding.nationality.setText(country?.countryName)
        }

        // The chosen gender is shown in the field its menu opens from (as in the Material design);
        // observing it also keeps viewModel.gender current for the registration request.
        viewModel.gender.observe(viewLifecycleOwner) { gender ->
            (binding.thirdText as VeldezoInput).setText(gender?.let { getString(it.translatedName) })
        }

        // Each error stream goes to its own field; the age and terms errors land on the check
        // boxes that hold those values.
        viewModel.mutableEmailError.observe(viewLifecycleOwner) {
            binding.fourthInput.setError(it)
        }

        viewModel.mutableFirstNameError.observe(viewLifecycleOwner) {
            binding.secondInput.setError(it)
        }

        viewModel.mutableLastNameError.observe(viewLifecycleOwner) {
            binding.thirdInput.setError(it)
        }

        viewModel.mutableAgeError.observe(viewLifecycleOwner) {
            binding.termsCheckBox.setError(it)
        }

        viewModel.mutableCountryError.observe(viewLifecycleOwner) {
            binding.nationality.setError(it)
        }

        viewModel.mutablePasswordError.observe(viewLifecycleOwner) {
            binding.sixthInput.setError(it)
        }

        viewModel.mutableTermsError.observe(viewLifecycleOwner) {
            binding.privacyCheckBox.setError(it)
        }

        viewModel.dateOfBirth.observe(viewLifecycleOwner) {
            binding.dateOfBirthInput.setText(it)
        }

        // Disabling submit while loading keeps a second tap from starting another registration.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.isVisible = loading
            binding.submitButton.isEnabled = !loading
        }
    }
}

/**
 * The register screen in the Veldezo design. Its colour and privacy policy switch come from the Koin
 * SportIdConfig; the extras are kept as its arguments, from which [RegisterArguments] reads the
 * hidden nationality and the legal URLs, as for [MaterialRegisterFragment.newInstance].
 */
fun VeldezoRegisterFragment.Companion.newInstance(extras: Bundle?): VeldezoRegisterFragment =
    VeldezoRegisterFragment().apply {
        // A missing extras bundle becomes an empty one, so arguments is never null when the lazy
        // readers use it.
        arguments = extras ?: Bundle.EMPTY
    }
