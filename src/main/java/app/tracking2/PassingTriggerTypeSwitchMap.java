/*
 * Maps each PassingTriggerType ordinal to a switch case number: TIMELINE to 1, DISTANCE to 2 and
 * MIXED to 3. Any other constant keeps the array default of 0. The table is built once, in the
 * static initializer.
 */
package app.tracking2;

import nu.veldezo.event_core.data.model.PassingTriggerType;

public abstract class PassingTriggerTypeSwitchMap {
   public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType;

   static {
      int[] mapping = new int[PassingTriggerType.values().length];
      // Each constant may be missing at runtime; such entries are skipped.
      try {
         mapping[PassingTriggerType.TIMELINE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[PassingTriggerType.DISTANCE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[PassingTriggerType.MIXED.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType = mapping;
   }
}
