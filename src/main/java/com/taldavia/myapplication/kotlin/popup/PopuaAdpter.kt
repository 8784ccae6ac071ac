/*
 * Binds a list of product beans to rows showing a scaled image, a name and a checkbox, and sends
 * every row click or checkbox change to one ILocalViewHolder callback that holds the selection
 * logic. getdata must run before any row is created or bound, because inflation and image loading
 * read the context it stores. The callback must be set before the user taps a row. The list is
 * held by reference, so selection flags changed elsewhere on the same beans show up on the next
 * bind.
 */
package com.taldavia.myapplication.kotlin.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavia.myapplication.IViewback.ILocalViewHolder
import com.taldavia.myapplication.R
import com.taldavia.myapplication.bean.ProductDetailListBean
import com.taldavia.myapplication.imageload.GlideUtil
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter
import com.taldavia.myapplication.util.ScreenTools
import com.taldavia.myapplication.ywconfig.BackDifferentProjectScale

import java.util.ArrayList

class PopuaAdpter: BaseRecyclerAdapter<PopuaAdpter.ViewHolder>(){
    var dataselect= ArrayList<ProductDetailListBean.ResultBean.ProductsBean>()
    /**
     * Only a scratch copy of the bean's flag during one bind; it carries no state between rows.
     */
    private var myselect=false
    lateinit var mycontext: Context

    override fun getItemCount(): Int {
        return if (dataselect.size>0)dataselect.size else 0
    }
    fun  getdata(context: Context, data:ArrayList<ProductDetailListBean.ResultBean.ProductsBean>){
        dataselect=data
        mycontext=context
    }
    var mylocalViewHolder: ILocalViewHolder? = null
    fun setILocalViewHolder(mylocalViewHolder: ILocalViewHolder?) {
        this.mylocalViewHolder = mylocalViewHolder
    }
    override fun onBindVH(holder: ViewHolder?, position: Int) {
        var bean =dataselect[position]
        val getwithproduct = BackDifferentProjectScale.getwithproduct(bean.categoryIteam)
        val gethightproduct = BackDifferentProjectScale.gethightproduct(bean.categoryIteam)
        val params: ViewGroup.LayoutParams = holder!!.productIma.getLayoutParams()
        params.width = ScreenTools.instance(mycontext).dip2px(100)
        // Height keeps the category's aspect ratio using integer math: a width of 300 px with
        // gethightproduct 4 and getwithproduct 3 gives 4 * 300 / 3 = 400 px.
        params.height = gethightproduct * params.width / getwithproduct
        holder.productIma.setLayoutParams(params)
        if (!TextUtils.isEmpty(bean.imageUrl)) GlideUtil.loadImage(mycontext, bean.imageUrl, holder.productIma)
        holder.productName.text=bean.name //商品名字

        holder.productName.text = bean.name
        myselect=bean.isSelect
         // Set with no listener attached (a recycled row still holds its last bind's), so no
         // listener is fired by it.
         holder.checkbo.setOnCheckedChangeListener(null)
         holder.checkbo.isChecked=myselect
        // Registered only after isChecked is restored, so restoring the saved state never calls
        // back; position is the one captured at this bind.
        holder.checkbo.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                mylocalViewHolder!!.ViewChildholder(position,holder)
            }
        })
        // A tap anywhere on the row goes to the same callback as the checkbox, which decides how
        // to toggle.
        holder.rootView.setOnClickListener (object :View.OnClickListener{
            override fun onClick(v: View?) {
                mylocalViewHolder!!.ViewChildholder(position,holder)
            }
        })

    }

    override fun onCreateVH(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view: View = View.inflate(mycontext, R.layout.pupup_productitem_kt, null)
        return ViewHolder(view)
    }

    /**
     * Looks up the row's views once per created row, so each later bind reuses them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productIma: ImageView
        val productName: TextView
        val lilanliang_tv:TextView
        val checkbo:CheckBox
        var rootView: RelativeLayout
        init {
            productIma=itemView.findViewById(R.id.product_ima)
            productName=itemView.findViewById(R.id.product_name)
            lilanliang_tv=itemView.findViewById(R.id.lilanliang_tv)
            checkbo=itemView.findViewById(R.id.check_box_kt)
            rootView=itemView.findViewById(R.id.rootView)

        }



    }
}
