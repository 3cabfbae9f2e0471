/*
 * Stand-in for the intro-showcase library (com.canopas.intro-showcase-view), which no served
 * artifact holds: its IntroShowcaseScope, under the package the app imports, with only the members
 * the app calls.
 */
package introshowcase;

import showcasestyle.TargetState;

/** The receiver of an IntroShowcase's content: the state its targets register in. */
public final class IntroShowcaseScope {
    public final TargetState state;

    public IntroShowcaseScope(TargetState state) {
        this.state = state;
    }
}
