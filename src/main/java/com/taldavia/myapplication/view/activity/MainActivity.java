package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taldavia.myapplication.IViewback.IBase_View_Id;
import com.taldavia.myapplication.IViewback.IFenPeiKeHu;
import com.taldavia.myapplication.IViewback.IbackHangyeData;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.huodong.ActivityView;
import com.taldavia.myapplication.kotlin.jump.JumpActivity;
import com.taldavia.myapplication.servicedatacallback.IHomeFragment;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.fragment.HomeFragment;
import com.taldavia.myapplication.view.fragment.MineFragment;
import com.taldavia.myapplication.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication.view.fragment.NewsFragment;
import com.taldavia.myapplication.bean.Message;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.taldavia.myapplication.view.fragment.ProductFragment;

import java.util.ArrayList;

/**
 * The main screen after login: the tab bar and the tab shown above it. The tab opened last is kept
 * under HOME_INDEX. The home tab hands up its pages; an industry chosen in a drawer becomes the
 * current one and the home tab is built again for it.
 */
public class MainActivity extends BaseActivity implements IHomeFragment, IbackHangyeData, IBase_View_Id, IFenPeiKeHu {
    public final TextView[] tabs = new TextView[5];
    public final Fragment[] tabFragments = new Fragment[5];
    public ArrayList<Fragment> homeFragments = new ArrayList<>();
    public int statusBarHeight;
    public int currentTabIndex;
    public int findProductSelectIndex;

    public static void start(Context context, int homeIndex, int categoryId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("HOME_INDEX", homeIndex);
        intent.putExtra("CATEGORIES_ID", categoryId);
        context.startActivity(intent);
    }

    public static void start(Context context, int homeIndex, int categoryId, int flag) {
        start(context, homeIndex, categoryId);
    }

    public static void start(Context context, String homeIndex, String categoryId, int flag) {
        start(context, TextUtils.isEmpty(homeIndex) ? 0 : Integer.parseInt(homeIndex), TextUtils.isEmpty(categoryId) ? 0 : Integer.parseInt(categoryId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        int[] ids = {R.id.tab_home, R.id.tab_product, R.id.tab_news, R.id.tab_video, R.id.tab_mine};
        for (int i = 0; i < ids.length; i++) {
            int index = i;
            tabs[i] = findViewById(ids[i]);
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(getIntent().getIntExtra("HOME_INDEX", 0));
        EventBus.getDefault().register(this);
        openLink();
    }

    /**
     * The content of the link the app was opened from (a WeChat card, an Umeng link), once: a
     * web page (types 1 and 11) by its url, the others by their id.
     */
    private void openLink() {
        String type = GlobalStaticVar.WXType;
        if (TextUtils.isEmpty(type) || !TextUtils.isDigitsOnly(type)) {
            return;
        }
        GlobalStaticVar.WXType = null;
        int kind = Integer.parseInt(type);
        String industry = GlobalStaticVar.WXCategoryIteam;
        new JumpActivity().setJumpConfig(kind, this, kind == 1 || kind == 11 ? GlobalStaticVar.WXUrl : GlobalStaticVar.WXId,
                TextUtils.isEmpty(industry) || !TextUtils.isDigitsOnly(industry) ? BaseActivity.mycategoryitem(0) : Integer.parseInt(industry),
                GlobalStaticVar.WXNewsType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A news category chosen in the product mall shows the news tab, which opens its channel. */
    @Subscribe
    public void onMessage(Message message) {
        if (message.getStr() != null && message.getStr().contains("categoryjumphome_")) {
            selectTab(2);
        }
    }

    public void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            if (tabFragments[i] != null && i != index) {
                transaction.hide(tabFragments[i]);
            }
        }
        if (tabFragments[index] == null) {
            tabFragments[index] = newTab(index);
            if (tabFragments[index] != null) {
                transaction.add(R.id.main_content, tabFragments[index], String.valueOf(index));
            }
        } else {
            transaction.show(tabFragments[index]);
        }
        transaction.commitNow();
        GlobalStaticVar.hometable = index;
        SPUtil.getInstance().put("HOME_INDEX", index);
    }

    private Fragment newTab(int index) {
        if (index == 0) {
            return new NewRevisionMainFragment();
        }
        if (index == 1) {
            return new ProductFragment();
        }
        if (index == 2) {
            return new NewsFragment();
        }
        if (index == 3) {
            return new HomeFragment();
        }
        if (index == 4) {
            return new MineFragment();
        }
        return null;
    }

    /** The home has its pages (and the campaign of its industry): the campaign popup, once. */
    @Override
    public void getListfragment(ArrayList<Fragment> fragments) {
        homeFragments = fragments;
        if (!ActivitySimpleData.getInstance().isFistOpenHome()) {
            ActivitySimpleData.getInstance().setFistOpenHome(true);
            ActivityView activityView = new ActivityView();
            activityView.setHomeMineView(findViewById(R.id.main_content));
            activityView.homePopu(this);
        }
    }

    /** An industry (and sub-category, or 0) chosen in a drawer: it becomes the current one. */
    @Override
    public void onclick(int categoryIteam, int categoryId) {
        SPUtil.getInstance().put("CATEGORIES_ID", categoryIteam);
        GlobalStaticVar.HangYe_position = categoryIteam;
        GlobalStaticVar.HangYe_position_chila = categoryId;
        if (tabFragments[0] != null) {
            getSupportFragmentManager().beginTransaction().remove(tabFragments[0]).commitNow();
            tabFragments[0] = null;
        }
        selectTab(0);
    }

    /** "找产品" in the home categories opens the product tab. */
    /** The Mine tab's count of unread messages, on the tab. */
    @Override
    public void onclick(int unread) {
        tabs[4].setText(unread > 0 ? getString(R.string.tab_mine) + "(" + unread + ")" : getString(R.string.tab_mine));
    }

    @Override
    public void setViewOrId(View view, int type, String name) {
        selectTab(1);
    }
}
