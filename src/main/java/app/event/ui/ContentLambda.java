/*
 * Captures the arguments of one je.d_2.d call and repeats that call with the composer passed to
 * invoke, returning Unit. The changed argument is not read. flags is forwarded with bit 0 set and
 * extra unchanged. The other values go in the order count, elevation, size, color, enabled,
 * content.
 */
package app.event.ui;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {

    public final int count;

    public final float elevation;

    public final float size;

    public final long color;

    public final boolean enabled;

    public final cm.o_2 content;

    public final int flags;

    public final int extra;

    public ContentLambda(int count, float elevation, float size, long color, boolean enabled, cm.o_2 content, int flags, int extra) {
        this.count = count;
        this.elevation = elevation;
        this.size = size;
        this.color = color;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int count = this.count;
        float elevation = this.elevation;
        float size = this.size;
        long color = this.color;
        boolean enabled = this.enabled;
        int extra = this.extra;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        cm.o_2 content = this.content;
        je.d_2.q("$content", content);
        // Only content passes through je.d_2.q first. The primitive values are passed exactly as
        // captured, so they are fixed when the lambda is built.
        je.d_2.d(count, elevation, size, color, enabled, content, composer1, z1.s_2.q(flags | 1), extra);
        return kotlin.Unit.INSTANCE;
    }
}
