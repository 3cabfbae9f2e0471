/*
 * Coroutine body that builds a Channel from a repository, a Chat and a Show and hands it to a
 * callback. CloseChannelRepository.createChannel runs directly inside invokeSuspend, so the
 * callback fires only after that call returns, and receives whatever it returned.
 */
package app.channel;

import app.chat.model.Show;

import app.chat.model.Chat;

import com.google.android.gms.measurement.internal.p0_2;
import com.garvizo.close.channel.sdk.Channel;

import coroutines.ArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelCreation extends ArityLambdaImpl implements Function2 {
    public final CloseChannelRepository $config;
    public final Function1 $onChannel;
    public final Show $request;
    public final Chat $service;

    /**
     * Parameters arrive as repository, chat, show, callback; $service keeps the Chat and $request
     * keeps the Show.
     */
    public ChannelCreation(CloseChannelRepository chatMessageFragment, Chat chat, Show show, Function1 valueCallback, Continuation continuation) {
        super(2, continuation);
        this.$config = chatMessageFragment;
        this.$service = chat;
        this.$request = show;
        this.$onChannel = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ChannelCreation(this.$config, this.$service, this.$request, this.$onChannel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs a fresh copy bound to the given continuation; the first argument is not used.
        return ((ChannelCreation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(result);
        Channel channel = CloseChannelRepository.createChannel(this.$config, this.$service, this.$request);
        this.$onChannel.invoke(channel);
        // The result is Unit whatever the callback returns.
        return Unit.INSTANCE;
    }
}
