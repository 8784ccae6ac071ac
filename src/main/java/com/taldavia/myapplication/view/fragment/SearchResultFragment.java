/*
 * Runs a keyword search for one kind of content, chosen by `index`, and shows the results in a
 * RecyclerView with pull-to-refresh and load-more paging. The kinds are live list, news, dynamic
 * posts, products, companies and members. `initView` reads the type and word from the arguments,
 * builds a two-tab bar (category and sort), wires the refresh listener and makes the first
 * request. `getData` goes through `changeParams`, which rebuilds `paramsMap` from the shared
 * fields `page`, `sorts`, `anInt` and `seartchWord`, then calls the repository method for the
 * current type. Each response goes to a show method that replaces or appends to that type's list,
 * depending on `page`. Choosing an entry from a tab's popup resets `page`, updates `sorts` or
 * `anInt` and fetches again.
 */
package com.taldavia.myapplication.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.AnswerListAdapter;
import com.taldavia.myapplication.adapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication.adapter.CompanyListAdapter;
import com.taldavia.myapplication.adapter.DynamicListAdapter;
import com.taldavia.myapplication.adapter.LiveListAdapter;
import com.taldavia.myapplication.adapter.RecommentMemberAdapter;
import com.taldavia.myapplication.adapter.NewsListAdapter;
import com.taldavia.myapplication.adapter.SearchChoseConditionAdapter;
import com.taldavia.myapplication.adapter.SearchVideoAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.bean.CompanySearchBean;
import com.taldavia.myapplication.bean.DynamicListBean;
import com.taldavia.myapplication.bean.DynamicTabBean;
import com.taldavia.myapplication.bean.FocusAndFensBean;
import com.taldavia.myapplication.bean.LiveListBean;
import com.taldavia.myapplication.bean.LiveListResultBean;
import com.taldavia.myapplication.bean.LiveStateBean;
import com.taldavia.myapplication.bean.NewNewsListBean;
import com.taldavia.myapplication.bean.NewsTabBean;
import com.taldavia.myapplication.bean.ProductsByIteamV4Bean;
import com.taldavia.myapplication.bean.QuestionListBean;
import com.taldavia.myapplication.bean.SearchNewsListBean;
import com.taldavia.myapplication.bean.VideoListBean;
import com.taldavia.myapplication.custom.ClassicsHeader;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.kotlin.view.BusinessListActivity;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.PhonUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.AnswerListActivity;
import com.taldavia.myapplication.view.activity.LookUserActivity;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication.ywconfig.BackDifferentProjectScale;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps one result list per search type in final fields that outlive single requests. Each show
 * method creates its adapter over that list only once, on the first non-empty response, and later
 * responses just notify it, so the list instance must never be replaced.
 */
