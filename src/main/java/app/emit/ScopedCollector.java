package app.emit;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector whose suspended emit resumes through CollectContinuation; emit(value,
 * continuation) is FlowCollector's own.
 */
public interface ScopedCollector extends FlowCollector {
}
