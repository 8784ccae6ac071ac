/*
 * Lists industry cards for RankChoseActivity. Each card has a parent name, an add-all button and a
 * row of sub-category chips built at bind time, and it reuses hbindustryAdapter's view holder with
 * the item_industry layout. Taps go out through two IsetOnClickPostion listeners, both given the
 * card's current adapter position. Both listeners need to be set before the cards can be tapped,
 * because they are called without checks.
 */
package com.taldavia.myapplication.view.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.hbindustryAdapter;
import com.taldavia.myapplication.bean.IndustryChildBean;
import com.taldavia.myapplication.bean.IndustryParentBean;
import com.taldavia.myapplication.view.activity.RankChoseActivity;

import java.util.List;

/**
 * The recommended industry cards. A sub-category not yet chosen (type 1) is added by a tap
 * (IsetOnClickPostion with card and sub-category positions); a card not wholly chosen is added
 * whole by its button (the second IsetOnClickPostion).
 */
public class AllCategoryIteamAdpter_tow extends RecyclerView.Adapter<hbindustryAdapter.ViewHolder> {
    private final RankChoseActivity activity;
    private List<IndustryParentBean> data;
    private IsetOnClickPostion isetOnClickPostion;
    private IsetOnClickPostion iBase_view_id;

    public AllCategoryIteamAdpter_tow(RankChoseActivity activity) {
        this.activity = activity;
    }

    /**
     * Only stores the list, so the cards redraw only when the caller notifies the adapter.
     */
    public void setData(List<IndustryParentBean> data) {
        this.data = data;
    }

    public void setIsetOnClickPostion(IsetOnClickPostion isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    public void setiBase_view_id(IsetOnClickPostion iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @NonNull
    @Override
    public hbindustryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new hbindustryAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_industry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull hbindustryAdapter.ViewHolder holder, int position) {
        IndustryParentBean parent = data.get(position);
        holder.name.setText(parent.getName());
        holder.action.setText(R.string.industry_add_all);
        // A card of type 2 hides its add-all button. For any other type the button reports the
        // card position with a fixed 0 as the child position.
        holder.action.setVisibility(parent.getType() == 2 ? View.GONE : View.VISIBLE);
        // The position is read at tap time rather than captured at bind time, so a card that has
        // moved since binding still reports where it is now.
        holder.action.setOnClickListener(v -> iBase_view_id.onClick(holder.getAdapterPosition(), 0));
        // Holders are recycled, so old chips are removed first; without this, chips from earlier
        // cards would pile up in the row.
        holder.children.removeAllViews();
        List<IndustryChildBean> children = parent.getChildBean();
        for (int i = 0; i < children.size(); i++) {
            IndustryChildBean child = children.get(i);
            TextView chip = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_industry_child, holder.children, false);
            // Copied into an effectively final local so the lambda can capture it.
            int childPosition = i;
            // Type 2 chips show the bare name, are disabled and get no listener. Other chips get a
            // "+ " prefix and report the card and chip positions to isetOnClickPostion.
            if (child.getType() == 2) {
                chip.setText(child.getName());
                chip.setEnabled(false);
            } else {
                chip.setText("+ " + child.getName());
                chip.setOnClickListener(v -> isetOnClickPostion.onClick(holder.getAdapterPosition(), childPosition));
            }
            holder.children.addView(chip);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return data == null ? 0 : data.size();
    }
}
