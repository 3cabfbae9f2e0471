package chat.content;

import text.StringSplitter;

import java.util.List;

public final class PathSegments {
    public final List segments;

    public PathSegments(String path) {
        // Splits on "/" with at most 6 parts, so anything after the fifth slash stays in the last
        // part.
        this.segments = StringSplitter.split(path, new String[]{"/"}, 0, 6);
    }

    /** The segment at index i, or null past the end (the same as getSegment). */
    public final String segment(int i) {
        return getSegment(i);
    }

    public final String getSegment(int i) {
        // Returns null when the index is past the end. A negative index is not checked and throws.
        return this.segments.size() > i ? (String)this.segments.get(i) : null;
    }
}
