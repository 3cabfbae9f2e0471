/*
 * An empty final class with no fields or methods.
 */
package app.event.list;

public final class Placeholder {
}
