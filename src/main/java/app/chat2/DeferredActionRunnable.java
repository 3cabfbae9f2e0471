/*
 * Defers one of several actions in a Runnable: each instance carries a kind, a target object and
 * an int argument, and run switches on kind to apply that argument to the target. Depending on
 * kind, it moves the purchases viewer or the purchases pager to a page, reports a font failure
 * reason, reacts to an audio focus change, or sets a side sheet's state. Kinds 0 to 3 have their
 * own branches; any other value treats the target as a SideSheetBehavior. As with the click
 * listener, the kind and the target's type must agree, or the cast throws.
 */
package app.chat2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.sidesheet.SideSheetBehavior;

import com.google.android.exoplayer2.audio.AudioAttributes;
import androidx.core.content.res.ResourcesCompat;
import app.glide.PagingSelector;
import app.player.AudioFocusHandler;
import app.player.AudioFocusListener;
import app.ui.binding.MarkerPoiBinding;
import checks.Intrinsics;
import app.viewer.PurchasesFragment;
import app.viewer.PurchasesViewerFragment;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * The int every branch applies: a page index, a failure reason, an audio focus change or a
     * sheet state, depending on kind.
     */
    public final int arg;


    /**
     * The first parameter becomes arg, so the parameter order (id, kind, target) differs from the
     * field order.
     */
    public DeferredActionRunnable(int id, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = id;
    }

    @Override
    public final void run() {
        PagingSelector pagingSelector;
        int kind = this.kind;
        int initialPosition = 1;
        int arg = this.arg;
        Object target = this.target;
        switch(kind) {
            // Kind 0 moves the viewer to page arg, both in the paging selector and in the
            // ViewPager.
            case 0:
                int position3 = PurchasesViewerFragment.NO_POSITION;
                Intrinsics.checkParameterNotNull("this$0", (PurchasesViewerFragment)target);
                pagingSelector = ((PurchasesViewerFragment)target).pagingSelector;
                // A null selector means the viewer is not set up yet, and the run throws rather
                // than moving only the pager.
                if (pagingSelector == null) {
                    Intrinsics.throwUninitializedProperty("pagingSelector");
                    throw null;
                } else {
                    pagingSelector.select(arg);
                    MarkerPoiBinding binding2 = ((PurchasesViewerFragment)target).binding;
                    Intrinsics.checkNotNull(binding2);
                    ((ViewPager)binding2.viewPager).setCurrentItem(arg);
                    ((PurchasesViewerFragment)target).startPosition = null;
                    break;
                }

            // Kind 1 jumps the purchases pager to page arg; passing false turns off the smooth
            // scroll animation.
            case 1:
                int position2 = PurchasesFragment.FLAGS;
                Intrinsics.checkParameterNotNull("this$0", (PurchasesFragment)target);
                MarkerPoiBinding purchasesBinding = ((PurchasesFragment)target).binding;
                Intrinsics.checkNotNull(purchasesBinding);
                ViewPager viewPager = (ViewPager)purchasesBinding.tertiaryView;
                viewPager.setCurrentItem(
                        arg, false);
                break;
            case 2:
                ((ResourcesCompat.FontCallback)target).onFontRetrievalFailed(arg);
                break;
            // Kind 3 handles an Android audio focus change: 1 is a gain, -1 a loss, -2 a temporary
            // loss and -3 a temporary loss that allows lowering the volume.
            case 3:
                AudioFocusHandler focusHandler = ((AudioFocusListener)target).handler;
                focusHandler.getClass();
                AudioAttributes audioSettings;
                // On a gain, the state and the player command are both set to 1; on a full loss,
                // the player gets -1 and the focus is released.
                if (arg != -3 && arg != -2) {
                    if (arg != -1) {
                        if (arg != initialPosition) {
                            // Any other value only has its number passed on with the message and
                            // tag, and no state changes.
                            android.support.v4.media.session.a.B("Unknown focus change type: ", arg, "AudioFocusManager");
                        } else {
                            focusHandler.updateFocusState(initialPosition);
                            focusHandler.sendPlayerCommand(initialPosition);
                        }
                    } else {
                        focusHandler.sendPlayerCommand(-1);
                        focusHandler.releaseFocus();
                    }
                } else {
                    // A -3 change first looks at the audio settings: with no settings or a content
                    // type other than 1, the flag drops to 0, the state becomes 3 and run returns;
                    // for example -3 with content type 2 goes here.
                    if (arg != -2) {
                        audioSettings = focusHandler.audioSettings;
                        if (!(audioSettings != null) || audioSettings.contentType != initialPosition) {
                            initialPosition = 0;
                        }

                        if (initialPosition == 0) {
                            focusHandler.updateFocusState(3);
                            return;
                        }
                    }

                    // Reached on -2, and on -3 when the content type is 1: the player gets command
                    // 0 and the state becomes 2.
                    focusHandler.sendPlayerCommand(0);
                    focusHandler.updateFocusState(2);
                }
                break;
            default:
                // A null sheet is skipped; otherwise arg is applied directly as the sheet state.
                SideSheetBehavior view = (SideSheetBehavior)target;
                if (view != null) {
                    view.setState(arg);
                }
        }
    }
}
