/*
 * Binds question beans to single text rows that show each question's title, borrowing
 * DynamicListAdapter.ViewHolder for the row holder. The list passed in is kept by reference, so
 * the row count and titles follow that list.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.QuestionListBean;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

/** Question rows: the question's title; a tap goes to the listener. */
public class AnswerListAdapter extends BaseRecyclerAdapter<DynamicListAdapter.ViewHolder> {
    public final Activity context;
    public final List<QuestionListBean.ResultBean> data;

    public AnswerListAdapter(Activity context, List<QuestionListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public DynamicListAdapter.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The inflated item_text root is cast to TextView, so that layout's root must be a
        // TextView; attachToRoot is false so RecyclerView adds the row itself.
        return new DynamicListAdapter.ViewHolder((TextView) context.getLayoutInflater().inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindVH(DynamicListAdapter.ViewHolder holder, int position) {
        holder.text.setText(data.get(position).getTitle());
    }
}
