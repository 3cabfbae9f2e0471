/*
 * Represents a notification action that points at one article by its id, as a parcelable value.
 */
package app.event.list;

import android.os.Parcel;
import android.os.Parcelable;

import nu.veldezo.event_core.data.model.NotificationAction;
import parcel.ParcelCreator;
import runtime.Checks;

public final class ArticleAction implements NotificationAction {
    public static final Parcelable.Creator<ArticleAction> CREATOR = new ParcelCreator(26);
    public final long articleId;

    public ArticleAction(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleAction)) {
            return false;
        }
        // Only articleId decides equality, so two actions for the same article are
        // interchangeable, and hashCode hashes that same field.
        return this.articleId == ((ArticleAction) obj).articleId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.articleId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("Article(articleId="), this.articleId, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Checks.checkParameterNotNull("dest", dest);
        // Only the id is written, as a single long, so whatever creator reads this back must read
        // exactly one long and nothing more.
        dest.writeLong(this.articleId);
    }
}
