/*
 * Keeps local images and their records in step with what chats and items reference. Public image
 * rows are inserted or replaced through PublicImageDao, and local files are located through
 * ImageMetaDao paths and deleted together with their records. Missing images are fetched along one
 * of three routes chosen by key type and list contents, and every route ends in the same
 * ImageMetaSaveCallback. Download and load work is handed to jobs with GlobalScope and the IO
 * dispatcher, so results reach the callbacks from those jobs rather than as return values.
 */
package app.chat.sync;

import android.app.Application;

import app.actions.ImageLoadCallback;
import app.lambda.MultiLambda;
import app.chat.sync.ImageSaveLambda;
import app.chat.model.ImageMeta;
import app.chat.model.PublicImage;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function1;
import image.ImageKey;
import app.persistence.ImageMetaDao;
import app.persistence.PublicImageDao;
import checks.Intrinsics;

import com.garnoro.close.api.facade.ImageApiFacade;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageService {
	public final ImageMetaDao imageMetaDao;
	public final PublicImageDao publicImageDao;
	public final ImageApiFacade imageApiFacade;
	public final Application application;
	
	public ImageService(
			final Application application,
			final ImageMetaDao imageMetaDao,
			final PublicImageDao publicImageDao,
			final ImageApiFacade imageApiFacade
			   ) {
		this.application = application;
		this.imageMetaDao = imageMetaDao;
		this.publicImageDao = publicImageDao;
		this.imageApiFacade = imageApiFacade;
	}
	
	/**
	 * An empty list returns without creating a job; otherwise one ImageDownloadJobHolder receives
	 * the whole list and both callbacks.
	 */
	public void downloadImages(
			final ArrayList imageMetas,
			final Function1 successCallBack,
			final Function1 failureCallback) {
		if (!imageMetas.isEmpty()) {
			com.bumptech.glide.e_2.Z(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new ImageDownloadJobHolder(
					imageMetas,
					this,
					successCallBack,
					null,
					failureCallback,
					null
			), 2);
		}
	}
	
	/**
	 * A null list is ignored. Each image is looked up by key: with no stored row it is inserted;
	 * with a stored row it is updated only when the Intrinsics.h check on the stored and new rows
	 * is false; otherwise nothing is written. Each write runs in its own transaction, so an
	 * exception partway through the list leaves earlier images already written.
	 */
	public void storeImageMetas(final List<PublicImage> publicImages) {
		if (publicImages != null) {
			for (final PublicImage publicImage : publicImages) {
				final ImageKey imageKey = publicImage.imageKey;
				final PublicImageDao publicImageDao = this.publicImageDao;
				final PublicImage existing = publicImageDao.findByKey(imageKey);
				final RoomDatabase database = publicImageDao.database;
				if (existing != null) {
					if (!Intrinsics.h(existing, publicImage)) {
						// The old file and its record go first, because ensureImage only checks
						// that a record's file exists and is readable and would otherwise keep
						// serving the image of the earlier row.
						deleteImage(publicImage.imageKey);
						database.assertNotSuspendingTransaction();
						database.beginTransaction();
						try {
							publicImageDao.updateAdapter.update(publicImage);
							database.setTransactionSuccessful();
						} finally {
							database.endTransaction();
						}
					}
					// A stored row never reaches the insert below, whether or not it was updated.
					continue;
				}
				database.assertNotSuspendingTransaction();
				database.beginTransaction();
				try {
					publicImageDao.insertAdapter.insert(publicImage);
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
			}
		}
	}
	
	/** Makes sure the public images a message carries are known locally (see storeImageMetas). */
	public void ensureImages(final List publicImages) {
		storeImageMetas((List<PublicImage>) publicImages);
	}

	/**
	 * Removes the image file if it exists, then deletes the metadata record; nothing happens
	 * when no metadata exists for the key.
	 */
	public void deleteImage(final ImageKey imageKey) {
		// delete existing image from storage
		final ImageMeta imageMeta = this.imageMetaDao.getImageMeta(imageKey);
		if (imageMeta != null) {
			final File image = new File(imageMeta.imagePath);
			if (image.exists()) {
				// The return value of delete is ignored, so the record below is removed even when
				// the file stays on disk.
				image.delete();
			}
			this.imageMetaDao.imageMetaDeleteAdapter.handle(imageMeta);
		}
	}
	
	/** Loads the image of imageKey; the same as loadImage. */
	public void load(final ImageKey imageKey, final Function1 callback, final Function1 errorCallback) {
		loadImage(imageKey, callback, errorCallback);
	}

	public void loadImage(
			final ImageKey imageKey,
			final Function1 callback,
			final Function1 errorCallback) {
		com.bumptech.glide.e_2.Z(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new CheckFileJob(imageKey, this, null, null, callback, errorCallback), 2);
	}
	
	/**
	 * Returns at once when a record exists and its file exists and can be read. A record whose
	 * file was removed from disk, or no record at all, leads to a fetch. The fixed callbacks mean
	 * the caller gets no result.
	 */
	public void ensureImage(final ImageKey imageKey, final List<PublicImage> publicImages) {
		final ImageMeta imageMeta = this.imageMetaDao.getImageMeta(imageKey);
		if (imageMeta != null) {
			final File image = new File(imageMeta.imagePath);
			if (image.exists() && image.canRead()) {
				return;
			}
		}
		fetchImage(imageKey, publicImages, FinishedState.INSTANCE, ButtonActionSwitchMap.INSTANCE);
	}
	
	/**
	 * Fetches the image without a list of public images, so a public key is loaded by key;
	 * callback gets the stored image's metadata.
	 */
	public void fetchImage(
			final ImageKey imageKey,
			final Function1<? super ImageMeta, kotlin.Unit> callback,
			final Function1<Object, kotlin.Unit> errorCallback
			       ) {
		fetchImage(imageKey, null, callback, errorCallback);
	}

	public void fetchImage(
			final ImageKey imageKey,
			final List<PublicImage> publicImages,
			final Function1 callback,
			final Function1 errorCallback
			       ) {
		// The same wrapper serves all three routes below, so each of them reports through it to
		// the caller's callback.
		final ImageMetaSaveCallback imageMetaCallBack = new ImageMetaSaveCallback(20, this, imageKey, callback);
		if (imageKey.getType().isPublic) {
			PublicImage publicImageFound = null;
			// A null list counts as no match; otherwise the first image with an equal key is used.
			if (publicImages != null) {
				final Iterator<PublicImage> iterator = publicImages.iterator();
				while (iterator.hasNext()) {
					final PublicImage candidate = iterator.next();
					if (Intrinsics.h(candidate.imageKey, imageKey)) {
						publicImageFound = candidate;
						break;
					}
				}
			}
			// A match with an empty URL is treated like no match, and the image is loaded by key
			// instead of downloaded.
			if (publicImageFound != null && publicImageFound.url.length() > 0) {
				com.bumptech.glide.e_2.Z(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new ImageDownloadJob(publicImageFound, imageMetaCallBack, errorCallback, null), 2);
			} else {
				final ImageLoadCallback adapterCallback = new ImageLoadCallback(imageKey, this, imageMetaCallBack, errorCallback);
				com.bumptech.glide.e_2.Z(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new LoadImageJob(this, imageKey, adapterCallback, null), 2);
			}
		} else {
			// Download the image from the server
			final ImageDataCallback getImageCallBack = new ImageDataCallback(imageMetaCallBack);
			// Keys that are not public skip publicImages entirely and are always requested from
			// the server.
			this.imageApiFacade.getImageData(imageKey, getImageCallBack, errorCallback);
		}
	}

	/** Drops the stored files of these public images (see deleteImage), so they are fetched again when next ensured. */
	public void clearCachedImages(final List publicImages) {
		if (publicImages != null) {
			for (final Object publicImage : publicImages) {
				deleteImage(((PublicImage) publicImage).imageKey);
			}
		}
	}
}
