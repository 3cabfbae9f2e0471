/*
 * A mutable holder: both event fields start null and the created-events list starts empty. The
 * list reference is final, but its contents can grow.
 */
package eval;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of evaluating one event: the event as received (original), as edited (current), and
 * the events created on the way.
 */
public final class EvaluationState {
    public Object original;
    public Object current;
    public final List createdEvents = new ArrayList();
}
