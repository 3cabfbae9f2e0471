/*
 * Hosts the change-password screen. It reads the sportIdFlavor theme attribute and places the
 * Material or Veldezo form in the content container, passing the intent extras as the form's
 * arguments. It finishes once the RegistrationViewModel reports a completed login. Both forms take
 * this same view model through activityViewModel, so their submit calls and the observers here
 * meet in one instance.
 */
package nu.veldezo.sportid.password.change

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.commit
import app.auth.RegistrationViewModel
import app.auth.SportIdActivity
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class ChangePasswordActivity : SportIdActivity() {
    companion object {
        const val DEFAULT_FLAVOR = 0
    }

    private val binding: ActivityChangePasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangePasswordBinding.inflate(layoutInflater)
    }
    private val viewModel: RegistrationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the transaction so the content container is in the view tree when the commit
        // runs.
        setContentView(binding.root)

        // Add change password fragment
        val flavor = TypedValue().run {
            if (theme.resolveAttribute(R.attr.sportIdFlavor, this, true)) {
                data
            } else {
                DEFAULT_FLAVOR
            }
        }
        // Only flavor 1 selects the Material design; 0 and any other value fall back to the
        // Veldezo design.
        val design = when (flavor) {
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }
        val fragment =
            if (design == SportIdDesign.MATERIAL) MaterialChangePasswordFragment.newInstance(intent.extras) else VeldezoChangePasswordFragment.newInstance(intent.extras)

        supportFragmentManager.commit {
            replace(R.id.content, fragment)
        }

        // Observe login event
        viewModel.loginCompleteEvent.observe(this) {
            finish()
        }

        // A failed login is only logged here; the activity stays open.
        viewModel.loginErrorEvent.observe(this) {
            Timber.w("Login failed")
        }
    }
}
