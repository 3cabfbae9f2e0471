/*
 * An operator rule that wraps the ReturnsBoolean check. It holds no state, so one shared instance
 * serves every use.
 */
package app.rules;

/**
 * The function must return Boolean.
 */
public final class CarouselUseCase extends DelegatingRule {
    public static final CarouselUseCase INSTANCE = new CarouselUseCase();

    private CarouselUseCase() {
        super(kotlin.reflect.jvm.internal.impl.util.ReturnsCheck.ReturnsBoolean.INSTANCE);
    }
}
