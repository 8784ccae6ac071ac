/*
 * Lays out one flat list over two channel lists: the item count adds a row per channel plus one
 * header per non-empty section, and getItemViewType maps each position back to a header or
 * channel. Binding turns positions into list indices. The header's edit button flips isEditMode
 * and rebinds every row, and in edit mode a touch on one of the member's channels starts an
 * ItemTouchHelper drag whose moves come back through onItemMove, which reorders myChannels in
 * place.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.ChannelEntity;
import com.taldavia.myapplication.util.ItemDragHelperCallback;

import java.util.Collections;
import java.util.List;

/**
 * The channel editor: a header (type 0) over the member's channels (type 1); the other channels
 * (header 2, channels 3) follow when there are any. In edit mode a channel is dragged to a new
 * place; otherwise a tap chooses it. Leaving edit mode closes the editor.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> implements ItemDragHelperCallback.OnItemMoveListener {
    public final Activity context;
    public final ItemTouchHelper itemTouchHelper;
    public final List<ChannelEntity> myChannels;
    public final List<ChannelEntity> otherChannels;
    public boolean isEditMode;
    public OnMyChannelItemClickListener onMyChannelItemClickListener;
    public PopDissmissListener popDissmissListener;

    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface PopDissmissListener {
        void dissmissPop();
    }

    public ChannelAdapter(Activity context, ItemTouchHelper itemTouchHelper, List<ChannelEntity> myChannels, List<ChannelEntity> otherChannels) {
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
        this.myChannels = myChannels;
        this.otherChannels = otherChannels;
    }

    /**
     * Returns the field itself, not a copy, so it reflects any reordering done by drags.
     */
    public List<ChannelEntity> getChannelList() {
        return myChannels;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        onMyChannelItemClickListener = listener;
    }

    public void setPopDissmissListener(PopDissmissListener listener) {
        popDissmissListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position <= myChannels.size()) {
            return 1;
        }
        // Past the member's channels the first position is the other-channels header and the rest
        // are other channels; with 3 own channels, position 4 is type 2 and position 5 is type 3.
        return position == myChannels.size() + 1 ? 2 : 3;
    }

    @Override
    public int getItemCount() {
        // The other-channels header is counted only when that list is non-empty: 3 own and 2 other
        // channels give 1 + 3 + 1 + 2 = 7 rows, while 3 own and 0 other give 4.
        return 1 + myChannels.size() + (otherChannels.isEmpty() ? 0 : 1 + otherChannels.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both header types share the title layout and both channel types share the channel
        // layout.
        int layout = viewType == 0 || viewType == 2 ? R.layout.item_channel_title : R.layout.item_channel;
        return new ViewHolder(View.inflate(context, layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            holder.name.setText(R.string.my_channels);
            holder.edit.setVisibility(View.VISIBLE);
            holder.edit.setText(isEditMode ? R.string.done_title : R.string.edit_title);
            holder.edit.setOnClickListener(v -> {
                isEditMode = !isEditMode;
                // Every row is rebound so each channel's selected state and the button's text
                // follow the new mode.
                notifyDataSetChanged();
                if (!isEditMode && popDissmissListener != null) {
                    popDissmissListener.dissmissPop();
                }
            });
        } else if (type == 2) {
            holder.name.setText(R.string.other_channels);
            holder.edit.setVisibility(View.GONE);
        } else {
            // Own channels start after the header at position 1, so their index is position - 1;
            // other channels also skip the own channels and the second header, so with 3 own
            // channels position 5 is otherChannels index 0.
            ChannelEntity channel = type == 1 ? myChannels.get(position - 1) : otherChannels.get(position - myChannels.size() - 2);
            holder.name.setText(channel.getName());
            holder.name.setSelected(isEditMode);
            holder.itemView.setOnClickListener(v -> {
                if (type == 1 && !isEditMode && onMyChannelItemClickListener != null) {
                    // Subtracting the header row gives the listener an index into myChannels.
                    onMyChannelItemClickListener.onItemClick(v, holder.getAdapterPosition() - 1);
                }
            });
            holder.itemView.setOnTouchListener((v, event) -> {
                if (type == 1 && isEditMode && event.getAction() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                // Returning false leaves the event to the view, so taps still reach the click
                // listener.
                return false;
            });
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adapter positions are offset by the header row, hence the -1 on both indices before
        // swapping.
        Collections.swap(myChannels, fromPosition - 1, toPosition - 1);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView edit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv);
            edit = itemView.findViewById(R.id.edit_button);
        }
    }
}
