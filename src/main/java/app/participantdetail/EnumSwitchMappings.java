/*
 * Holds ordinal-to-label tables for switch statements over RaceStartType and Gender. A switch
 * looks up the constant's ordinal in the table and branches on the stored label. Slots left at 0
 * match no case and fall to default.
 */
package app.participantdetail;

import nu.veldezo.event_core.data.model.RaceStartType;
import nu.veldezo.shared.data.model.Gender;

// Ordinal lookup tables for switches over RaceStartType and Gender.
public abstract class EnumSwitchMappings {
        public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceStartType;
        public static final int[] $SwitchMap$nu$veldezo$shared$data$model$Gender;

        static {
            int[] iArr = new int[RaceStartType.values().length];
            // Each store sits in its own try. A constant missing at run time throws
            // NoSuchFieldError, so that slot stays 0 and class setup does not fail. For example,
            // GUNTIME maps to 1 and CHIPTIME to 2.
            try {
                iArr[RaceStartType.GUNTIME.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[RaceStartType.CHIPTIME.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            $SwitchMap$nu$veldezo$event_core$data$model$RaceStartType = iArr;
            int[] iArr2 = new int[Gender.values().length];
            try {
                iArr2[Gender.MALE.ordinal()] = 1;
            } catch (NoSuchFieldError unused3) {
            }
            try {
                iArr2[Gender.FEMALE.ordinal()] = 2;
            } catch (NoSuchFieldError unused4) {
            }
            $SwitchMap$nu$veldezo$shared$data$model$Gender = iArr2;
        }
    }
