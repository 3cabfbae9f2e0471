/*
 * An empty public class with no fields, constructors or methods.
 */
package app.profile.setup;

public class EmptyPlaceholder {
}
