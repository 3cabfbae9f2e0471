package app.profile.setup;

/**
 * Has no members.
 */
public final class EmptyPlaceholder {
}
