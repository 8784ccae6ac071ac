/*
 * Shows ranking categories as selectable text labels and highlights the one whose id matches.
 * setSelect stores the chosen id and rebinds every row. Each bind then writes the match into the
 * bean and into the label's selected state. Taps are only reported by position to an optional
 * ItemClickListstener, so the highlight changes only when the caller passes an id to setSelect.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.RankChoseBean;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {
    public final int index = -1;
    public final List<RankChoseBean.ResultBean> list;
    public final Context context;
    public ItemClickListstener itemClickListstener;
    /**
     * Stays 0 until setSelect is called, so an item whose id is 0 shows as selected from the
     * start.
     */
    public int catagoriesId;

    public RankAdapter(List<RankChoseBean.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClickListstener(ItemClickListstener itemClickListstener) {
        this.itemClickListstener = itemClickListstener;
    }

    public void setSelect(int id) {
        catagoriesId = id;
        // A full rebind is needed because the previously selected row must also lose its
        // highlight.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean isSelect = catagoriesId == list.get(position).getId();
        // The bean's flag is overwritten on every bind, so for a bound row it matches the current
        // catagoriesId.
        list.get(position).setSelect(isSelect);
        holder.rankName.setText(list.get(position).getName());
        holder.rankName.setSelected(list.get(position).isSelect());

        holder.rankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListstener != null) {
                    itemClickListstener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_rank_chose, null));
    }

    public interface ItemClickListstener {
        void itemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rankItem;
        public final TextView rankName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankItem = itemView.findViewById(R.id.rank_item);
            rankName = itemView.findViewById(R.id.rank_name);
        }
    }
}
