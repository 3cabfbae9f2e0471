/*
 * Runs one of several no-argument callbacks chosen by kind, casting owner to the type that branch
 * needs. Kind 5 removes the stored deeplink query from the shared preferences of the
 * ChatRepository's application. Any other kind throws only when invoked, not when the object is
 * built.
 */
package app.callbacks;

import app.chat.sync.ChatRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import reflection.CursorUtil;

/**
 * Success callbacks of the chat API calls, told apart by kind; owner is the object that made the
 * call. Kind 5 follows ChatRepository.applyDeeplinkStorageValues.
 */
public final class CallbackGroup implements Function0<Unit> {
    public final int kind;
    public final Object owner;

    public CallbackGroup(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 5: {
                // The "ctm_" values of the stored deeplink query reached the server, so the stored
                // query is dropped and the values are sent only once.
                ChatRepository repository = (ChatRepository) this.owner;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read made right after already misses the key.
                CursorUtil.getSharedPreferences(repository.application).edit()
                        .remove("com.garnoro.close.DEEPLINK_QUERY").apply();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callback of kind " + this.kind);
        }
    }
}
