/*
 * A no-argument callback that, each time it is invoked, sets the survey-submitted flag of the view
 * model held by its binder to true and returns Unit.
 */
package submitclick;

import chat.viewmodel.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tiff.tag.ShoppingCart;

/**
 * Reports the survey of a detail sheet as submitted to the chat view model of the binder (its
 * store). kind tags which shared callback this was.
 */
public final class SubmitClickCallback implements Function0<Unit> {
    public final int kind;
    public final ShoppingCart binder;

    public SubmitClickCallback(int kind, ShoppingCart binder) {
        this.kind = kind;
        this.binder = binder;
    }

    /**
     * binder.store must be a ChatViewModel, or the cast throws ClassCastException; kind is never
     * read here.
     */
    @Override
    public Unit invoke() {
        ((ChatViewModel) this.binder.store).surveySubmitted.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
