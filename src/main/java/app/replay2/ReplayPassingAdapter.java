/*
 * Binds replay passings into participant cards for a RecyclerView and keeps the coroutine jobs
 * those cards run tied to the list's lifetime. onCreateViewHolder builds each card from its layout
 * and gives the holder a kind-1 click callback. onBindViewHolder colours, labels and loads the
 * card, then starts a job that depends on the passing's status and records it through a kind-0
 * ReplayAdapterCallback. A holder's own updateJob is cancelled when the holder is rebound or
 * recycled, and every recorded job is cancelled when the adapter is detached. pendingJobs is state
 * shared with ReplayAdapterCallback, which appends jobs to it.
 */
package app.replay2;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.davemorrissey.labs.subscaleview.R;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.measurement.internal.p0_2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.countrylist.ItemComparator;

import app.event.list.FavouriteIcon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import coil.request.ImageRequest;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import kotlin.NoWhenBranchMatchedException;

import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.data.model.ReplayPassing;

import app.participants.ViewActionCallbacks;

import app.replay5.ReplayLoop;
import app.replay5.ReplayUpdate;
import app.replay5.ReplayViewHolder;

import kotlin.jvm.functions.Function2;

import coil.ImageLoader;

public final class ReplayPassingAdapter extends ListAdapter {
    /**
     * Shared item comparator handed to ListAdapter, which compares old and new lists with it
     * whenever a list is submitted.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(0x12);
    public final LifecycleOwner lifecycleOwner;
    /**
     * The participant with this id is coloured with ownColor instead of a colorMapping entry.
     */
    public final long ownId;
    public final int ownColor;
    /**
     * Maps participant ids to colour ints; an id with no entry falls back to a fixed default in
     * onBindViewHolder.
     */
    public final Map colorMapping;
    public final Function2 onDistanceUpdate;
    public final Function1 onItemClick;
    /**
     * Holds the jobs started by binds, appended by the kind-0 callback. It grows with every bind
     * and is emptied only in onDetachedFromRecyclerView.
     */
    public final ArrayList pendingJobs;
    /**
     * Read once per bind and passed to the started coroutine, so a change only reaches cards bound
     * afterwards; it starts at 1.0.
     */
    public double distanceScale;

