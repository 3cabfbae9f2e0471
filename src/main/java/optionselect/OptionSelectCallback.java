/*
 * Kotlin function object that writes the picked survey option into the chat view model; it returns
 * Unit only because Function1 needs a result.
 */
package optionselect;

import app.chat.model.SurveyQuestionOption;
import chat.viewmodel.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tiff.tag.ShoppingCart;

/**
 * Hands the survey option picked in a detail sheet to the chat view model of the binder (its
 * store), which publishes it as selectedSurveyOption. kind tags which shared callback this was.
 */
public final class OptionSelectCallback implements Function1<SurveyQuestionOption, Unit> {
    public final int kind;
    /**
     * binder.store must hold a ChatViewModel; invoke casts it and throws ClassCastException for
     * anything else.
     */
    public final ShoppingCart binder;

    public OptionSelectCallback(int kind, ShoppingCart binder) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public Unit invoke(SurveyQuestionOption option) {
        ((ChatViewModel) this.binder.store).selectedSurveyOption.setValue(option);
        return Unit.INSTANCE;
    }
}
