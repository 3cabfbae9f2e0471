/*
 * Draws one timeline section header. Each run that is not skipped passes the header type, the
 * current Boolean in state, the accent colour, a LambdaWrapper over viewModel and state, and
 * showTitle to ViewVisibility.timelineHeader.
 */
package app.timeline;

import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;

import app.frame.LambdaWrapper;
import app.telemetry.ViewVisibility;

import kotlin.jvm.functions.Function2;

import app.event.DrawableIcons;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class TimelineHeaderLambda implements Function2 {
    public final UpdateHeaderType headerType;
    public final SwitchViewHolder viewModel;
    public final boolean showTitle;
    public final MutableState state;

    public TimelineHeaderLambda(UpdateHeaderType headerType, boolean showTitle, MutableState state, SwitchViewHolder viewModel) {
        this.headerType = headerType;
        this.showTitle = showTitle;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the change flags pass this test and the composer is skipping, the group is skipped
        // and the header keeps its last drawing.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            UpdateHeaderType headerType = this.headerType;
            State composeState = this.state;
            ViewVisibility.timelineHeader(headerType, (Boolean) composeState.getValue(),
                    androidx.compose.ui.graphics.ColorKt.Color(DrawableIcons.accentColor()),
                    new LambdaWrapper(this.viewModel, 11, composeState), this.showTitle, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
