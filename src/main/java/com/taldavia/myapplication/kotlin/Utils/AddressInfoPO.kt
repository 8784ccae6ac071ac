package com.taldavia.myapplication.kotlin.Utils

import com.contrarywind.interfaces.IPickerViewData

/** A province, city or area of the region picker: its code and its name. */
open class AddressInfoPO(val code: String, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String = name
}

/** A province or city of pcacode.json, with the cities or areas under it. */
class PCACodePO(code: String, name: String, val children: MutableList<PCACodePO>) : AddressInfoPO(code, name)
