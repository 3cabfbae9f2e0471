/*
 * An operator rule that wraps the Member check, so extension and top-level functions fail it. It
 * is one shared instance.
 */
package app.rules;

/**
 * The function must be a member function.
 */
public final class ChatMessageFragment extends DelegatingRule {
    public static final ChatMessageFragment INSTANCE = new ChatMessageFragment();

    private ChatMessageFragment() {
        super(kotlin.reflect.jvm.internal.impl.util.MemberKindCheck.Member.INSTANCE);
    }
}
