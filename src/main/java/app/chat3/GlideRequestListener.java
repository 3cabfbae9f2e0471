package app.chat3;

/**
 * Request listener keeping a reference to the holder whose image is loading.
 */
public final class GlideRequestListener implements com.bumptech.glide.request.e_2 {
    public final ChatMessageViewHolder2 holder;

    public GlideRequestListener(ChatMessageViewHolder2 chatMessageViewHolder2) {
        this.holder = chatMessageViewHolder2;
    }
}
