/*
 * Supplies Compose content through two kinds of the same Function2. Kind 1, or any nonzero kind,
 * collects the view model's profile as state. Only for a non-null profile whose isComplete is
 * false does it compose Theme around a nested kind 0 instance. Kind 0 calls c_2.l with an
 * ExploreRefreshFunction bound to the view model's onSignUpClicked. invoke unboxes the changed
 * flags and forwards them to Content for both kinds.
 */
package app.explore;

import app.theme.ThemeKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.explore.ExploreFragment;
import nu.veldezo.event_core.feature.explore.ExploreViewModel;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import reflection.CursorUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ExploreComposable implements Function2 {
    public final int kind;
    public final ExploreFragment fragment;

    public ExploreComposable(ExploreFragment exploreFragment, int kind) {
        this.kind = kind;
        this.fragment = exploreFragment;
    }

    public final void Content(Composer composer, int changed) {
        int flags = changed;

        switch (this.kind) {
            case 0:
                // Skipping is possible only when the changed flags masked with 11 equal 2 and the
                // composer reports that it may skip. Example: changed 2 masks to 2 and can skip,
                // while changed 3 masks to 3 and always runs.
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                KProperty[] properties = ExploreFragment.properties;
                ExploreViewModel viewModel = this.fragment.getViewModel();
                com.bumptech.glide.c_2.l(null, null, null, new ExploreRefreshFunction(0, viewModel, ExploreViewModel.class, "onSignUpClicked", "onSignUpClicked()V", 0), composer, 0, 7);
                return;
            default:
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                KProperty[] profileProperties = ExploreFragment.properties;
                Profile profile = (Profile) CursorUtil.collectAsState(this.fragment.getViewModel().profile, composer).getValue();
                // A null profile and a complete profile both emit nothing, so this content shows
                // only while a loaded profile is incomplete.
                if (profile != null && !profile.isComplete) {
                    ThemeKt.Theme(false, ComposableLambdaKt.composableLambda(composer, 1134483669, true, new ExploreComposable(this.fragment, 0)), composer, 48, 1);
                    return;
                }
                return;
        }
    }

    @Override // cm.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The second argument arrives boxed as a Number and is unboxed to the int that
                // Content expects.
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
