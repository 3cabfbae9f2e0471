/*
 * A Function0 whose kind selects the default value invoke returns. Only 26 is handled, and it
 * returns TracxTheme.typography.
 */
package cj;

import kotlin.jvm.functions.Function0;

import app.theme.TracxTheme;

/**
 * Default values of the app's composition locals, read when no provider is present; kind picks the
 * value (26: the theme's typography).
 */
public final class a implements Function0<Object> {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 26:
                return TracxTheme.typography;
            default:
                // Any other kind throws when invoked, not when constructed.
                throw new IllegalArgumentException("cj.a(" + this.kind + ") has no default value");
        }
    }
}
