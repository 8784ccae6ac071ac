/*
 * Applies a pick from the sort popup. The picked option's value becomes the activity's sorts,
 * paging restarts at 1, and the list is requested again. If the popup is showing, it is then
 * closed and its arrow turned back.
 */
package com.taldavia.myapplication.view.activity;

import android.animation.ObjectAnimator;
import android.view.View;

import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

class SortItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SortPopupCallback callback;

    public SortItemClickListener(SortPopupCallback sortPopupCallback) {
        callback = sortPopupCallback;
    }

    @Override
    public void onItemClick(View view, int position) {
        // For example, picking the second option stores "-Hot", which requestList sends as
        // "Sorts".
        callback.activity.sorts = callback.sorts.get(position).getValue();
        //重新分页请求
        callback.activity.page = 1;
        // With page reset to 1, the response replaces the list in the new order.
        callback.activity.requestList();
        if (callback.activity.sortPopup != null && callback.activity.sortPopup.isShowing()) {
            callback.activity.sortPopup.dismiss();
            ObjectAnimator rotate = ObjectAnimator.ofFloat(callback.activity.paixuChoseArror, "rotation", 180, 360);
            rotate.setDuration(1000);
            rotate.start();
        }
    }
}
