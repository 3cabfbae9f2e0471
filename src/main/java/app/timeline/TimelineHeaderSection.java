/*
 * Supplies the composable content for a timeline section header. It remembers a MutableState
 * seeded from viewModel.checked and wraps a TimelineHeaderLambda that uses that state inside
 * Theme.
 */
package app.timeline;

import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;

import app.theme.ThemeKt;

import lambdas.ComposableLambdaFactory;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TimelineHeaderSection implements Function2 {
    public final SwitchViewHolder viewModel;
    public final UpdateHeaderType headerType;
    public final boolean showTitle;

    public TimelineHeaderSection(SwitchViewHolder viewModel, UpdateHeaderType updateHeaderType, boolean showTitle) {
        this.viewModel = viewModel;
        this.headerType = updateHeaderType;
        this.showTitle = showTitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skippingComposer;
        if ((((Number) obj2).intValue() & 11) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object objectRememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SwitchViewHolder viewModel = this.viewModel;
            // rememberedValue returns the empty marker only the first time this position is
            // composed, so the state is created once from viewModel.checked. Later recompositions
            // reuse it and do not pick up a changed checked value.
            if (objectRememberedValue == empty) {
                objectRememberedValue = SnapshotStateKt.mutableStateOf(viewModel.checked, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objectRememberedValue);
            }
            MutableState state = (MutableState) objectRememberedValue;
            // The same state object goes to TimelineHeaderLambda, so the header and its
            // LambdaWrapper callback read and share one value.
            ThemeKt.Theme(false, ComposableLambdaFactory.create(-1390717726, new TimelineHeaderLambda(this.headerType, this.showTitle, state, viewModel), composerImpl), composerImpl, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
