/*
 * Adds horizontal gaps between the items of a RecyclerView. spacing is a dimension resource ID
 * resolved to pixels on each call, and each inner side gets half of it, so two neighbours together
 * leave the full gap.
 */
package app.eventfilter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.State;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public final class SpacingItemDecoration extends ItemDecoration {
    
    public final int spacing;
    
    /**
     * Always true here, since the only constructor sets it.
     */
    public final boolean includeEdges;
    
    public SpacingItemDecoration(int spacing) {
        
        this.spacing = spacing;
        
        this.includeEdges = true;
    
    }
    
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
        
        rect.getClass();
        
        view.getClass();
        
        recyclerView.getClass();
        
        state.getClass();
        
        int dimensionPixelSize = recyclerView.getContext().getResources().getDimensionPixelSize(this.spacing);
        
        // Integer division drops an odd pixel: 9 px gives 4 per side and 8 between items.
        int halfSpacing = dimensionPixelSize / 2;
        
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        
        int position = holder.getAdapterPosition();
        
        // -1 is RecyclerView.NO_POSITION, returned while the adapter position is pending, so the
        // layout position is used instead.
        if (position == -1) {
            position = holder.getLayoutPosition(); // Fall back to the holder's stored position
        }

        int lastIndex = state.getItemCount() - 1;
        
        // With edges on, three items at 16 px get left/right offsets of 0/8, 8/8 and 8/0, and a
        // single item gets none.
        if (this.includeEdges) {
            
            if (position > 0) {
                
                rect.left = halfSpacing;
            
            }
            if (position < lastIndex) {
                
                rect.right = halfSpacing;
            
            }
        
        } else {
            
            rect.left = halfSpacing;
            
            rect.right = halfSpacing;
        
        }
    
    }

}
