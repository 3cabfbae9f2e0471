/*
 * Each call builds a new Pair from the view model's current show and chat, so values are read when
 * invoked, not at construction. Any caseIndex other than 6 throws IllegalStateException, but only
 * when invoked, not when the callback is created.
 */
package callback;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * No-argument state readers of the chat screens, chosen by caseIndex around a captured owner.
 * 6: the show and chat of the detail view model's message (chat.viewmodel.ChatViewModel), either
 * null until the message is loaded.
 */
public final class StateCallback implements Function0 {
    public final int caseIndex;
    public final Object owner;

    public StateCallback(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 6: {
                chat.viewmodel.ChatViewModel viewModel = (chat.viewmodel.ChatViewModel) owner;
                return new Pair(viewModel.show, viewModel.chat);
            }
            default:
                throw new IllegalStateException("Unknown StateCallback case " + caseIndex);
        }
    }
}
