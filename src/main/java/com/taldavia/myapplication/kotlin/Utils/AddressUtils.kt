/*
 * Shows a three-level wheel picker for province, city and area, then writes the chosen province
 * and city name into the given TextView. The lists are parallel: cityItems[i] belongs to
 * provinceItems[i], and areaItems[i][j] belongs to cityItems[i][j].
 */
package com.taldavia.myapplication.kotlin.Utils

import android.app.Activity
import android.graphics.Color
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class AddressUtils {
    companion object{
    public fun showAddressPicker(
        activity: Activity,
        provinceItems: MutableList<AddressInfoPO>,
        cityItems: MutableList<MutableList<AddressInfoPO>>,
        areaItems: MutableList<MutableList<MutableList<AddressInfoPO>>>,
        view: TextView
    ): String {
        var toWho = "";
        var addressPickerView: OptionsPickerView<AddressInfoPO> = OptionsPickerBuilder(activity, OnOptionsSelectListener { state1, state2, state3, v ->
            val item1 = provinceItems.get(state1)
            val item2 = cityItems.get(state1).get(state2)
            val item3 = areaItems.get(state1).get(state2).get(state3)
            // Only province and city are joined; the selected area item is read but never used in
            // the label.
            toWho = provinceItems.get(state1).pickerViewText + cityItems.get(state1).get(state2).pickerViewText
            // A joined name containing 市辖区 is cut to its first two characters, e.g. 北京 plus 市辖区
            // becomes 北京.
            if (toWho.contains("市辖区")) {
                view.text =
                    toWho.substring(0, 2)
            } else {
                view.text = toWho
            }
        })
            .setSubmitColor(Color.BLACK) //确定按钮文字颜色
            .setCancelColor(Color.BLACK) //取消按钮文字颜色
            .setContentTextSize(20) //滚轮文字大小
            .build();
        addressPickerView.setPicker(provinceItems, cityItems, areaItems)
        addressPickerView.show()
        // The listener sets toWho only after the user confirms, so this returns whatever toWho
        // holds when show() returns.
        return toWho
    }
}
}
