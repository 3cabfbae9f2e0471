package ui.loader;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.MediaUtils;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.view.WrapContentViewPager;

/**
 * One binding class serves several layouts. The kind number fixes which view type the root is cast
 * to in getRoot.
 */
public final class ItemImageViewerBinding implements ViewBinding {
    // selects which layout this shared binding wraps
    public final int kind;
    public final View root;
    /** The same view as root, under the name the grid holder reads. */
    public final View rootView;
    public final Object child;
    /** The same view as child, under the name the chat binder reads: the web page button of kind 8. */
    public final Object button;

    public ItemImageViewerBinding(int kind, View root, Object child) {
        this.kind = kind;
        this.root = root;
        this.rootView = root;
        this.child = child;
        this.button = child;
    }

    /**
     * Inflates item_loader with kind 10, which getRoot casts to FrameLayout. A missing progress
     * view throws NullPointerException naming that view's resource.
     */
    public static ItemImageViewerBinding inflate(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        // The parent supplies layout params, and false leaves attaching the view to the
        // RecyclerView.
        View itemView = layoutInflater.inflate(R.layout.item_loader, recyclerView, false);
        ProgressBar progressBar = (ProgressBar) MediaUtils.findViewByIdRecursive(R.id.progress, itemView);
        if (progressBar != null) {
            return new ItemImageViewerBinding(10, (FrameLayout) itemView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.progress)));
    }

    /**
     * Binds item_purchased_item_placeholder with kind 3, which getRoot casts to RelativeLayout. The
     * layout has no child views to look up, so only a null root is rejected.
     */
    public static ItemImageViewerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        return new ItemImageViewerBinding(3, relativeLayout, relativeLayout);
    }

    /** The seek bar of the survey slider row (kind 9). */
    public final AppCompatSeekBar getSeekBar() {
        return (AppCompatSeekBar) this.child;
    }

    /** The quantity spinner of item_shop_product_action_bar_quantity (kind 7). */
    public final androidx.appcompat.widget.AppCompatSpinner getQuantitySpinner() {
        return (androidx.appcompat.widget.AppCompatSpinner) this.child;
    }

    /** The progress view of the item_loader row (kind 10). */
    public final ProgressBar getProgressBar() {
        return (ProgressBar) this.child;
    }

    /** The binding or view nested in the root (for kind 15, the playback controls' binding). */
    public final Object getContent() {
        return this.child;
    }

    @Override // app.util3.ViewBinding
    public final View getRoot() {
        // A root of another type than its kind expects throws ClassCastException. Kind 5 has no
        // case and falls to the CoordinatorLayout default.
        switch (this.kind) {
            case 0:
                return (CropImageView) this.root;
            case 1:
                return (WrapContentViewPager) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (RelativeLayout) this.root;
            case 4:
                return (FrameLayout) this.root;
            case 6:
                return (RelativeLayout) this.root;
            case 7:
            case 8:
                // Kinds 7 and 8 return the root uncast.
                return this.root;
            case 9:
                return (RelativeLayout) this.root;
            case 10:
                return (FrameLayout) this.root;
            case 11:
                return (LinearLayoutCompat) this.root;
            case 12:
                return (FrameLayout) this.root;
            case 13:
                return (CardView) this.root;
            case 14:
                return (LinearLayout) this.root;
            case 15:
                // Kind 15 goes through getLinearRoot, which casts to LinearLayout for any kind.
                return getLinearRoot();
            case 16:
                return (ConstraintLayout) this.root;
            default:
                return (CoordinatorLayout) this.root;
        }
    }

    public final LinearLayout getLinearRoot() {
        switch (this.kind) {
            case 14:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * This constructor always sets kind 9, which getRoot casts to RelativeLayout.
     */
    public ItemImageViewerBinding(RelativeLayout root, AppCompatSeekBar child) {
        this.kind = 9;
        this.root = root;
        this.rootView = root;
        this.child = child;
        this.button = child;
    }

    /** The button of item_web_page_action_bar (kind 8), held in child. */
    public final androidx.appcompat.widget.AppCompatButton getWebPageButton() {
        return (androidx.appcompat.widget.AppCompatButton) child;
    }
}
