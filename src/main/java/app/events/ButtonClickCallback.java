package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a click on an event button row; it receives the adapter position of the clicked row.
 */
public interface ButtonClickCallback extends Function1<Integer, Unit> {
}
