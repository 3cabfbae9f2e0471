/*
 * Adds a tab lookup to the permission converter: d maps a stored Integer position to a ChatTab
 * through ChatTab.fromIndex. Both constructors end in the same id-only super constructor.
 */
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import types.ChatTab;

/**
 * The enum converter under its shrunk name; id 16 is the chat DAOs' converter, the other ids are
 * the tokens the event DAOs hold for their converter providers.
 */
public final class k0_2 extends EnumConverter {
    public k0_2(int id) {
        super(id);
    }

    /** The form the DAO companion tokens are made with; the second argument is not used. */
    public k0_2(int id, int unused) {
        this(id);
    }

    /** A stored tab position back to its chat tab; null (or an unknown position) gives null. */
    public static ChatTab d(Integer index) {
        return ChatTab.fromIndex(index);
    }
}
