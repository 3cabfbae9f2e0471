/*
 * Shows a portrait-only confirmation screen whose icon, title, subtitle and auto-close setting
 * come from intent extras. Its tint and transition animations come from the required
 * "extra_customization" theme parcel. All extras are read lazily, so they are first touched in
 * onCreate after the content view is set. When "close_automatically" is true, the screen finishes
 * itself after four seconds.
 */
package nu.veldezo.sportid.successmodal

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import nu.veldezo.sportid.databinding.ActivitySuccessModalBinding
import app.auth.OptionalIdListParcel as SportIdTheme

class SuccessModalActivity :
    AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySuccessModalBinding.inflate(layoutInflater) }
    /**
     * The "extra_customization" extra (the key the screens that open this one write) is required;
     * its absence throws when the theme is first read in onCreate.
     */
    private val themeArgs by lazy { checkNotNull(intent.getParcelableExtra<SportIdTheme>("extra_customization")) }
    /**
     * A resource id of 0, which is also the default when the extra is missing, becomes null, so
     * the layout's own icon or text stays in place.
     */
    private val iconRes by lazy { intent.getIntExtra("icon", 0).takeIf { it != 0 } }
    private val titleRes by lazy { intent.getIntExtra("title", 0).takeIf { it != 0 } }
    private val subtitleRes by lazy { intent.getIntExtra("description", 0).takeIf { it != 0 } }
    private val autoClose by lazy { intent.getBooleanExtra("close_automatically", false) }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)

        // Enter and exit animations are only applied when both are given
        val transitionAnims = themeArgs.transitionAnimations
        // Index 0 is the enter animation and index 1 the exit animation; an array of any other
        // length is ignored.
        if (transitionAnims != null && transitionAnims.size == 2) {
            overridePendingTransition(transitionAnims[0], transitionAnims[1])
        }
        themeArgs.primaryColor?.let(ColorStateList::valueOf)?.let {
            binding.backButton.imageTintList = it
            binding.logoImage.imageTintList = it
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        iconRes?.let(binding.iconImage::setImageResource)
        titleRes?.let(binding.titleView::setText)
        subtitleRes?.let(binding.subtitleView::setText)

        if (autoClose) {
            // Runs after 4000 ms on the main looper; the back button can still close the screen
            // before then.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 4000L)
        }
    }
}
