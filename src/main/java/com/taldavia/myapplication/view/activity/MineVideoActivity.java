/*
 * Shows a member's videos across three tabs held in a ViewPager and driven by a SlidingTabLayout.
 * onCreate sets up the status bar and the title bar, reads the memberId and index extras, then
 * calls setupPages. setupPages builds the three fragments, attaches the pager adapter and selects
 * the starting tab. The edit and search bar buttons stay visible only while the second tab is
 * selected, and only the first tab's fragment receives memberId.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.view.fragment.MineVideoDynamicFragment;
import com.taldavia.myapplication.view.fragment.MineVideoLikeFragment;
import com.taldavia.myapplication.view.fragment.MineVideoZuopinFragment;

import com.taldavia.myapplication.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.album.utils.MyStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class MineVideoActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_search)
    public ImageView barSearch;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.delete_some)
    public TextView deleteSome;
    @BindView(R.id.delete_all)
    public TextView deleteAll;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Tab selected when the screen opens; it is 0 if the extra is absent.
     */
    public int initialIndex;
    /**
     * Set to -1 when the extra is absent, and passed only to the first tab's fragment.
     */
    public int memberId;
    /**
     * Tab titles, listed in the same order in which setupPages adds the fragments.
     */
    public String[] tabTitles={"作品","动态","喜欢"};
    public DynamicChildFragmentPagerAdapter pagerAdapter;
    public List<Fragment> fragments=new ArrayList<>();

    /**
     * index picks the opening tab; 1 also shows the edit and search buttons from the start.
     */
    public static void start(Context context,int memberId,int index){
        Intent intent = new Intent(context, MineVideoActivity.class);
        intent.putExtra("memberId",memberId);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_video;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        AutoSize.autoConvertDensityOfGlobal(this);
        barTitle.setText(getResources().getString(R.string.mine_video));
        tabIndictor.setIndicatorHeight(2);
        // Read before setupPages runs, because the first fragment is created with memberId.
        memberId = getIntent().getIntExtra("memberId",-1);
        initialIndex = getIntent().getIntExtra("index",0);
        setupPages();
        AutoSize.autoConvertDensityOfGlobal(this);
    }

    /**
     * Clears fragments first, so calling this again still leaves exactly three. The adapter is
     * created only on the first call; later calls only notify it and re-register the page
     * listener.
     */
    private void setupPages() {
        fragments.clear();
        MineVideoZuopinFragment mineVideoZuopinFragment =  MineVideoZuopinFragment.newInstance(memberId);

        MineVideoDynamicFragment mineVideoDynamicFragment =  MineVideoDynamicFragment.newInstance();
        MineVideoLikeFragment mineVideoLikeFragment =  MineVideoLikeFragment.newInstance();
        fragments.add(mineVideoZuopinFragment);
        fragments.add(mineVideoDynamicFragment);
        fragments.add(mineVideoLikeFragment);
        if (fragments != null && fragments.size() > 0) {
            if (pagerAdapter == null) {
                pagerAdapter = new DynamicChildFragmentPagerAdapter(getSupportFragmentManager(), fragments,tabTitles);
                viewPager.setAdapter(pagerAdapter);
                tabIndictor.setViewPager(viewPager);
                // Visibility for the starting tab is set here by hand, because the page listener
                // below is registered only after this selection and so does not run for it.
                tabIndictor.setCurrentTab(initialIndex);
                if (initialIndex==1){
                    barEdit.setVisibility(View.VISIBLE);
                    barSearch.setVisibility(View.VISIBLE);
                }else {
                    barEdit.setVisibility(View.GONE);
                    barSearch.setVisibility(View.GONE);
                }
            } else {
                pagerAdapter.notifyDataSetChanged();
            }
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Position 1 is the second tab, the only one that shows the edit and search
                    // buttons.
                    if (position==1){
                        barEdit.setVisibility(View.VISIBLE);
                        barSearch.setVisibility(View.VISIBLE);
                    }else {
                        barEdit.setVisibility(View.GONE);
                        barSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

}
