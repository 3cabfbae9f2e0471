/*
 * Serves two separate roles through eight untyped Object fields. The Context constructor reads the
 * material calendar style's attributes, loading a resource into seven fields and a Paint into h.
 * The no-argument constructor leaves every field null for a caller to fill. Method a casts those
 * fields to chat collaborators to build a RecyclerView view holder for an integer view-type code.
 * Only an instance whose fields hold the types a expects can use it, so an instance built from a
 * Context is not suited to a.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.countdown.ChatCountdownUpdater;
import app.chat.state.ChatMessageAdapter;
import chatstate.ChatTracker;
import app.chat.sync.ServiceHolder;
import viewholders.ButtonActionViewHolder;
import app.chat3.ChatCarouselViewHolder;
import app.chat3.ChatMessageViewHolder;
import app.chat3.ChatMessageViewHolder2;
import app.chat3.ChatMessageViewHolder3;
import app.chat3.HeaderViewHolder;
import app.chat3.PurchasedItemCollectionViewHolder;
import app.chat3.ShopProductViewHolder;
import app.chat3.SimpleViewHolder;
import app.chat3.SurveyViewHolder;
import app.chat3.WebPageViewHolder;
import app.ui.scroll.ChatConstants;

import com.google.android.material.datepicker.MaterialCalendar;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.ChatFragment;
import com.garnoro.close.utils.LogForCrashlyticsException;

import theme.ThemeUtils;

import config.RemoteConfig;

import types.MessageViewType;

import checks.NullChecks;

import resources.ResourceLoader;

import styles.CalendarStyles;

/* Holds calendar style resources, and builds chat view holders from the same untyped fields. */
public final class d_2 {
    /**
     * Loaded from attribute index 5 in the Context constructor; in a it is cast to RemoteConfig
     * for ordinal 9.
     */
    public Object c;
    public Object a_2;
    public Object d;
    /**
     * Loaded from index 3 in the Context constructor; in a it is cast to ChatCountdownUpdater for
     * ordinal 6.
     */
    public Object b;
    public Object g;
    /**
     * Loaded from index 8 in the Context constructor; a casts it to LayoutInflater in every
     * branch, so it must be set before a is called.
     */
    public Object e;
    /**
     * Holds the Paint in the Context constructor, but a casts it to ServiceHolder for ordinal 13.
     */
    public Object h;
    public Object f;

    public d_2() {
    }

