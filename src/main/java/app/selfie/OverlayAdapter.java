/*
 * Feeds the overlay pager: each SelfieOverlay becomes a dynamic page or a plain image page, chosen
 * by its isDynamic flag. getItemViewType gives the type, onCreateViewHolder builds the matching
 * holder from its layout, and onBindViewHolder loads the overlay image with Coil. Dynamic pages
 * also draw a participant-specific picture from the participant field, which
 * SelfieFragmentCallback case 4 sets before submitting a new list so rows bound from that list see
 * it.
 */
package app.selfie;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import nu.veldezo.event_core.data.model.DynamicOverlayData;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.SelfieOverlay;

import app.binding.ItemEmptyBinding;

import app.ui.binding.ItemBinding2;

import app.util3.MediaUtils;

import app.countrylist.ItemComparator;

import app.ui.compose.DoubleHashMixer;

import coil.ImageLoader;

import coil.request.ImageRequest;

import app.event.DrawableIcons;
import je.CoreUtils;

public final class OverlayAdapter extends ListAdapter<SelfieOverlay, RecyclerView.ViewHolder> {

    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(24);

    /**
     * Participant used to draw dynamic overlays; while null, dynamic pages show only the overlay
     * image. Assigning it does not rebind existing rows by itself.
     */
    public Participant participant;

    @Override
    public int getItemViewType(int i) {
        // Type 0 is a dynamic overlay and 1 an image overlay; onCreateViewHolder treats any value
        // other than 0 as image.
        SelfieOverlay selfieOverlay = (SelfieOverlay) getItem(i);
        if (selfieOverlay.isDynamic) {
            return 0;
        }
        return 1;
    }

    public OverlayAdapter(DiffUtil.ItemCallback adapterConfig) {
        super(adapterConfig);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        SelfieOverlay selfieOverlay = (SelfieOverlay) getItem(i);
        // Branches on the holder class rather than the view type; a holder of neither class is
        // left unbound.
        if (baseViewHolder instanceof DynamicOverlayViewHolder) {
            DynamicOverlayViewHolder dynamicOverlayViewHolder = (DynamicOverlayViewHolder) baseViewHolder;
            CoreUtils.checkNotNull(selfieOverlay);
            Participant participant = this.participant;
            // Clears the overlay image first, so a recycled holder shows nothing old while the new
            // URL loads.
            dynamicOverlayViewHolder.onAction();
            ItemEmptyBinding binding = dynamicOverlayViewHolder.binding;
            // The participant picture is drawn only when there is a participant and it has a
            // finish time.
            if (participant != null) {
                Object t = participant.getFinishTime();
                if (t != null) {
                    DynamicOverlayData overlayData = DrawableIcons.getDefaultOverlayData();
                    Context context = binding.getFrameLayout().getContext();
                    CoreUtils.checkNotNullExpressionValue("getContext(...)", context);
                    // The overlay view built for this participant in the item's context is passed
                    // through c_2.J, whose Bitmap result fills binding.icon.
                    Bitmap bitmap = kotlin.reflect.jvm.internal.impl.types.c_2.J(overlayData.getOverlayView(context, participant));
                    binding.icon.setImageBitmap(bitmap);
                }
            }
            ImageView imageView = (ImageView) binding.divider;
            // Coil load of imageUrl into binding.divider, with the default placeholder shown
            // meanwhile; enqueue returns at once and the image is set later, after this bind call.
            ImageLoader imageLoader = DoubleHashMixer.createImageSource("overlayImage", imageView);
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(selfieOverlay.imageUrl);
            builder.target(imageView);
            Context context = dynamicOverlayViewHolder.itemView.getContext();
            CoreUtils.checkNotNullExpressionValue("getContext(...)", context);
            builder.placeholder(CoreUtils.getDefaultPlaceholder(context));
            imageLoader.enqueue(builder.build());
        } else if (baseViewHolder instanceof ImageOverlayViewHolder) {
            ImageOverlayViewHolder imageOverlayViewHolder = (ImageOverlayViewHolder) baseViewHolder;
            CoreUtils.checkNotNull(selfieOverlay);
            ItemBinding2 binding = imageOverlayViewHolder.binding;
            ImageView imageView = (ImageView) binding.thirdView;
            ImageLoader imageLoader = DoubleHashMixer.createImageSource("overlayImage", imageView);
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(selfieOverlay.imageUrl);
            builder.target(imageView);
            Context context = imageOverlayViewHolder.itemView.getContext();
            CoreUtils.checkNotNullExpressionValue("getContext(...)", context);
            builder.placeholder(CoreUtils.getDefaultPlaceholder(context));
            imageLoader.enqueue(builder.build());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        CoreUtils.checkNotNullParameter("parent", parent);
        // View type 0 builds a dynamic page; every other value builds an image page.
        if (viewType == 0) {
            View time0 = android.support.v4.media.session.a.c(parent, R.layout.item_overlay_dynamic, parent, false);
            // Each required child is looked up in turn, and id1 is moved to it first so the
            // exception below names the one that is missing; for example, if R.id.loader is
            // absent, id1 still holds R.id.loader when the chain stops.
            int id1 = R.id.dynamicOverlayImage;
            ImageView dynamicImage = (ImageView) MediaUtils.findViewByIdRecursive(id1, time0);
            if (dynamicImage != null) {
                id1 = R.id.loader;
                ProgressBar loading = (ProgressBar) MediaUtils.findViewByIdRecursive(id1, time0);
                if (loading != null) {
                    id1 = R.id.loadingOverlay;
                    FrameLayout button = (FrameLayout) MediaUtils.findViewByIdRecursive(id1, time0);
                    if (button != null) {
                        id1 = R.id.overlayImage;
                        ImageView imageView = (ImageView) MediaUtils.findViewByIdRecursive(id1, time0);
                        if (imageView != null) {
                            // The root itself is passed twice, both as the binding root and as its
                            // last view.
                            FrameLayout dynamicOverlay = (FrameLayout) time0;
                            ItemEmptyBinding b = new ItemEmptyBinding((FrameLayout) time0, dynamicImage, loading, button, imageView, dynamicOverlay);
                            return new DynamicOverlayViewHolder(b);
                        }
                    }
                }
            }

            // Reached only when a lookup returned null; the message carries the resource name of
            // that missing ID.
            throw new NullPointerException("Missing required view with ID: ".concat(time0.getResources().getResourceName(id1)));
        } else {
            View dummy = android.support.v4.media.session.a.c(parent, R.layout.item_overlay_image, parent, false);
            // The image layout has no dynamicOverlayImage; the same tracking makes id2 name the
            // first missing view.
            int id2 = R.id.loader;
            ProgressBar loader = (ProgressBar) MediaUtils.findViewByIdRecursive(id2, dummy);
            if (loader != null) {
                id2 = R.id.loadingOverlay;
                FrameLayout loading = (FrameLayout) MediaUtils.findViewByIdRecursive(id2, dummy);
                if (loading != null) {
                    id2 = R.id.overlayImage;
                    ImageView imageView = (ImageView) MediaUtils.findViewByIdRecursive(id2, dummy);
                    if (imageView != null) {
                        FrameLayout imageOverlay = (FrameLayout) dummy;
                        ItemBinding2 b = new ItemBinding2((FrameLayout) dummy, loader, loading, imageView, imageOverlay);
                        return new ImageOverlayViewHolder(b);
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(dummy.getResources().getResourceName(id2)));
        }
    }
}
