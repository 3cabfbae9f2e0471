package app.dispatch3;

/**
 * Base of the option values that can be passed in a Bundle and read back through their CREATOR.
 */
public abstract class OptionsBase {
}
