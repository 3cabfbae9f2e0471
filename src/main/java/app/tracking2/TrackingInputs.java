/*
 * An immutable holder of four untyped values, stored exactly as given in constructor order so that
 * one object can carry them together; because every field is Object, each reader has to cast it
 * back.
 */
package app.tracking2;

/**
 * The four inputs the GPS state is computed from, in order: the button flag, the participant, the
 * race and the live session; any of them may be null.
 */
public final class TrackingInputs {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public TrackingInputs(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
