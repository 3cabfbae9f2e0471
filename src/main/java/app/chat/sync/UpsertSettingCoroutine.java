package app.chat.sync;

import kotlin.ResultKt;

import app.chat.model.Chat;
import app.chat.model.ChatStorageRow;
import app.persistence.ChatStorageDao;
import enums.ValueType;
import androidx.room.RoomDatabase;
import checks.Intrinsics;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpsertSettingCoroutine extends ArityLambdaImpl implements Function2 {
    public final ChatStorageHolder chatStorageHolder;
    public final Chat chat;
    public final String name;
    public final String value;

    public UpsertSettingCoroutine(ChatStorageHolder settingRepository, Chat settingKey, String name, String value, Continuation continuation) {
        super(2, continuation);
        this.chatStorageHolder = settingRepository;
        this.chat = settingKey;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpsertSettingCoroutine(this.chatStorageHolder, this.chat, this.name, this.value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpsertSettingCoroutine upsertSettingCoroutine = (UpsertSettingCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        upsertSettingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatStorageHolder chatStorageHolder = this.chatStorageHolder;
        ChatStorageDao chatStorageDao = chatStorageHolder.chatStorageDao;
        Chat chat = this.chat;
        long chatId = chat.chatId;
        String settingName = this.name;
        long showId = chat.showId;
        // Argument order is chatId, name, showId. The same three values build the new row below
        // when the lookup returns null.
        ChatStorageRow chatStorage = chatStorageDao.getChatStorage(chatId, settingName, showId);
        ChatStorageDao storageDao = chatStorageHolder.chatStorageDao;
        String settingValue = this.value;
        if (chatStorage != null) {
            // Existing entry: overwrite its value inside a transaction
            Intrinsics.checkNotNullParameter("<set-?>", settingValue);
            chatStorage.value = settingValue;
            RoomDatabase roomDatabase = storageDao.database;
            // Room throws here when called on the main thread, unless the database allows
            // main-thread queries, so no transaction starts on that thread.
            roomDatabase.assertNotMainThread();
            roomDatabase.beginTransaction();
            try {
                // The transaction is marked successful only after handle returns. If handle
                // throws, endTransaction in the finally block rolls the update back.
                storageDao.chatStorageUpdateAdapter.handle(chatStorage);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } else {
            long newChatId = chat.chatId;
            long newShowId = chat.showId;
            String newName = this.name;
            Intrinsics.checkNotNullParameter("name", newName);
            Intrinsics.checkNotNullParameter("value", settingValue);
            ValueType valueType = ValueType.STRING;
            // The id is passed as 0L, and the row is always typed STRING, whatever text the value
            // holds.
            ChatStorageRow chatStorageRow = new ChatStorageRow(0L, newChatId, newShowId, valueType, newName, settingValue);
            RoomDatabase roomDatabase2 = storageDao.database;
            roomDatabase2.assertNotMainThread();
            roomDatabase2.beginTransaction();
            try {
                // As with the update, an exception before setTransactionSuccessful makes
                // endTransaction discard the insert.
                storageDao.chatStorageQueryAdapter.insert(chatStorageRow);
                roomDatabase2.setTransactionSuccessful();
            } finally {
                roomDatabase2.endTransaction();
            }
        }
        return Unit.INSTANCE;
    }
}
