/*
 * Handles the image viewer's toolbar clicks, selected by action: 0 sends the host activity back, 1
 * shares the current image through a system chooser, and 2 and every other code save the current
 * image and mark it saved. The share and save branches first require ensureStoragePermission to
 * return true, then take the item at the pager's current position and read its image path from
 * either a ChatMessageContent or a QueueItemContent. The share branch writes the resulting content
 * URI to fragment.pendingUri before starting the chooser for a result, and the save branches
 * switch the indicator and label that PageChangeListener resets on each page change.
 */
package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import app.chat.model.ImageMeta;
import app.ui.binding.ParticipantNotificationBinding;
import app.viewer.ImageViewerFragment;
import app.ui.scroll.ChatConstants;

import chat.content.ChatMessageContent;
import chat.content.MessageContent;
import chat.content.QueueItemContent;

import checks.NullChecks;

import collections.ArrayLookup;
import collections.CollectionUtils2;

import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.library.CloseVerticalViewPager;
import com.garnoro.close.utils.LogForCrashlyticsException;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import media.ImageStore;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final ImageViewerFragment owner;

    public ShareClickListener(ImageViewerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ImageViewerFragment fragment = owner;
                int noPosition = ImageViewerFragment.NO_POSITION;
                NullChecks.checkNotNullParameter("this$0", fragment);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                ImageViewerFragment fragment = owner;
                int noPosition = ImageViewerFragment.NO_POSITION;
                NullChecks.checkNotNullParameter("this$0", fragment);
                // Share also needs an attached activity; without permission or an activity nothing
                // happens and pendingUri keeps its earlier value.
                if (!fragment.ensureStoragePermission() || fragment.getActivity() == null) {
                    break;
                }
                ParticipantNotificationBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                // item may be null here; a null item matches neither instanceof test below, so
                // path stays null and no URI is made.
                MessageContent item = (MessageContent) CollectionUtils2.getOrNull(
                        fragment.items,
                        ((CloseVerticalViewPager) binding.imageContainer).getCurrentItem()
                );
                // Only these two content types supply an imageMeta; any other type, or a null
                // imageMeta, leaves path null.
                String path = null;
                if (item instanceof ChatMessageContent) {
                    ImageMeta meta = ((ChatMessageContent) item).imageMeta;
                    path = meta != null ? meta.imagePath : null;
                } else if (item instanceof QueueItemContent) {
                    ImageMeta meta = ((QueueItemContent) item).imageMeta;
                    path = meta != null ? meta.imagePath : null;
                }

                // A null activity or a null path skips the whole block, keeping uri null.
                Context activity = fragment.getActivity();
                Uri uri = null;
                if (activity != null && path != null) {
                    // getExternalFilesDirs returns one entry per storage volume; only the first is
                    // used, and a Close Shared folder is made under it.
                    File[] internalPicDirs = activity.getExternalFilesDirs(Environment.DIRECTORY_PICTURES);
                    NullChecks.checkNotNullExpressionValue("internalPicDirs", internalPicDirs);
                    File picturesDir = (File) ArrayLookup.getOrNull(0, internalPicDirs);
                    if (picturesDir != null) {
                        File closeDir = new File(picturesDir.getAbsolutePath(), "/Close Shared");
                        // mkdirs also creates any missing parent folders.
                        closeDir.mkdirs();
                        closeDir.getAbsolutePath();
                    } else {
                        // When no external pictures directory exists, a LogForCrashlyticsException
                        // is constructed and the code still goes on to request a share URI.
                        new LogForCrashlyticsException(
                                "getInternalPicturesDirPath not possible. No external files dir.",
                                null
                        );
                        int value = ChatConstants.LOG_MARKER;
                    }
                    // The share URI comes from ImageStore for the image path and is requested
                    // whether or not the pictures directory was found.
                    uri = ImageStore.getShareUri(activity, path, null);
                }
                // Set on every share click that passes the checks above, overwriting any earlier
                // value, with null when no URI was made.
                fragment.pendingUri = uri;

                if (uri != null) {
                    // ACTION_SEND with a JPEG stream; flag 1 is FLAG_GRANT_READ_URI_PERMISSION,
                    // letting the receiving app read the URI.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/jpeg");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(1);
                    // Request code 1 marks this share when the result returns to the fragment.
                    fragment.startActivityForResult(
                            Intent.createChooser(intent, "Share Image"),
                            1
                    );
                }
                break;
            }
            case 2: {
                ImageViewerFragment fragment = owner;
                int noPosition = ImageViewerFragment.NO_POSITION;
                NullChecks.checkNotNullParameter("this$0", fragment);
                // Save checks only permission here; a null context or path further down skips the
                // save without any message.
                if (!fragment.ensureStoragePermission()) {
                    break;
                }
                ParticipantNotificationBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                MessageContent item = (MessageContent) CollectionUtils2.getOrNull(
                        fragment.items,
                        ((CloseVerticalViewPager) binding.imageContainer).getCurrentItem()
                );
                String path = null;
                if (item instanceof ChatMessageContent) {
                    ImageMeta meta = ((ChatMessageContent) item).imageMeta;
                    path = meta != null ? meta.imagePath : null;
                } else if (item instanceof QueueItemContent) {
                    ImageMeta meta = ((QueueItemContent) item).imageMeta;
                    path = meta != null ? meta.imagePath : null;
                }
                Context context = fragment.getContext();
                // saveImage must return non-null for the indicator to switch to the downloaded
                // icon and the label to saved; a null result leaves both as they were.
                if (path != null && context != null && ImageStore.saveImage(context, path) != null) {
                    ParticipantNotificationBinding binding1 = fragment.binding;
                    NullChecks.checkNotNull(binding1);
                    ((ImageView) binding1.indicator).setImageResource(R.drawable.close_icon_downloaded);
                    ParticipantNotificationBinding binding2 = fragment.binding;
                    NullChecks.checkNotNull(binding2);
                    binding2.time.setText(R.string.saved);
                }
                break;
            }
            default: {
                ImageViewerFragment fragment = owner;
                int noPosition = ImageViewerFragment.NO_POSITION;
                NullChecks.checkNotNullParameter("this$0", fragment);
                // Same steps as action 2: permission, the current item's image path, save, then
                // the saved icon and label.
                if (!fragment.ensureStoragePermission()) {
                    break;
                }
                ParticipantNotificationBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                MessageContent item = (MessageContent) CollectionUtils2.getOrNull(
                        fragment.items,
                        ((CloseVerticalViewPager) binding.imageContainer).getCurrentItem()
                );
                String path = null;
                if (item instanceof ChatMessageContent) {
                    ImageMeta meta = ((ChatMessageContent) item).imageMeta;
                    path = meta != null ? meta.imagePath : null;
                } else if (item instanceof QueueItemContent) {
                    ImageMeta meta = ((QueueItemContent) item).imageMeta;
                    path = meta != null ? meta.imagePath : null;
                }
                Context context = fragment.getContext();
                if (path != null && context != null && ImageStore.saveImage(context, path) != null) {
                    ParticipantNotificationBinding binding1 = fragment.binding;
                    NullChecks.checkNotNull(binding1);
                    ((ImageView) binding1.indicator).setImageResource(R.drawable.close_icon_downloaded);
                    ParticipantNotificationBinding binding2 = fragment.binding;
                    NullChecks.checkNotNull(binding2);
                    binding2.time.setText(R.string.saved);
                }
                break;
            }
        }
    }
}
