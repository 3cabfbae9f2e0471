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
     * Starts with the app's one default, chat messages fetched on the socket's events (with polling
     * off, the chat then polls only while the socket is down); further values are put into values
     * as the configuration arrives.
     */
    public RemoteConfig() {
        this(new ConcurrentHashMap<>(Map.of("retrieveChatMessagesOnSocketEventAndroid", true)));
    }

    /** True only when the value stored under key is the boolean true. */
    public final boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean && (Boolean) value;
    }
}
