package app.chat3;

/**
 * Request listener keeping a reference to the holder whose image is loading.
 */
public final class GlideRequestListener implements com.bumptech.glide.request.RequestListener<Object> {
    public final ChatMessageViewHolder2 holder;

    public GlideRequestListener(ChatMessageViewHolder2 chatMessageViewHolder2) {
        this.holder = chatMessageViewHolder2;
    }

    /** Lets Glide show the error placeholder as usual. */
    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Object> target, boolean isFirstResource) {
        return false;
    }

    /** Lets Glide set the loaded image on the holder's view as usual. */
    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target<Object> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
