/*
 * Posts a URI to the selfie action view model's shares value as a coroutine body. create copies
 * the view model and URI into a new instance bound to the given continuation. invoke builds one
 * that way and runs its body, and run executes the body on the current instance.
 */
package app.selfie2;

import android.net.Uri;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.coroutines.Continuation;

import coroutines.ArityLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class SelfieActionUriCoroutine extends ArityLambdaImpl implements Function2 {
   public final SelfieActionViewModel viewModel;
   public final Uri uri;

   public SelfieActionUriCoroutine(SelfieActionViewModel viewModel, Uri uri, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.uri = uri;
   }

   /** The body alone, without a completion, for running it directly with run(). */
   public SelfieActionUriCoroutine(SelfieActionViewModel viewModel, Uri uri) {
      this(viewModel, uri, null);
   }

   /** Runs the body at once on the calling thread: the URI is posted to the view model. */
   public final void run() {
      invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SelfieActionUriCoroutine(this.viewModel, this.uri, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A fresh instance is made for each call: the view model and URI are carried over, and the
      // continuation is the caller's.
      SelfieActionUriCoroutine coroutine = (SelfieActionUriCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      p0_2.Q0(result);
      // The body never suspends; it posts the URI and returns Unit at once.
      this.viewModel.getSharesMutable().postValue(this.uri);
      return Unit.INSTANCE;
   }
}
