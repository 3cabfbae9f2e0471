/*
 * Lists overlay names, dimming every row but the one at selectedIndex and toggling spacer views so
 * the first and last rows get their own spacing. SelfieFragmentCallback case 4 refills the
 * overlays list wholesale and then calls notifyDataSetChanged. Each created holder gets a
 * DispatchLambda built on this adapter, which it binds as its click handler.
 */
package app.selfie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.ArrayList;

import app.dispatch.DispatchLambda;

import app.ui.binding.ItemBinding2;

import app.util3.MediaUtils;

import je.CoreUtils;

import lists.ListUtils;

import kotlin.jvm.functions.Function1;

import nu.veldezo.event_core.data.model.SelfieOverlay;

public final class OverlayNameAdapter extends Adapter {
    /**
     * Kept as a raw Function1 so both constructors can store their callback here.
     */
    public final Function1 onOverlaySelected;
    /**
     * Raw list of SelfieOverlay items, owned here but filled from outside, so whoever changes it
     * must notify the adapter.
     */
    public final ArrayList overlays;
    /**
     * Index of the highlighted name; it starts at 0, so the first overlay shows as selected before
     * any tap.
     */
    public int selectedIndex = 0;

    /**
     * Takes the fragment's callback object directly and stores it the same way the Function1
     * constructor does.
     */
    public OverlayNameAdapter(SelfieFragmentCallback selfieFragmentCallback) {
        this.onOverlaySelected = selfieFragmentCallback;
        this.overlays = new ArrayList();
    }

    /** onOverlaySelected gets the index of the tapped name. */
    public OverlayNameAdapter(Function1<? super Integer, kotlin.Unit> onOverlaySelected) {
        this.onOverlaySelected = onOverlaySelected;
        this.overlays = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return overlays.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        OverlayNameViewHolder overlayNameViewHolder = (OverlayNameViewHolder) baseViewHolder;
        SelfieOverlay selfieOverlay = (SelfieOverlay) overlays.get(position);
        // Selection and the last-row flag come from the adapter position; the selected name is
        // drawn at full opacity and all others at 0.4.
        boolean selected = position == selectedIndex;
        boolean last = position == ListUtils.lastIndex(overlays);
        CoreUtils.checkNotNullParameter("selfieOverlay", selfieOverlay);
        ItemBinding2 binding = overlayNameViewHolder.binding;
        ((TextView) binding.firstView).setText(selfieOverlay.name);
        ((TextView) binding.firstView).setAlpha(selected ? 1.0F : 0.4F);
        Space thirdView = (Space) binding.thirdView;
        CoreUtils.checkNotNullExpressionValue("spaceFirst", thirdView);
        // The leading space uses the holder's own position and is shown only on the first row.
        thirdView.setVisibility(overlayNameViewHolder.getPosition() == 0 ? View.VISIBLE : View.GONE);
        Space endSpace = (Space) binding.secondView;
        CoreUtils.checkNotNullExpressionValue("spaceEnd", endSpace);
        // Exactly one trailing space is shown: spaceEnd on every row but the last, and spaceLast
        // on the last. With a single overlay, row 0 shows spaceFirst and spaceLast and hides
        // spaceEnd.
        endSpace.setVisibility(!last ? View.VISIBLE : View.GONE);
        Space fourthView = (Space) binding.fourthView;
        CoreUtils.checkNotNullExpressionValue("spaceLast", fourthView);
        fourthView.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        CoreUtils.checkNotNullParameter("parent", parent);
        // One is made per holder and tied to this adapter; the holder wires it up when it is
        // created.
        DispatchLambda dispatchLambda = new DispatchLambda(2, this);
        View itemView = android.support.v4.media.session.a.c(parent, R.layout.item_overlay_name, parent, false);
        // missingId follows each lookup so the exception names the first absent child; for
        // example, it holds R.id.spaceFirst if name and spaceEnd exist but spaceFirst does not.
        int missingId = R.id.name;
        TextView nameView = (TextView) MediaUtils.findViewByIdRecursive(R.id.name, itemView);
        if (nameView != null) {
            missingId = R.id.spaceEnd;
            Space spaceEnd = (Space) MediaUtils.findViewByIdRecursive(R.id.spaceEnd, itemView);
            if (spaceEnd != null) {
                missingId = R.id.spaceFirst;
                Space spaceFirst = (Space) MediaUtils.findViewByIdRecursive(R.id.spaceFirst, itemView);
                if (spaceFirst != null) {
                    missingId = R.id.spaceLast;
                    Space spaceLast = (Space) MediaUtils.findViewByIdRecursive(R.id.spaceLast, itemView);
                    if (spaceLast != null) {
                        LinearLayout root = (LinearLayout) itemView;
                        // onBindViewHolder reads these back as firstView for the name, secondView
                        // for spaceEnd, thirdView for spaceFirst and fourthView for spaceLast, so
                        // this order must match.
                        ItemBinding2 binding = new ItemBinding2(root, nameView, spaceEnd, spaceFirst, spaceLast);
                        return new OverlayNameViewHolder(binding, dispatchLambda);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
