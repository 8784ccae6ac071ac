/*
 * Stand-in for XUI (com.xuexiang.xui, not served here): sets a RecyclerView up as a vertical list
 * with a grey divider under each row, or as a grid with equal gaps between cells.
 */
package com.xuexiang.xui.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    /** A vertical list with a 1px divider. */
    public static void initRecyclerView(RecyclerView recyclerView) {
        initRecyclerView(recyclerView, 1);
    }

    /** A vertical list with a divider of the given height in px (none for 0). */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new Divider(dividerHeight));
        }
    }

    /** A grid of spanCount columns with gaps of dividerWidth px between cells. */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount,
            int dividerWidth) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.addItemDecoration(new GridGap(spanCount, dividerWidth));
    }

    private static class Divider extends RecyclerView.ItemDecoration {
        private final int height;
        private final Paint paint = new Paint();

        Divider(int height) {
            this.height = height;
            paint.setColor(Color.parseColor("#DDDDDD"));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, height);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom();
                c.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
            }
        }
    }

    private static class GridGap extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int gap;

        GridGap(int spanCount, int gap) {
            this.spanCount = spanCount;
            this.gap = gap;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            outRect.left = column * gap / spanCount;
            outRect.right = gap - (column + 1) * gap / spanCount;
            outRect.top = position >= spanCount ? gap : 0;
        }
    }
}
