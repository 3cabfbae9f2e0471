package nu.veldezo.sportid.login

import analytics.AnalyticsTracker
import android.os.Bundle
import app.factory.LazyFactory
import util.ColorParser
import android.util.TypedValue
import androidx.fragment.app.Fragment
import app.auth.RegistrationViewModel
import app.auth.SportIdActivity
import auth.SportIdOptions
import auth.SportIdServiceProvider
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.LazyThreadSafetyMode
import login.LoginResultHandler
import nu.veldezo.sportid.SportIdDesign
import app.databinding.DetailContainerBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sportid.observers.EventObserver

/**
 * Login container Activity.
 * Shows the login fragment that matches the SportId design of the theme.
 */
class LoginActivity : SportIdActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DetailContainerBinding.inflate(layoutInflater)
    }

    /**
     * The fragments get this same instance through activityViewModel, so entered values outlive
     * fragment replacement.
     */
    private val viewModel: RegistrationViewModel by viewModel()

    /** The analytics tracker, which records a completed login. */
    @JvmField
    val lazyFlavor: Lazy<AnalyticsTracker> = lazy { ColorParser.defaultScope().get<AnalyticsTracker>(AnalyticsTracker::class) }

    /** The customization passed in the intent, or an empty one (see LazyFactory(12)). */
    @JvmField
    val customization: Lazy<Any?> = lazy(LazyFactory(12, this))

    private val options by lazy {
        SportIdOptions.fromBundle(intent.extras)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The pending transition is overridden only when exactly two animation resources are
        // given: the first for enter, the second for exit. Any other count keeps the default
        // transition.
        options.transitionAnimations?.takeIf { it.size == 2 }?.let { animations ->
            overridePendingTransition(animations[0], animations[1])
        }

        // Determine which SportId design flavour is used (in theme attribute)
        val typedValue = TypedValue()
        // If the theme does not define sportIdFlavor, the flavor falls back to DEFAULT_VALUE (0).
        val flavor: Int = if (theme.resolveAttribute(R.attr.sportIdFlavor, typedValue, true)) typedValue.data else DEFAULT_VALUE
        // Only a flavor of 1 selects MATERIAL. Both 0 and every other value end up as VELDEZO.
        val design: SportIdDesign = if(flavor == DEFAULT_VALUE)
            SportIdDesign.VELDEZO
        else
            if(flavor == 1)
                SportIdDesign.MATERIAL
            else
                // Use `VELDEZO` as default
                SportIdDesign.VELDEZO

        val fragment: Fragment = when(design){
            // Both fragments get the same extras that this Activity parsed into options, so they
            // read the same SportIdOptions.
            SportIdDesign.MATERIAL -> MaterialLoginFragment.newInstance(intent.extras)
            else -> VeldezoLoginFragment.newInstance(intent.extras)
        }

        // Add flavour specific fragment
        supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commit()

        viewModel.forgotPasswordEvent.observe(this, EventObserver(13, LoginResultHandler(this, 0)))

        viewModel.countryError.observe(this, EventObserver(14, LoginResultHandler(this, 1)))
    }
}
