/*
 * One shared empty Optional, so every empty lookup hands out the same instance.
 */
package results;

import java.util.Optional;

/**
 * The result handed to a lookup's callback when nothing was found; ResultMapper.wrap gives the
 * result for a found value.
 */
public final class EmptyResult {
    public static final Optional<Object> INSTANCE = Optional.empty();

    private EmptyResult() {
    }
}
