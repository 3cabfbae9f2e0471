package app.chat.sync

import app.chat.model.AppUser
import functions.NoArgFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores [chat] as the app user, saves its API token and caches it, then invokes [onDone]
 * on the main dispatcher if one is given.
 */
class RegisterChatCoroutine(private val repository: AppUserManager, private val chat: AppUser, val onDone: NoArgFunction?) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    /** Java form, as a coroutine body: the trailing continuation argument is not used. */
    constructor(repository: AppUserManager, chat: AppUser, onDone: NoArgFunction?, continuation: Continuation<*>?) : this(repository, chat, onDone)

    /** Runs [run] as the body of a launched coroutine, completing [completion]. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? = ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        // The user is persisted and its token saved before the in-memory cache is updated.
        repository.appUserDao.saveAppUser(chat)
        repository.saveApiToken(chat)
        repository.cachedAppUser = chat
        // Callback is invoked on the main dispatcher only after all three steps complete.
        if (onDone != null) withContext(Dispatchers.Main) { onDone.invoke() }
    }
}
