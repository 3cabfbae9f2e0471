package app.persistence;

import android.database.Cursor;

import androidx.camera.core.impl.utils.executor.b_2;
import androidx.lifecycle.v1;

import app.chat.model.Show;
import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;
import e6.d0_2;
import e6.h0_2;
import e6.j0_2;
import reflection.e0_2;
import u3.o_2;

import java.util.TreeMap;

/**
 * Show access; dates are stored as Long and turned back through x_2.
 */
public final class ShowDao {
    public final x_2 dateConverter;
    public final CloseDatabase database;
    public final MultiEntityInserter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public ShowDao(CloseDatabase closeDatabase) {
        this.dateConverter = new x_2(15);
        this.database = closeDatabase;
        this.insertAdapter = new MultiEntityInserter(this, closeDatabase, 3);
        this.deleteAdapter = new EntityWriteAdapter(closeDatabase, 12);
        this.updateAdapter = new EntityUpdateAdapter(this, closeDatabase, 3);
    }

    /**
     * Returns null if no show has this id.
     */
    public final Show getShowById(long id) {
        x_2 dateConverter = this.dateConverter;
        TreeMap queryPool = h0_2.i;
        h0_2 query = o_2.b(1, "SELECT * FROM show where id = ?");
        query.j0(1, id);
        d0_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = v1.W(roomDatabase, query, false);
        try {
            int idIndex = e0_2.U(cursor, "id");
            int publisherIdIndex = e0_2.U(cursor, "publisherId");
            int nameIndex = e0_2.U(cursor, "name");
            int eventTypeIndex = e0_2.U(cursor, "eventType");
            int chatNicknameIndex = e0_2.U(cursor, "chatNickname");
            int startDateTimeIndex = e0_2.U(cursor, "startDateTime");
            int endDateTimeIndex = e0_2.U(cursor, "endDateTime");
            int displayStartDateTimeIndex = e0_2.U(cursor, "displayStartDateTime");
            int venueIndex = e0_2.U(cursor, "venue");
            int optInTextIndex = e0_2.U(cursor, "optInText");
            int optOutTextIndex = e0_2.U(cursor, "optOutText");
            int useServerSmsIndex = e0_2.U(cursor, "useServerSms");
            int smsInvitationMessageIndex = e0_2.U(cursor, "smsInvitationMessage");
            int chatMessageBackgroundColorIndex = e0_2.U(cursor, "chatMessageBackgroundColor");
            int chatMessageTextColorIndex = e0_2.U(cursor, "chatMessageTextColor");
            int inviteFriendsEnabledIndex = e0_2.U(cursor, "inviteFriendsEnabled");
            int publicIdIndex = e0_2.U(cursor, "publicId");
            Show show = null;
            if (cursor.moveToFirst()) {
                // NULL start or end columns give a null Long for x_2.e; boolean columns are read
                // as nonzero integers, so NULL reads as false.
                show = new Show(cursor.getLong(idIndex), cursor.getLong(publisherIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(eventTypeIndex) ? null : cursor.getString(eventTypeIndex), cursor.isNull(chatNicknameIndex) ? null : cursor.getString(chatNicknameIndex), x_2.e(cursor.isNull(startDateTimeIndex) ? null : Long.valueOf(cursor.getLong(startDateTimeIndex))), x_2.e(cursor.isNull(endDateTimeIndex) ? null : Long.valueOf(cursor.getLong(endDateTimeIndex))), cursor.getInt(displayStartDateTimeIndex) != 0, cursor.isNull(venueIndex) ? null : cursor.getString(venueIndex), cursor.isNull(optInTextIndex) ? null : cursor.getString(optInTextIndex), cursor.isNull(optOutTextIndex) ? null : cursor.getString(optOutTextIndex), cursor.getInt(useServerSmsIndex) != 0, cursor.isNull(smsInvitationMessageIndex) ? null : cursor.getString(smsInvitationMessageIndex), cursor.isNull(chatMessageBackgroundColorIndex) ? null : cursor.getString(chatMessageBackgroundColorIndex), cursor.isNull(chatMessageTextColorIndex) ? null : cursor.getString(chatMessageTextColorIndex), cursor.getInt(inviteFriendsEnabledIndex) != 0, cursor.isNull(publicIdIndex) ? null : cursor.getString(publicIdIndex));
            }
            return show;
        } finally {
            // The cursor is closed before the query handle is released, even when building the
            // Show throws.
            cursor.close();
            query.b();
        }
    }

    /**
     * Re-runs the query on each change to the show table; the b_2 callable takes over the query
     * handle.
     */
    public final j0_2 observeShowById(long id) {
        TreeMap queryPool = h0_2.i;
        h0_2 query = o_2.b(1, "SELECT * FROM show where id = ?");
        query.j0(1, id);
        return this.database.e.b(new String[]{"show"}, false, new b_2(this, 6, query));
    }

    /**
     * Inserts inside a transaction; without o() before k(), the write is rolled back.
     */
    public final void saveShow(Show show) {
        d0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertAdapter.f(show);
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }

    /**
     * Updates inside a transaction; if the update throws, o() is skipped and k() rolls it back.
     */
    public final void updateShow(Show show) {
        d0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.e(show);
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }
}
