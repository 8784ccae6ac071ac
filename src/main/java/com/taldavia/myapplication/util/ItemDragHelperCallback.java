/*
 * Lets ItemTouchHelper reorder list rows: getMovementFlags allows dragging in four directions on a
 * grid and only up and down otherwise, swiping is off, and onMove hands the two positions to the
 * adapter.
 */
package com.taldavia.myapplication.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags the rows of a grid list to new places; the list's adapter moves its item when it is an
 * OnItemMoveListener and refuses the move otherwise.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows of a GridLayoutManager can move sideways into a neighbouring cell; any other layout
        // manager, including a staggered grid, only allows moving along the list.
        int drag = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags of 0 mean no swipe gesture is recognised.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder target) {
        // A move is accepted only between rows of the same view type and only when the adapter
        // reports success from onItemMove; false leaves the rows as they are.
        return from.getItemViewType() == target.getItemViewType() && recyclerView.getAdapter() instanceof OnItemMoveListener
                && ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(from.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long press does not start a drag, so the screen must call ItemTouchHelper.startDrag
        // itself, e.g. from the touch on a drag handle.
        return false;
    }
}
