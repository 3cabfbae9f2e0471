/*
 * A one-method supplier: each call to get returns the component instance it provides.
 */
package provide;

/**
 * Provides an instance of a component when asked.
 */
public interface InstanceProvider {
    Object get();
}
