package classfilter;

import storage.ChatMessageTypeKey;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;

/**
 * Decides per member whether it is shown for the given class.
 */
public interface MemberFilter {
    boolean isVisible(ChatMessageTypeKey classDescriptor, MemberDescriptor memberDescriptor);
}
