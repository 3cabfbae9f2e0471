package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.binding.ItemEmptyBinding;
import checks.NullChecks;
import app.ui4.ClickDispatcher;
import compat.ContextDrawables;
import app.content.ContextHelper;
import app.display.Dimensions;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import logging.Logger2;
import kotlinx.coroutines.CoroutineScope;
import app.tasks.DelayedAction;
import app.tracking.ViewAttachListener;
import app.view.compat.ViewHelpers;

import java.util.WeakHashMap;

/**
 * Slides a banner in from above and back out, and can hide it on its own after showing.
 */
public final class BannerAnimator {

    /**
     * Hidden position is 500 dp above the resting spot, far enough to keep the banner off screen.
     */
    public static final float HIDDEN_TRANSLATION_Y = -(float) Dimensions.dpToPx(500);
    public static final float hiddenTranslationY = HIDDEN_TRANSLATION_Y;
    /** The offset a banner starts from before it slides in: hidden above the screen. */
    public static final float defaultOffset = HIDDEN_TRANSLATION_Y;
    /** The same offset, under the name the error banner factory reads. */
    public static final float OFFSET = HIDDEN_TRANSLATION_Y;

    public Job job;

    public boolean autoHide;

    public final ViewGroup container;

    public final ItemEmptyBinding binding;

    public final CoroutineScope scope;
    /**
     * entering and exiting guard against starting overlapping animations; both are reset when the
     * scope is cancelled.
     */
    public boolean entering;
    public boolean exiting;

    /** Whether a tap on the close icon (see setCloseIcon) hides the banner. */
    public boolean dismissible;

    /** Whether the banner is shown or on its way in; show() sets it and hide() clears it. */
    public boolean visible;

    /** The banner's root view. */
    public final View rootView;

    /** Set on banners that report an error (see LazyFactory(8)). */
    public boolean isError;

    /** The view the banner is shown in (the container); its context resolves the banner's texts. */
    public View view;

    public BannerAnimator(ViewGroup viewGroup, ItemEmptyBinding itemEmptyBinding) {
        this.container = viewGroup;
        this.view = viewGroup;
        this.binding = itemEmptyBinding;
        this.rootView = itemEmptyBinding.getRoot();
        this.scope = androidx.camera.core.d_2.c();
        View root = itemEmptyBinding.getRoot();
        NullChecks.checkValue("getRoot(...)", root);
        WeakHashMap weakViews = ViewHelpers.weakViews;
        // Cancel the scope right away when already detached, otherwise once the view detaches.
        if (!root.isAttachedToWindow()) {
            Logger2.instance.log("DETACHED");
            androidx.camera.core.d_2.m(this.scope, null);
            this.entering = false;
            this.exiting = false;
        } else {
            root.addOnAttachStateChangeListener(new ViewAttachListener(2, root, this));
        }
        // Starts hidden; show() animates it down to translation 0.
        itemEmptyBinding.getRoot().setTranslationY(HIDDEN_TRANSLATION_Y);
        ClickDispatcher clickDispatcher = new ClickDispatcher(7, this);
        itemEmptyBinding.contentView.setOnClickListener(clickDispatcher);
    }

    /** Slides the banner out; the same as hide. */
    public final void animateOut() {
        hide();
    }

    public final void hide() {
        // A hide already running is not restarted.
        if (this.exiting) {
            return;
        }
        // exiting stays true until the end action runs, which also blocks show() meanwhile.
        this.exiting = true;
        this.visible = false;
        this.binding.getRoot().animate().setDuration(300L).translationY(HIDDEN_TRANSLATION_Y).withEndAction(new DelayedAction(4, this));
    }

    public final void setCloseShieldIcon() {
        Context context = this.container.getContext();
        Object lock = ContextHelper.lock;
        Drawable drawable = ContextDrawables.getDrawable(context, R.drawable.ic_close_shield);
        ((ImageView) this.binding.iconView).setImageDrawable(drawable);
    }

    /**
     * Shows the close icon; while dismissible is set, a tap on it hides the banner.
     */
    public final void setCloseIcon() {
        ImageView icon = this.binding.icon;
        icon.setImageDrawable(ContextDrawables.getDrawable(this.container.getContext(), R.drawable.ic_close));
        icon.setOnClickListener(v -> {
            if (this.dismissible) {
                hide();
            }
        });
    }

    public final void showMessage(int resId) {
        showMessageText(this.container.getContext().getString(resId));
    }

    public final void showMessageText(String str) {
        ItemEmptyBinding binding = this.binding;
        View textView = (TextView) binding.messageTextView;
        NullChecks.checkValue("messageTextView", textView);
        // 0 is View.VISIBLE; the message view may be hidden by default.
        textView.setVisibility(0);
        ((TextView) binding.messageTextView).setText(str);
    }

    public final void show() {
        // Ignored while any animation is in progress, so repeated calls do not stack animations.
        if (this.entering || this.exiting) {
            return;
        }
        this.entering = true;
        this.visible = true;
        Job previousJob = this.job;
        if (previousJob != null) {
            // Cancels a pending auto-hide from an earlier show so it cannot hide this new
            // appearance early.
            previousJob.cancel(null);
        }
        this.job = null;
        this.binding.getRoot().animate().setDuration(300L).translationY(0.0f);
        // Only when autoHide is set does a job start in scope to run the coroutine that hides the
        // banner later.
        if (this.autoHide) {
            ShowAnimationCoroutine coroutine = new ShowAnimationCoroutine(this, null);
            this.job = com.bumptech.glide.e_2.Z(this.scope, null, null, coroutine, 3);
        }
    }

    /** Shows message in the banner; the same as showMessageText. */
    public final void setMessage(String message) {
        showMessageText(message);
    }

    /** Shows the string resource resId in the banner; the same as showMessage. */
    public final void setMessageResource(int resId) {
        showMessage(resId);
    }

    /**
     * Sets the label of the banner's action button; an empty text hides the button.
     */
    public final void setActionText(String text) {
        View action = this.binding.divider;
        if (action instanceof TextView) {
            ((TextView) action).setText(text);
            // 8 is View.GONE, 0 is View.VISIBLE.
            action.setVisibility(text.isEmpty() ? 8 : 0);
        }
    }

    /** Slides the banner in; the same as show. */
    public final void animateIn() {
        show();
    }
}
