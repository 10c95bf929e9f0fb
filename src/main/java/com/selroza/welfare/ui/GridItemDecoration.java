/*
 * Spaces grid cells by shifting each item right by its column index times space and giving it a
 * fixed 14dp bottom gap. With column 3 and space 10, positions 0, 1, 2 and 3 get left offsets 0,
 * 10, 20 and 0. column must be nonzero, or the modulo throws.
 */
package com.selroza.welfare.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.box.util.DimensionUtil;

/**
* gridlayout divider
*/
public class GridItemDecoration extends RecyclerView.ItemDecoration{


    private final int space;
    private final int column;

    public GridItemDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view) % column;
        outRect.left = index*space;
        outRect.bottom = DimensionUtil.dpToPx(parent.getContext(), 14);
    }
}
