/*
 * Pairs each image flow with its string resources: a title and description, a second variant of
 * each (selectedTitle, selectedDescription), and a submit label. Both fragments use submit for
 * their submit button's text.
 */
package nu.veldezo.sportid.image

import com.mylaps.eventapp.ljubljanamarathon.R

enum class `ImageViewModel$Type`(
    val title: Int,
    val selectedTitle: Int,
    val description: Int,
    val selectedDescription: Int,
    val submit: Int
) {

    ACCOUNT(
        R.string.upload_avatar_title,
        R.string.upload_avatar_title_changed,
        R.string.upload_avatar_description,
        R.string.upload_avatar_description_changed,
        R.string.upload_avatar_submit
    ),

    LOCATION(
        R.string.location_update_image_title,
        R.string.location_update_image_selected_title,
        R.string.location_update_image_description,
        R.string.location_update_image_selected_description,
        R.string.location_update_image_submit
    )
}
