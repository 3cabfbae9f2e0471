/*
 * Two values only; nothing marks a pending or invited membership.
 */
package types;

/**
 * Whether the app user is still a member of a chat or was removed from it.
 */
public enum MembershipStatus {
    JOINED,
    REMOVED
}
