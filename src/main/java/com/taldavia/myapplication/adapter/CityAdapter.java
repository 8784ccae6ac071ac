package com.taldavia.myapplication.adapter;

import android.content.Context;

import com.taldavia.myapplication.bean.Address;

import java.util.List;

/** The cities (or districts) of one province in the address filter. */
public class CityAdapter extends TextSelectAdapter<Address.Prievnce.CityAddress> {
    public CityAdapter(Context context, List<Address.Prievnce.CityAddress> data) {
        super(context, data);
    }

    @Override
    public String text(Address.Prievnce.CityAddress item) {
        return item.getAddressName();
    }
}
