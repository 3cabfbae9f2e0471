package app.profile.setup;

/**
 * The type of the companion object of ProfileSetupRoleFragment; it has no members of its own.
 */
public interface RoleSetupKeys {
}
