/*
 * Shows AddressBean entries as rows with a name and an address, all inflated from one layout. A
 * tap on a row calls an optional OnItemClickListener with the position the row had when it was
 * bound. The list is final, so updates have to go through the same List instance.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    public final List<AddressBean> data;
    public final Context context;
    /**
     * This is read when a tap happens; when it is null, taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public AddressAdapter(Context context, List<AddressBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressAdapter.ViewHolder viewHolder, int i) {
        viewHolder.addressName.setText(data.get(i).getName());
        viewHolder.addressAddress.setText(data.get(i).getAddress());
        // The listener reports this index from bind time, not a position looked up when the tap
        // happens.
        final int position = i;
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, so the XML root's layout params are not resolved
        // against the list.
        return new AddressAdapter.ViewHolder(View.inflate(context, R.layout.item_search_address_map, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressName;
        public final TextView addressAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressName = itemView.findViewById(R.id.address_name);
            addressAddress = itemView.findViewById(R.id.address_address);
        }
    }

    public interface OnItemClickListener {

        void itemClick(int position);
    }
}
