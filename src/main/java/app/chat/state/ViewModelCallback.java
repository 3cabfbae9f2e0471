/*
 * Adapts a ViewModelLambda to Kotlin's Function1 so Kotlin code can take it as a one-argument
 * function; the case is fixed at construction.
 */
package app.chat.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat view model's one-argument callbacks as the view model creates them: caseIndex selects
 * the callback, which ViewModelLambda carries out.
 */
public final class ViewModelCallback implements Function1<Object, Unit> {
    public final ViewModelLambda lambda;

    public ViewModelCallback(ChatViewModel viewModel, int caseIndex) {
        this.lambda = new ViewModelLambda(viewModel, caseIndex);
    }

    @Override
    public final Unit invoke(Object value) {
        this.lambda.invoke(value);
        // Whatever the lambda does, the caller always gets Unit.
        return Unit.INSTANCE;
    }
}
