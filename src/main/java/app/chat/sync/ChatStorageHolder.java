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
}
