/*
 * Seven public aliases of one shared empty annotation set, so callers can pass whichever name they
 * like without allocating anything.
 */
package jsonutil;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

/**
 * The empty qualifier set passed to JsonParser.adapter when a type is looked up without
 * annotations. All names refer to the same immutable set.
 */
public final class DefaultOptions {
    /**
     * Collections.emptySet is immutable, so adding to it throws UnsupportedOperationException, and
     * all the aliases are the same object by reference.
     */
    public static final Set<Annotation> EMPTY = Collections.emptySet();
    public static final Set<Annotation> NONE = EMPTY;
    public static final Set<Annotation> annotations = EMPTY;
    public static final Set<Annotation> emptyAnnotations = EMPTY;
    public static final Set<Annotation> NO_ANNOTATIONS = EMPTY;
    public static final Set<Annotation> options = EMPTY;
    public static final Set<Annotation> DEFAULT = EMPTY;

    private DefaultOptions() {
    }
}
