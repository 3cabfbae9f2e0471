/*
 * Builds the SQL and binds the arguments for Room update and delete adapters on three tables, with
 * the int variant choosing the table and the operation. Room calls createQuery for the statement
 * text and bind for each entity. The two methods must agree per variant on the number and order of
 * the ? placeholders.
 */
package app.persistence;

import app.chat.model.EventTypeTranslation;
import app.chat.model.Publisher;
import app.chat.model.SurveyAnswer;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShopEntityUpdater extends EntityDeletionOrUpdateAdapter {
    public final int variant;

    @Override
    public final String createQuery() {
        // Variant 0 updates event_type_translation, variant 1 deletes from publisher, and variant
        // 2 deletes from survey_answer. Any other value updates publisher. OR ABORT stops the
        // statement on a constraint conflict.
        switch (this.variant) {
            case 0:
                return "UPDATE OR ABORT `event_type_translation` SET `eventType` = ?,`label` = ?,`translation` = ?,`id` = ? WHERE `id` = ?";
            case 1:
                return "DELETE FROM `publisher` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `survey_answer` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `publisher` SET `id` = ?,`uuid` = ?,`name` = ?,`privacyUrl` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.variant) {
            case 0:
                // The object must be an EventTypeTranslation, or the cast throws a
                // ClassCastException.
                EventTypeTranslation translation = (EventTypeTranslation) obj;
                String str = translation.eventType;
                // Each nullable string is bound as NULL when absent, because bindString needs a
                // non-null value.
                if (str != null) {
                    statement.bindString(1, str);
                } else {
                    statement.bindNull(1);
                }
                String str2 = translation.label;
                if (str2 != null) {
                    statement.bindString(2, str2);
                } else {
                    statement.bindNull(2);
                }
                String str3 = translation.translation;
                if (str3 != null) {
                    statement.bindString(3, str3);
                } else {
                    statement.bindNull(3);
                }
                // id fills both the SET slot (4) and the WHERE slot (5), so the row is found by
                // its own id and keeps it.
                statement.bindLong(4, translation.id);
                statement.bindLong(5, translation.id);
                return;
            case 1:
                // Delete variants bind only the id for the single WHERE placeholder.
                statement.bindLong(1, ((Publisher) obj).id);
                return;
            case 2:
                statement.bindLong(1, ((SurveyAnswer) obj).id);
                return;
            default:
                Publisher publisher = (Publisher) obj;
                // In the publisher update, the SET clause starts with id, so id binds first at
                // index 1 and again at index 5 for the WHERE clause.
                statement.bindLong(1, publisher.id);
                String str4 = publisher.uuid;
                if (str4 != null) {
                    statement.bindString(2, str4);
                } else {
                    statement.bindNull(2);
                }
                String str5 = publisher.name;
                if (str5 != null) {
                    statement.bindString(3, str5);
                } else {
                    statement.bindNull(3);
                }
                String str6 = publisher.privacyUrl;
                if (str6 != null) {
                    statement.bindString(4, str6);
                } else {
                    statement.bindNull(4);
                }
                statement.bindLong(5, publisher.id);
                return;
        }
    }

    public ShopEntityUpdater(CloseDatabase database, int i) {
        super(database);
        this.variant = i;
    }
}
