/*
 * Gives every cell the same offset on all four sides.
 */
package com.taldavia.myapplication.album.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** An even gap, in pixels, around the cells of a grid. */
public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceGridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each side gets half, so two neighbours together leave a full space while the outer edges
        // get half; odd values lose a pixel, so space 9 gives 4 per side and 8 between cells.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
