/*
 * Stores loaded image metadata in the chat image view model and then republishes its upload queue.
 * Kind 0 walks a list and keeps only its ImageMeta entries, and any other kind takes a single
 * ImageMeta. A result of another shape is ignored.
 */
package app.chat2;

import java.util.List;

import app.chat.model.ImageMeta;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of the image loads of the chat image screen; kind 0 receives the metadata of the
 * downloaded message images (a list), kind 1 that of one queued photo. Each image is kept in the
 * view model's cache by its key and the pending uploads are published again with it.
 */
public final class ChatMessageTypeKey implements Function1 {
    public final ChatImageViewModel viewModel;
    public final int kind;

    public ChatMessageTypeKey(ChatImageViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (kind == 0) {
            if (result instanceof List) {
                for (Object meta : (List) result) {
                    if (meta instanceof ImageMeta) {
                        // A later entry with the same key replaces an earlier one in the cache.
                        viewModel.imageCache.put(((ImageMeta) meta).imageKey, meta);
                    }
                }
            }
        } else if (result instanceof ImageMeta) {
            viewModel.imageCache.put(((ImageMeta) result).imageKey, result);
        }
        // This runs even when nothing was cached, such as for a null result, so the queue is
        // refreshed after every load.
        ChatImageViewModel.publishQueueItems(viewModel);
        return Unit.INSTANCE;
    }
}
