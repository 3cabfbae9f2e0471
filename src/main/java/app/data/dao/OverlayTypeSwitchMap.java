/*
 * Maps DynamicOverlayType ordinals to switch case numbers: TRACX to 1, JUICHMOMENT to 2, and any
 * other constant to 0.
 */
package app.data.dao;

import nu.veldezo.event_core.data.model.DynamicOverlayType;

// Ordinal lookup table for switches over DynamicOverlayType.
public abstract class OverlayTypeSwitchMap {
	public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$DynamicOverlayType;

	static {
		int[] table = new int[DynamicOverlayType.values().length];
		// A NoSuchFieldError for an absent constant leaves its slot at 0 instead of failing class
		// initialization.
		try {
			table[DynamicOverlayType.TRACX.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			table[DynamicOverlayType.JUICHMOMENT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$nu$veldezo$event_core$data$model$DynamicOverlayType = table;
	}
}
