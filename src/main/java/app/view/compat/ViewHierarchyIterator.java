/*
 * Walks a view tree depth-first, returning each view before its children, starting from the views
 * of the given iterator. When next returns a ViewGroup that has children, it pushes the current
 * iterator on a stack and switches to the children. When a level runs out, it pops back to the
 * nearest ancestor level that still has views, so hasNext only has to ask the current iterator.
 */
package app.view.compat;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewHierarchyIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public Iterator iterator;
    /**
     * Parent-level iterators saved while descending; the last element is the innermost suspended
     * level.
     */
    public final ArrayList stack = new ArrayList<>();

    public ViewHierarchyIterator(final Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        final Object next = this.iterator.next();
        final View view = (View)next;
        final ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup)view;
        } else {
            viewGroup = null;
        }
        Iterator children = null;
        if (viewGroup != null) {
            children = androidx.core.view.ViewGroupKt.iterator(viewGroup);
        }
        final ArrayList stack = this.stack;
        if (children != null && children.hasNext()) {
            // Descend into the children of this view group.
            stack.add(this.iterator);
            this.iterator = children;
        }
        else {
            // Climb back up until a level with remaining views is found.
            while (!this.iterator.hasNext() && !stack.isEmpty()) {
                this.iterator = (Iterator)kotlin.collections.CollectionsKt.last(stack);
                kotlin.collections.CollectionsKt.removeLast(stack);
            }
        }
        return next;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
