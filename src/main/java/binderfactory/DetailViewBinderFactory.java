/*
 * An immutable bundle of the five objects every detail-sheet binder needs, handed over as one
 * argument. Each constructor argument is passed to je.d_2.q under its parameter name before any
 * field is assigned. All fields are final and public, so binders read them directly, and the
 * bundle never changes after construction.
 */
package binderfactory;

import android.app.Activity;

import cart.ShoppingCart;
import chat.viewmodel.ChatViewModel;
import chatstate.ChatTracker;
import detail.ChatMessageDetailFragment;

/**
 * What the binders of a message detail sheet are built from: the activity, the chosen product
 * quantities, the tracker, the sheet (as lifecycle owner) and its view model.
 */
public final class DetailViewBinderFactory {
    public final Activity activity;
    public final ShoppingCart shoppingCart;
    public final ChatTracker messageFactory;
    public final ChatMessageDetailFragment fragment;
    public final ChatViewModel viewModel;

    public DetailViewBinderFactory(Activity activity, ShoppingCart shoppingCart, ChatTracker messageFactory, ChatMessageDetailFragment fragment, ChatViewModel viewModel) {
        je.d_2.q("activity", activity);
        je.d_2.q("shoppingCart", shoppingCart);
        je.d_2.q("messageFactory", messageFactory);
        je.d_2.q("fragment", fragment);
        je.d_2.q("viewModel", viewModel);
        this.activity = activity;
        this.shoppingCart = shoppingCart;
        this.messageFactory = messageFactory;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
