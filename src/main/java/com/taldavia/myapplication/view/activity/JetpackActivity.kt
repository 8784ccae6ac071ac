package com.taldavia.myapplication.view.activity

import android.os.Bundle
import com.taldavia.myapplication.R
import com.taldavia.myapplication.base.BaseActivity
import com.taldavia.myapplication.bean.RankChoseBean
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication.internet.RemoteRepository
import com.taldavia.myapplication.util.DebugUtils
import androidx.recyclerview.widget.RecyclerView

class JetpackActivity : BaseActivity() {
    // The layout's list, by its id (kotlinx.android.synthetic is not available).
    private val recycle_view by lazy { findViewById<RecyclerView>(R.id.recycle_view) }

    // Logs the name of the first rank entry once the data arrives
    class RankDataCallback : DefaultDisposableSubscriber<RankChoseBean>() {
        /**
         * A null bean, or one whose result list is empty or missing, logs nothing.
         */
        override fun success(bean: RankChoseBean?) {
            if (bean != null) {
                val first: RankChoseBean.ResultBean = bean.result?.firstOrNull() ?: return
                DebugUtils.log("Kotlin", first.name)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recycle_view
        loadRankData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jetpack
    }


    private fun loadRankData() {
        // Runs from onCreate, so every recreation of the activity sends a fresh rank request.
        RemoteRepository.getInstance().getRank().subscribeWith(RankDataCallback())
    }
}
