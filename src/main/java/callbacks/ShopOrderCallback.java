/*
 * Ignores the exception itself: every failure, whatever its cause, is reported as PAYMENT_ERROR.
 * The status is sent through postValue, so this may be called from any thread, and observers
 * receive it later on the main thread.
 */
package callbacks;

import androidx.lifecycle.MediatorLiveData;

import chat.content.ShopStatusInfo;
import failures.PaymentFailure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payment.PaymentFailureType;
import shop.ShopStatus;

/**
 * Failure callback of a shop order: posts a FAILURE status with a payment error to the result
 * LiveData. buyProductUseCase is the use case the order was placed through; kind tags which shared
 * callback this was.
 */
public final class ShopOrderCallback implements Function1<Exception, Unit> {
    public final Object buyProductUseCase;
    public final MediatorLiveData resultLiveData;
    public final int kind;

    public ShopOrderCallback(Object buyProductUseCase, MediatorLiveData resultLiveData, int kind) {
        this.buyProductUseCase = buyProductUseCase;
        this.resultLiveData = resultLiveData;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Exception exception) {
        // A new ShopStatusInfo and PaymentFailure are built on every call.
        this.resultLiveData.postValue(new ShopStatusInfo(ShopStatus.FAILURE, new PaymentFailure(PaymentFailureType.PAYMENT_ERROR)));
        return Unit.INSTANCE;
    }
}
