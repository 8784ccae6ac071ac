/*
 * Lists provinces in a TextSelectAdapter, labelling each row with the province's address name; the
 * base class handles the layout and the selected row.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;

import com.taldavia.myapplication.bean.Address;

import java.util.List;

/** The provinces of the address filter. */
public class ProvinceAdapter extends TextSelectAdapter<Address.Prievnce> {
    public ProvinceAdapter(Context context, List<Address.Prievnce> data) {
        super(context, data);
    }

    @Override
    public String text(Address.Prievnce item) {
        return item.getAddressName();
    }
}
