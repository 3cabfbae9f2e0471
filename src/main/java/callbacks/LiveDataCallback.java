/*
 * postValue hands the value to the main thread later; if several posts arrive before it runs,
 * observers get only the last. Each success posts a new ShopStatusInfo whose failure part is null.
 */
package callbacks;

import androidx.lifecycle.MediatorLiveData;

import chat.content.ShopStatusInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import shop.ShopStatus;

/**
 * Success callback of a shop order: posts a SUCCESS status to the result LiveData, from whatever
 * thread the order call answers on. kind tags which shared callback this was.
 */
public final class LiveDataCallback implements Function0<Unit> {
    public final MediatorLiveData resultLiveData;
    public final int kind;

    public LiveDataCallback(MediatorLiveData resultLiveData, int kind) {
        this.resultLiveData = resultLiveData;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.resultLiveData.postValue(new ShopStatusInfo(ShopStatus.SUCCESS, null));
        return Unit.INSTANCE;
    }
}
