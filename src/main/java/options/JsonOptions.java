/*
 * Plain holder: the three fields are set once by the constructor and never reassigned, and an
 * ImmutableSet cannot be changed after it is built.
 */
package options;

import com.google.common.collect.ImmutableSet;

/**
 * The inputs of the activity's view model factory: the class names of the injected view models
 * and the component builder (provider) that creates them.
 */
public final class JsonOptions {
    public final ImmutableSet keys;
    public final Object provider;
    public final int kind;

    public JsonOptions(ImmutableSet keys, Object provider, int kind) {
        this.keys = keys;
        this.provider = provider;
        this.kind = kind;
    }
}
