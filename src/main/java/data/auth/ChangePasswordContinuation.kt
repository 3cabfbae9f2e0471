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

/**
 * [changePassword] as a call to run through a request wrapper; the continuation the compiled
 * caller passes is not needed.
 */
class ChangePasswordContinuation(
    private val repository: SportIdRepository,
    private val oldPassword: String,
    private val newPassword: String,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> User {
    override suspend fun invoke(): User = repository.changePassword(oldPassword, newPassword)
}
