/*
 * View model of the purchases pager. The chat id and message uuid are each kept twice, in field
 * pairs that the Java handlers read, and the chatId and messageUuid properties keep each pair in
 * step. The item pages are read from the database in a liveData block. onPurchasedItemLoaded and
 * onUsersLoaded set the mediators that the pages observe.
 */
package app.chat2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import app.activity.BaseViewModel
import app.chat.model.User2
import app.chat.purchase.PurchaseTracker
import app.persistence.UserDao
import chat.content.PurchasedItemContent
import com.garnoro.close.persistence.CloseDatabase
import com.garvizo.close.channel.sdk.CloseChannelController
import di.AppComponent
import enums.ImageType
import image.ImageKey
import kotlinx.coroutines.Dispatchers

/**
 * State of the purchases pager: the purchased items linked to one chat message, each with the
 * stored images of the requested types, and the chat's users used to render the pages.
 */
class Purchase(application: Application) : BaseViewModel(application) {
    /**
     * The chat id and message uuid, kept in the fields the Java page and list handlers read
     * (seconds and trackedId, reference and trackedName) when they track a viewed item.
     */
    @JvmField
    var seconds: Long? = null
    @JvmField
    var trackedId: Long? = null
    @JvmField
    var reference: String? = null
    @JvmField
    var trackedName: String? = null

    /**
     * The setter writes reference and trackedName together, but the getter reads only reference,
     * so writing either field directly breaks the pairing.
     */
    var messageUuid: String?
        get() = reference
        set(value) {
            reference = value
            trackedName = value
        }
    /**
     * The setter writes seconds and trackedId together, and the getter returns seconds.
     */
    var chatId: Long?
        get() = seconds
        set(value) {
            seconds = value
            trackedId = value
        }

    /** Tracks which purchased item is viewed; taken from the chat SDK's graph. */
    @JvmField
    val purchaseTracker: PurchaseTracker =
        (CloseChannelController.graph as AppComponent).purchaseTrackerProvider.get()

    /** The pages, one purchased item each. */
    val purchasedItems = MediatorLiveData<List<PurchasedItemContent>>()

    /** The stored users; a change only redraws the pages. */
    val users = MediatorLiveData<List<User2>>()

    /**
     * The instance is read on every access, so a database that has not been opened throws
     * IllegalStateException where it is used, not when the view model is built.
     */
    private val database: CloseDatabase
        get() = checkNotNull(CloseDatabase.instance) { "The chat database has not been opened" }

    /** The user store the pages' sender names come from. */
    val userService: UserDao
        get() = database.getNoteDao()

    /**
     * Reads, off the main thread, the purchased item collection linked to [messageUuid] and wraps
     * each item with its stored images of [imageTypes]; a message without a link gives no pages.
     */
    fun getPurchasedItemUseCase(messageUuid: String, imageTypes: List<ImageType>): LiveData<List<PurchasedItemContent>> =
        liveData(Dispatchers.IO) {
            // The lookup matches GetPurchasedItemsUseCase: a missing link or collection gives an
            // empty list, and image types with no stored metadata are left out of each item's map.
            val collections = database.getAuthorDao()
            val link = collections.getChatMessageLink(messageUuid)
            val collection = link?.let { collections.getCollection(it.purchasedItemCollectionUuid) }
            val imageMetas = database.getDraftDao()
            val contents = collection?.items.orEmpty().map { holder ->
                PurchasedItemContent(holder).apply {
                    imageTypes.forEach { type ->
                        imageMetas.getImageMeta(ImageKey(type, holder.item.uuid))?.let { imageMetaMap[type] = it }
                    }
                }
            }
            emit(contents)
        }

    /**
     * setValue on LiveData must be called on the main thread.
     */
    fun onPurchasedItemLoaded(items: List<PurchasedItemContent>) {
        purchasedItems.value = items
    }

    /**
     * Like onPurchasedItemLoaded, this sets the value directly, so it must run on the main thread.
     */
    fun onUsersLoaded(users: List<User2>) {
        this.users.value = users
    }
}
