/*
 * Shows the product list in an XPopup bottom popup and owns the selection toggling for its rows.
 * getdata must be called before the popup is created, because onCreate hands the current list to
 * the adapter, and both then share that list object. Each row click or checkbox change reaches the
 * callback set in onCreate. That callback flips the bean's isSelect, mirrors it on the checkbox
 * and rebinds all rows.
 */
package com.taldavia.myapplication.kotlin.popup

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication.IViewback.ILocalViewHolder
import com.taldavia.myapplication.R
import com.taldavia.myapplication.bean.ProductDetailListBean
import com.taldavia.myapplication.custom.MyRecycleView
import com.lxj.xpopup.core.BottomPopupView

import java.util.ArrayList

class ProductPopup(context: Context) : BottomPopupView(context){
    private var adapterHome: PopuaAdpter? = null
    var dataselect= ArrayList<ProductDetailListBean.ResultBean.ProductsBean>()
    fun  getdata(data: ArrayList<ProductDetailListBean.ResultBean.ProductsBean>){
        dataselect=data
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_product_kt //页面布局
    }

    /**
     * Re-entry guard: setting isChecked inside the callback fires the checkbox listener again, and
     * while this is false that nested call does nothing.
     */
    var boolean = true
    protected override fun onCreate() {
        super.onCreate()
        if (adapterHome==null){
            adapterHome= PopuaAdpter()
            findViewById<MyRecycleView>(R.id.recycle_view_kt).layoutManager= LinearLayoutManager(getContext())
            findViewById<MyRecycleView>(R.id.recycle_view_kt).adapter = adapterHome
            adapterHome!!.getdata(
                getContext(),
                dataselect //给适配器添加数据和context
            )
            adapterHome!!.notifyDataSetChanged()
        }else{
            adapterHome!!.getdata(
                getContext(),
                dataselect //给适配器添加数据和context
            )
            adapterHome!!.notifyDataSetChanged()
        }

        adapterHome!!.setILocalViewHolder(object :ILocalViewHolder{
            override fun ViewChildholder(position: Int, itemHolder: RecyclerView.ViewHolder?) {
                if (boolean){
                    boolean=false
                    val view = findViewById<MyRecycleView>(R.id.recycle_view_kt).findViewHolderForAdapterPosition(position)!!
                    if (view is PopuaAdpter.ViewHolder) {
                        var holder=itemHolder as PopuaAdpter.ViewHolder
                        var item  = dataselect.get(position)
                        // A row click on an unselected item sets isSelect true and checks the box.
                        // After a direct checkbox tap the box is already checked, so setting it
                        // again fires no listener.
                        if (item.isSelect) {
                            item.isSelect =false
                            holder.checkbo.isChecked =false
                        }else{
                            item.isSelect =true
                            holder.checkbo.isChecked =true
                        }
                    }
                    adapterHome!!.notifyDataSetChanged()
                    boolean=true
                }
            }
        })
    }
}
