package app.chat.users

import app.chat.model.ImageMeta
import app.chat.model.User2
import image.ImageKey

/** A chat's users as loaded for its info screen: members, invited users and their profile images. */
class UsersResult(
    val members: List<User2>,
    val invited: List<User2>,
    val images: Map<ImageKey, ImageMeta>
)
