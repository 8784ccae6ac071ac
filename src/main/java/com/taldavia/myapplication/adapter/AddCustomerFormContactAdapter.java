/*
 * Lists CRM users as selectable contacts, grouped by the first letter of each name's pinyin. A row
 * shows a letter header only when it is the first row with a matching initial, so headers appear
 * once per group only when the data is sorted by that initial. getPositionForSection returns that
 * first index, or -1 when no name matches. Binding and row creation go through
 * BaseRecyclerAdapter's onBindVH and onCreateVH.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CrmUserBean;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.Cn2Spell;

import java.util.List;

public class AddCustomerFormContactAdapter extends BaseRecyclerAdapter<AddCustomerFormContactAdapter.ViewHolder> {
    public final List<CrmUserBean.ResultBean> data;
    public final Context context;

    public AddCustomerFormContactAdapter(Context context, List<CrmUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * This is a linear scan, so each bind costs O(n) and binding every row costs O(n²). Matching
     * ignores case. For example, with initials A, A, B, the section "b" returns 2.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < data.size(); i++) {
            // An empty pinyin string gives an empty initial.
            String firstWord = getInitial(data.get(i).getName());
            if (section.equalsIgnoreCase(firstWord)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the upper-cased first character of the pinyin from Cn2Spell, or "" when the pinyin
     * is null or empty.
     */
    private static String getInitial(String name) {
        String pinYin = Cn2Spell.getPinYin(name);
        return TextUtils.isEmpty(pinYin) ? "" : pinYin.substring(0, 1).toUpperCase();
    }

    @Override
    public void onBindVH(ViewHolder viewHolder, int postion) {
        CrmUserBean.ResultBean resultBean = data.get(postion);
        String name = resultBean.getName();
        String phone = resultBean.getPhone();
        boolean select = resultBean.isSelect();
        String firstWord = getInitial(name);
        // For example, with initials A, A, B, rows 0 and 2 show headers. For row 1 the lookup
        // returns 0, so its header is hidden.
        if (postion == getPositionForSection(firstWord)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(firstWord);
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(name)) {
            viewHolder.userName.setText(name);
        }
        if (!TextUtils.isEmpty(phone)) {
            viewHolder.userPhone.setText(phone);
        } else {
            viewHolder.userPhone.setText("");
        }
        // The icon's selected state follows the bean's flag and is set again on every bind.
        viewHolder.selectIcon.setSelected(select);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.item_add_customer_form_contact, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView userName;
        public final TextView userPhone;
        public final ImageView selectIcon;
        public final TextView catalog;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.user_name);
            userPhone = itemView.findViewById(R.id.user_phone);
            selectIcon = itemView.findViewById(R.id.select_icon);
            catalog = itemView.findViewById(R.id.catalog);
        }
    }
}
