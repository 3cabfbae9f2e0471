package profilesetup;

/**
 * The type of the companion object of ProfileSetupStartNumberFragment; it has no members of its own.
 */
public interface StartNumberSetupKeys {
}
