/*
 * A stateless shared function that maps an InviteContact to its user's nickname; other objects
 * make the cast throw, and a null user throws NullPointerException.
 */
package selectors;

import chat.content.InviteContact;
import kotlin.jvm.functions.Function1;

/** Picks the name an invite contact is listed under: the user's nickname. */
public final class Selector implements Function1 {
    public static final Selector INSTANCE = new Selector();

    private Selector() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ((InviteContact) obj).user.nickname;
    }
}
