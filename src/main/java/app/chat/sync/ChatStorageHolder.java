package app.chat.sync;

import app.persistence.ChatStorageDao;

/**
 * Holds a single ChatStorageDao for code that receives this holder.
 */
public final class ChatStorageHolder {
	public final ChatStorageDao chatStorageDao;
	
	public ChatStorageHolder(final ChatStorageDao chatStorageDao) {
		this.chatStorageDao = chatStorageDao;
	}

	/**
	 * Stores value under name for the chat and its show, replacing an earlier value (see
	 * UpsertSettingCoroutine); runs on the calling thread, which must not be the main thread.
	 */
	public void updateChatSession(final app.chat.model.Chat chat, final String name, final String value) {
		new UpsertSettingCoroutine(this, chat, name, value, null).invokeSuspend(kotlin.Unit.INSTANCE);
	}
}
