/*
 * Holds the fixed SQL text for a family of Room shared statements, picked by an integer kind given
 * at construction. Room's SharedSQLiteStatement calls createQuery to get the SQL it compiles, so
 * each instance stands for exactly one statement. Most kinds delete rows from one table, either
 * every row or rows matched through bound ? parameters. Kinds 2 and 3 instead move queue_item rows
 * between READY and PROCESSING.
 */
package app.persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // Any kind outside 0–28, negatives included, falls to the default branch, which deletes
        // the rankings of one race.
        switch (kind) {
            case 0: return "DELETE FROM chat_message where uuid = ?";
            case 1: return "DELETE FROM survey_answer WHERE  chatId = ? AND surveyQuestionId = ?";
            // Claims up to LIMIT unclaimed READY items due by the bound time, in id order, by
            // stamping them with a token; with LIMIT 10 and three due items, three are claimed.
            case 2: return "UPDATE queue_item SET pickupToken = ?, status = 'PROCESSING' WHERE id IN (SELECT id FROM queue_item WHERE pickupToken IS null AND status = 'READY' AND executeAt <= ? ORDER BY id LIMIT ?)";
            // Returns claimed PROCESSING items due by the bound time to READY and clears their
            // token.
            case 3: return "UPDATE queue_item SET pickupToken = null, status = 'READY' WHERE pickupToken IS NOT null AND status = 'PROCESSING' and executeAt <= ?";
            case 4: return "DELETE FROM anonymous_settings";
            case 5: return "DELETE FROM article";
            case 6: return "DELETE FROM contact_info";
            case 7: return "DELETE FROM event WHERE id=?";
            case 8: return "DELETE FROM event";
            case 9: return "DELETE FROM event_filter";
            case 10: return "DELETE FROM events_overview";
            case 11: return "DELETE FROM favourite_events_cache";
            case 12: return "DELETE FROM gps_live_tracking_session";
            case 13: return "DELETE FROM list_shortcuts_cache WHERE eventId=?";
            case 14: return "DELETE FROM live_passing WHERE chip_code = ? AND race_id = ?";
            case 15: return "DELETE FROM live_passing";
            case 16: return "DELETE FROM notifications_cache";
            case 17: return "DELETE FROM participant WHERE id = ?";
            case 18: return "DELETE FROM participant";
            case 19: return "DELETE FROM participant_multisport_stats";
            case 20: return "DELETE FROM participant_passings";
            case 21: return "DELETE FROM participant_splits";
            case 22: return "DELETE FROM poi_cache";
            case 23: return "DELETE FROM profile";
            case 24: return "DELETE FROM race";
            case 25: return "DELETE FROM ranking_filter WHERE eventId = ?";
            case 26: return "DELETE FROM ranking_filter";
            case 27: return "DELETE FROM rankings_cache";
            case 28: return "DELETE FROM ranking";
            default: return "DELETE FROM ranking WHERE race_id=?";
        }
    }

    /**
     * Final and set only in the constructor, so an instance's SQL never changes.
     */
    public final int kind;

    public DeleteQuery(RoomDatabase database, int kind) {
        super(database);

        this.kind = kind;
    }
}
