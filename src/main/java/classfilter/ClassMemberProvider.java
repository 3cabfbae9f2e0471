package classfilter;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;

import storage.ChatMessageTypeKey;

/**
 * Looks up the members of one class by descriptor; implementations return a collection rather than
 * null.
 */
public interface ClassMemberProvider {
    Collection getCompanionObjects(ChatMessageTypeKey classDescriptor);

    Collection getConstructors(ChatMessageTypeKey classDescriptor);

    Collection getFunctions(Name name, ChatMessageTypeKey classDescriptor);

    Collection getNestedClasses(ChatMessageTypeKey classDescriptor);
}
