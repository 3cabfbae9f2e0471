/*
 * A map of remote values with typed reads; the no-argument constructor backs it with a
 * ConcurrentHashMap so threads can write and read it concurrently.
 */
package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat SDK's remote switches and numbers, by key (for example
 * "retrieveChatMessagesWithPollingAndroid"). A key without a value reads as false.
 */
public final class RemoteConfig {
    public final Map<String, Object> values;

    public RemoteConfig(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Starts empty (every switch off): the code names no defaults; values are put into values as
     * the configuration arrives.
     */
    public RemoteConfig() {
        this(new ConcurrentHashMap<>());
    }

    /** True only when the value stored under key is the boolean true. */
    public final boolean getBoolean(String key) {
        Object value = values.get(key);
        // Values of other types read as false too, so the string "true" does not count.
        return value instanceof Boolean && (Boolean) value;
    }
}
