/*
 * Builds the home screen from fixed local data. It writes a constant total into the header and
 * passes a two-element string array and a LinearLayout to CalculateDaily.startCalculate. It then
 * attaches a ProductServerListAdpter to the vertical list and fills it with generated product
 * rows. All setup runs once in onCreate, after super.onCreate.
 */
package com.taldavia.myapplication.kotlin.integral

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavia.myapplication.R
import com.taldavia.myapplication.base.BaseActivity
import com.taldavia.myapplication.bean.CalculateDailyBean
import com.taldavia.myapplication.bean.ProductServerListBean
import com.lxj.xpopup.widget.VerticalRecyclerView
import java.util.ArrayList

class HomeActivity : BaseActivity() {
    override fun getLayoutId(): Int {
       return R.layout.activity_home
    }
    /**
     * Created when the activity instance is constructed, with the activity itself as Context; the
     * adapter keeps that Context for image loading while binding rows.
     */
    val adpter =  ProductServerListAdpter(this)
    val array : ArrayList<ProductServerListBean> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.integralTotal_tv).text = "10000"
        var datas = arrayListOf<CalculateDailyBean>()
        var apple = CalculateDailyBean()
        apple.id = 0
        apple.name = "apple"
        datas.add(apple)
        var banana = CalculateDailyBean()
        banana.id = 1
        banana.name = "banana"

        var values = arrayOf("1","4")
        CalculateDaily.startCalculate(this,findViewById<LinearLayout>(R.id.lin),values)
        findViewById<VerticalRecyclerView>(R.id.verticalRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<VerticalRecyclerView>(R.id.verticalRecyclerView).adapter = adpter

        // 0..10 is inclusive, so eleven identical rows are appended before a single refresh hands
        // the whole list to the adapter.
        for (i in 0..10){
            var bean = ProductServerListBean()
            bean.name="U盘"
            array.add(bean)
        }
        adpter.refresh(array)
    }
}
