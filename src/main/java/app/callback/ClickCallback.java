package app.callback;

import kotlin.jvm.functions.Function3;

/** Row click callback of a filter list: called with the option, its current value and its position. */
public interface ClickCallback extends Function3 {
}
