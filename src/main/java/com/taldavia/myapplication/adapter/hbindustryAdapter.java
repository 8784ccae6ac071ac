/*
 * Each row shows a parent industry, a remove button that is visible only in edit mode, and its
 * sub-categories as text chips added to a GridLayout. setData supplies the list by reference, and
 * a drag swaps entries in that same list, so the caller already holds the new order when the drag
 * ends. The edit flag set by Is_edit is read at bind time, so the caller has to rebind the rows,
 * for example with notifyDataSetChanged, for the button and chip labels to change. The drag helper
 * is attached when the adapter is attached to its RecyclerView.
 */
package com.taldavia.myapplication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.IViewback.IIndustry;
import com.taldavia.myapplication.IViewback.IbackHangyeData;
import com.taldavia.myapplication.IViewback.Ipopuback;
import com.taldavia.myapplication.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.IndustryChildBean;
import com.taldavia.myapplication.bean.IndustryParentBean;
import com.taldavia.myapplication.view.activity.RankChoseActivity;

import java.util.Collections;
import java.util.List;

/**
 * "My industries" in the industry picker. A long press drags an industry to another place; the
 * new order is handed back as onclick(0, 0). Tapping a sub-category makes its industry the current
 * one (Ipopuback). In edit mode a tap removes the industry (IIndustry) or the sub-category
 * (IsetOnClickPostion) instead.
 */
public class hbindustryAdapter extends RecyclerView.Adapter<hbindustryAdapter.ViewHolder> {
    private final RankChoseActivity activity;
    /**
     * Held by reference, not copied, so reordering by drag changes the caller's list.
     */
    private List<IndustryParentBean> data;
    private boolean edit;
    private IbackHangyeData ibackHangyeData;
    private Ipopuback ipopuback;
    private IIndustry iIndustry;
    private IsetOnClickPostion isetOnClickPostion;
    /**
     * Only up and down drags are allowed, and the swipe directions are 0.
     */
    public final ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        // Set by any move during the current drag, so clearView reports once per drag rather than
        // once per swap, and stays silent for a press that did not move.
        private boolean moved;

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
            // Swaps the two entries in the backing list before notifying, so the list and the
            // screen agree; for example, dragging row 0 onto row 1 turns [A, B, C] into [B, A, C].
            Collections.swap(data, from.getAdapterPosition(), to.getAdapterPosition());
            notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
            moved = true;
            return true;
        }

        // With no swipe directions this is not called; the abstract callback requires it.
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs when the dragged row settles. The flag is reset first, and the fixed arguments
            // (0, 0) carry nothing about which rows moved, so only the shared list holds the new
            // order.
            if (moved && ibackHangyeData != null) {
                moved = false;
                ibackHangyeData.onclick(0, 0);
            }
        }
    };

    public hbindustryAdapter(RankChoseActivity activity) {
        this.activity = activity;
    }

    public void setData(List<IndustryParentBean> data) {
        this.data = data;
    }

    /**
     * Only stores the flag; rows keep their old mode until they are bound again.
     */
    public void Is_edit(Boolean edit) {
        this.edit = edit;
    }

    public void setIbackHangyeData(IbackHangyeData ibackHangyeData) {
        this.ibackHangyeData = ibackHangyeData;
    }

    public void setIpopuback(Ipopuback ipopuback) {
        this.ipopuback = ipopuback;
    }

    public void setiIndustry(IIndustry iIndustry) {
        this.iIndustry = iIndustry;
    }

    public void setIsetOnClickPostion(IsetOnClickPostion isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Every helper made here shares this one drag callback and its moved flag.
        new ItemTouchHelper(dragCallback).attachToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_industry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndustryParentBean parent = data.get(position);
        holder.name.setText(parent.getName());
        // The button always shows the remove text; edit mode only toggles its visibility. A tap
        // passes the industry id with 0 as the second argument, and it expects setiIndustry to
        // have been called.
        holder.action.setText(R.string.industry_remove);
        holder.action.setVisibility(edit ? View.VISIBLE : View.GONE);
        holder.action.setOnClickListener(v -> iIndustry.getbackPostion(parent.getId(), 0));
        // Chips are rebuilt from scratch on each bind, so a recycled row drops the previous
        // industry's sub-categories before the new ones are added.
        holder.children.removeAllViews();
        // The child list is iterated directly, so each parent needs a non-null list, which may be
        // empty.
        for (IndustryChildBean child : parent.getChildBean()) {
            TextView chip = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_industry_child, holder.children, false);
            // In edit mode the label gets a trailing " ×" as a delete mark; for example, "Steel"
            // becomes "Steel ×".
            chip.setText(edit ? child.getName() + " ×" : child.getName());
            chip.setOnClickListener(v -> {
                // The edit flag is read when the chip is tapped. In edit mode isetOnClickPostion
                // gets both ids; otherwise ipopuback gets them with false as the last argument.
                if (edit) {
                    isetOnClickPostion.onClick(parent.getId(), child.getId());
                } else {
                    ipopuback.getID(parent.getId(), child.getId(), false);
                }
            });
            holder.children.addView(chip);
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setData is given a non-null list.
        return data == null ? 0 : data.size();
    }

    /** A row of the industry picker's lists: the industry, its button and its sub-categories. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView action;
        public final GridLayout children;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.industry_name);
            action = itemView.findViewById(R.id.industry_action);
            children = itemView.findViewById(R.id.industry_children);
        }
    }
}
