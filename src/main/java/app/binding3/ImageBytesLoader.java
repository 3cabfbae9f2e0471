/*
 * Coroutine body that opens a content Uri through the application's ContentResolver, turns the
 * stream into a byte array and returns it, or returns null. create and invoke follow the
 * suspend-lambda pattern: each invocation builds a fresh instance bound to the same Uri, then runs
 * invokeSuspend once. A failure while opening or reading is logged and gives null instead of
 * propagating. A failure while closing is logged on its own and does not discard bytes already
 * produced.
 */
package app.binding3;

import android.content.Context;
import android.net.Uri;

import appcontext.AppContextHolder;

import checks.Intrinsics;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.InputStream;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.Logger2;

import kotlinx.coroutines.CoroutineScope;

public final class ImageBytesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Uri $this_loadImageBytes;

   public ImageBytesLoader(Uri $receiver, Continuation $completion) {
      super(2, $completion);
      this.$this_loadImageBytes = $receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ImageBytesLoader(this.$this_loadImageBytes, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ImageBytesLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      p0_2.Q0($result);
      byte[] bytes = null;
      try {
         Context res = AppContextHolder.context;
         // AppContextHolder.context must be set before this coroutine runs.
         if(res == null) {
            Intrinsics.throwUninitializedProperty("context");
            throw null;
         }

         InputStream inputStream = res.getContentResolver().openInputStream(this.$this_loadImageBytes);
         // openInputStream can return null; then the result stays null and there is nothing to
         // close.
         byte[] it = inputStream != null ? p0_2.B0(inputStream) : null;
         if(inputStream != null) {
            // Close failures get their own catch, so they are only logged and the bytes already
            // produced are still returned.
            try {
               inputStream.close();
            } catch (Exception closeError) {
               Logger2.logger.logException(closeError);
            }
         }

         bytes = it;
      } catch (Exception readError) {
         // Any failure while opening or reading ends up here and the coroutine returns null.
         Logger2.logger.logException(readError);
      }

      return bytes;
   }
}
