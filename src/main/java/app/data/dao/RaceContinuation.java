/*
 * Suspension frame that keeps result, label, two flags, a Race and a RaceCache named lock across a
 * suspend. invokeSuspend records the result, sets label's top bit while keeping its other bits,
 * and re-enters c_2.B passing itself last.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nu.veldezo.event_core.data.model.Race;

public final class RaceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public boolean firstFlag;
   public boolean secondFlag;
   public Race race;
   public RaceCache lock;

   public RaceContinuation(Continuation callback) {
      super(callback);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return kotlin.reflect.jvm.internal.impl.types.c_2.B(null, false, false, null, this);
   }
}
