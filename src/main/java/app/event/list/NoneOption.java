/*
 * A stateless type with a shared instance and no behavior.
 */
package app.event.list;

public final class NoneOption {
    public static final NoneOption instance = new NoneOption();
}
