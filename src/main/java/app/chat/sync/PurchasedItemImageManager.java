/*
 * Deletes or prepares the local images of purchased items, deriving up to three image keys from
 * each item's uuid. Preparing asks ImageService to ensure each key the item's image counts call
 * for, while deleting removes all three keys for every item. The overloads for a collection read
 * with its items first build a collection row from it, so both paths run the same loops.
 */
package app.chat.sync;

import com.garnoro.close.api.facade.PurchasedItemCollectionApiFacade;

import app.persistence.PurchasedItemCollectionDao;
import app.chat.model.PurchasedItem;
import shop.ItemHolder;
import app.chat.model.PurchasedItemCollection;
import checks.Intrinsics;
import enums.ImageType;
import image.ImageKey;

import java.util.Iterator;
import java.util.List;

public final class PurchasedItemImageManager {
	public final PurchasedItemCollectionDao purchasedItemCollectionDao;
	public final PurchasedItemCollectionApiFacade purchasedItemCollectionApiFacade;
	public final ImageService imageService;
	
	public PurchasedItemImageManager(PurchasedItemCollectionDao purchasedItemCollectionDao, PurchasedItemCollectionApiFacade purchasedItemCollectionApiFacade, ImageService imageService) {
		Intrinsics.q("purchasedItemCollectionDao", purchasedItemCollectionDao);
		Intrinsics.q("purchasedItemCollectionApiFacade", purchasedItemCollectionApiFacade);
		Intrinsics.q("imageService", imageService);
		this.purchasedItemCollectionDao = purchasedItemCollectionDao;
		this.purchasedItemCollectionApiFacade = purchasedItemCollectionApiFacade;
		this.imageService = imageService;
	}
	
	/**
	 * All three keys are removed for every item whatever its image counts, which is harmless for
	 * keys never fetched, because deleteImage does nothing without a record.
	 */
	public final void deleteItemImages(PurchasedItemCollection purchasedItemCollection) {
		for (ItemHolder itemHolder : (List<ItemHolder>) purchasedItemCollection.items) {
			ImageKey imageKey;
			PurchasedItem item = itemHolder.getItem();
			ImageType imageType = ImageType.PURCHASED_ITEM_PROOF;
			Intrinsics.q("type", imageType);
			String uuid = item.uuid;
			Intrinsics.q("uuid", uuid);
			// The key is built from a string that spells the ImageType constant's name, so the
			// string has to follow any rename of that constant.
			imageKey = new ImageKey("PURCHASED_ITEM_PROOF", uuid);
			ImageService imageService = this.imageService;
			imageService.deleteImage(imageKey);
			ImageType imageType2 = ImageType.PURCHASED_ITEM_ARTWORK;
			Intrinsics.q("type", imageType2);
			ImageKey imageKey2 = new ImageKey("PURCHASED_ITEM_ARTWORK", uuid);
			imageService.deleteImage(imageKey2);
			ImageType imageType3 = ImageType.TICKET_ARTWORK;
			Intrinsics.q("type", imageType3);
			ImageKey imageKey3 = new ImageKey("TICKET_ARTWORK", uuid);
			imageService.deleteImage(imageKey3);
		}
	}
	
	/**
	 * Only the items are read; each item's collectionItems list is passed along, so public keys
	 * can be downloaded from a listed URL.
	 */
	public final void prepareItemImages(PurchasedItemCollection purchasedItemCollection)
	{
		Iterator it = purchasedItemCollection.items.iterator();
		while (true) {
			if (!it.hasNext())
			{
				break;
			}
			ItemHolder itemHolder = (ItemHolder) it.next();
			PurchasedItem item = itemHolder.getItem();
			List publicImages = itemHolder.getItem().collectionItems;
			int i = itemHolder.getItem().numberOfTicketImages;
			ImageService imageService = this.imageService;
			String uuid = item.uuid;
			// Ticket artwork depends on numberOfTicketImages alone; the proof needs numberOfImages
			// of at least 1 and the artwork at least 2, so an item with numberOfImages 1 gets only
			// its proof.
			if (i > 0) {
				ImageType type = ImageType.TICKET_ARTWORK;
				Intrinsics.q("type", type);
				Intrinsics.q("uuid", uuid);
				ImageKey imageKey = new ImageKey("TICKET_ARTWORK", uuid);
				imageService.ensureImage(imageKey, publicImages);
			}
			if (itemHolder.getItem().numberOfImages > 0) {
				ImageType type2 = ImageType.PURCHASED_ITEM_PROOF;
				Intrinsics.q("type", type2);
				Intrinsics.q("uuid", uuid);
				ImageKey imageKey2 = new ImageKey("PURCHASED_ITEM_PROOF", uuid);
				imageService.ensureImage(imageKey2, publicImages);
			}
			if (itemHolder.getItem().numberOfImages > 1) {
				ImageType type3 = ImageType.PURCHASED_ITEM_ARTWORK;
				Intrinsics.q("type", type3);
				Intrinsics.q("uuid", uuid);
				ImageKey imageKey3 = new ImageKey("PURCHASED_ITEM_ARTWORK", uuid);
				imageService.ensureImage(imageKey3, publicImages);
			}
		}
	}

	/** Deletes every item row of the collection; the collection row itself stays. */
	public final void deleteItems(relations.PurchasedItemCollectionWithItems collection) {
		for (ItemHolder itemHolder : collection.items) {
			this.purchasedItemCollectionDao.deleteItem(itemHolder.getItem());
		}
	}

	/** deleteItemImages for a collection read with its items. */
	public final void deleteItemImages(relations.PurchasedItemCollectionWithItems collection) {
		deleteItemImages(itemsOf(collection));
	}

	/** prepareItemImages for a collection read with its items. */
	public final void prepareItemImages(relations.PurchasedItemCollectionWithItems collection) {
		prepareItemImages(itemsOf(collection));
	}

	/** The collection row carrying the items read with it. */
	private static PurchasedItemCollection itemsOf(relations.PurchasedItemCollectionWithItems collection) {
		PurchasedItemCollection withItems = new PurchasedItemCollection(collection.getCollection().uuid);
		withItems.items = collection.items;
		return withItems;
	}
}