public class SearchResultFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent as "Page". Load-more increments it before fetching and refresh
     * sets it back to 1. Every show method replaces its list when it is 1 and appends otherwise.
     */
    public int page = 1;
    /**
     * Titles of the two tabs built in getTabData: the category name for the stored id, then the
     * first sort label. A tab's position (0 or 1) decides whether its popup offers categories or
     * sort orders.
     */
    public String[] childTitles;
    @BindView(R.id.parent_view)
    public LinearLayout parentView;
    @BindView(R.id.line)
    public LinearLayout line;
    /**
     * Sort key sent as "sorts". A leading '-' gives the descending order, as in "-UpdateTime" for
     * 最近发布 and "UpdateTime" for 最早发布. When empty, each type falls back to its own default. A
     * chosen sort holds for later pages and refreshes.
     */
    public String sorts;//排序参数
    /**
     * Popup most recently built by showPop, kept so that an item click inside it can dismiss it;
     * each showPop call replaces it.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Option texts shown in the popup. saveDate fills it with category names and setDate fills it
     * with sort labels, in each case right before showPop. The item click maps the chosen text
     * back to sorts or anInt, so the content always reflects the tab tapped last.
     */
    public final List<String> paramTimeList = new ArrayList<>();
    /**
     * Search type that every branch switches on: 0 live list, 1 news, 2 dynamic, 3 product, 4
     * company, 5 member. Type 6 gets no tab bar and no request in changeParams.
     */
    public int index;//搜索类型
    /**
     * Adapter over companyList for the main company results; it is built with a full-width linear
     * layout the first time showSearchCompany has a response.
     */
    public CompanyListAdapter companyListAdapter;
    /**
     * Container of the recommendation list; it is shown for product and company results with fewer
     * than 10 items and hidden for the other types.
     */
    @BindView(R.id.line_recycview)
    public LinearLayout line_recycview;
    @BindView(R.id.recycle_view_tuijian)
    public RecyclerView recycle_view_tuijian;
    @BindView(R.id.null_tv)
    public TextView null_tv;
    /**
     * Size of productList just before a later page is appended, used as the insert position.
     * Example: 10 items, then page 2 brings 10 more, so start = 10 and the adapter is told that 10
     * items were inserted at 10.
     */
    public int start;
    /**
     * Category id sent as "categoryIteam" or inside the dynamic filter. It is loaded from the
     * "CATEGORIES_ID" preference in initView and replaced when a category name is picked in the
     * popup. Refresh and load-more reuse it, and setSeartchWord only refetches while it is
     * non-zero.
     */
    public int anInt;
    public int start_tuijian;
    public final String allChange = "";
    /**
     * Per-type flag that initView sets to false for types 1 to 5. Picking from the first
     * (category) tab sets it to true. The news and dynamic branches of changeParams read it to
     * choose the filter form.
     */
    public final HashMap<Integer, Boolean> cickMap = new HashMap<>();


    //视频
    public final List<VideoListBean.ResultBean.ListBean> videoList = new ArrayList<>();
    public SearchVideoAdapter searchVideoAdapter;
    //资讯
    public final List<NewNewsListBean.ResultBean.NewsListBean> newsList = new ArrayList<>();
    /**
     * Created on the first non-empty news page over newsList. Later pages only call
     * notifyDataSetChanged because newsList stays the same final instance.
     */
    public NewsListAdapter newsListAdapter;
    //动态
    public final List<DynamicListBean.ResultBean> dynamicList = new ArrayList<>();
    /**
     * Adapter for dynamic results, created once over dynamicList with a full-width linear layout.
     * Later pages just notify it.
     */
    public DynamicListAdapter dynamicListAdapter;
    //产品
    public final List<CompanyProductListBean.ResultBean> productList = new ArrayList<>();
    //产品推荐
    public final List<CompanyProductListBean.ResultBean> productList_tuijian = new ArrayList<>();
    //企业
    public final List<CompanyListBean.ResultBean> companyList = new ArrayList<>();
    //企业推荐
    public final List<CompanyListBean.ResultBean> companyList_tuijian = new ArrayList<>();

    //问答
    public AnswerListAdapter answerListAdapter;
    public final List<QuestionListBean.ResultBean> dataList = new ArrayList<>();

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    /**
     * Search text placed after the "@=" operator in each type's filter. It is set from the
     * arguments and by setSeartchWord.
     */
    public String seartchWord;
    public final int page_tuijian = 1;
    /**
     * Request parameters, cleared at the start of every changeParams call. Keys from one type
     * never reach another, for example the news "Filters" and the product "filters", which are
     * separate keys.
     */
    public final HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Adapter for the main product grid over productList. When it is first created, the two-column
     * staggered layout and the side margins are set up.
     */
    public CompanyClassifyProductAdapter companyClassifyProductAdapter;
    /**
     * Adapter for recommended products over productList_tuijian, created the first time a short
     * product page arrives.
     */
    public CompanyClassifyProductAdapter companyClassifyProductAdapter_tuijian;
    /**
     * Adapter for recommended companies over companyList_tuijian, created the first time a short
     * company page arrives.
     */
    public CompanyListAdapter companyListAdapter_tuijian;
    //会员
    public RecommentMemberAdapter memberAdapter;
    /**
     * Member results. Page 1 replaces the contents and later pages append; the click handler looks
     * up the member id by position in this list.
     */
    public final List<FocusAndFensBean.ResultBean> memeberList = new ArrayList<>();
    //直播
    public LiveListAdapter liveListAdapter;
    /**
     * Live entries. Page 1 concatenates the isLiving, beforeLiving and afterLiving groups in that
     * order; later pages append only afterLiving.
     */
    public final List<LiveStateBean> liveDataList = new ArrayList<>();

    /**
     * Stores the type and word in the arguments bundle, so they come back after the system
     * recreates the fragment; initView reads them with the defaults 0 and "".
     */
    public static SearchResultFragment getInstance(int index, String seartchWord) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("seartchWord", seartchWord);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    @Override
    public void initView() {
        // A missing "index" falls back to 0 (live list) and a missing word falls back to an empty
        // filter value.
        index = getArguments().getInt("index", 0);
        seartchWord = getArguments().getString("seartchWord", "");
        // Category id from preferences; the first getData call below reads the same preference
        // again.
        anInt = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // The "nothing found" text is shown only by the product and company show methods, so it
        // starts hidden for every type.
        null_tv.setVisibility(View.GONE);
        // Types 0 and 6 have no tab bar: the tab container is emptied and the bar hidden.
        if (index == 0) {
            parentView.removeAllViews();
            line.setVisibility(View.GONE);
        } else if (index == 1) {
            // Types 1 to 4 reset the category flag, build both tabs and show the bar.
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 4) {
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.VISIBLE);
        } else if (index == 5) {
            // Type 5 builds the tabs too, but keeps the bar hidden.
            cickMap.put(index, false);
            getTabData(index);
            line.setVisibility(View.GONE);
        } else if (index == 6) {
            parentView.removeAllViews();
            line.setVisibility(View.GONE);
        }
        // The refresh listener is attached here, before the first fetch, so paging works as soon
        // as results appear.
        initRefresh();
        // Initial load with page still 1, so the show method clears and fills its list.
        getData(SPUtil.getInstance().getInt("CATEGORIES_ID"));
    }

    /**
     * Load-more and refresh share the same fetch path; only the page value differs. Each indicator
     * is closed right after the request is issued, not when its response arrives.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before fetching so the request asks for the next page, and the show
                // method appends because page is no longer 1.
                page++;
                getData(anInt);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the show method clears its list and starts over with the
                // current sort and category.
                page = 1;
                getData(anInt);
                refreshLayout.finishRefresh();
            }

        });

        // Custom header view for the pull-down gesture, with a fixed header height.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110);
    }


    /**
     * Rebuilds the tab bar from scratch: two tabs inflated from view_search_child_tab, each set to
     * an equal share of the screen width. Tapping a tab empties the product and company lists at
     * once, then opens that tab's popup through getChangeData.
     */
    private void getTabData(int index) {
        // Removing old children first keeps exactly two tabs, so showPop can address them with
        // getChildAt(0) and getChildAt(1).
        parentView.removeAllViews();
        childTitles = new String[]{BackDifferentProjectScale.getName(SPUtil.getInstance().getInt("CATEGORIES_ID")), "最近发布"};
        for (int i = 0; i < childTitles.length; i++) {
            // The loop index is copied into a final local so the click listener knows which tab (0
            // category, 1 sort) was tapped.
            final int finalI = i;
            //加载tab布局
            View childView = View.inflate(context, R.layout.view_search_child_tab, null);
            //绑定控件
            TextView textView = (TextView) childView.findViewById(R.id.title);
            LinearLayout tab_line = (LinearLayout) childView.findViewById(R.id.tab_line);
            ViewGroup.LayoutParams lp = tab_line.getLayoutParams();

            // Equal split of the screen width; for example, a 1080-pixel screen gives two
            // 540-pixel tabs.
            lp.width = PhonUtil.getScreenWidth() / childTitles.length;

            tab_line.setLayoutParams(lp);
            //设置文字
            textView.setText(childTitles[i]);
            //添加点击事件
            tab_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product and company lists are emptied and their adapters notified, so
                    // the old grid disappears before the new choice is fetched; the other types'
                    // lists are untouched.
                    productList.clear();
                    companyList.clear();
                    if (companyClassifyProductAdapter != null) {
                        companyClassifyProductAdapter.notifyDataSetChanged();
                    }
                    if (companyListAdapter != null) {
                        companyListAdapter.notifyDataSetChanged();
                    }
                    getChangeData(finalI, tab_line);
                }
            });
            parentView.addView(childView);
        }
    }

    /**
     * Fills paramTimeList for the tapped tab and opens the popup. Tab 0 lists category names; for
     * news and dynamic it first requests that type's tab data and opens the popup only on success
     * (dynamic also needs status 200), while other types open it at once. Tab 1 lists sort labels
     * suited to the type.
     */
    private void getChangeData(int finalI, LinearLayout tab_line) {

        if (finalI == 0) {
            if (index == 1) {
                RemoteRepository.getInstance().getNewsTab(anInt).subscribeWith(new DefaultDisposableSubscriber<NewsTabBean>((Activity) context, true) {
                            @Override
                            public void success(NewsTabBean data) {
                                // The list is cleared before saveDate appends, so repeated taps
                                // never stack duplicate category names.
                                paramTimeList.clear();
                                saveDate();
                                showPop(finalI, tab_line);
                            }
                        });
            } else if (index == 2) {
                RemoteRepository.getInstance().getDynamicTab(anInt).subscribeWith(new DefaultDisposableSubscriber<DynamicTabBean>() {
                            @Override
                            public void success(DynamicTabBean data) {
                                if (data != null && data.getStatusCode() == 200) {
                                    paramTimeList.clear();
                                    saveDate();
                                    showPop(finalI, tab_line);
                                }
                            }
                        });
            } else {
                paramTimeList.clear();
                saveDate();
                showPop(finalI, tab_line);
            }
        } else if (finalI == 1) {
            if (index == 1) {

                // News sorts offer the two time orders plus view-count orders.
                setDate(1);

            } else if (index == 3 || index == 4) {

                // Product and company sorts offer the two time orders plus heat orders.
                setDate(3);

            } else {
                // Any other type, dynamic included, gets the view-count set like news.
                setDate(1);
            }
            showPop(finalI, tab_line);
        }

    }


    /**
     * Rebuilds the sort options. The two time labels always come first, then a pair chosen by
     * index_type. Example: 3 gives "最近发布", "最早发布", "热度↑", "热度↓". A value other than 1 or 3 leaves
     * only the two time labels.
     */
    private void setDate(int index_type) {
        paramTimeList.clear();
        paramTimeList.add("最近发布");
        paramTimeList.add("最早发布");
        if (index_type == 1) {

            paramTimeList.add("浏览量↑");
            paramTimeList.add("浏览量↓");

        } else if (index_type == 3) {

            paramTimeList.add("热度↑");
            paramTimeList.add("热度↓");

        }
    }

    /**
     * Single entry for every fetch: initial load, refresh, load-more, a new search word and a
     * popup choice all pass through here.
     */
    public void getData(int anInt) {
        changeParams(anInt);
    }

    /**
     * Builds the parameters for the current type and sends its request. The callback hands the
     * response to that type's show method. The page size of 10 is what the product and company
     * show methods compare against when they decide to show recommendations.
     */
    private void changeParams(int categoryId) {
        paramsMap.clear();
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        if (index == 0) {
            // Live search filters on the name only and sends no sort or category.
            paramsMap.put("Filters", "Name@=" + seartchWord);
            line_recycview.setVisibility(View.GONE);
            RemoteRepository.getInstance().getLiverList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<LiveListBean>() {
                @Override
                public void success(LiveListBean data) {
                    showLiveData(data);
                }
            });
        } else if (index == 1) {
            Boolean aBoolean = cickMap.get(index);
            line_recycview.setVisibility(View.GONE);
            // News defaults to "-AddTime". The default is written into the field, so it stays for
            // later pages and for any type reached later through setIndex.
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-AddTime";
            }
            // The title must contain the search word; for example, "tea" gives "Title@=tea".
            paramsMap.put("Filters", "Title@=" + seartchWord);
            if (aBoolean && !TextUtils.isEmpty("".trim())) {
                paramsMap.put("Filters", "Title@=" + seartchWord + ",class==");
            } else {
                paramsMap.put("Filters", "Title@=" + seartchWord);
            }
            // News sends both the sort and the category id as their own keys.
            paramsMap.put("sorts", sorts);
            paramsMap.put("categoryIteam", anInt);

            RemoteRepository.getInstance().getSearchNews(paramsMap).subscribeWith(new DefaultDisposableSubscriber<SearchNewsListBean>() {
                        // On failure the empty view replaces the list. The null checks cover a
                        // response that arrives after the bound views are gone.
                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }
                            noDataView.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                        }

                        @Override
                        public void success(SearchNewsListBean data) {
                            // A null body is ignored, and the current list stays on screen.
                            if (data != null) {
                                showSearchNews(data);
                            }
                        }
                    });
        } else if (index == 2) {
            // Dynamic hides the empty view before the request, so an earlier empty state does not
            // linger behind new results.
            noDataView.setVisibility(View.GONE);
            line_recycview.setVisibility(View.GONE);
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-AddTime";
            }
            if (cickMap.get(index)) {
                if (!TextUtils.isEmpty("".trim())) {
                    paramsMap.put("Filters", "Content@=" + seartchWord + ",CategoryId==");
                } else {
                    // The category goes into the filter string itself; for example, word "tea" and
                    // anInt 2 give "Content@=tea,CategoryIteam==2".
                    paramsMap.put("Filters", "Content@=" + seartchWord + ",CategoryIteam==" + anInt);
                }
            } else {
                paramsMap.put("Filters", "Content@=" + seartchWord + ",CategoryIteam==" + anInt);
            }
            paramsMap.put("sorts", sorts);

            RemoteRepository.getInstance().getDynamicList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<DynamicListBean>() {
                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }
                            noDataView.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                        }

                        @Override
                        public void success(DynamicListBean data) {
                            // Only a status code of 200 is rendered; any other status leaves the
                            // current list unchanged.
                            if (data != null && data.getStatusCode() == 200) {
                                showSearchDynamic(data);
                            }
                        }
                    });
        } else if (index == 3) {
            // Product and company searches show a loading indicator, and every callback of theirs
            // dismisses it.
            showLoading();
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-UpdateTime";
            }
            // Products use the lowercase "filters" key and "name" field, while companies use the
            // same key with "Name".
            paramsMap.put("filters", "name@=" + seartchWord);
            paramsMap.put("sorts", sorts);
            paramsMap.put("categoryIteam", anInt);
            RemoteRepository.getInstance().getProductsByIteamV4(paramsMap).subscribeWith(new DefaultDisposableSubscriber<ProductsByIteamV4Bean>() {

                        @Override
                        public void failure(String msg) {
                            super.failure(msg);
                            dissmissLoading();
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }
                            // On a product failure both the empty view and the list are hidden.
                            noDataView.setVisibility(View.GONE);
                            recycleView.setVisibility(View.GONE);
                        }

                        @Override
                        public void success(ProductsByIteamV4Bean data) {
                            dissmissLoading();
                            if (data != null && data.getStatusCode() == 200) {
                                // The result carries both the product page and the recommended
                                // products, and showSearchProduct uses both.
                                ProductsByIteamV4Bean.resultBean result = data.getResult();
                                showSearchProduct(result);
                            }
                        }
                    });
        } else if (index == 4) {
            showLoading();
            if (TextUtils.isEmpty(sorts)) {
                sorts = "-UpdateTime";
            }
            paramsMap.put("filters", "Name@=" + seartchWord);
            paramsMap.put("sorts", sorts);
            // The company search sends the category id as its own key, the same way the product
            // search does.
            paramsMap.put("categoryIteam", anInt);
            RemoteRepository.getInstance().getCompany4(paramsMap).subscribeWith(new DefaultDisposableSubscriber<CompanySearchBean>() {

                        @Override
                        public void failure(String msg) {
                            dissmissLoading();
                            super.failure(msg);
                            if (noDataView == null) {
                                return;
                            }
                            if (recycleView == null) {
                                return;
                            }
                        }

                        @Override
                        public void success(CompanySearchBean data) {
                            // The loading indicator is dismissed before checking the status, so it
                            // closes even when the response is not rendered.
                            dissmissLoading();
                            if (data != null && data.getStatusCode() == 200) {
                                showSearchCompany(data);
                            }
                        }
                    });
        } else if (index == 5) {
            // Member search matches the word against any of nick, remark or phone; it sends no
            // sort or category.
            paramsMap.put("Filters", "(Nick|Remark|Phone)@=" + seartchWord);
            line_recycview.setVisibility(View.GONE);
            RemoteRepository.getInstance().getMember(paramsMap).subscribeWith(new DefaultDisposableSubscriber<FocusAndFensBean>() {
                @Override
                public void success(FocusAndFensBean data) {
                    // recycleView is checked here because showMember uses it without its own null
                    // check.
                    if (data != null && recycleView != null) {
                        showMember(data);
                    }
                }
            });
        }

    }

    /**
     * Ends the analytics page that onResume started for the same type; types 5 and 6 are not
     * tracked.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (index == 0) {
            MobclickAgent.onPageEnd("VIDEO_SEARCH");
        } else if (index == 1) {
            MobclickAgent.onPageEnd("NEWS_SEARCH");
        } else if (index == 2) {
            MobclickAgent.onPageEnd("DYNAMIC_SEARCH");
        } else if (index == 3) {
            MobclickAgent.onPageEnd("PRODUCT_SEARCH");
        } else if (index == 4) {
            MobclickAgent.onPageEnd("COMPANY_SEARCH");
        }
    }

    /**
     * Starts an analytics page named after the type; each name is paired with the matching
     * onPageEnd call in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (index == 0) {
            MobclickAgent.onPageStart("VIDEO_SEARCH");
        } else if (index == 1) {
            MobclickAgent.onPageStart("NEWS_SEARCH");
        } else if (index == 2) {
            MobclickAgent.onPageStart("DYNAMIC_SEARCH");
        } else if (index == 3) {
            MobclickAgent.onPageStart("PRODUCT_SEARCH");
        } else if (index == 4) {
            MobclickAgent.onPageStart("COMPANY_SEARCH");
        }
    }

    /**
     * 直播
     */
    private void showLiveData(LiveListBean data) {
        try {
            LiveListResultBean result = data.getResult();
            if (result != null) {
                noDataText.setVisibility(View.GONE);
                noDataView.setVisibility(View.GONE);
                List<LiveStateBean> isLiving = result.getIsLiving();
                List<LiveStateBean> beforeLiving = result.getBeforeLiving();
                List<LiveStateBean> afterLiving = result.getAfterLiving();

                // The first page lists every group in the order live now, upcoming, then finished;
                // null or empty groups are skipped.
                if (page == 1) {
                    liveDataList.clear();

                    if (isLiving != null && isLiving.size() > 0) {
                        liveDataList.addAll(isLiving);
                    }
                    if (beforeLiving != null && beforeLiving.size() > 0) {
                        liveDataList.addAll(beforeLiving);
                    }
                    if (afterLiving != null && afterLiving.size() > 0) {
                        liveDataList.addAll(afterLiving);
                    }
                } else {
                    // Later pages add only the finished group, and an empty one means the end of
                    // the data, shown as a toast.
                    if (afterLiving != null && afterLiving.size() > 0) {
                        liveDataList.addAll(afterLiving);
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                    }
                }

                // After merging, an empty list shows the empty view; the adapter is created once
                // with a linear layout.
                if (liveDataList != null && liveDataList.size() > 0) {
                    if (liveListAdapter == null) {
                        liveListAdapter = new LiveListAdapter(context, liveDataList);
                        recycleView.setLayoutManager(new LinearLayoutManager(context));
                        recycleView.setAdapter(liveListAdapter);
                    } else {
                        liveListAdapter.notifyDataSetChanged();
                    }

                } else {
                    noDataText.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                noDataText.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 会员
     */
    private void showMember(FocusAndFensBean data) {
        // A non-empty page hides the empty view and merges into memeberList. An empty page shows
        // the empty view on page 1, or a no-more-data toast on later pages.
        if (data.getResult() != null && data.getResult().size() > 0) {
            if (noDataView != null) {
                noDataView.setVisibility(View.GONE);
            }

            if (page == 1) {
                memeberList.clear();
                memeberList.addAll(data.getResult());
            } else {
                memeberList.addAll(data.getResult());
            }

            if (memeberList != null && memeberList.size() > 0) {
                if (memberAdapter == null) {
                    memberAdapter = new RecommentMemberAdapter(context, memeberList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(memberAdapter);
                } else {
                    memberAdapter.notifyDataSetChanged();
                }

                // The listener is set again after every page. It reads memeberList at click time,
                // so appended members open the right profile.
                memberAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View item, int position) {
                        LookUserActivity.start(context, memeberList.get(position).getMemberId());
                    }
                });
            }
        } else {
            if (page == 1) {
                if (noDataView != null) {
                    noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Shows company results and, for a short page, recommended companies. The main list follows
     * the page rules; page 1 with no companies shows a message that quotes the search word.
     */
    private void showSearchCompany(CompanySearchBean data) {


        CompanySearchBean.ResultBean result = data.getResult();
        // The view checks come after reading the result, because the response can arrive after the
        // views are gone.
        if (noDataView == null) {
            return;
        }
        if (recycleView == null) {
            return;
        }
        noDataView.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        // Fewer than 10 companies (the page size) counts as a short result; for example, 3
        // companies reveal the recommendation area and 10 hide it.
        if (result.getListCompany().size() < 10) {
            line_recycview.setVisibility(View.VISIBLE);
        } else {
            line_recycview.setVisibility(View.GONE);
        }
        if (index == 4 && result.getListCompany().size() < 10) {
            // The recommendations are replaced, not appended, on every short page.
            companyList_tuijian.clear();
            companyList_tuijian.addAll(result.getListRecommendCompany());

            if (companyListAdapter_tuijian == null) {
                // The default layout params are overridden, so item views inflated without params
                // fill the width instead of wrapping their content.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                };
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycle_view_tuijian.setLayoutManager(linearLayoutManager);
                companyListAdapter_tuijian = new CompanyListAdapter(context, companyList_tuijian);
                // The click looks up the company id in companyList_tuijian at click time and opens
                // that company's page.
                companyListAdapter_tuijian.setOnCompanyClickListener(position -> ActivityCompanyBlog.openCompanyBlog(context, companyList_tuijian.get(position).getId()));
                recycle_view_tuijian.setAdapter(companyListAdapter_tuijian);

            } else {
                companyListAdapter_tuijian.notifyDataSetChanged();
            }

        }
        // On page 1 the list is replaced, and the message below is driven only by the size of this
        // page.
        if (page == 1) {
            companyList.clear();

            companyList.addAll(result.getListCompany());
            if (result.getListCompany().size() < 1) {
                null_tv.setVisibility(View.VISIBLE);
                // The message quotes the search word; for example, word "tea" gives the text with
                // "tea" inside the quotes.
                null_tv.setText("抱歉，没有找到与\"" + seartchWord + "\"相关的公司信息");
            } else {
                null_tv.setVisibility(View.GONE);
            }

        } else {
            companyList.addAll(result.getListCompany());
        }

        // The adapter is built once, with the same full-width layout used for the recommendations;
        // later responses only notify it.
        if (companyListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleView.setLayoutManager(linearLayoutManager);
            companyListAdapter = new CompanyListAdapter(context, companyList);
            // Clicking a main result opens the company page for the id at that position in
            // companyList.
            companyListAdapter.setOnCompanyClickListener(position -> ActivityCompanyBlog.openCompanyBlog(context, companyList.get(position).getId()));
            recycleView.setAdapter(companyListAdapter);
        } else {
            companyListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 问答
     */

    private void showWendaData(QuestionListBean data) {
        List<QuestionListBean.ResultBean> result = data.getResult();
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (answerListAdapter == null) {
                answerListAdapter = new AnswerListAdapter(context, dataList);
                recycleView.setLayoutManager(new LinearLayoutManager(context));
                recycleView.setAdapter(answerListAdapter);
            } else {
                answerListAdapter.notifyDataSetChanged();
            }


            answerListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View item, int position) {
                    AnswerListActivity.start(context, dataList.get(position).getId());
                }
            });

        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                getResources().getString(R.string.no_more_data);
            }
        }
    }

    /**
     * 资讯
     */
    private void showSearchNews(SearchNewsListBean data) {

        if (data.getResult() != null && data.getResult().size() > 0) {
            if (noDataView == null) {
                return;
            }
            if (recycleView == null) {
                return;
            }
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Conversion goes into a fresh list first, so page 1 can clear newsList and add the
            // whole converted page in one step.
            List<NewNewsListBean.ResultBean.NewsListBean> newsListBeans = new ArrayList<>();
            for (SearchNewsListBean.ResultBean resultBean : data.getResult()) {
                NewNewsListBean.ResultBean.NewsListBean newsListBean = new NewNewsListBean.ResultBean.NewsListBean();
                newsListBean.setBig(resultBean.isBig());
                newsListBean.setAddTime(resultBean.getAddTime());
                newsListBean.setAddUserName(resultBean.getAddUserName());
                newsListBean.setAd(resultBean.isAd());
                newsListBean.setCategoryIteamId(resultBean.getCategoryIteamId());
                newsListBean.setHits(resultBean.getHits());
                newsListBean.setId(resultBean.getId());
                newsListBean.setImages(resultBean.getImages());
                newsListBean.setIsHaveAdvertising(resultBean.isIsHaveAdvertising());
                newsListBean.setRemoteCategoryId(resultBean.getRemoteCategoryId());
                newsListBean.setRemoteCategoryName(resultBean.getRemoteCategoryName());
                newsListBean.setTitle(resultBean.getTitle());

                newsListBeans.add(newsListBean);

            }
            if (page == 1) {
                newsList.clear();
                newsList.addAll(newsListBeans);
            } else {
                newsList.addAll(newsListBeans);
            }
            if (newsList != null && newsList.size() > 0) {
                if (newsListAdapter == null) {
                    newsListAdapter = new NewsListAdapter(context, this.newsList);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(newsListAdapter);
                } else {
                    newsListAdapter.notifyDataSetChanged();
                }
                // The listener is set again after every page and reads newsList at click time, so
                // it always matches what is shown.
                newsListAdapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        NewNewsListBean.ResultBean.NewsListBean newsListBean = newsList.get(position);
                        ConsultingDetailActivity.start(context, newsListBean.getRemoteCategoryId(), newsListBean.getId(), newsListBean.getCategoryIteamId(),
                                newsListBean.getTitle());

                    }
                });
            }

        } else {
            // An empty first page shows the empty view, and an empty later page shows a
            // no-more-data toast.
            if (page == 1) {
                if (noDataView == null) {
                    return;
                }
                if (recycleView == null) {
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                // getResources throws when the fragment is no longer attached; the catch then
                // drops the toast.
                try {
                    ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 动态
     */

    private void showSearchDynamic(DynamicListBean data) {
        if (data.getResult() != null && data.getResult().size() > 0) {
            if (noDataView == null) {
                return;
            }
            if (recycleView == null) {
                return;
            }
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                dynamicList.clear();
                dynamicList.addAll(data.getResult());
            } else {
                dynamicList.addAll(data.getResult());
            }

            if (dynamicList != null && dynamicList.size() > 0) {
                if (dynamicListAdapter == null) {
                    dynamicListAdapter = new DynamicListAdapter(context, dynamicList);
                    // Full-width item params, the same override used for the company lists.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycleView.setLayoutManager(linearLayoutManager);
                    recycleView.setAdapter(dynamicListAdapter);
                } else {
                    dynamicListAdapter.notifyDataSetChanged();
                }
                dynamicListAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        int id = dynamicList.get(position).getId();
                        Intent intent = new Intent(getActivity(), BusinessListActivity.class);
                        intent.putExtra("ID", id);
                        startActivity(intent);
                    }
                });
            }

        } else {
            if (page == 1) {
                if (noDataView == null) {
                    return;
                }
                if (recycleView == null) {
                    return;
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);

            } else {
                // Only later pages reach this toast; an empty first page shows the empty view
                // instead.
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }

        }
    }


    /**
     * 搜索产品
     */

    private void showSearchProduct(ProductsByIteamV4Bean.resultBean data) {

        try {

            // Returns when the fragment has no context, since the margin conversion and adapter
            // creation below need one.
            if (context == null) {
                return;
            }

            noDataView.setVisibility(View.GONE);

            // Fewer than 10 products (the page size) reveals the recommendation area; a full page
            // hides it.
            if (data.getProductList().size() < 10) {
                line_recycview.setVisibility(View.VISIBLE);
            } else {
                line_recycview.setVisibility(View.GONE);
            }
            if (index == 3 && data.getProductList().size() < 10) {
                productList_tuijian.clear();
                // Recommended products are replaced on each short page, never appended.
                productList_tuijian.addAll(data.getRecommendProductList());

                if (companyClassifyProductAdapter_tuijian == null) {
                    ViewGroup.LayoutParams lp = recycle_view_tuijian.getLayoutParams();

                    // Existing margin params are reused; other params are wrapped as margin
                    // params, so left and right margins can be set while top and bottom stay 0.
                    ViewGroup.MarginLayoutParams mlp = null;
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        mlp = (ViewGroup.MarginLayoutParams) lp;
                    } else {
                        mlp = new ViewGroup.MarginLayoutParams(lp);
                    }

                    mlp.setMargins(ScreenTools.instance(context).dip2px(5), 0, ScreenTools.instance(context).dip2px(5), 0);
                    recycle_view_tuijian.setLayoutParams(mlp);
                    companyClassifyProductAdapter_tuijian = new CompanyClassifyProductAdapter(context, productList_tuijian);

                    // Two vertical columns of varying item height.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

                    recycle_view_tuijian.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Span assignments are recalculated on every scroll-state change, so
                            // gaps left after items move between columns are closed at the next
                            // layout.
                            layoutManager.invalidateSpanAssignments();
                        }
                    });

                    // With no item animator, inserts and changes appear at once instead of
                    // animating between columns.
                    recycle_view_tuijian.setItemAnimator(null);
                    recycle_view_tuijian.setLayoutManager(layoutManager);
                    recycle_view_tuijian.setAdapter(companyClassifyProductAdapter_tuijian);
                } else {
                    companyClassifyProductAdapter_tuijian.notifyDataSetChanged();

                }
                // The listener is set on every short page and reads productList_tuijian at click
                // time; it passes the product id and its category item to the detail screen.
                companyClassifyProductAdapter_tuijian.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        CompanyProductListBean.ResultBean bean = productList_tuijian.get(position);
                        Intent intent = new Intent(getActivity(), ActivityProductDetail.class);
                        intent.putExtra("PRODUCT_ID", bean.getId());
                        intent.putExtra("CATEGORY_ITEAM", bean.getCategoryIteam());
                        startActivity(intent);
                    }
                });
            }
            // These checks come before the first use of recycleView in this method; the
            // recommendation section above only touches the recommendation list.
            if (noDataView == null) {
                return;
            }
            if (recycleView == null) {
                return;
            }
            recycleView.setVisibility(View.VISIBLE);


            // Page 1 replaces the list and shows the "nothing found" text, with the search word
            // quoted, only when this page is empty.
            if (page == 1) {
                productList.clear();
                productList.addAll(data.getProductList());
                if (data.getProductList().size() < 1) {
                    null_tv.setVisibility(View.VISIBLE);
                    null_tv.setText("抱歉，没有找到与\"" + seartchWord + "\"相关的产品信息");
                } else {
                    null_tv.setVisibility(View.GONE);
                }
            } else {
                // Records the size before appending, for the ranged insert below.
                start = productList.size();
                productList.addAll(data.getProductList());

            }
            // The first response sets the margins, the two-column layout, the span refresh and the
            // disabled animator on the main list, then attaches the adapter.
            if (companyClassifyProductAdapter == null) {

                ViewGroup.LayoutParams lp = recycleView.getLayoutParams();

                ViewGroup.MarginLayoutParams mlp = null;
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    mlp = (ViewGroup.MarginLayoutParams) lp;
                } else {
                    mlp = new ViewGroup.MarginLayoutParams(lp);
                }

                mlp.setMargins(ScreenTools.instance(context).dip2px(5), 0, ScreenTools.instance(context).dip2px(5), 0);
                recycleView.setLayoutParams(mlp);


                companyClassifyProductAdapter = new CompanyClassifyProductAdapter(context, productList);

                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

                recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        layoutManager.invalidateSpanAssignments();
                    }
                });

                recycleView.setItemAnimator(null);
                recycleView.setLayoutManager(layoutManager);
                recycleView.setAdapter(companyClassifyProductAdapter);
            } else if (page == 1) {
                companyClassifyProductAdapter.setData(productList);
                companyClassifyProductAdapter.notifyDataSetChanged();
            } else {
                // Example: start 10 and productList now 20, so 10 items are reported as inserted
                // at position 10.
                companyClassifyProductAdapter.notifyItemRangeInserted(start, productList.size() - start);
            }
            // The listener reads productList at click time and opens the product detail with the
            // id and the category item.
            companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    CompanyProductListBean.ResultBean bean = productList.get(position);
                    Intent intent = new Intent(getActivity(), ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", bean.getId());
                    intent.putExtra("CATEGORY_ITEAM", bean.getCategoryIteam());
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * 搜索框改变时
     *
     * @param searchText 新搜索框的文字
     */

    public void setSeartchWord(String searchText) {
        this.seartchWord = searchText;
        if (anInt != 0) {
            getData(anInt);
        }
    }

    /**
     * Switches the search type for later fetches without fetching itself; it hides the "nothing
     * found" text and shows the tab bar except for types 0, 5 and 6.
     */
    public void setIndex(int index) {
        null_tv.setVisibility(View.GONE);
        try {
            this.index = index;
            if (index == 6 || index == 0 || index == 5) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Builds a drop-down with the width of the tapped tab that lists paramTimeList. A tap resets
     * the page, maps the chosen text to a sort key or a category id, writes it onto the tab's
     * title, fetches again and closes the popup. index1 is the tab position, 0 or 1.
     */
    public void showPop(int index1, LinearLayout tab_line) {

        commonPopupWindow = new CommonPopupWindow.Builder(context).setView(R.layout.view_list).setBackGroundLevel(0.8f)
                .setOutsideTouchable(true).setWidthAndHeight(tab_line.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
                        SearchChoseConditionAdapter searchChoseConditionAdapter = new SearchChoseConditionAdapter(context, paramTimeList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(searchChoseConditionAdapter);
                        searchChoseConditionAdapter.setOnitemClickListener(new SearchChoseConditionAdapter.OnitemClickListener() {
                            @Override
                            public void itemClick(int position) {
                                page = 1;
                                paramTimeList.add("-UpdateTime+" + "最近发布");
                                // The chosen text is read by position from the list that the
                                // popup's adapter shows.
                                String timeResult = paramTimeList.get(position);
                                // Sort labels map to keys; for example, "浏览量↓" gives "-hits" and
                                // "热度↑" gives "Hot". A category name matches none of them, so
                                // sorts keeps its value.
                                if (timeResult.equals("最近发布")) {
                                    sorts = "-UpdateTime";
                                } else if (timeResult.equals("最早发布")) {
                                    sorts = "UpdateTime";
                                } else if (timeResult.equals("热度↑")) {
                                    sorts = "Hot";
                                } else if (timeResult.equals("热度↓")) {
                                    sorts = "-Hot";
                                } else if (timeResult.equals("浏览量↑")) {
                                    sorts = "hits";
                                } else if (timeResult.equals("浏览量↓")) {
                                    sorts = "-hits";
                                }


                                // News and dynamic sort by add time instead of update time; for
                                // example, "最早发布" on news gives "AddTime".
                                if (index == 1 || index == 2) {
                                    if (timeResult.equals("最近发布")) {
                                        sorts = "-AddTime";
                                    } else if (timeResult.equals("最早发布")) {
                                        sorts = "AddTime";
                                    }
                                }

                                // Tab 0 is the category tab: choosing from it marks the current
                                // type's flag that changeParams reads. Either tab shows the chosen
                                // text as its new title.
                                if (index1 == 0) {
                                    cickMap.put(index, true);
                                    TextView tex = parentView.getChildAt(0).findViewById(R.id.title);
                                    tex.setText(timeResult);


                                } else {
                                    TextView tex = parentView.getChildAt(1).findViewById(R.id.title);
                                    tex.setText(timeResult);
                                }

                                // Category names are matched by text against the stored names, and
                                // the first match sets anInt from 1 to 7. A sort label matches
                                // none, so anInt is kept. If two stored names are equal, the
                                // earlier branch wins.
                                if (timeResult.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_BAIJIU"))) {
                                    anInt = 1;
                                } else if (timeResult.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_SHIPIN"))) {
                                    anInt = 2;
                                } else if (timeResult.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_NINGZI"))) {
                                    anInt = 3;

                                } else if (timeResult.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_NONGHUA"))) {
                                    anInt = 4;
                                } else if (timeResult.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_HUANGZHUANGPIN"))) {
                                    anInt = 5;
                                } else if (timeResult.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_XUMU"))) {
                                    anInt = 6;
                                } else if (timeResult.equals(SPUtil.getInstance().getString("CATEGORIES_NAME_TAIWEIPIN"))) {
                                    anInt = 7;
                                }
                                // The fetch runs with page 1 and the updated sort or category;
                                // then the popup is closed.
                                getData(anInt);
                                if (commonPopupWindow != null) {
                                    commonPopupWindow.dismiss();
                                }

                            }
                        });
                    }

                }).create();
        // The popup opens under the tapped tab, centred horizontally.
        commonPopupWindow.showAsDropDown(tab_line, 0, 0, Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Layout that holds the tab bar, the result list, the recommendation list and the empty views
     * bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    /**
     * Appends the seven stored category names in a fixed order. showPop maps a choice back by its
     * text, not its position, so this order only affects how the list is displayed.
     */
    private void saveDate() {
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_BAIJIU"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_SHIPIN"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_NINGZI"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_NONGHUA"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_HUANGZHUANGPIN"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_XUMU"));
        paramTimeList.add(SPUtil.getInstance().getString("CATEGORIES_NAME_TAIWEIPIN"));
    }

}
