package app.flow;

import app.emit.EmitScope;

/**
 * Creates the controller that decides when sharing starts for a given emit scope.
 */
public interface StartingPolicy {
    SharingController create(EmitScope emitScope);
}
