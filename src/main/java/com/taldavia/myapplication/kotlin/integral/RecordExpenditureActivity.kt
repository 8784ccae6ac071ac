/*
 * Shows a two-tab record list whose rows are generated locally, not fetched: type selects the tab
 * and page decides whether setTextViewColor replaces the list or appends to it. Tab clicks and
 * pull-to-refresh reset page to 1, and load-more increments it. Each of these paths then calls
 * setTextViewColor, which recolors the tabs, regenerates rows into the shared array and pushes
 * that array to the adapter. onCreate wires the views, fills the first page and then installs the
 * refresh listener.
 */
package com.taldavia.myapplication.kotlin.integral

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavia.myapplication.R
import com.taldavia.myapplication.base.BaseActivity
import com.taldavia.myapplication.bean.RecordExpenditureBean
import com.taldavia.myapplication.custom.ClassicsHeader
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList

class RecordExpenditureActivity : BaseActivity() {
    /**
     * Backing list shared across refreshes; it is cleared only when page is 1, so later pages
     * accumulate in it.
     */
    var array : ArrayList<RecordExpenditureBean> = arrayListOf()
    var adpter =  RecordExpenditureAdpter(this)
    var page = 1
    var type = 1//1 积分收支 2.兑换服务
    override fun getLayoutId(): Int {
        return R.layout.activity_record_expenditure
    }
    /**
     * Load-more and refresh both finish immediately, because setTextViewColor has already built
     * the rows synchronously before the finish call.
     */
    private fun initRefersh() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Any page above 1 takes the append branch, so each load-more adds eleven rows to
                // what is already shown.
                page++
                setTextViewColor(type)
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                setTextViewColor(type)
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setRefreshFooter(ClassicsFooter(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.title_tv).text = "积分兑换记录"
        findViewById<RelativeLayout>(R.id.back_rl).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
        // ${"$"} emits a literal dollar sign, so the label reads $5000.
        findViewById<TextView>(R.id.integralTotal_tv).text = "${"$"}5000"
        // Switching tabs resets page before regenerating, so the list is replaced rather than
        // appended to.
        findViewById<TextView>(R.id.shouzhi_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                page=1
                type = 1
                setTextViewColor(type)
            }

        })
        findViewById<TextView>(R.id.duihuan_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                page=1
                type = 2
                setTextViewColor(type)
            }

        })
        findViewById<VerticalRecyclerView>(R.id.verticalRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<VerticalRecyclerView>(R.id.verticalRecyclerView).adapter = adpter
        // Fills the first page before the refresh listener exists, so the list is populated on
        // first display.
        setTextViewColor(type)
        initRefersh()
    }
    /**
     * Highlights the chosen tab with #508CEE and dims the other with #161823; any tabType other
     * than 1 takes the second branch. Starting from page 1, eleven rows (0..10 inclusive) replace
     * the list, and after two load-more calls it holds 33 rows, each named with the tab label plus
     * its index.
     */
    fun setTextViewColor(tabType:Int){
        if (tabType == 1){
            findViewById<TextView>(R.id.shouzhi_tv).setTextColor(Color.parseColor("#508CEE"))
            findViewById<TextView>(R.id.duihuan_tv).setTextColor(Color.parseColor("#161823"))
            if(page==1){
                array.clear()
                for (i in 0..10){
                    var bean = RecordExpenditureBean()
                    bean.name="拉新收益  +${i}"
                    bean.starttime="开始时间：2022年3月8日14:59:56"
                    bean.endtime="结束时间： 2022年3月8日15:00:00"
                    array.add(bean)
                }
            }else{
                for (i in 0..10){
                    var bean = RecordExpenditureBean()
                    bean.name="拉新收益  +${i}"
                    bean.starttime="开始时间：2022年3月8日14:59:56"
                    bean.endtime="结束时间： 2022年3月8日15:00:00"
                    array.add(bean)
                }
            }
        }else{
            findViewById<TextView>(R.id.shouzhi_tv).setTextColor(Color.parseColor("#161823"))
            findViewById<TextView>(R.id.duihuan_tv).setTextColor(Color.parseColor("#508CEE"))
            if(page==1){
                array.clear()
                for (i in 0..10){
                    var bean = RecordExpenditureBean()
                    bean.name="兑换服务  +${i}"
                    bean.starttime="开始时间：2022年3月8日14:59:56"
                    bean.endtime="结束时间： 2022年3月8日15:00:00"
                    array.add(bean)
                }
            }else{
                for (i in 0..10){
                    var bean = RecordExpenditureBean()
                    bean.name="兑换服务  +${i}"
                    bean.starttime="开始时间： 2022年3月8日14:43:38"
                    bean.endtime="结束时间： 2022-3-8 14:44:00"
                    array.add(bean)
                }
            }
        }

        // The same array instance is passed on every call, after it has been cleared or extended.
        adpter.refresh(array)
    }
}
