/*
 * Adapts a ViewModelBiLambda to Kotlin's Function2, passing key and result through unchanged and
 * fixing the case at construction.
 */
package app.chat.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The chat view model's two-argument image callbacks (image key, result) as the view model creates
 * them: 0 reports a failure, 1 the show header image, 2 the show cover image (see ViewModelBiLambda).
 */
public final class ViewModelObserver implements Function2<Object, Object, Unit> {
    public final ViewModelBiLambda lambda;

    public ViewModelObserver(ChatViewModel viewModel, int caseIndex) {
        this.lambda = new ViewModelBiLambda(viewModel, caseIndex);
    }

    @Override
    public final Unit invoke(Object key, Object result) {
        this.lambda.invoke(key, result);
        // The lambda's own result is dropped; callers always get Unit.
        return Unit.INSTANCE;
    }
}
