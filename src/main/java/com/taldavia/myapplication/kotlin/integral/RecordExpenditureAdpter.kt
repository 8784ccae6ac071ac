/*
 * Binds RecordExpenditureBean items to rows inflated from R.layout.recordexpenditureaitemview,
 * copying name, starttime and endtime into three text views looked up from the holder.
 */
package com.taldavia.myapplication.kotlin.integral

import android.content.Context
import android.widget.TextView
import com.taldavia.myapplication.R
import com.taldavia.myapplication.bean.RecordExpenditureBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class RecordExpenditureAdpter constructor(var context:Context): BaseRecyclerAdapter<RecordExpenditureBean>() {
    override fun getItemLayoutId(viewType:Int): Int {
        return R.layout.recordexpenditureaitemview
    }
    /**
     * Fields are copied as they are, with no formatting; a null bean leaves all three text views
     * set to null.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, bean: RecordExpenditureBean?) {
        val name = holder.findViewById<TextView>(R.id.name_tv)
        val start_time = holder.findViewById<TextView>(R.id.start_time)
        val end_time = holder.findViewById<TextView>(R.id.end_time)
        name.text = bean?.name
        start_time.text = bean?.starttime
        end_time.text = bean?.endtime
    }
}
