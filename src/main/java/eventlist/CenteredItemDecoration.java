/*
 * Gives EventGridViewHolder items negative left and right offsets so each one takes up only twice
 * the general spacing in the layout. For example, with a 300px item and 16px spacing the offset is
 * -(300 - 32) = -268, so each side gets -134. Other holders get no offsets, because the rect is
 * left unchanged.
 */
package eventlist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public final class CenteredItemDecoration extends ItemDecoration {

    @Override // app.recycler.StatusCallback
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(R.dimen.spacing_general) * 2;
        if (recyclerView.getChildViewHolder(view) instanceof EventGridViewHolder) {
            // getItemOffsets runs before the child is laid out, so the view is measured here with
            // unspecified specs to get the width it wants.
            view.measure(0, 0);
            // Negative side offsets by half of the width beyond the double spacing
            int offset = -(view.getMeasuredWidth() - dimensionPixelSize);
            // Integer division truncates toward zero, so an odd offset of -267 gives -133 on each
            // side.
            rect.right = offset / 2;
            rect.left = offset / 2;
        }
    }
}
