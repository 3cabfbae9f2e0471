/*
 * List row that shows a featured update: an image loaded from a URL, a title, a subtitle and a
 * text built from publishedFrom and the row's context. bindFeatured first clears the old image
 * through onAction and then fills each view from the given item. A reused row therefore never
 * shows the previous image while the new one loads.
 */
package app.ui.list;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.event.ui.ActionCallback;
import nu.veldezo.event_core.data.model.ListUpdate;
import app.ui.binding.ItemBinding;

public final class FeaturedHolder extends RecyclerView.ViewHolder implements ActionCallback {
    public static final int viewType;
    public final ItemBinding binding;

    static {
        viewType = 0;
    }

    public FeaturedHolder(ItemBinding itemBinding, kotlin.jvm.functions.Function1 valueCallback) {
        super(itemBinding.asConstraintLayout());
        this.binding = itemBinding;
        je.d_2.r0(this, valueCallback);
    }

    @Override
    public final void onAction() {
        ItemBinding itemBinding = this.binding;
        ImageView imageView = (ImageView) itemBinding.image;
        // The view goes to a helper before its drawable is cleared; bindFeatured relies on this
        // reset.
        g.i_2.y("image", imageView, imageView);
        ((ImageView) itemBinding.image).setImageDrawable(null);
    }

    public final void bindFeatured(ListUpdate.Featured featured) {
        onAction();
        ItemBinding itemBinding = this.binding;
        ImageView imageView = (ImageView) itemBinding.image;
        coil.ImageLoader source = s1.d_2.l("image", imageView);
        // The request uses the image view's context and the featured image URL, and is then handed
        // to a helper with the view and the loader obtained above.
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(featured.imageUrl);
        s1.d_2.n(requestBuilder, imageView, source);
        ((TextView) itemBinding.actionBarTwo).setText(featured.title);
        ((TextView) itemBinding.actionBarOne).setText(featured.subtitle);
        TextView textView = (TextView) itemBinding.surveyView;
        Context context = itemBinding.asConstraintLayout().getContext();
        je.d_2.p("getContext(...)", context);
        // Formatting the published value needs a context, which is taken from the row's root
        // layout.
        textView.setText(kotlin.reflect.jvm.internal.impl.types.c_2.p(featured.publishedFrom, context));
    }
}
