/*
 * Keeps the analytics tracker through which the article screen's code sends its events.
 */
package app.ui.updates;

import app.analytics.FirebaseTracker;

import java.util.Objects;

/**
 * Analytics of the article screen: holds the tracker its events are sent to.
 */
public final class ArticleParser {

    public final FirebaseTracker sender;

    public ArticleParser(FirebaseTracker firebaseTracker) {
        // Construction fails with a NullPointerException naming sender when no tracker is given.
        Objects.requireNonNull(firebaseTracker, "sender");
        this.sender = firebaseTracker;
    }
}
