/*
 * Describes a navigation to the article bottom sheet for one article. A NavController takes the
 * global action id from getActionId and the arguments from getArguments, which hold the article id
 * under "articleId". Two instances are equal exactly when their article ids match, and hashCode
 * and toString use that one field too.
 */
package app;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ArticleBottomSheetDirections implements NavDirections {
    public final long articleId;

    public ArticleBottomSheetDirections(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_articleBottomSheetFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the destination reads. The id is stored as a long,
        // so it keeps its full 64-bit range.
        bundle.putLong("articleId", this.articleId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ArticleBottomSheetDirections) && this.articleId == ((ArticleBottomSheetDirections) obj).articleId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.articleId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalArticleBottomSheetFragment(articleId=");
        sb.append(this.articleId);
        sb.append(")");
        return sb.toString();
    }
}
