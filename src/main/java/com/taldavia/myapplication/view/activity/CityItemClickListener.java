/*
 * Handles a pick in the right column that AddressPopupCallback fills from the first province's
 * towns. It marks province 0 and the picked row, saves both indexes, and turns the province name
 * and the picked name into an address filter placed ahead of the activity's category filter. It
 * then asks the activity for page 1 and closes the address popup.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;

import com.taldavia.myapplication.bean.Address;

import com.taldavia.myapplication.adapter.CityAdapter;
import com.taldavia.myapplication.adapter.ProvinceAdapter;

import com.taldavia.myapplication.util.SPUtil;

import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

class CityItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final AddressPopupCallback callback;
    public final ProvinceAdapter provinceAdapter;
    public final CityAdapter cityAdapter;
    public final Address.Prievnce province;
    /**
     * Rows shown by cityAdapter, read by click position.
     */
    public final List cities;
    /**
     * Rebuilt on every click; only the latest value goes into the activity's filters.
     */
    public String addressFilter;

    public CityItemClickListener(AddressPopupCallback callback, ProvinceAdapter provinceAdapter, CityAdapter cityAdapter, Address.Prievnce prievnce, List cities) {
        this.callback = callback;
        this.provinceAdapter = provinceAdapter;
        this.cityAdapter = cityAdapter;
        province = prievnce;
        this.cities = cities;
        addressFilter = "";
    }

    @Override
    public void onItemClick(View view, int position) {
        // AddressPopupCallback builds this listener for provinces.get(0), which is why province
        // index 0 is marked and saved together with the row.
        provinceAdapter.setSelectedPosition(0);
        cityAdapter.setSelectedPosition(position);
        SPUtil.getInstance().put("home_privnceIndex", 0);
        SPUtil.getInstance().put("home_cityIndex", position);
        String addressName = province.getAddressName();
        String addressName1 = ((Address.Prievnce.CityAddress) cities.get(position)).getAddressName();
        // "全部" stands for the whole province, so only the province name is used in the text and
        // the filter.
        if (addressName1.equals("全部")) {
            //列表品牌或制造工厂显示云南
            callback.activity.addressText = addressName;
            addressFilter = callback.activity.productOrCompany ? "address@=" + addressName + "," : "CompanyAddress@=" + addressName + ",";
        } else {
            //列表品牌或制造工厂显示云南大理
            callback.activity.addressText = addressName + (addressName1.endsWith("市") ? addressName1.substring(0, addressName1.length() - 1) : addressName1);
            addressFilter = callback.activity.productOrCompany ? "address@=" + addressName + "," + "address@=" + (addressName1.endsWith("市") ? addressName1.substring(0, addressName1.length() - 1) : addressName1) + "," :
                    "CompanyAddress@=" + addressName + "," + "CompanyAddress@=" + (addressName1.endsWith("市") ? addressName1.substring(0, addressName1.length() - 1) : addressName1) + ",";
        }
        callback.activity.addressChoseText.setText(callback.activity.addressText);
        callback.activity.addressChoseText.setSelected(true);
        // A new filter restarts paging, so the response replaces the shown list instead of
        // appending to it.
        callback.activity.page = 1;
        // Every piece ends with a comma, and requestList cuts off the last one before sending.
        callback.activity.filters = addressFilter + callback.activity.categoryFilter;
        callback.activity.requestList();
        if (callback.activity.addressPopup != null && callback.activity.addressPopup.isShowing()) {
            callback.activity.addressPopup.dismiss();
        }
    }
}
