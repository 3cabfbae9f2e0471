/*
 * Compound input view that inflates veldezo_input into this vertical LinearLayout and binds it. It
 * applies styled attributes through the same setters callers use, and most setters forward to the
 * inner EditText or to the title, icon and error views. Optional behaviour is switched on by
 * setters. Setting clearable attaches a watcher that drives the clear icon.
 * setOnDelayedAfterTextChangedListener posts a callback 200 ms after each watcher event. A
 * password input type turns the icon into a visibility toggle.
 */
package nu.veldezo.shared.components

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.ui.InputTextWatcher
import com.mylaps.eventapp.ljubljanamarathon.R
import compat.ContextDrawables
import databinding.InputBinding
import functions.NoArgFunction
import androidx.core.graphics.ColorUtils
import app.telemetry.ViewVisibility.dpToPx
import watchers.FinishedState

/**
 * Input field with a title, an optional icon and an error text.
 */
open class VeldezoInput(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    /**
     * Set by every setText call, including the one in init, so it is already true once
     * construction finishes.
     */
    var initialized = false
    var clearable: Boolean = false
        set(value) {
            // Only a real change rewires listeners, so setting true twice does not add the watcher
            // twice.
            if (field != value) {
                field = value
                if (value) {
                    // While clearable, the watcher turns the clear action off when text is removed
                    // and on again when text is typed.
                    binding.clearIconImageView.setOnClickListener(this::onClearClicked)
                    binding.editText.addTextChangedListener(textWatcher)
                } else {
                    binding.clearIconImageView.setOnClickListener { }
                    binding.editText.removeTextChangedListener(textWatcher)
                }
            }
        }

    /**
     * Assigned in init after binding exists, because its lambda changes the clear icon's listener.
     */
    private val textWatcher: FinishedState

    @JvmField var editTextFocusable = false
    private var delayedListenerAttached = false

    /**
     * Kept apart from the watcher so a later call swaps the callback without adding a second
     * watcher.
     */
    private var onDelayedAfterTextChangedListener: NoArgFunction? = null

    /**
     * Handler() binds to the creating thread's Looper, so the view must be built on a thread that
     * has one.
     */
    @JvmField val handler = Handler()

    @JvmField val binding: InputBinding
    /**
     * editText and iconImageView are set only in onFinishInflate, which runs when the view is
     * inflated from XML; reading them before that throws.
     */
    lateinit var editText: EditText
    lateinit var iconImageView: ImageView

    private fun setEditTextFocusable(editTextFocusable: Boolean) {
        binding.editText.isFocusable = editTextFocusable
    }

    /**
     * Clearing goes through setText, so text watchers fire and initialized is set.
     */
    private fun onClearClicked(@Suppress("UNUSED_PARAMETER") clearIcon: View) {
        setText("")
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Clear action for listeners set from Java: clears the input that holds [clearIcon]
         * (typed Any so it does not clash with the private member of the same name).
         */
        @JvmStatic
        fun onClearClicked(clearIcon: Any) {
            // Returns without clearing if clearIcon is not a View.
            var parent = (clearIcon as? View)?.parent
            // Walks up one parent at a time and stops at the first VeldezoInput, or at null when
            // no ancestor is one.
            while (parent != null && parent !is VeldezoInput) parent = parent.parent
            (parent as? VeldezoInput)?.setText("")
        }
    }

    final override fun onFinishInflate() {
        super.onFinishInflate()

        editText = binding.editText
        iconImageView = binding.iconImageView

        // Enable transition for hiding of the error indicator.
        binding.validationContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    init {
        // Inflated with attachToRoot false and then added, so its root becomes this layout's only
        // child. Binding must exist before any setter below runs.
        val view = LayoutInflater.from(context).inflate(R.layout.veldezo_input, this, false)
        addView(view)
        binding = InputBinding.bind(view)
        textWatcher = FinishedState { editable -> binding.clearIconImageView.setOnClickListener(if (editable) View.OnClickListener { onClearClicked(it) } else View.OnClickListener { }) }
        val callbacks = mutableListOf<Function1<String, Unit>>()

        orientation = VERTICAL

        // A generated id keeps several inputs in one hierarchy from sharing an EditText id.
        binding.editText.id = View.generateViewId()
        // The numeric indices below are positions in the VeldezoInput styleable, so they break
        // if its attribute order changes.
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.VeldezoInput, R.attr.veldezoInputStyle, R.style.Widget_Veldezo_Input
        )
        with(ta) {
            // Title, info button and error are touched only when their attribute is present;
            // otherwise the layout's own state stays.
            if (hasValue(24)) {
                setTitle(getString(24))
            }
            if (hasValue(22)) {
                binding.infoButton.visibility = if (getBoolean(22, false)) View.VISIBLE else View.GONE
            }
            if (hasValue(11)) {
                // A null string becomes empty, which hides the error views.
                setError(getString(11) ?: "")
            }
            setEditTextStyle(getBoolean(21, true))
            setEditTextFocusable(getBoolean(4, false))
            getDrawable(0)?.let {
                setIcon(it)
            }
            getString(6)?.let {
                setHint(it)
            }
            // Called even when the attribute is missing (null text), which is why initialized ends
            // up true.
            setText(getString(5))
            setImeOptions(getInt(10, EditorInfo.IME_ACTION_UNSPECIFIED))
            // Runs after the icon attribute, so a password type replaces that icon with the
            // visibility toggle.
            setInputType(getInt(9, InputType.TYPE_CLASS_TEXT))
            getColorStateList(2)?.let {
                setTextColor(it)
            }
            // Applied after the color from index 2, so a textColor in this appearance replaces
            // that color.
            binding.editText.setTextAppearance(
                getResourceId(1, R.style.TextAppearance_Veldezo_Input_Text)
            )
            binding.titleTextView.setTextAppearance(
                getResourceId(25, R.style.TextAppearance_Veldezo_Input_Title)
            )
            // Applied after the title appearance, so this color wins over any textColor in it.
            getColorStateList(26)?.let {
                binding.titleTextView.setTextColor(it)
            }
            getColorStateList(16)?.let {
                setIconTint(it)
            }
            getDrawable(19)?.let {
                binding.editText.background = it
            }
            binding.errorTextView.setTextAppearance(getResourceId(12, 0))

            // The TypedArray must not be read after recycle, so this stays last.
            recycle()
        }
    }

    private fun setEditTextStyle(editTextStyle: Boolean) {
        // The attribute is read, but no extra styling is applied.
    }

    fun setError(@StringRes errorRes: Int?) {
        // A null resource becomes an empty string, which hides the error.
        setError(if (errorRes != null) context.getString(errorRes) else "")
    }

    fun setInfoOnClickListener(onClick: NoArgFunction) {
        binding.infoButton.setOnClickListener { onClick.invoke() }
    }

    fun getHint() = binding.editText.hint?.toString() ?: ""

    fun setInputType(inputType: Int) {
        // TYPE_TEXT_VARIATION_PASSWORD is 0x80, so any type with that bit set takes this branch,
        // including visible password (0x90) and web password (0xE0). Number password, whose
        // variation is 0x10, does not.
        if (inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            setIcon(R.drawable.ic_view)
            binding.iconImageView.setOnClickListener { binding.editText.switchPasswordVisibility() }
            binding.editText.setSingleLine(true)
            // setSingleLine(true) installs its own transformation method, so the password
            // transformation must be set after it to stay in effect.
            binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.editText.inputType = inputType
        }
    }

    fun setHighlightColor(@ColorInt highlightColor: Int) {
        // Alpha 130 of 255 is about 51%; for example 0xFF2196F3 becomes 0x822196F3.
        binding.editText.highlightColor = ColorUtils.setAlphaComponent(highlightColor, 130)
    }

    fun setIconTint(@ColorInt iconColor: Int) {
        // Wrapped as a single-state list and applied to both the icon and the clear icon.
        setIconTint(ColorStateList.valueOf(iconColor))
    }

    fun setText(@StringRes stringRes: Int) {
        setText(context.getString(stringRes))
    }

    fun setHint(@StringRes hintRes: Int) {
        setHint(context.getString(hintRes))
    }

    fun setTitle(@StringRes titleRes: Int) {
        setTitle(context.getString(titleRes))
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        setIcon(ContextDrawables.getDrawable(context, drawableRes))
    }

    fun getText() = binding.editText.text.toString()

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(onEditorActionListener)
    }

    fun setOnDelayedAfterTextChangedListener(onDelayedAfterTextChangedListener: NoArgFunction) {
        this.onDelayedAfterTextChangedListener = onDelayedAfterTextChangedListener
        // The text watcher is added only on the first call; later calls just replace the stored
        // callback.
        if (!delayedListenerAttached) {
            delayedListenerAttached = true

            // Reads the field when it runs, so a replacement callback also applies to posts still
            // pending.
            val l = Runnable { this.onDelayedAfterTextChangedListener?.invoke() }
            // Earlier posts are not removed, so the callback runs once per watcher event, each
            // time 200 ms after that event.
            binding.editText.addTextChangedListener(InputTextWatcher { handler.postDelayed(l, 200) })
        }
    }

    fun setSelection(index: Int) {
        // The index must lie within the current text length, or EditText throws.
        binding.editText.setSelection(index)
    }

    fun setText(text: String?) {
        // Fires any attached text watchers, including the clearable and delayed ones.
        binding.editText.setText(text)
        initialized = true
    }

    fun setImeOptions(imeOptions: Int) {
        binding.editText.imeOptions = imeOptions
    }

    fun setErrorBackgroundColor(@ColorInt color: Int) {
        binding.validationBackground.imageTintList = ColorStateList.valueOf(color)
    }

    fun setIconTint(colorStateList: ColorStateList) {
        binding.iconImageView.imageTintList = colorStateList
        binding.clearIconImageView.imageTintList = colorStateList
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with this single length filter.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setTitle(title: String?) {
        binding.titleTextView.text = title
        // The title container is hidden for both null and empty titles.
        binding.titleContainer.isVisible = !title.isNullOrEmpty()
    }

    fun setHint(hint: String?) {
        binding.editText.hint = hint
    }

    fun setIcon(icon: Drawable?) {
        if (icon == null) {
            // Top and bottom padding are zeroed; the right padding widens from 20 dp to 60 dp when
            // an icon is set.
            binding.editText.setPadding(dpToPx(20), 0, dpToPx(20), 0)
        } else {
            binding.editText.setPadding(dpToPx(20), 0, dpToPx(60), 0)
        }
        binding.iconImageView.setImageDrawable(icon)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.editText.setTextColor(color)
    }

    fun setTextColor(stateList: ColorStateList) {
        binding.editText.setTextColor(stateList)
    }

    fun setError(error: String?) {
        // Both error views are shown only for non-empty text.
        binding.validationBackground.isVisible = !error.isNullOrEmpty()
        binding.errorTextView.isVisible = !error.isNullOrEmpty()
        binding.errorTextView.text = error
    }

    /** The shown error text as a property; setting it goes through setError(String?). */
    var error: String?
        @JvmName("getErrorText") get() = if (binding.errorTextView.isVisible) binding.errorTextView.text?.toString() else null
        /**
         * The JVM names avoid a signature clash with setError(String?).
         */
        @JvmName("setErrorText") set(value) = setError(value)

    override fun setOnClickListener(listener: OnClickListener?) {
        // Click listeners go to the inner EditText; the outer layout never receives them.
        binding.editText.setOnClickListener(listener)
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // Registered on both this view and the EditText, so one listener may be called for each,
        // with a different view argument.
        super.setOnFocusChangeListener(listener)
        binding.editText.setOnFocusChangeListener(listener)
    }

    /**
     * Focus requests go straight to the EditText, and its result is returned.
     */
    final override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?) =
        binding.editText.requestFocus(direction, previouslyFocusedRect)

    fun setTypeFace(typeface: Typeface) {
        binding.editText.typeface = typeface
    }

    /**
     * After a password input type is set, this returns the visibility toggle drawable.
     */
    fun getIcon(): Drawable? = binding.iconImageView.drawable
}
