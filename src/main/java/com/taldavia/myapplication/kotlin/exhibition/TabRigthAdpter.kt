/*
 * Binds each ZhanHuiAreaBean.ResultBean into an item_home_second_tab row that shows its name. A
 * tap on the row's RelativeLayout passes the item's id to the Likeback listener. Despite the
 * parameter name getlekeposition(position), the value is an id and not the row index.
 */
package com.taldavia.myapplication.kotlin.exhibition

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.taldavia.myapplication.R
import com.taldavia.myapplication.bean.ZhanHuiAreaBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class TabRigthAdpter : BaseRecyclerAdapter<ZhanHuiAreaBean.ResultBean>() {

    private var mylikeback: Likeback? = null
    fun setlikeback( mylikeback: Likeback?) {
        this.mylikeback = mylikeback
    }
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: ZhanHuiAreaBean.ResultBean?) {
        (holder.findView<View>(R.id.tab_text) as TextView).text = item?.name
        (holder.findView<View>(R.id.tab_rela) as RelativeLayout).setOnClickListener {
            // When the item is null, the tap does nothing, and no id reaches the listener.
            if (item != null) {
                val id = item.id
                // Like the other adapters, the listener is looked up at tap time and skipped while
                // unset.
                mylikeback?.getlekeposition(id)
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
      return R.layout.item_home_second_tab
    }

    interface Likeback {
        fun getlekeposition(position: Int)
    }

}
