package nu.veldezo.sportid.register

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.register.ui.RegisterActivityEventHandler
import com.mylaps.eventapp.ljubljanamarathon.R
import core.RegisterArguments
import app.auth.RegistrationViewModel
import app.auth.state.LoginFailed
import core.SessionState
import app.auth.SportIdActivity
import util.ColorParser
import kotlin.LazyThreadSafetyMode
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityRegistrationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import sportid.observers.EventObserver

class RegisterActivity : SportIdActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegistrationBinding.inflate(
            layoutInflater
        )
    }

    // Built by Koin (its dependencies are there); the fragments then find this same instance.
    private val viewModel: RegistrationViewModel by viewModel()

    private val initialTransition by lazy {
        RegisterArguments.initialTransition(intent.extras)
    }

    private val secondaryAction by lazy {
        RegisterArguments.secondaryAction(intent.extras)
    }

    @JvmField val tracker: Lazy<AnalyticsTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ColorParser.defaultScope().get<AnalyticsTracker>(AnalyticsTracker::class)
    }
    @JvmField val sessionState: Lazy<SessionState> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ColorParser.defaultScope().get<SessionState>(SessionState::class)
    }
    private val style by lazy {
        RegisterArguments.style(intent.extras)
    }

    /** The banner shown when a registration fails, built once on first use, for the Java result handlers. */
    @JvmField
    val errorBanner: Lazy<app.ui.BannerAnimator> =
        lazy(LazyThreadSafetyMode.NONE) { buildErrorBanner(R.string.network_error_generic) }

    /** The banner shown when a registration cannot reach the server, for the Java result handlers. */
    @JvmField
    val connectionErrorBanner: Lazy<app.ui.BannerAnimator> =
        lazy(LazyThreadSafetyMode.NONE) { buildErrorBanner(R.string.network_error_no_connection) }

    /** A hidden error banner over the screen's content with the given message; shown with animateIn. */
    private fun buildErrorBanner(messageRes: Int): app.ui.BannerAnimator =
        androidx.constraintlayout.core.widgets.analyzer.q_2.U(
            findViewById<android.view.View>(android.R.id.content) as android.view.ViewGroup,
            androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_close_shield)!!,
            app.telemetry.ViewVisibility.getThemeColor(this, com.davemorrissey.labs.subscaleview.R.attr.colorError),
            getString(R.string.general_oops),
            getString(messageRes),
        )

    /** The profile image step that follows a registration (openImageStep); registered in init. */
    private lateinit var imageLauncher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>

    /**
     * Opens the profile image step (ImageActivity, the account's photo) with this screen's
     * customization; its OK result closes registration (see init).
     */
    fun openImageStep() {
        imageLauncher.launch(
            android.content.Intent(this, nu.veldezo.sportid.image.ImageActivity::class.java)
                .putExtra("type", nu.veldezo.sportid.image.`ImageViewModel$Type`.ACCOUNT)
                .putExtra("options", intent.getParcelableExtra<app.auth.OptionalIdListParcel>("extra_customization") ?: app.auth.OptionalIdListParcel(null, null))
        )
    }

    init {
        // Registered in init because activity-result launchers must be registered before the
        // activity reaches STARTED. An OK result from the started activity closes registration
        // with OK too; any other result is ignored.
        imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        /*
         override transition
         */

        style.transitionAnimations?.let { ids ->
            if (ids.size == 2) {
                overridePendingTransition(ids[0], ids[1])
            }
        }

        tracker.value.log(AnalyticsEvent("registration_view"))

        // The theme attribute selects which register design is shown
        val value = TypedValue()
        // A missing attribute falls back to 0, and so does any unknown value; both pick the
        // Veldezo design.
        val resolved = if (theme.resolveAttribute(R.attr.sportIdFlavor, value, true)) value else null
        val data = resolved?.data ?: 0
        val design = when (data) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        val fragment = when (design) {
            // Both fragments get the same intent extras, so RegisterArguments are read the same
            // way whichever design is shown.
            SportIdDesign.MATERIAL -> MaterialRegisterFragment.newInstance(intent.extras)
            else -> VeldezoRegisterFragment.newInstance(intent.extras)
        }

        // replace is used, not add, so recreating the activity swaps in a fresh fragment rather
        // than stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()

        // The terms, age and gender errors all share one message view; whichever fires last sets
        // the text, and each shakes the view again.
        viewModel.termsError.observe(this) {
            binding.errorMessage.text = getText(R.string.register_agree_terms)
            binding.errorMessage.startAnimation(
                AnimationUtils.loadAnimation(
                    this@RegisterActivity,
                    R.anim.shake
                )
            )
        }

        viewModel.ageError.observe(this) {
            binding.errorMessage.text = getText(R.string.age_check_error)
            binding.errorMessage.startAnimation(
                AnimationUtils.loadAnimation(
                    this@RegisterActivity,
                    R.anim.shake
                )
            )
        }

        // The registration's outcome (RegisterSuspendLambda posts it here) closes the screen.
        viewModel.genderError.observe(this, EventObserver(2, RegisterActivityEventHandler(this, 2)))

        // A failed registration (RegisterSuspendLambda) shows the error banner, or the
        // no-connection banner when the server could not be reached.
        viewModel.loginErrorEvent.observe(this) {
            RegisterActivityEventHandler(this, if ((it as LoginFailed).error?.messageRes == R.string.network_error_no_connection) 1 else 0).invoke(it)
        }
    }

    companion object {
        /**
         * The stability flags the Compose compiler records for this class (0: stable); the Java
         * handlers of this screen read it before each call.
         */
        @JvmField
        val zero: Int = 0
    }
}
