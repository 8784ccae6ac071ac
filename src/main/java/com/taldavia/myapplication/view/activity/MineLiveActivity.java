/*
 * Opens a screen that always shows its empty-state view as soon as it is created and loads no
 * data. start launches it with a memberId extra.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldavia.myapplication.R;

import com.taldavia.myapplication.base.BaseActivity;

public class MineLiveActivity extends BaseActivity {

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    public static void start(Context context,int memberId){
        Intent intent = new Intent(context, MineLiveActivity.class);
        intent.putExtra("memberId",memberId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_live;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noDataView.setVisibility(View.VISIBLE);
    }
}
