/*
 * Shows a switch for each of the first CrmHomeShowBean items and writes every switch change
 * straight back into that item's open flag. The list itself therefore holds the edited state for
 * the caller to read.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CrmHomeShowBean;

import java.util.List;

/** The OA powers a staff member can have, each with its switch. */
public class MemberPermissionEditAdapter extends RecyclerView.Adapter<MemberPermissionEditAdapter.ViewHolder> {
    public final Activity context;
    public final List<CrmHomeShowBean.HomeShowBean> data;

    public MemberPermissionEditAdapter(Activity context, List<CrmHomeShowBean.HomeShowBean> data) {
        this.context = context;
        this.data = data;
    }

    /** Only the first four menu items are powers. */
    @Override
    public int getItemCount() {
        // With six items this gives 4; with two it gives 2.
        return Math.min(data.size(), 4);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout root must be a Switch for this cast.
        return new ViewHolder((Switch) context.getLayoutInflater().inflate(R.layout.item_member_permission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CrmHomeShowBean.HomeShowBean power = data.get(position);
        // Detaching the old listener first stops setChecked on a recycled switch from writing this
        // row's value into the item it was bound to before.
        holder.power.setOnCheckedChangeListener(null);
        holder.power.setText(power.getName());
        holder.power.setChecked(power.isOpen());
        // The new listener captures this row's bean, so later toggles change only that bean.
        holder.power.setOnCheckedChangeListener((button, checked) -> power.setOpen(checked));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Switch power;

        public ViewHolder(@NonNull Switch itemView) {
            super(itemView);
            power = itemView;
        }
    }
}
