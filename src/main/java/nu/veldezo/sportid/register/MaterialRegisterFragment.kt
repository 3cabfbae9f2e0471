/*
 * Builds the Material-design sign-up form and binds it both ways to a RegistrationViewModel that
 * it shares with its activity. Each input is first filled from the view model; a listener then
 * writes every edit back and clears that field's error. LiveData observers push loading state,
 * chosen values and error string resources back into the views. Accent colour, the nationality
 * field, the legal links and terms mode come from the fragment arguments, which newInstance sets.
 * The register button starts performRegistration, and the date picker returns through onDateSet.
 */
package nu.veldezo.sportid.register

import analytics.AnalyticsTracker
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mylaps.eventapp.ljubljanamarathon.R
import core.RegisterArguments
import app.auth.RegistrationViewModel
import util.ColorParser
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.component.KoinScopeComponent as ScopeProvider
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding
import app.text.SpannedFormatter
import androidx.camera.core.afterTextChanged
import util.toDateString
import viewbinding.viewBinding
import util.withTypeface

class MaterialRegisterFragment :
    Fragment(R.layout.fragment_material_register), DatePickerDialog.OnDateSetListener, ScopeProvider {

    /**
     * Bound lazily to the fragment's view, so it is only usable between onViewCreated and the
     * view's destruction.
     */
    val binding by viewBinding(FragmentMaterialRegisterBinding::bind)

    // Shared with the hosting activity
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoping the provider to the activity returns the activity's instance rather than a new
        // one. requireActivity throws if this is touched before the fragment is attached; NONE
        // assumes main-thread access only.
        ViewModelProvider(requireActivity())[RegistrationViewModel::class.java]
    }

    /**
     * Like the other argument-backed values, this is lazy so arguments are read only after
     * newInstance has set them.
     */
    private val style by lazy { RegisterArguments.style(arguments) }
    private val tracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<AnalyticsTracker>(AnalyticsTracker::class)
    }
    /** The analytics tracker as a lazy of its own, for the Java link spans (app.register.ui.LinkClickSpan). */
    @JvmField
    val backButton: Lazy<AnalyticsTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { tracker }

    private val termsEnabled by lazy { RegisterArguments.termsEnabled(arguments) }

    private val nationalityHidden by lazy { RegisterArguments.nationalityHidden(arguments) }

    private val legalUrls by lazy { RegisterArguments.legalUrls(arguments) }

    /**
     * Evaluated on every read; tracker reads it once, the first time it is needed.
     */
    override val scope: DependencyScope
        get() = ColorParser.defaultScope()

    /**
     * Resolves textAppearanceBody1 to a style resource and applies it to a throwaway TextView to
     * read the resulting typeface. Every read builds a new TextView, including once per menu item
     * in the country and gender loops.
     */
    val bodyTypeface: Typeface
        get() {
            val context = requireContext()
            val value = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.textAppearanceBody1, value, true)
            val textAppearance = value.resourceId
            return TextView(context).apply {
                setTextAppearance(textAppearance)
            }.typeface
        }

    /**
     * DatePicker months are zero-based, like Calendar's, so they pass straight through; for
     * example, 15 March 1990 arrives as month 2. Calendar.getInstance keeps the current time of
     * day, and only the formatted date is kept.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val date = Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
        }.time
        // Stores the date under the "date_of_birth" key of the view model's saved state, as a
        // string from toDateString.
        viewModel.savedStateHandle.set("date_of_birth", date.toDateString())
        // Clearing focus leaves the date field after the dialog closes.
        binding.dateOfBirthLayout.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set accent color
        style.accentColor?.let { color ->
            val tint = ColorStateList.valueOf(color)
            binding.backButton.imageTintList = tint
            binding.titleText.setTextColor(color)
            TextViewCompat.setCompoundDrawableTintList(binding.dateOfBirthInput, ColorStateList.valueOf(color))
            TextViewCompat.setCompoundDrawableTintList(binding.passwordInput, ColorStateList.valueOf(color))
            binding.newsletterCheckBox.backgroundTintList = tint
            binding.termsCheckBox.backgroundTintList = tint
            binding.privacyTermsText.setLinkTextColor(color)
            binding.ageCheckBox.backgroundTintList = tint
            binding.registerButton.backgroundTintList = tint
            binding.progressIndicator.indeterminateTintList = tint
        }

        // Toolbar
        binding.backButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // The text is set before afterTextChanged is attached, so restoring the saved value does
        // not write back or clear an error that is showing.
        binding.firstNameInput.setText(viewModel.firstName)
        binding.firstNameInput.afterTextChanged {
            viewModel.firstName = it.toString()
            // Any edit clears this field's error until the next registration attempt sets it
            // again.
            viewModel.firstNameErrorMessage.value = null
        }
        binding.lastNameInput.setText(viewModel.lastName)
        binding.lastNameInput.afterTextChanged {
            viewModel.lastName = it.toString()
            viewModel.lastNameErrorMessage.value = null
        }
        binding.emailInput.setText(viewModel.email)
        binding.emailInput.afterTextChanged {
            viewModel.email = it.toString()
            viewModel.emailError.value = null
        }
        binding.passwordInput.setText(viewModel.password)
        binding.passwordInput.afterTextChanged {
            viewModel.password = it.toString()
            viewModel.passwordError.value = null
        }
        // As with the text fields, the checked state is restored before the listener is attached,
        // so restoring fires no write-back.
        binding.newsletterCheckBox.isChecked = viewModel.newsletter
        binding.newsletterCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.newsletter = isChecked
        }
        binding.termsCheckBox.isChecked = viewModel.termsConditions
        binding.termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.termsConditions = isChecked
        }
        binding.ageCheckBox.isChecked = viewModel.agePermission
        binding.ageCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.agePermission = isChecked
        }
        binding.registerButton.setOnClickListener {
            viewModel.performRegistration()
        }
        // Nationality
        if (!nationalityHidden) {
            // Each item's id is its index in viewModel.countries, and the click handler turns it
            // back into a country. The list must therefore keep the same order while the menu
            // lives.
            val popupMenu = PopupMenu(requireContext(), binding.nationalityLayout)
            viewModel.countries.forEachIndexed { index, countryInfo ->
                popupMenu.menu.add(Menu.NONE, index, index, requireContext().withTypeface(countryInfo.countryName, bodyTypeface))
            }
            popupMenu.setOnMenuItemClickListener {
                viewModel.selectCountry(viewModel.countries[it.itemId])
                return@setOnMenuItemClickListener true
            }
            binding.nationalityInput.setOnClickListener {
                popupMenu.show()
            }
        }
        // Hiding the field also removes it when no click listener was attached in the branch
        // above.
        binding.nationalityInput.isVisible = !nationalityHidden
        // Date of birth date picker
        binding.dateOfBirthInput.setOnClickListener {
            // The dialog always opens at 1 January 2000, whatever date is already chosen, and
            // reports back to this fragment's onDateSet.
            DatePickerDialog(
                requireContext(), this,
                2000,
                Calendar.JANUARY,
                1
            ).show()
        }
        // Gender
        val popupMenu = PopupMenu(requireContext(), binding.genderLayout)
        // Uses the same index-as-id scheme as the country menu; translatedName is a string
        // resource, resolved here.
        viewModel.genders.forEachIndexed { index, gender ->
            popupMenu.menu.add(Menu.NONE, index, index, requireContext().withTypeface(getString(gender.translatedName), bodyTypeface))
        }
        popupMenu.setOnMenuItemClickListener {
            viewModel.selectGender(viewModel.genders[it.itemId])
            return@setOnMenuItemClickListener true
        }
        binding.genderInput.setOnClickListener {
            popupMenu.show()
        }

        binding.infoText.typeface = bodyTypeface
        binding.passwordInput.transformationMethod = PasswordTransformationMethod()

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans built
        // below.
        binding.privacyTermsText.movementMethod = LinkMovementMethod.getInstance()
        if (termsEnabled) {
            val privacyPolicyText = getString(R.string.register_privacy_policy_text)
            // A privacy URL from the arguments takes priority over the one in resources; the terms
            // URL below follows the same rule.
            val privacyPolicyUrl = legalUrls.privacyPolicyUrl ?: getString(R.string.privacy_policy_url)
            val privacyPolicy = SpannableStringBuilder().append(
                privacyPolicyText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
                    }
                },
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            val termsConditionsText = getString(R.string.register_terms_and_conditions_text)
            val termsConditionsUrl = legalUrls.termsConditionsUrl ?: getString(R.string.terms_conditions_url)
            val termsConditions = SpannableStringBuilder().append(
                termsConditionsText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsConditionsUrl)))
                    }
                },
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // SpannedFormatter places the two clickable pieces into the formatted resource string
            // and keeps their spans.
            binding.privacyTermsText.text = SpannedFormatter.format(
                getText(R.string.register_privacy_terms_formatted),
                privacyPolicy,
                termsConditions
            )
        } else {
            // Without terms mode, the plain text is shown and holds no clickable spans.
            binding.privacyTermsText.text = getText(R.string.register_privacy_terms)
        }

        // Set subtitle
        binding.subtitleText.text = getString(R.string.register_subtitle, getString(R.string.sport_id_alias))

        // isInvisible keeps the button's layout space while it is hidden, so the spinner takes its
        // place without the form shifting.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.registerButton.isInvisible = it
            binding.progressIndicator.isVisible = it
        }

        // Error handling
        viewModel.firstNameErrorMessage.observe(viewLifecycleOwner) {
            // Errors arrive as string resource ids; null clears the error shown on the field.
            binding.firstNameInput.error = it?.let(::getString)
        }

        viewModel.lastNameErrorMessage.observe(viewLifecycleOwner) {
            binding.lastNameInput.error = it?.let(::getString)
        }

        viewModel.dateOfBirth.observe(viewLifecycleOwner) {
            binding.dateOfBirthInput.setText(it)
        }

        viewModel.dateOfBirthError.observe(viewLifecycleOwner) {
            binding.dateOfBirthInput.error = it?.let(::getString)
        }

        viewModel.gender.observe(viewLifecycleOwner) { gender ->
            binding.genderInput.setText(gender?.let { getString(it.translatedName) })
        }

        viewModel.emailError.observe(viewLifecycleOwner) {
            binding.emailInput.error = it?.let(::getString)
        }

        viewModel.passwordError.observe(viewLifecycleOwner) {
            binding.passwordInput.error = it?.let(::getString)
        }

        viewModel.country.observe(viewLifecycleOwner) {
            binding.nationalityInput.setText(it?.countryName)
        }

        viewModel.ageCheck.observe(viewLifecycleOwner) {
            // Only true shows the age error; false or null clears it.
            binding.ageCheckBox.error = if (it == true) getString(R.string.age_check_error) else null
        }
    }

    companion object {
        /**
         * Null extras become Bundle.EMPTY, so the RegisterArguments readers above always receive a
         * bundle.
         */
        fun newInstance(extras: Bundle?): MaterialRegisterFragment =
            MaterialRegisterFragment().apply {
                arguments = extras ?: Bundle.EMPTY
            }
    }
}
