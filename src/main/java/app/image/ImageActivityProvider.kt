/*
 * Reads ImageActivity's launch arguments from its intent and builds the screen's helpers: an image
 * picker whose two callbacks set or clear the view model's selected uri, and an error banner. The
 * getters run on every access, so each read of imagePicker or errorBanner makes a new instance.
 */
package app.image

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.core.content.ContextCompat
import app.auth.OptionalIdListParcel
import app.ui.Banner
import app.util.getThemeColor
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.sportid.image.ImageActivity
import nu.veldezo.sportid.image.`ImageViewModel$Type`

/**
 * A missing or differently typed "type" extra makes this cast throw.
 */
val ImageActivity.type: `ImageViewModel$Type` get() = intent.getSerializableExtra("type") as `ImageViewModel$Type`

val ImageActivity.customizations: OptionalIdListParcel
    get() = intent.getParcelableExtra<OptionalIdListParcel>("extra_customization") ?: OptionalIdListParcel(null, null)

/**
 * Gives -1 when no location id was passed.
 */
val ImageActivity.locationId: Long get() = intent.getLongExtra("location_id", -1L)

val ImageActivity.imagePicker: ImagePicker
    get() = ImagePicker(
        this,
        {
            getViewModel().selectedUri.value = it
        }, {
            getViewModel().selectedUri.value = null
        })

val ImageActivity.errorBanner: Banner
    get() = q_2.U(
        findViewById<View>(android.R.id.content) as ViewGroup,
        ContextCompat.getDrawable(this, R.drawable.ic_close_shield)!!,
        getThemeColor(com.davemorrissey.labs.subscaleview.R.attr.colorError),
        getString(R.string.general_oops),
        getString(R.string.upload_image_error_failure),
    ).apply {
        setActionText("")
    }
