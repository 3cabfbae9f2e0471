/*
 * Gives MainActivity its injection through InjectedActivity, so subclasses need only this
 * no-argument constructor, which fixes the variant.
 */
package nu.veldezo.event_core.feature.main;

import app.main.continuations.InjectedActivity;

/**
 * Generated-style base of MainActivity: the injected activity in its MainActivity variant (0),
 * which fills moshi and configBridge from the component.
 */
public abstract class Hilt_MainActivity extends InjectedActivity {

    public Hilt_MainActivity() {
        super(0);
    }
}