    public d_2(Context context) {
        // Resolves materialCalendarStyle against MaterialCalendar, then reads CalendarStyles.ATTRS
        // from the resolved style; the indices below are positions in that array, and a missing
        // attribute yields resource id 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeUtils.resolveThemeAttribute(R.attr.materialCalendarStyle, context, MaterialCalendar.class.getCanonicalName()).data, CalendarStyles.ATTRS);
        this.a_2 = ResourceLoader.loadResource(context, obtainStyledAttributes.getResourceId(4, 0));
        this.g = ResourceLoader.loadResource(context, obtainStyledAttributes.getResourceId(2, 0));
        this.b = ResourceLoader.loadResource(context, obtainStyledAttributes.getResourceId(3, 0));
        this.c = ResourceLoader.loadResource(context, obtainStyledAttributes.getResourceId(5, 0));
        // The color state list at index 7 is used without a null check, and only its default color
        // is kept, as the color of the Paint stored in h.
        ColorStateList readColorStateList = ThemeUtils.readColorStateList(context, obtainStyledAttributes, 7);
        this.d = ResourceLoader.loadResource(context, obtainStyledAttributes.getResourceId(9, 0));
        this.e = ResourceLoader.loadResource(context, obtainStyledAttributes.getResourceId(8, 0));
        this.f = ResourceLoader.loadResource(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(readColorStateList.getDefaultColor());
        // Recycling comes after every read, since a TypedArray cannot be read once recycled.
        obtainStyledAttributes.recycle();
    }

    /**
     * Needs e as a LayoutInflater, a_2 as a ChatFragment, d as a ChatMessageAdapter, g as a
     * FragmentManager, b as a ChatCountdownUpdater, f as a ChatTracker, h as a ServiceHolder and c
     * as a RemoteConfig. A field of the wrong type throws ClassCastException in the branch that
     * casts it.
     */
    public final ChatMessageViewHolder a(int i, RecyclerView recyclerView, boolean flag) {
        NullChecks.checkParameterNotNull("parent", recyclerView);
        MessageViewType messageViewType = null;
        // Linear scan for the constant whose code equals i; the first match wins, and no match
        // leaves the value null.
        for (MessageViewType messageViewType2 : MessageViewType.values()) {
            if (messageViewType2.code == i) {
                messageViewType = messageViewType2;
                break;
            }
        }
        // Branches switch on the enum's ordinal, not its code, so reordering MessageViewType
        // constants changes which holder each code gets; a code matching no constant maps to -1
        // and yields the empty-space holder.
        switch (messageViewType == null ? -1 : messageViewType.ordinal()) {
            case -1:
                new LogForCrashlyticsException("No view type for invite contacts", null);
                int emptySpaceId = ChatConstants.emptySpaceId;
                LayoutInflater layoutInflater = (LayoutInflater) this.e;
                NullChecks.checkParameterNotNull("inflater", layoutInflater);
                View inflate = layoutInflater.inflate(R.layout.item_chat_message_empty_space, recyclerView, false);
                NullChecks.checkExpressionNotNull("inflater.inflate(R.layou\u2026space, parentView, false)", inflate);
                return new SimpleViewHolder(inflate);
            case 7:
                return new WebPageViewHolder((LayoutInflater) this.e, recyclerView, (ChatFragment) this.a_2, flag, ((ChatMessageAdapter) this.d).messageAdapterType, (FragmentManager) this.g);
            case 10:
                return new ShopProductViewHolder((LayoutInflater) this.e, recyclerView, ((ChatMessageAdapter) this.d).messageAdapterType, flag, (FragmentManager) this.g);
            case 4:
                return new SurveyViewHolder((LayoutInflater) this.e, recyclerView, (ChatFragment) this.a_2, ((ChatMessageAdapter) this.d).messageAdapterType, (FragmentManager) this.g);
            case 5:
                // Ordinals 5 and 12 build the same holder type and differ only in the final 0 or 1
                // argument.
                return new ChatMessageViewHolder3((LayoutInflater) this.e, recyclerView, (ChatFragment) this.a_2, ((ChatMessageAdapter) this.d).messageAdapterType, 0);
            case 6:
                return new ChatMessageViewHolder3((LayoutInflater) this.e, recyclerView, (ChatCountdownUpdater) this.b, ((ChatMessageAdapter) this.d).messageAdapterType);
            case 12:
                return new ChatMessageViewHolder3((LayoutInflater) this.e, recyclerView, (ChatFragment) this.a_2, ((ChatMessageAdapter) this.d).messageAdapterType, 1);
            case 11:
                return new ButtonActionViewHolder((LayoutInflater) this.e, recyclerView, (ChatFragment) this.a_2, ((ChatMessageAdapter) this.d).messageAdapterType);
            case 13:
                LayoutInflater layoutInflater2 = (LayoutInflater) this.e;
                // Passes this object itself to the carousel holder, together with the tracker in f
                // and the service holder in h.
                return new ChatCarouselViewHolder(layoutInflater2, recyclerView, this, (ChatTracker) this.f, ((ChatMessageAdapter) this.d).messageAdapterType, (ServiceHolder) this.h);
            case 8:
                return new PurchasedItemCollectionViewHolder((LayoutInflater) this.e, recyclerView, (ChatFragment) this.a_2, ((ChatMessageAdapter) this.d).messageAdapterType);
            case 9:
                return new PurchasedItemCollectionViewHolder((LayoutInflater) this.e, recyclerView, (ChatFragment) this.a_2, (RemoteConfig) this.c, ((ChatMessageAdapter) this.d).messageAdapterType);
            case 14:
                return new HeaderViewHolder((LayoutInflater) this.e, recyclerView);
            case 15:
                return new HeaderViewHolder((LayoutInflater) this.e, recyclerView, (ChatFragment) this.a_2);
            // Ordinals 0 to 3 and any above 15 land here; only this branch receives the resolved
            // type, and flag reaches only the web page and shop product holders.
            default:
                return new ChatMessageViewHolder2((LayoutInflater) this.e, recyclerView, messageViewType, (ChatMessageAdapter) this.d, (ChatFragment) this.a_2);
        }
    }
}
