/*
 * Builds list row holders and top-of-screen banners from inflated layouts, opens date pickers,
 * wraps map values, parses a content type and starts the GPS tracking service, all as static calls
 * with no shared state. E and G look up each required child view in turn and, when one is missing,
 * throw with that view's resource name. F, T and U leave the inflating to binding classes; T and U
 * attach the banner to parent before BannerAnimator receives it. The date pickers show at once and
 * report through the listener the caller passes.
 */
package androidx.constraintlayout.core.widgets.analyzer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import nu.veldezo.event_core.gps_tracking.GpsTrackingService;

/**
 * Static helpers the app calls under this name: date pickers and starting the GPS tracking
 * service.
 */
public final class q_2 {

    /** The content type parsed from a Content-Type header value. */
    public static app.http.ContentType Z(String value) {
        return app.http.ContentType.parse(value);
    }

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private q_2() {
    }

    /**
     * A value read from a read-only map: a nested map comes back as a read-only view too, any
     * other value (or null) as it is.
     */
    public static Object V(Object value) {
        // A null value fails instanceof and comes back as null; only the top level is wrapped
        // here, so a list holding maps comes back unwrapped.
        if (value instanceof java.util.Map) {
            return new util.readonly.ReadOnlyMap((java.util.Map) value);
        }
        return value;
    }

