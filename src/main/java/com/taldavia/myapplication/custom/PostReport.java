/*
 * Fetches the report reasons from the server, turns them into list rows and shows them in a bottom
 * popup where the user picks one to file a report. The constructor stores the report target and
 * calls getReportType right away. Its success callback copies each reason into reportDataList and
 * calls creatPop, which builds the popup once and shows it at the anchor view. Tapping a row
 * closes the popup and posts a request built in the shared hashMap from the column, the saved
 * category, the reported id and the chosen reason. The result is shown only as a toast.
 */
package com.taldavia.myapplication.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.CategorAdapter;
import com.taldavia.myapplication.bean.DynamicTabBean;
import com.taldavia.myapplication.bean.PostReportBean;
import com.taldavia.myapplication.bean.ReportTypeBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//发表帖子的举报
public class PostReport {

    //举报
    public final List<DynamicTabBean.ResultBean> reportDataList = new ArrayList<>();
    /**
     * Id of the item being reported, sent unchanged as "ReportedId".
     */
    public final int reportedId;

    /**
     * Built on the first creatPop call and reused after that, so later calls show the list and
     * adapter made from the first paramList.
     */
    public CommonPopupWindow reportCommonPopupWindow;
    public final View view;
    public final Context context;
    /**
     * Report column; only the values 4, 5 and 6 also add remoteCategoryId to the request.
     */
    public final int colum;
    public final String remoteCategoryId;
    /**
     * Request body shared by every report sent from this object; it is cleared and refilled on
     * each send, so a key such as RemoteCategoryId left by an earlier report does not leak into
     * the next one.
     */
    public final HashMap<String, Object> hashMap=new HashMap<>();

    public PostReport(Context context, int reportedId, View view, int colum, String remoteCategoryId) {
        this.context = context;
        this.reportedId = reportedId;
        this.view = view;
        this.colum = colum;
        this.remoteCategoryId = remoteCategoryId;
        // The popup only appears after this fetch succeeds with at least one reason, so an empty
        // or failed response shows nothing.
        getReportType();
    }

    //创建popu
    private void creatPop(final List<DynamicTabBean.ResultBean> paramList) {
        // 创建并显示popWindow
        if (reportCommonPopupWindow == null) {
            reportCommonPopupWindow = new CommonPopupWindow.Builder(context)
                    .setOutsideTouchable(true)
                    .setBackGroundLevel(0.8f)
                    .setView(R.layout.view_list_dynamic_rategor)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            // Wires the inflated layout: the reason list goes into the
                            // RecyclerView and the cancel text only closes the popup.
                            RecyclerView recyclerView = view.findViewById(R.id.dynamic_rategor_rv);
                            TextView cancelView = view.findViewById(R.id.cacle);
                            CategorAdapter adapter = new CategorAdapter(context, paramList);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            recyclerView.setAdapter(adapter);
                            adapter.setOnItemClickListener(new CategorAdapter.OnItemClickListener() {
                                @Override
                                public void itemClik(int position) {
                                    // The popup closes before the request is sent, so it is gone
                                    // whatever the request's outcome.
                                    if (reportCommonPopupWindow != null) {
                                        reportCommonPopupWindow.dismiss();
                                    }
                                    postReport(position);
                                }

                                //举报请求
                                private void postReport(final int position) {
                                    hashMap.clear();
                                    hashMap.put("Column", colum);
                                    // The category is read from SPUtil when the report is sent,
                                    // not when this object is constructed.
                                    hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                                    hashMap.put("ReportedId", reportedId);
                                    // position indexes paramList, which is reportDataList, whose
                                    // categoryId holds the reason id copied in getReportType. For
                                    // example, tapping the third row sends the id of the third
                                    // reason from the server.
                                    hashMap.put("ReportType", paramList.get(position).getCategoryId());
                                    if (colum == 4 || colum==5 || colum==6){
                                        hashMap.put("RemoteCategoryId", remoteCategoryId);
                                    }
                                    DefaultDisposableSubscriber defaultDisposableSubscriber = new DefaultDisposableSubscriber<PostReportBean>() {
                                        @Override
                                        public void failure(String msg) {
                                            super.failure(msg);
                                            ToastUtil.showToast("举报失败");
                                        }

                                        @Override
                                        public void success(PostReportBean postReportBean) {
                                            ToastUtil.showToast("举报成功");
                                        }
                                    };
                                    // A retry calls postReport again with the same position, which
                                    // rebuilds hashMap before it resends.
                                    defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                                        @Override
                                        public void getDataAgain() {
                                            postReport(position);
                                        }
                                    });
                                    RemoteRepository.getInstance()
                                            .postReport(hashMap)
                                            .subscribeWith(defaultDisposableSubscriber);
                                }
                            });
                            cancelView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (reportCommonPopupWindow != null) {
                                        reportCommonPopupWindow.dismiss();
                                    }
                                }
                            });
                        }
                    })
                    .create();
        }
        // Runs on every creatPop call, showing the popup at the bottom of the window that holds
        // view, with no offset.
        reportCommonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //获取类型
    @SuppressLint("CheckResult")
    private void getReportType() {
        RemoteRepository.getInstance()
                .getReportType()
                .subscribeWith(new DefaultDisposableSubscriber<ReportTypeBean>((Activity) context, true) {

                    @Override
                    public void success(ReportTypeBean reportTypeBean) {
                        List<ReportTypeBean.ResultBean> result = reportTypeBean.getResult();
                        if (result != null && result.size() > 0) {
                            // Cleared first so that a repeated success replaces the rows instead
                            // of adding duplicates.
                            reportDataList.clear();
                            for (ReportTypeBean.ResultBean bean : result) {
                                // Each reason is copied into the row type that CategorAdapter is
                                // built with, mapping id to categoryId and keeping the name.
                                DynamicTabBean.ResultBean bean1 = new DynamicTabBean.ResultBean();
                                bean1.setCategoryId(bean.getId());
                                bean1.setName(bean.getName());
                                reportDataList.add(bean1);
                            }
                            creatPop(reportDataList);
                        }
                    }
                });
    }
}
