/*
 * Immutable holder; data is an Object, so a reader must check its runtime type before using it.
 */
package packet;

/**
 * One engine.io packet: its type (such as "message") and its text or binary data.
 */
public final class EnginePacket {
    public final String type;
    public final Object data;

    public EnginePacket(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
