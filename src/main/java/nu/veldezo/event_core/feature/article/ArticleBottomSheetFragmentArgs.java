/*
 * Carries a single required article id between navigation destinations and converts it to and from
 * a Bundle or a SavedStateHandle. Both readers refuse to build an instance when the key is absent,
 * and the handle reader also refuses a stored null. Once constructed, articleId therefore always
 * holds a value that was really passed. Equality and hash depend only on that id.
 */
package nu.veldezo.event_core.feature.article;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.ui.compose.DoubleHashMixer;

/**
 * Navigation arguments for the article sheet; the article id is required.
 */
public final class ArticleBottomSheetFragmentArgs implements NavArgs {
    public final long articleId;

    public ArticleBottomSheetFragmentArgs(long articleId) {
        this.articleId = articleId;
    }

    public static final ArticleBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        // Checked first because Bundle.getLong returns 0 for a missing key, which would otherwise
        // pass as an id.
        if (!DoubleHashMixer.hasArgument("bundle", bundle, ArticleBottomSheetFragmentArgs.class, "articleId")) {
            throw new IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue");
        }
        return new ArticleBottomSheetFragmentArgs(bundle.getLong("articleId"));
    }

    public static final ArticleBottomSheetFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        if (!savedStateHandle.contains("articleId")) {
            throw new IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue");
        }
        // The handle stores a boxed value, so it can hold null even though the argument is a
        // primitive long.
        Long articleId = (Long) savedStateHandle.get("articleId");
        if (articleId == null) {
            throw new IllegalArgumentException("Argument \"articleId\" of type long does not support null values");
        }
        return new ArticleBottomSheetFragmentArgs(articleId.longValue());
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("articleId", this.articleId);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two args with the same id, such as 42 and 42, are equal and also hash alike through
        // Long.hashCode.
        return (obj instanceof ArticleBottomSheetFragmentArgs) && this.articleId == ((ArticleBottomSheetFragmentArgs) obj).articleId;
    }

    public final int hashCode() {
        return Long.hashCode(this.articleId);
    }

    public final String toString() {
        return "ArticleBottomSheetFragmentArgs(articleId=" + this.articleId + ")";
    }
}
