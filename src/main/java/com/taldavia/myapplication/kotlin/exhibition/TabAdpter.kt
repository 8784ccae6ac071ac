/*
 * Binds each TabBean into a zhanhui_tab_item text view that shows its url and is marked selected
 * from isIsboolean. A tap on the text reports the bound position to the Likeback listener. The
 * caller then decides which tab's flag changes and rebinds.
 */
package com.taldavia.myapplication.kotlin.exhibition

import android.view.View
import android.widget.TextView
import com.taldavia.myapplication.R
import com.taldavia.myapplication.bean.TabBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class TabAdpter: BaseRecyclerAdapter<TabBean>() {

    /**
     * The listener stays null until setlikeback is called, and taps are ignored until then.
     */
    private var mylikeback: Likeback? = null
    fun setlikeback( mylikeback: Likeback?) {
        this.mylikeback = mylikeback
    }
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: TabBean?) {
        val textView = holder.findView<View>(R.id.textView) as TextView
             textView.text = item?.url
             // The !! here throws on a null item, so the list must not contain null TabBean
             // entries.
             textView.setSelected(item!!.isIsboolean)
             textView.setOnClickListener {
                 mylikeback?.getlekeposition(position)
             }
    }

    override fun getItemLayoutId(viewType: Int): Int {
      return R.layout.zhanhui_tab_item
    }

    interface Likeback {
        fun getlekeposition(position: Int)
    }

}
