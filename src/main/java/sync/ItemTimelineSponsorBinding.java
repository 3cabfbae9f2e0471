/*
 * A no-argument callback that chains two payment facade calls. It first adds the product to the
 * chat's open order, then pays that order offline from the success callback of that first call.
 * The facade is read from serviceHolder each time the callback runs. One failure callback is
 * passed to both steps, so it may be called for either of them.
 */
package sync;

import com.garnoro.close.api.facade.PaymentApiFacade;
import com.garnoro.close.model.transfer.ShopProductForOrder;

import app.chat.sync.ServiceHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs once the open order of the chat is cleared: adds the product to a new open order and pays
 * that order offline, reporting through the success or failure callback. kind tags which shared
 * callback this was.
 */
public final class ItemTimelineSponsorBinding implements Function0<Unit> {
    public final ShopProductForOrder shopProductForOrder;
    public final ServiceHolder serviceHolder;
    public final Function0<Unit> successCallback;
    public final Function1<Exception, Unit> failureCallback;
    public final int kind;

    public ItemTimelineSponsorBinding(ShopProductForOrder shopProductForOrder, ServiceHolder serviceHolder, Function0<Unit> successCallback, Function1<Exception, Unit> failureCallback, int kind) {
        this.shopProductForOrder = shopProductForOrder;
        this.serviceHolder = serviceHolder;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The holder's value must be a PaymentApiFacade; any other value makes the cast throw
        // ClassCastException.
        PaymentApiFacade paymentApiFacade = (PaymentApiFacade) this.serviceHolder.value;
        ShopProductForOrder order = this.shopProductForOrder;
        // The offline payment is only asked for once the product is in the order.
        paymentApiFacade.addShopProductToOpenOrder(order, () -> {
            // The chat id comes from the product record, so the payment goes to the open order of
            // that product's chat.
            paymentApiFacade.payOrderOffline(order.getChatId(), this.successCallback, this.failureCallback);
            return Unit.INSTANCE;
        }, this.failureCallback);
        return Unit.INSTANCE;
    }
}
