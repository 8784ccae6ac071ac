/*
 * Handles a pick in the province column of the address popup. The "全国" entry empties the city
 * column, sets the nationwide text and filter, reloads page 1 and closes the popup. Any other
 * province passes its city list to the activity's showCities, and the filter is then set only when
 * a city is picked.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.bean.Address;

import com.taldavia.myapplication.adapter.CityAdapter;
import com.taldavia.myapplication.adapter.ProvinceAdapter;

import com.taldavia.myapplication.util.SPUtil;

import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

class ProvinceItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final AddressPopupCallback callback;
    public final ProvinceAdapter provinceAdapter;
    public final RecyclerView cityRecycler;
    /**
     * Rebuilt on each "全国" pick and then copied into the activity's filters.
     */
    public String addressFilter;

    public ProvinceItemClickListener(AddressPopupCallback callback, ProvinceAdapter provinceAdapter, RecyclerView cityRecycler) {
        this.callback = callback;
        this.provinceAdapter = provinceAdapter;
        this.cityRecycler = cityRecycler;
        addressFilter = "";
    }

    @Override
    public void onItemClick(View view, int position) {
        provinceAdapter.setSelectedPosition(position);
        // Removing the saved city index keeps the new province's list from marking the row picked
        // under the previous province.
        SPUtil.getInstance().remove("home_cityIndex");
        // The saved index counts the "全国" entry at 0, matching the list that AddressPopupCallback
        // reads when the popup reopens.
        SPUtil.getInstance().put("home_privnceIndex", position);
        Address.Prievnce prievnce = (Address.Prievnce) callback.provinces.get(position);
        if (prievnce != null) {
            // The entry is matched by name, and showAddressPopup gives this name to the entry it
            // puts first.
            if (prievnce.getAddressName().equals("全国")) {
                // A CityAdapter built with a null list replaces whatever cities the previous pick
                // had shown.
                CityAdapter cityAdapter = new CityAdapter(callback.activity, null);
                cityRecycler.setLayoutManager(new LinearLayoutManager(callback.activity));
                cityRecycler.setAdapter(cityAdapter);
                callback.activity.addressText = prievnce.getAddressName();
                callback.activity.addressChoseText.setText(callback.activity.addressText);
                callback.activity.addressChoseText.setSelected(true);
                //列表品牌或制造工厂显示全国
                addressFilter = callback.activity.productOrCompany ? "address@=" + callback.activity.addressText + "," :
                        "CompanyAddress@=" + callback.activity.addressText + ",";
                // With productOrCompany true, this gives filters "address@=全国," followed by
                // categoryFilter; otherwise it gives "CompanyAddress@=全国," followed by
                // categoryFilter.
                callback.activity.filters = addressFilter + callback.activity.categoryFilter;
                //重新分页请求
                callback.activity.page = 1;
                callback.activity.requestList();
                if (callback.activity.addressPopup != null && callback.activity.addressPopup.isShowing()) {
                    callback.activity.addressPopup.dismiss();
                }
            } else {
                //市
                List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                // The city column and its click handling are set up by the activity, which also
                // applies any saved city index.
                callback.activity.showCities(prievnce, cityAddress, cityRecycler);
            }
        }
    }
}
