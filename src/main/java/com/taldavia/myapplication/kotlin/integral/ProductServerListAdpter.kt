/*
 * Adapts ProductServerListBean items to RecyclerView rows inflated from
 * R.layout.productserverlist. It loads each item's uri into the image view through GlideUtil and
 * copies name and des into the two text views.
 */
package com.taldavia.myapplication.kotlin.integral

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.taldavia.myapplication.R
import com.taldavia.myapplication.bean.ProductServerListBean
import com.taldavia.myapplication.imageload.GlideUtil
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class ProductServerListAdpter constructor(var context:Context): BaseRecyclerAdapter<ProductServerListBean>() {
    override fun getItemLayoutId(viewType:Int): Int {
        return R.layout.productserverlist
    }
    /**
     * A null bean makes every safe call yield null, so both text views are set to null.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, bean: ProductServerListBean?) {
        GlideUtil.loadImage(context, bean?.uri, holder.findViewById<ImageView>(R.id.uri_iv))
        holder.findViewById<TextView>(R.id.name_tv).text=bean?.name
        holder.findViewById<TextView>(R.id.integralNumber_tv).text=bean?.des
    }
}
