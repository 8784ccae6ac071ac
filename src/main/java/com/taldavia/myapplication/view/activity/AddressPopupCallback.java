/*
 * Fills the two-column address popup, with provinces from the activity on the left and the cities
 * of the chosen province on the right. If a province index was saved by an earlier pick, that
 * province is marked and scrolled to, and the activity's showCities fills the right column.
 * Otherwise the first entry's first city's towns fill the right column, and clicks there go to
 * CityItemClickListener. A ProvinceItemClickListener is attached to the left column whenever the
 * list is non-empty, and it reads the provinces list and the activity kept in this object.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.Address;

import com.taldavia.myapplication.adapter.CityAdapter;
import com.taldavia.myapplication.adapter.ProvinceAdapter;

import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.util.DebugUtils;
import com.taldavia.myapplication.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

class AddressPopupCallback implements CommonPopupWindow.ViewInterface {
    /**
     * Activity whose address text, filters, page and list request the click listeners change
     * through this field.
     */
    public final NewClassifyProductOrCompanyActivity activity;
    /**
     * Raw list of Address.Prievnce items; its order defines the indexes stored under
     * "home_privnceIndex", so the first entry counts as index 0.
     */
    public final List provinces;

    public AddressPopupCallback(NewClassifyProductOrCompanyActivity activity, List provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        RecyclerView provinceRecycler = view.findViewById(R.id.shengqu_recycle_view);
        RecyclerView cityRecycler = view.findViewById(R.id.shiqu_recycle_view);
        DebugUtils.log("address====", "" + provinces);
        // With a null or empty list both columns stay empty and neither click listener is set.
        if (provinces != null && provinces.size() > 0) {
            ProvinceAdapter provinceAdapter = new ProvinceAdapter(activity, provinces);
            provinceRecycler.setLayoutManager(new LinearLayoutManager(activity));
            provinceRecycler.setAdapter(provinceAdapter);
            // -1 means no province was picked since onCreate removed the key.
            int home_privnceIndex = SPUtil.getInstance().getInt("home_privnceIndex", -1);

            if (home_privnceIndex != -1) {
                provinceAdapter.setSelectedPosition(home_privnceIndex);
                provinceRecycler.scrollToPosition(home_privnceIndex);
                // The saved index is used as is, so it only points at the right province while the
                // list keeps the order it had when the index was saved.
                Address.Prievnce prievnce = (Address.Prievnce) provinces.get(home_privnceIndex);
                List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                activity.showCities(prievnce, cityAddress, cityRecycler);
            } else {
                // With no saved pick the first entry is used, and its towns are listed only when
                // its city list is non-null.
                Address.Prievnce prievnce = (Address.Prievnce) provinces.get(0);
                if (prievnce != null) {
                    //第一项选市
                    List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                    if (cityAddress != null) {
                        //第一项选镇街道
                        List<Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                        // Each town is copied into a CityAddress with the same name and id so that
                        // CityAdapter and CityItemClickListener can treat it as a city.
                        List<Address.Prievnce.CityAddress> cities = new ArrayList<>();
                        for (Address.Prievnce.CityAddress.TownAddress town : townAddress) {
                            Address.Prievnce.CityAddress cityAddress1 = new Address.Prievnce.CityAddress();
                            cityAddress1.setAddressName(town.getAddressName());
                            cityAddress1.setId(town.getId());
                            cities.add(cityAddress1);
                        }
                        //城市
                        CityAdapter cityAdapter = new CityAdapter(activity, cities);
                        cityRecycler.setLayoutManager(new LinearLayoutManager(activity));
                        cityRecycler.setAdapter(cityAdapter);
                        // A city index saved by an earlier pick is highlighted again.
                        int home_cityIndex = SPUtil.getInstance().getInt("home_cityIndex", -1);
                        if (home_cityIndex != -1) {
                            cityAdapter.setSelectedPosition(home_cityIndex);
                        }
                        //城市点击
                        cityAdapter.setOnItemClickListener(new CityItemClickListener(AddressPopupCallback.this, provinceAdapter, cityAdapter, prievnce, cities));
                    }
                }
            }

            //省点击
            provinceAdapter.setOnItemClickListener(new ProvinceItemClickListener(AddressPopupCallback.this, provinceAdapter, cityRecycler));

        }
    }
}
