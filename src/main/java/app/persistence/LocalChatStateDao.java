/*
 * Reads and writes one LocalChatState row per chat in the local_chat_state table of the database
 * given to the constructor. A read binds the chat id into a one-parameter query, maps the first
 * matching row column by column into a LocalChatState, and returns null when there is none. A
 * write hands the state to the insertion helper inside a transaction of its own. findByChatId and
 * save only forward to these two methods.
 */
package app.persistence;

import androidx.lifecycle.v1;

import com.garnoro.close.persistence.CloseDatabase;

import app.chat.model.LocalChatState;

import enums.ChatJoinState;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

public final class LocalChatStateDao
{
	public final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 converter = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(16);

	public final CloseDatabase database;

	/**
	 * Writer built around this DAO and the database; every write of this class goes through it.
	 */
	public final MultiEntityInserter localChatStateInsertion;

	public LocalChatStateDao(CloseDatabase database) {
		super();
		this.database = database;
		this.localChatStateInsertion = new MultiEntityInserter(this, database, 4);
	}

	/**
	 * The parameter is matched against chatId, not localChatStateId, and only the first row of the
	 * result is read.
	 */
	public final LocalChatState getLocalChatState(long id) {
		final var converter = this.converter;
		final var sql = "SELECT * FROM local_chat_state WHERE chatId = ?";
		final var queryHandle = RoomSQLiteQuery.acquire(sql, 1);
		queryHandle.bindLong(1, id);

		final var db = database;
		db.assertNotSuspendingTransaction();

		final var cursor = v1.W(db, queryHandle, false);
		LocalChatState localChatState;
		try {
			// Every column is resolved before the cursor moves, so a missing column throws before
			// any row is read.
			final var indexLocalChatStateId = CursorUtil.getColumnIndexOrThrow(cursor, "localChatStateId");
			final var indexChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
			final var indexNotDownloadedChatMessages = CursorUtil.getColumnIndexOrThrow(cursor, "notDownloadedChatMessages");
			final var indexUnreadChatMessages = CursorUtil.getColumnIndexOrThrow(cursor, "unreadChatMessages");
			final var indexUnreadInfoMessages = CursorUtil.getColumnIndexOrThrow(cursor, "unreadInfoMessages");
			final var indexLastOpenedTabIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastOpenedTabIndex");
			final var indexChatPresenceState = CursorUtil.getColumnIndexOrThrow(cursor, "chatPresenceState");
			ChatJoinState chatJoinState = null;
			if (cursor.moveToFirst()) {
				final long localChatStateId = cursor.getLong(indexLocalChatStateId);
				final long chatId = cursor.getLong(indexChatId);
				final long notDownloadedChatMessages = cursor.getLong(indexNotDownloadedChatMessages);
				final long unreadChatMessages = cursor.getLong(indexUnreadChatMessages);
				final long unreadInfoMessages = cursor.getLong(indexUnreadInfoMessages);
				// A NULL tab index stays null, and that null is still handed to the converter's d.
				Integer lastOpenedTabIndex = null;
				if (!cursor.isNull(indexLastOpenedTabIndex)) {
					lastOpenedTabIndex = Integer.valueOf(cursor.getInt(indexLastOpenedTabIndex));
				}
				converter.getClass();
				final var lastOpenedTab = kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2.d(lastOpenedTabIndex);
				String chatPresenceState = null;
				if (!cursor.isNull(indexChatPresenceState)) {
					chatPresenceState = cursor.getString(indexChatPresenceState);
				}
				// A NULL presence column leaves chatJoinState null; stored text that names no
				// ChatJoinState constant makes valueOf throw IllegalArgumentException out of this
				// method.
				if (chatPresenceState != null) {
					chatJoinState = ChatJoinState.valueOf(chatPresenceState);
				}
				localChatState = new LocalChatState(localChatStateId, chatId, notDownloadedChatMessages, unreadChatMessages, unreadInfoMessages, lastOpenedTab, chatJoinState);
			} else {
				localChatState = null;
			}
		} finally {
			cursor.close();
			queryHandle.release();
		}
		return localChatState;
	}

	/** The state stored for the chat id, or null; the same as getLocalChatState. */
	public final LocalChatState findByChatId(long chatId) {
		return getLocalChatState(chatId);
	}

	/** Stores the state, replacing the stored one of the same chat; the same as insertLocalChatState. */
	public final void save(LocalChatState localChatState) {
		insertLocalChatState(localChatState);
	}

	/**
	 * setTransactionSuccessful is reached only if insert returns, so a throwing insert is rolled
	 * back by endTransaction.
	 */
	public final void insertLocalChatState(LocalChatState localChatState) {
		final var db = database;
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			localChatStateInsertion.insert(localChatState);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

}
