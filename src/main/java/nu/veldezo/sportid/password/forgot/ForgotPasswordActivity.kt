package nu.veldezo.sportid.password.forgot

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.commit
import app.auth.OptionalIdListParcel
import app.auth.RegistrationViewModel
import app.auth.SportIdActivity
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.sportid.ApplicationNavigator
import nu.veldezo.sportid.SportIdConfig
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityForgotPasswordBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.LazyThreadSafetyMode

/**
 * Hosts one forgot-password fragment and moves to the check-email screen once the email-changed
 * event fires.
 */
class ForgotPasswordActivity : SportIdActivity() {
    companion object {
        const val DEFAULT_FLAVOR = 0
    }

    private val binding: ActivityForgotPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }
    private val viewModel: RegistrationViewModel by viewModel()
    private val navigator: ApplicationNavigator by inject()

    /**
     * Missing extras become an empty bundle, so args can still be read.
     */
    private val args by lazy { OptionalIdListParcel.fromBundle(intent.extras ?: Bundle.EMPTY) }

    /**
     * The sport id config registered in Koin, read before the confirmation screen opens.
     */
    val configBridge: Lazy<SportIdConfig> = inject()

    /**
     * The screen customization from the extras (the same parcel as args), passed on to the
     * confirmation screen.
     */
    val customization: Lazy<OptionalIdListParcel> = lazy { args }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        args.animations?.let {
            // Transitions are applied only when exactly an enter and an exit animation are given;
            // any other size is ignored.
            if (it.size == 2) {
                overridePendingTransition(it[0], it[1])
            }
        }

        // Add Forgot Password fragment
        val flavor = TypedValue().run {
            // Without a sportIdFlavor theme attribute the default flavor 0 is used, which maps to
            // the Veldezo design.
            if (theme.resolveAttribute(R.attr.sportIdFlavor, this, true)) {
                data
            } else {
                DEFAULT_FLAVOR
            }
        }
        val design = when (flavor) {
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }
        val fragment =
            if (design == SportIdDesign.MATERIAL) MaterialForgotPasswordFragment.newInstance(intent.extras) else VeldezoForgotPasswordFragment.newInstance(intent.extras)

        supportFragmentManager.commit {
            replace(R.id.content, fragment)
        }

        // Observe email changed event
        viewModel.emailChangedEvent.observe(this) {
            // Navigates first, then finishes, so the check-email screen replaces this one in the
            // back stack.
            navigator.forgotPasswordToCheckEmail(this)
            finish()
        }
    }
}
