/*
 * Turns an event id into data from an EventDetailViewModel, and kind chooses one of three sources.
 * Kind 0 starts a load coroutine in the view model's scope and returns the repository's event.
 * Kind 1 returns live data produced by a follow coroutine, and any other kind returns live data
 * from a routes coroutine.
 */
package app.eventdetail;

import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Launchers;
import androidx.lifecycle.CoroutineLiveDataKt;

import nu.veldezo.event_core.feature.event_detail.EventDetailViewModel;

import kotlin.jvm.functions.Function1;

import runtime.Checks;

/** Maps an event id to the view model's data; {@code kind} selects which source. */
public final class EventDetailCallback implements Function1 {
    public final int kind;
    public final EventDetailViewModel viewModel;

    public EventDetailCallback(EventDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        EventDetailViewModel viewModel = this.viewModel;
        // Each branch rejects a null id through Checks.checkNotNull before unboxing it.
        switch (kind) {
            case 0:
                Long l = (Long) obj;
                Checks.checkParameterNotNull("this$0", viewModel);
                Checks.checkNotNull(l);
                long longValue = l.longValue();
                // The load is launched as a side effect on every call, before the repository
                // result is returned, so calling this again with the same id starts another load.
                Launchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EventDetailLoadCoroutine(viewModel, longValue, null), 3);
                return viewModel.getEventRepository().getEvent(l);
            case 1:
                Long l2 = (Long) obj;
                Checks.checkParameterNotNull("this$0", viewModel);
                Checks.checkNotNull(l2);
                long longValue2 = l2.longValue();
                return CoroutineLiveDataKt.liveData(new EventDetailFollowCoroutine(viewModel, longValue2, null));
            default:
                Long l3 = (Long) obj;
                Checks.checkParameterNotNull("this$0", viewModel);
                Checks.checkNotNull(l3);
                long longValue3 = l3.longValue();
                return CoroutineLiveDataKt.liveData(new EventDetailRoutesCoroutine(viewModel, longValue3, null));
        }
    }
}
