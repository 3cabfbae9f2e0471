/*
 * Runs two chained steps that register an event's channel with the channel controller. Variant 0
 * gets the registered user id, logs it and asks the controller for the user's channels, passing a
 * new instance of this class with variant 1 as the result callback. Any non-zero variant gets the
 * channel list and adds a channel named by the event's closeCode unless one of that name is
 * already there. Both steps run their controller calls with the view model's callbackHandler.
 */
package app.main.continuations;

import channels.ChannelAction;

import com.garvizo.close.channel.sdk.Channel;
import com.garvizo.close.channel.sdk.CloseChannelController;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import logging.Logger;
import logging.Logger2;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.main.MainViewModel;

import checks.Intrinsics;

public final class ChannelRegistrationCallback implements Function1 {
    public final int variant;
    public final MainViewModel viewModel;
    public final Event event;

    public ChannelRegistrationCallback(MainViewModel viewModel, Event event, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Event event = this.event;
        MainViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                {
                    String closeUserId = (String) value;
                    Intrinsics.checkParameter("this$0", viewModel);
                    Intrinsics.checkParameter("$event", event);
                    Intrinsics.checkParameter("closeUserId", closeUserId);
                    Logger2.logger.logDebug("Close Channel SDK register user with id:".concat(closeUserId));
                    // The continuation carries the same view model and event, so the second step
                    // can read event.closeCode from it.
                    CloseChannelController.Companion.getInstance(viewModel.context)
                            .getChannels(new ChannelRegistrationCallback(viewModel, event, 1), viewModel.callbackHandler);
                    return unit;
                }
            default:
                {
                    Object[] args = new Object[1];
                    List channels = (List) value;
                    Intrinsics.checkParameter("this$0", viewModel);
                    Intrinsics.checkParameter("$event", event);
                    Intrinsics.checkParameter("channels", channels);
                    Logger logger = Logger2.logger;
                    args[0] = android.support.v4.media.session.a.j("Number of channels:", channels.size());
                    logger.logDebug("Close Channel SDK", args);
                    Iterable iterable = (Iterable) channels;
                    // closeCode may be null; in that case the add below uses an empty string in
                    // its place.
                    String closeCode = event.closeCode;
                    // Join the event's channel only when it is not joined yet.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        // An empty list skips the loop and goes straight to adding; a matching
                        // name returns at once, so the channel is not added a second time.
                        for (Object element : iterable) {
                            if (Intrinsics.areEqual(((Channel) element).getName(), closeCode)) {
                                return unit;
                            }
                        }
                    }

                    CloseChannelController.Companion.getInstance(viewModel.context)
                            .addChannel(closeCode == null ? "" : closeCode, new ChannelAction(21), viewModel.callbackHandler);
                    return unit;
                }
        }
    }
}
