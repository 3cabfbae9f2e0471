/*
 * Reads the fragment's arguments: requireArguments throws when there is no bundle, a missing
 * "type" makes the cast throw, and absent customizations become an OptionalIdListParcel built from
 * two nulls.
 */
package app.image

import app.auth.OptionalIdListParcel
import nu.veldezo.sportid.image.`ImageViewModel$Type`
import nu.veldezo.sportid.image.MaterialImageFragment

val MaterialImageFragment.type: `ImageViewModel$Type`
    get() = requireArguments().getSerializable("type") as `ImageViewModel$Type`

val MaterialImageFragment.customizations: OptionalIdListParcel
    get() = requireArguments().getParcelable<OptionalIdListParcel>("extra_customization")
        ?: OptionalIdListParcel(null, null)
