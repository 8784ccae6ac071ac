/*
 * Shows each LookCompanyBean.ResultBean in the lookcompanyitem row, with a logo loaded through
 * GlideUtil and the company name, legal person, capital, registration time and sales area in text
 * views. Each row has two tap targets. The like area starts ActivityCompanyBlog with the
 * categoryIteam given to the constructor. The copy area only reports the row position to the
 * Likeback set through setlikeback.
 */
package com.taldavia.myapplication.kotlin.exhibition

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.taldavia.myapplication.R
import com.taldavia.myapplication.bean.LookCompanyBean
import com.taldavia.myapplication.imageload.GlideUtil
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.widget.imageview.RadiusImageView

class LookCompanyAdpter(var context: Context, var categoryIteam: Int) :
    BaseRecyclerAdapter<LookCompanyBean.ResultBean>() {

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: LookCompanyBean.ResultBean?) {

        val zhan_imageview = holder.findViewById<RadiusImageView>(R.id.zhan_imageview)
        val company_name = holder.findViewById<TextView>(R.id.company_name)
        val legalPerson_tv = holder.findViewById<TextView>(R.id.legalPerson_tv)
        val registerCapital_tv = holder.findViewById<TextView>(R.id.registerCapital_tv)
        val registerdtime_tv = holder.findViewById<TextView>(R.id.registerdtime_tv)
        val salesArea_tv = holder.findViewById<TextView>(R.id.salesArea_tv)
        val liner_like = holder.findViewById<LinearLayout>(R.id.liner_like)
        val liner_copy = holder.findViewById<LinearLayout>(R.id.liner_copy)

        // The adapter's context is passed to GlideUtil. A null item gives a null logo URL.
        GlideUtil.loadImage(context, item?.companyLogo, zhan_imageview)
        company_name.text = item?.companyName
        legalPerson_tv.text = item?.legalPerson
        registerCapital_tv.text = item?.registerCapital
        registerdtime_tv.text = item?.registerdtime
        // The fixed label is joined to salesArea by string concatenation, so the row always starts
        // with that label.
        salesArea_tv.text = "经营范围:" + item?.salesArea
        liner_like.setOnClickListener {
            val intent = Intent(context, ActivityCompanyBlog::class.java)
            intent.putExtra("CATEGORYITEAM", categoryIteam)
            // companyId (the key the company page reads) is added only for a non-null item.
            // CATEGORYITEAM is always sent.
            if (item != null) {
                intent.putExtra("companyId", item.companyId)
            }
            context.startActivity(intent)
        }
        liner_copy.setOnClickListener {
            // position is the value captured when the row was bound. mylikeback is read at tap
            // time, so a listener set after binding still receives the tap.
            mylikeback?.getlekeposition(position)
        }

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.lookcompanyitem
    }
    interface Likeback {
        fun getlekeposition(position: Int)
    }

    /**
     * This stays null until setlikeback is called. Until then, taps on the copy area do nothing.
     */
    private var mylikeback: Likeback? = null
    fun setlikeback( mylikeback: Likeback?) {
        this.mylikeback = mylikeback
    }
}