    public ReplayPassingAdapter(LifecycleOwner lifecycleOwner, long ownId, int ownColor, LinkedHashMap colorMapping, Function2 onDistanceUpdate) {
        super(DIFF_CALLBACK);
        // The click handler is fixed here rather than taken as a parameter; kind-1 callbacks pass
        // each clicked item to it.
        Function1 itemClick = new ViewActionCallbacks(0x6);
        this.lifecycleOwner = lifecycleOwner;
        this.ownId = ownId;
        this.ownColor = ownColor;
        this.colorMapping = colorMapping;
        this.onDistanceUpdate = onDistanceUpdate;
        this.onItemClick = itemClick;
        this.pendingJobs = new ArrayList<>();
        this.distanceScale = 1.0d;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReplayPassing p = (ReplayPassing) getItem(position);
        // Holders of any other type are left untouched.
        if (holder instanceof ReplayViewHolder) {
            ReplayViewHolder viewHolder = (ReplayViewHolder) holder;
            int color;
            if (p.participantId == this.ownId) {
                color = this.ownColor;
            }
            else {
                Object param = this.colorMapping.get(p.participantId);
                // A participant with no colorMapping entry gets -0x1000000. The own participant
                // never consults the map, even when it has an entry.
                if (param == null) {
                    param = -0x1000000;
                }
                color = ((Number) param).intValue();
            }
            double scale = this.distanceScale;
            Function1 callback = new ReplayAdapterCallback(this, 0x0);
            Job job = viewHolder.updateJob;
            // Cancelling before reset stops the job started for the item that was last bound to
            // this holder, before its views are reused for the new item.
            if (job != null) {
                job.cancel(null);
            }
            viewHolder.reset();
            ProfileBinding binding = viewHolder.binding;
            ((DonutProgress) binding.progressView).setFinishedStrokeColor(color);
            EventProfileStateButton button = (EventProfileStateButton) binding.actionView;
            button.setProfileState(FavouriteIcon.FAVOURITE);
            Context context = viewHolder.itemView.getContext();
            button.setColor(p0_2.b0(context, R.attr.colorPrimary, 0x0));
            binding.statusView.setText(p.displayName());
            // The label goes to nameView; on the next line a null position shows as empty text
            // instead of "null".
            binding.nameView.setText(p.label());
            ((TextView) binding.positionView).setText(p.position == null ? "" : String.valueOf(p.position));
            String imageUrl = p.imageUrl;
            // The request is built only for a non-null URL, so an empty string still reaches the
            // loader.
            if (imageUrl != null) {
                ImageLoader imageLoader = s1.d_2.l("image", binding.avatar);
                ImageRequest.Builder request = new ImageRequest.Builder(binding.avatar.getContext());
                request.data(imageUrl);
                s1.d_2.n(request, binding.avatar, imageLoader);
            }
            boolean noImage;
            // For example, a null or empty URL gives noImage true and visibility 0 (View.VISIBLE),
            // while "a.png" gives 8 (View.GONE).
            if (imageUrl != null && imageUrl.length() != 0) {
                noImage = false;
            }
            else {
                noImage = true;
            }
            TextView initialsView = binding.nameView;
            int visibility = noImage ? 0 : 8;
            initialsView.setVisibility(visibility);
            LifecycleOwner owner = viewHolder.lifecycleOwner;
            // Status ordinals 0 and 2 run ReplayLoop and ordinal 1 runs ReplayUpdate; any other
            // ordinal throws NoWhenBranchMatchedException. Each branch gets the scale captured
            // above, the holder's owner and Lifecycle.State.RESUMED.
            int statusIndex = p.getStatus().ordinal();
            switch (statusIndex) {
                case 0x0:
                case 0x2: {
                    // the running job is kept on the holder so a rebind or recycle can cancel it
                    job = je.d_2.S(owner, Lifecycle.State.RESUMED, new ReplayLoop(viewHolder, p, scale, null));
                    callback.invoke(job);
                    viewHolder.updateJob = job;
                    break;
                }
                case 0x1: {
                    // This job is recorded only through the callback and not in updateJob, so it
                    // is cancelled when the adapter is detached.
                    job = je.d_2.S(owner, Lifecycle.State.RESUMED, new ReplayUpdate(viewHolder, p, scale, null));
                    callback.invoke(job);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        je.d_2.q("parent", parent);
        int defaultValue = ReplayViewHolder.DEFAULT_VALUE;
        // The holder receives a kind-1 callback, which turns a clicked position into the item from
        // getCurrentList and passes it to onItemClick.
        ReplayAdapterCallback itemClickCallback = new ReplayAdapterCallback(this, 0x1);
        View root = android.support.v4.media.session.a.c(parent,
                com.mylaps.eventapp.ljubljanamarathon.R.layout.replay_pager_item_participant, parent, false);
        // each lookup records its id so a missing child view can be reported by name
        int missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.card;
        // Children are checked in a fixed order, from card to time, and the first null one stops
        // the chain. For example, if card and divider are found but followButton is null,
        // missingId stays at followButton's id and the exception names that resource.
        CardView card = (CardView) s6.b_2.u(com.mylaps.eventapp.ljubljanamarathon.R.id.card, root);
        if (card != null) {
            missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.divider;
            View divider = s6.b_2.u(com.mylaps.eventapp.ljubljanamarathon.R.id.divider, root);
            if (divider != null) {
                missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.followButton;
                EventProfileStateButton followButton = (EventProfileStateButton) s6.b_2.u(com.mylaps.eventapp.ljubljanamarathon.R.id.followButton,
                        root);
                if (followButton != null) {
                    missingId = R.id.image;
                    ImageView image = (ImageView) s6.b_2.u(R.id.image, root);
                    if (image != null) {
                        missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.imageContainer;
                        CardView imageContainer = (CardView) s6.b_2.u(com.mylaps.eventapp.ljubljanamarathon.R.id.imageContainer,
                                root);
                        if (imageContainer != null) {
                            missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.initials;
                            TextView initials = (TextView) s6.b_2.u(com.mylaps.eventapp.ljubljanamarathon.R.id.initials,
                                    root);
                            if (initials != null) {
                                missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.name;
                                TextView name = (TextView) s6.b_2.u(com.mylaps.eventapp.ljubljanamarathon.R.id.name,
                                        root);
                                if (name != null) {
                                    missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.participantProgress;
                                    DonutProgress participantProgress = (DonutProgress) s6.b_2.u(com.mylaps.eventapp.ljubljanamarathon.R.id.participantProgress,
                                            root);
                                    if (participantProgress != null) {
                                        missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.status;
                                        TextView status = (TextView) s6.b_2.u(com.mylaps.eventapp.ljubljanamarathon.R.id.status,
                                                root);
                                        if (status != null) {
                                            missingId = R.id.time;
                                            TextView time = (TextView) s6.b_2.u(R.id.time, root);
                                            if (time != null) {
                                                // The root is cast to FrameLayout, so the layout's
                                                // root view must be one.
                                                FrameLayout layout = (FrameLayout) root;
                                                ProfileBinding binding = new ProfileBinding(layout, card, divider, followButton, image,
                                                        imageContainer, initials, name, participantProgress, status, time);
                                                return new ReplayViewHolder(binding, this.lifecycleOwner, this.onDistanceUpdate,
                                                        itemClickCallback);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        je.d_2.q("recyclerView", recyclerView);
        // Every recorded job is cancelled, including jobs that have already finished, and the list
        // is then cleared so a later attach starts with no recorded jobs.
        Iterator iterator = this.pendingJobs.iterator();
        while (iterator.hasNext()) {
            ((Job) iterator.next()).cancel(null);
        }
        this.pendingJobs.clear();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        je.d_2.q("holder", holder);
        if (holder instanceof ReplayViewHolder) {
            // Only the holder's updateJob is cancelled. The field is not cleared, so the next bind
            // cancels it again, which has no effect on an already cancelled job.
            Job job = ((ReplayViewHolder) holder).updateJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
