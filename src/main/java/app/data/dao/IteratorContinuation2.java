/*
 * Holds the suspended state of a coroutine step (owner, iterator, result, label). On resumption,
 * invokeSuspend records the result and re-enters com.bumptech.glide.e_2.j0 with this object.
 */
package app.data.dao;

import java.util.Iterator;

public final class IteratorContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public EventTypeMarker owner;
	public Iterator iterator;
	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the top bit of label before re-entry.
		this.label |= Integer.MIN_VALUE;

		final EventTypeMarker owner = null;
		final Iterator iterator = null;
		return com.bumptech.glide.e_2.j0(owner, iterator, this);
	}

	public IteratorContinuation2(kotlin.coroutines.Continuation continuation) {
		super(continuation);
	}
}