    /**
     * The holder of a featured update card (item_update_featured): picture, title, subtitle and
     * publish time; a tap goes to onClick with the row's position.
     */
    public static app.ui.list.FeaturedHolder E(android.view.ViewGroup parent, kotlin.jvm.functions.Function1 onClick) {
        // The row is not added to parent here; parent only supplies the layout params for the
        // inflated root.
        android.view.View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(com.mylaps.eventapp.ljubljanamarathon.R.layout.item_update_featured, parent, false);
        // viewId is reassigned before each lookup, so after a failure it holds the ID of the first
        // missing view.
        int viewId = com.mylaps.eventapp.ljubljanamarathon.R.id.image;
        android.widget.ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
        if (image != null) {
            viewId = com.mylaps.eventapp.ljubljanamarathon.R.id.title;
            android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
            if (title != null) {
                viewId = com.mylaps.eventapp.ljubljanamarathon.R.id.subtitle;
                android.widget.TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                if (subtitle != null) {
                    viewId = com.mylaps.eventapp.ljubljanamarathon.R.id.time;
                    android.widget.TextView time = androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                    if (time != null) {
                        // FeaturedHolder reads the subtitle from actionBarOne, the time from
                        // surveyView and the title from actionBarTwo.
                        app.ui.binding.ItemBinding binding = new app.ui.binding.ItemBinding(itemView, null, null, image, subtitle, time, title, 12);
                        return new app.ui.list.FeaturedHolder(binding, onClick);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. with image and title found but subtitle
        // missing, the message names the subtitle resource.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }

    /**
     * The holder of a row of several sponsor (isSponsor true) or partner cards, a horizontal list
     * of its own.
     */
    public static app.ui.list.RecyclerHolder F(android.view.ViewGroup parent, boolean isSponsor, app.timeline.TimelineClickHandler onClick) {
        // isSponsor and onClick go to the holder unchanged; which cards the row shows is left to
        // RecyclerHolder.
        app.binding.HorizontalSportsListBinding binding = app.binding.HorizontalSportsListBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent);
        return new app.ui.list.RecyclerHolder(binding, isSponsor, onClick);
    }

    /**
     * The holder of a single sponsor (isSponsor true) or partner card in the timeline, on the
     * item_timeline_sponsor layout; the title and its divider show only for sponsors.
     */
    public static app.ui.list.FlaggedHolder G(android.view.ViewGroup parent, boolean isSponsor, app.timeline.TimelineClickHandler onClick) {
        // Required in order: image, title, then titleDivider; the first missing one ends in the
        // throw below.
        android.view.View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(com.mylaps.eventapp.ljubljanamarathon.R.layout.item_timeline_sponsor, parent, false);
        int viewId = com.davemorrissey.labs.subscaleview.R.id.image;
        android.widget.ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
        if (image != null) {
            viewId = com.davemorrissey.labs.subscaleview.R.id.title;
            android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
            if (title != null) {
                viewId = com.mylaps.eventapp.ljubljanamarathon.R.id.titleDivider;
                android.view.View titleDivider = androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                if (titleDivider != null) {
                    // Casts the inflated root to ConstraintLayout, so the layout's root view must
                    // be one or this throws ClassCastException.
                    app.binding.CardItemBinding2 binding = new app.binding.CardItemBinding2((androidx.constraintlayout.widget.ConstraintLayout) itemView, image, title, titleDivider, 0);
                    return new app.ui.list.FlaggedHolder(binding, isSponsor, onClick);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }

    /**
     * Builds a hidden banner at the top of parent with no icon, title or message set yet; the
     * caller fills it and shows it with BannerAnimator.show.
     */
    public static app.ui.BannerAnimator T(android.view.ViewGroup parent) {
        app.binding.ItemEmptyBinding binding = app.binding.ItemEmptyBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent);
        // Added before the animator is built, so BannerAnimator starts with the banner already
        // under parent; each call adds one more banner view.
        parent.addView(binding.getRoot());
        return new app.ui.BannerAnimator(parent, binding);
    }

    /**
     * Builds a hidden banner at the top of parent: icon tinted with color, the title and the
     * message. The caller shows it with BannerAnimator.show.
     */
    public static app.ui.BannerAnimator U(android.view.ViewGroup parent, android.graphics.drawable.Drawable icon, int color, String title, String message) {
        app.binding.ItemEmptyBinding binding = app.binding.ItemEmptyBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent);
        parent.addView(binding.getRoot());
        android.widget.ImageView iconView = (android.widget.ImageView) binding.iconView;
        iconView.setImageDrawable(icon);
        // ColorStateList.valueOf applies the one ARGB color in every state; color is a color
        // value, not a resource ID.
        iconView.setImageTintList(android.content.res.ColorStateList.valueOf(color));
        ((android.widget.TextView) binding.titleTextView).setText(title);
        ((android.widget.TextView) binding.messageTextView).setText(message);
        return new app.ui.BannerAnimator(parent, binding);
    }

    /**
     * Shows a date picker opened on date; the chosen date goes to listener and onDismiss runs
     * when the picker closes.
     */
    public static void d0(Context context, DatePickerDialog.OnDateSetListener listener, Date date, final Function0<?> onDismiss) {
        // Calendar uses the default time zone and locale, so year, month and day are those of date
        // as seen on this device.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH already counts from 0, the same as DatePickerDialog, so it goes in
        // unchanged, unlike in e0.
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The dialog is dismissed after a chosen date and after a cancel alike, so onDismiss runs
        // once the dialog closes either way.
        dialog.setOnDismissListener(d -> onDismiss.invoke());
        dialog.show();
    }

    /**
     * Shows a date picker in the theme themeRes opened on date; the chosen date goes to listener.
     * Bit 8 of defaults leaves out themeRes (the context's own date picker theme).
     */
    public static void e0(Context context, DatePickerDialog.OnDateSetListener listener, LocalDate date, int themeRes, int defaults) {
        // E.g. defaults 8 or 9 clears themeRes to 0, and DatePickerDialog then takes its theme
        // from the context; defaults 0 keeps themeRes.
        if ((defaults & 8) != 0) {
            themeRes = 0;
        }
        // DatePickerDialog counts months from 0.
        new DatePickerDialog(context, themeRes, listener, date.getYear(), date.getMonthValue() - 1,
                date.getDayOfMonth()).show();
    }

    /** Starts the GPS tracking service as a foreground service, for the participant the main activity's profile is linked to. */
    public static void g0(Context context) {
        Intent intent = new Intent(context, GpsTrackingService.class);
        // context must be the main activity, since any other context fails this cast with
        // ClassCastException; the profile is the view model's current value and may be null.
        nu.veldezo.event_core.data.model.Profile profile = ((nu.veldezo.event_core.feature.main.MainActivity) context).getViewModel().profile.getValue();
        // Without a profile or a linked participant the service still starts, only without the
        // participant ID extra.
        if (profile != null && profile.participant != null) {
            intent.putExtra(GpsTrackingService.EXTRA_PARTICIPANT_ID, profile.participant.participantId);
        }
        // From Android O on this uses startForegroundService, so the service must call
        // startForeground within the system's time limit after it starts.
        ContextCompat.startForegroundService(context, intent);
    }
}
