/*
 * Suspension frame that keeps result, label, two flags, an Iterator named lock and a RaceCache
 * across a suspend. invokeSuspend records the result, sets label's top bit while keeping its other
 * bits, and re-enters c_2.A passing itself last.
 */
package app.data.dao;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
   public Object result;
   public boolean firstFlag;
   public boolean secondFlag;
   public Iterator lock;
   public int label;
   public RaceCache out;

   public IteratorContinuation(Continuation callback) {
      super(callback);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return kotlin.reflect.jvm.internal.impl.types.c_2.A(null, false, false, null, this);
   }
}
