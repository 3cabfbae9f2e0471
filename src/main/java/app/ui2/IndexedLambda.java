/*
 * Picks a default-value factory by kind at call time, so one class serves several composition
 * locals.
 */
package app.ui2;

import app.theme.ThemeKt;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factories of the app's composition locals; kind selects which one. Kind 25 gives
 * the light app palette, used where no LocalAppColors value is provided.
 */
public final class IndexedLambda implements Function0 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 25:
                return ThemeKt.LightColors;
            default:
                // An unhandled kind fails when the default is first needed, not when the factory
                // is made.
                throw new IllegalArgumentException("Unknown factory kind " + this.kind);
        }
    }
}
