/*
 * Shows three tabbed pages of the user's content in a ViewPager with a SlidingTabLayout above it.
 * start passes the tab to open as the "index" extra. onCreate first runs initView, which reads
 * that index and sets up the bar, and then runs initFagment, which builds the three fragments and
 * the adapter and selects the tab. That order matters because the tab selection uses the index
 * read by initView.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.view.fragment.MineAnswerFragment;
import com.taldavia.myapplication.view.fragment.MineFavoriteFragment;
import com.taldavia.myapplication.view.fragment.MineQuestionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的问答
 */
public class MineAnswerActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Pages in tab order, matching titles by position: favourites at 0, questions at 1 and answers
     * at 2.
     */
    public final List<Fragment> fragmentSparseArray = new ArrayList<>();
    public final String[] titles = { "收藏", "提问", "回答" };

    /**
     * Tab to open first, read from the intent and defaulting to 0.
     */
    public int index;
    /**
     * Created on the first initFagment call, and only notified of changes on later calls.
     */
    public DynamicChildFragmentPagerAdapter myFragmentPagerAdater;

    private void initFagment() {
        // Emptied first so that a repeated call holds exactly three pages rather than six.
        fragmentSparseArray.clear();
        MineFavoriteFragment mineFavoriteFragment = MineFavoriteFragment.start(this, 0);
        MineQuestionFragment mineQuestionFragment = MineQuestionFragment.start(this, 1);
        MineAnswerFragment mineAnswerFragment = MineAnswerFragment.start(this, 2);
        fragmentSparseArray.add(mineFavoriteFragment);
        fragmentSparseArray.add(mineQuestionFragment);
        fragmentSparseArray.add(mineAnswerFragment);

        if (fragmentSparseArray != null && fragmentSparseArray.size() > 0) {
            if (myFragmentPagerAdater == null) {
                myFragmentPagerAdater = new DynamicChildFragmentPagerAdapter(getSupportFragmentManager(), fragmentSparseArray, titles);
                viewPager.setAdapter(myFragmentPagerAdater);
                tabIndictor.setViewPager(viewPager);
                // Depends on index, which initView must already have set.
                tabIndictor.setCurrentTab(index);
            } else {
                myFragmentPagerAdater.notifyDataSetChanged();
            }
        }
    }

    private void initView() {
        // A missing extra opens the first tab, so start(context, 2) opens the third page.
        index = getIntent().getIntExtra("index", 0);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setVisibility(View.VISIBLE);
        barTitle.setText(getResources().getString(R.string.mine_answer));
    }

    public static void start(Context context, int index) {
        Intent starter = new Intent(context, MineAnswerActivity.class);
        starter.putExtra("index", index);
        // The caller supplies the tab position, which should lie within the three titles.
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        initView();
        initFagment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_answer;
    }
}
