package data.auth

import nu.veldezo.sportid.data.model.User

suspend fun SportIdRepository.changePassword(oldPassword: String, newPassword: String): User {
    // Both passwords are trimmed, so leading or trailing spaces never reach the server.
    val user: User = this.api.updateUser(
        mapOf(
            "old_password" to oldPassword.trim(),
            "new_password" to newPassword.trim()
        )
    )
    this.saveUser(user)
    return user
}
