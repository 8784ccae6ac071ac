/*
 * Shows the user's saved favorites as a paged, pull-to-refresh list split over three tabs, and
 * lets the user select and delete them. Each tab click, refresh or load-more rebuilds the shared
 * paramsMap (sort, page, page size, type filter) and calls getData. getData turns the FavoriteBean
 * response into CollecBean rows and hands them to showData, which replaces or extends dataList
 * depending on page and wires the adapter and the edit and delete controls. Edit mode lives in
 * isEdit plus per-row isEdit and isSelect flags, with count tracking how many rows are selected.
 * deleteFavorite sends the selected rows and then triggers a refresh.
 */
package com.taldavia.myapplication.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.MineCollecAdapter;
import com.taldavia.myapplication.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.CollecBean;
import com.taldavia.myapplication.bean.FavoriteBean;
import com.taldavia.myapplication.custom.ClassicsHeader;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.PopUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.jessyan.autosize.AutoSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MineCollectActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_search)
    public ImageView barSearch;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.delete_all)
    public TextView deleteAll;
    @BindView(R.id.delete_some)
    public TextView deleteSome;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.company_tv)
    public TextView company_tv;
    @BindView(R.id.product_tv)
    public TextView product_tv;
    @BindView(R.id.news_tv)
    public TextView news_tv;
    /**
     * Page number requested next, starting at 1; page 1 means the response replaces dataList, any
     * higher page appends to it.
     */
    public int page = 1;
    /**
     * Query parameters shared by tab switches, refresh, load more and the retry in getData; each
     * of these clears and refills it, so a retry resends whatever page and tab were last set.
     */
    public final HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * All rows shown so far across loaded pages; the adapter is given this same list, and the
     * click listeners index into it by adapter position.
     */
    public final List<CollecBean.ResultBean> dataList = new ArrayList<>();
    public MineCollecAdapter collecAdapter;
    /**
     * Whether the list is in selection mode; the edit button flips it together with each row's
     * isEdit flag.
     */
    public boolean isEdit = false;
    /**
     * Number of rows currently selected, raised and lowered on each toggle and shown on the delete
     * button through setDeleteText.
     */
    public int count = 0;
    /**
     * Favorite type of the current tab, sent as the FavoriteType filter.
     */
    public int type = 1;
    /**
     * Category item id of the last clicked row, sent as CategoryIteam with every delete request.
     */
    public int categoryitem;

    /**
     * Starts this screen, passing member_id under the "memberId" extra.
     */
    public static void start(Context context, int member_id) {
        Intent intent = new Intent(context, MineCollectActivity.class);
        intent.putExtra("memberId", member_id);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView already loads the first tab, so the tab listeners below only handle later
        // switches.
        initView();
        AutoSize.autoConvertDensityOfGlobal(this);
        // Each tab reloads from page 1 with its own favorite type: 1, 2 or 3.
        company_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putMapData(1);
            }
        });
        product_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putMapData(2);
            }
        });
        news_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putMapData(3);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collect;
    }

    /**
     * Sets up the title bar, the refresh listeners and the adapter, then opens the first tab; the
     * adapter is created before putMapData because showData calls into it when the response
     * arrives.
     */
    private void initView() {
        MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText(getResources().getString(R.string.mine_collection));
        barEdit.setVisibility(View.VISIBLE);
        initRefresh();
        collecAdapter = new MineCollecAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(collecAdapter);
        putMapData(1);
    }

    /**
     * Switches to a tab: resets to page 1, rebuilds the query and highlights only that tab's
     * label. For type 2 the filter becomes "FavoriteType==2", and because page is 1 the response
     * replaces the list.
     */
    private void putMapData(int type) {
        page = 1;
        showLoading();
        this.type = type;
        paramsMap.clear();
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        paramsMap.put("filters", "FavoriteType==" + this.type);
        // All three labels get the default colour first, so only the chosen tab keeps the
        // highlight.
        product_tv.setTextColor(Color.parseColor("#222222"));
        company_tv.setTextColor(Color.parseColor("#222222"));
        news_tv.setTextColor(Color.parseColor("#222222"));
        if (this.type == 1) {
            company_tv.setTextColor(Color.parseColor("#1AAF52"));

        } else if (this.type == 2) {
            product_tv.setTextColor(Color.parseColor("#1AAF52"));
        } else if (this.type == 3) {
            news_tv.setTextColor(Color.parseColor("#1AAF52"));
        }
        getData();
    }

    /**
     * Load more fetches the next page at once; pull-to-refresh waits one second and then reloads
     * page 1. Both leave edit mode and zero the count before sending the request.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more leaves edit mode, on the shown rows too, and restarts the selection count.
                showLoading();
                isEdit = false;
                for (CollecBean.ResultBean data : dataList) {
                    data.isEdit = false;
                    data.isSelect = false;
                }
                if (collecAdapter != null) {
                    collecAdapter.notifyDataSetChanged();
                }
                deleteLine.setVisibility(View.GONE);
                barEdit.setText("编辑");
                // Page moves up before the query is built, so after two load-mores the request
                // asks for page 3.
                page = page + 1;
                count = 0;
                paramsMap.clear();
                paramsMap.put("Sorts", "-AddTime");
                paramsMap.put("Page", page);
                paramsMap.put("PageSize", 10);
                paramsMap.put("filters", "FavoriteType==" + type);
                getData();
                // Closes the load-more footer as soon as the request is sent, not when its
                // response arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload runs 1000 ms after the pull; unlike load more it does not touch the
                // row flags, since the page-1 response replaces the rows.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                        isEdit = false;
                        deleteLine.setVisibility(View.GONE);
                        barEdit.setText("编辑");
                        page = 1;
                        count = 0;
                        paramsMap.clear();
                        paramsMap.put("Sorts", "-AddTime");
                        paramsMap.put("Page", page);
                        paramsMap.put("PageSize", 10);
                        paramsMap.put("filters", "FavoriteType==" + type);

                        getData();
                        // As with load more, the header is closed right after the request starts.
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * Requests one page of favorites with the current paramsMap and maps each usable item into a
     * CollecBean row before passing the batch to showData.
     */
    private void getData() {
        DefaultDisposableSubscriber<FavoriteBean> subscriber = new DefaultDisposableSubscriber<FavoriteBean>() {

            @Override
            public void success(FavoriteBean favoriteBean) {
                CollecBean collecBean1 = new CollecBean();
                List<CollecBean.ResultBean> result = new ArrayList<>();
                result.clear();
                for (FavoriteBean.ResultBean resultBean2 : favoriteBean.getResult()) {
                    // Items with an empty title and items flagged as deleted are dropped, so a
                    // page can show fewer than the 10 requested. If every item is dropped,
                    // showData gets an empty list and treats it as no data or no more data.
                    if (resultBean2.getTitle().length() == 0) {
                        continue;
                    }
                    if (!resultBean2.isIsDelete()) {

                        CollecBean.ResultBean resultBean = new CollecBean.ResultBean();
                        resultBean.setAddTime(resultBean2.getAddTime());
                        resultBean.setCategoryIteamId(resultBean2.getCategoryIteamId());
                        resultBean.setContentId(resultBean2.getContentId());
                        resultBean.setDelete(resultBean2.isIsDelete());
                        resultBean.setDescription(resultBean2.getDescription());
                        resultBean.setReplyCnt(resultBean2.getReplyCnt());
                        resultBean.setFavorite(resultBean2.isIsFavorite());
                        resultBean.setImage(resultBean2.getImage());
                        resultBean.setId(resultBean2.getId());
                        resultBean.setReplyCnt(resultBean2.getReplyCnt());
                        resultBean.setReplyContent(resultBean2.getReplyContent());
                        resultBean.setFavoriteType(resultBean2.getFavoriteType());
                        resultBean.setTitle(resultBean2.getTitle());
                        resultBean.setShareUrl(resultBean2.getShareUrl());
                        resultBean.setShareCnt(resultBean2.getShareCnt());
                        resultBean.setFavoriteCnt(resultBean2.getFavoriteCnt());
                        resultBean.setNewsRemoteCategoryId(resultBean2.getNewsRemoteCategoryId());
                        resultBean.setNewsRemoteCategoryName(resultBean2.getNewsRemoteCategoryName());
                        result.add(resultBean);
                    }

                }
                collecBean1.setResult(result);
                showData(collecBean1);
            }


        };
        // A retry reissues the request with whatever paramsMap holds at that moment.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });

        RemoteRepository.getInstance().getCollec2(paramsMap).subscribeWith(subscriber);
    }

    /**
     * Sends every selected row to the server in one request, numbering them in list order among
     * the selected rows. With two selected rows the keys are FavoriteLists[0].FavoriteType,
     * FavoriteLists[0].id and FavoriteLists[0].NewsRemoteCategoryId, the same three with [1], plus
     * CategoryIteam from the last clicked row.
     */
    @SuppressLint("CheckResult")
    private void deleteFavorite() {
        if (dataList != null) {
            // A local map, separate from the paging paramsMap field, so building the delete
            // request leaves the list query untouched.
            HashMap<String, Object> paramsMap = new HashMap<>();
            int j = 0;
            paramsMap.put("CategoryIteam", categoryitem);
            for (CollecBean.ResultBean resultBean : dataList) {
                if (resultBean.isSelect) {
                    paramsMap.put("FavoriteLists[" + j + "].FavoriteType", resultBean.getFavoriteType());
                    paramsMap.put("FavoriteLists[" + j + "].id", resultBean.getId());
                    paramsMap.put("FavoriteLists[" + j + "].NewsRemoteCategoryId", resultBean.getNewsRemoteCategoryId());
                    j++;

                }

            }
            RemoteRepository.getInstance().deleteFavorite(paramsMap).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                @Override
                public void success(SimpleResult simpleResult) {
                    ToastUtil.showToast(simpleResult.getMsg());
                    isEdit = false;
                    count = 0;
                    barEdit.setText("编辑");
                    deleteLine.setVisibility(View.GONE);
                    // Deleted rows are dropped from the local list, then the list is reloaded from
                    // page 1 so later pages line up with the server again. The iterator's remove
                    // avoids ConcurrentModificationException while looping, and every remaining
                    // row also leaves edit state.
                    for (Iterator<CollecBean.ResultBean> iterator = dataList.iterator(); iterator.hasNext(); ) {
                        CollecBean.ResultBean data = iterator.next();
                        if (data.isSelect) {
                            iterator.remove();
                        }
                        data.isEdit = false;
                    }
                    if (collecAdapter != null) {
                        collecAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.autoRefresh();
                }
            });
        }


    }

    /**
     * Renders one response. A non-empty list replaces dataList when page is 1 and is appended
     * otherwise, and the adapter and the row and button listeners are set again. An empty list
     * shows the no-data view on page 1 or a toast on later pages.
     */
    private void showData(CollecBean data) {
        dissmissLoading();
        List<CollecBean.ResultBean> list = data.getResult();
        if (list != null && list.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(list);
            } else {
                dataList.addAll(list);
            }
            // The listeners below are registered again on every non-empty response; each new one
            // replaces the last, and they read dataList and count at click time.
            if (dataList != null && dataList.size() > 0) {
                collecAdapter.setData(dataList);
                collecAdapter.notifyDataSetChanged();
                collecAdapter.setOnItemClickListener(new MineCollecAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        CollecBean.ResultBean productsBean = dataList.get(position);
                        // Remembered on every click, in edit mode or not, and later sent with the
                        // delete request.
                        categoryitem = productsBean.getCategoryIteamId();
                        // In edit mode a tap toggles the row's selection as the checkbox does.
                        // Otherwise it opens the screen matching the row's favorite type: company
                        // blog for 1, product detail for 2, consulting detail for 3, dynamic
                        // details for 4. Rows with any other type do nothing.
                        if (isEdit) {
                            productsBean.isSelect = !productsBean.isSelect;
                            collecAdapter.notifyItemChanged(position);
                            if (dataList.get(position).isSelect) {
                                count++;
                            } else {
                                count--;
                            }
                            setDeleteText(count);
                        } else {
                            if (productsBean.getFavoriteType() == 1) {
                                // Sets the shared globals before opening the company blog;
                                // onResume sets hometable to 4 again when this screen resumes.
                                GlobalStaticVar.hometable = 0;
                                GlobalStaticVar.myDynamicCategoryIteam = productsBean.getCategoryIteamId();
                                ActivityCompanyBlog.start(MineCollectActivity.this, productsBean.getContentId(), productsBean.getCategoryIteamId());
                            } else if (productsBean.getFavoriteType() == 2) {
                                Intent intent = new Intent(MineCollectActivity.this, ActivityProductDetail.class);
                                intent.putExtra("PRODUCT_ID", productsBean.getContentId());
                                intent.putExtra("CATEGORY_ITEAM", productsBean.getCategoryIteamId());

                                startActivity(intent);
                            } else if (productsBean.getFavoriteType() == 3) {

                                ConsultingDetailActivity.start(MineCollectActivity.this, productsBean.getNewsRemoteCategoryId(), productsBean.getContentId(), productsBean.getCategoryIteamId(), productsBean.getTitle());
                            } else if (productsBean.getFavoriteType() == 4) {

                                DynamicDetailsActivity.start(MineCollectActivity.this, productsBean.getContentId());
                            }

                        }

                    }
                });
                // The checkbox only toggles the selection and never opens the item; count moves by
                // one to match the new state.
                collecAdapter.setCheckBoxClickListener(new MineCollecAdapter.CheckBoxClickListener() {
                    @Override
                    public void itemClick(int position) {
                        dataList.get(position).isSelect = !dataList.get(position).isSelect;
                        collecAdapter.notifyItemChanged(position);
                        if (dataList.get(position).isSelect) {
                            count++;
                        } else {
                            count--;
                        }
                        setDeleteText(count);
                    }
                });
                // Flips every row's edit flag and clears all selections, so the delete button
                // returns to its zero-count text. isEdit is read before it is flipped: true means
                // leaving edit mode (label restored, count zeroed, delete bar hidden), false means
                // entering it.
                barEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (CollecBean.ResultBean data : dataList) {
                            data.isEdit = !data.isEdit;
                            data.isSelect = false;
                        }
                        collecAdapter.notifyDataSetChanged();
                        setDeleteText(0);
                        if (isEdit) {
                            barEdit.setText("编辑");
                            count = 0;
                            deleteLine.setVisibility(View.GONE);
                        } else {
                            barEdit.setText("取消");
                            deleteLine.setVisibility(View.VISIBLE);
                        }
                        isEdit = !isEdit;
                    }
                });
                barSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Selects every loaded row, sets count to the list size, then asks for
                // confirmation; cancelling leaves all rows selected. Only rows already loaded are
                // sent, not rows on pages not yet fetched.
                deleteAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (CollecBean.ResultBean data : dataList) {

                            data.isSelect = true;
                        }
                        collecAdapter.notifyDataSetChanged();
                        setDeleteText(dataList.size());
                        count = dataList.size();
                        PopUtil.getInstance().showDouble(MineCollectActivity.this, main, false, "提示", "确定要清空么？清空后将永远无法找回，请谨慎操作。", new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void sure() {
                                deleteFavorite();
                            }

                            @Override
                            public void cacle() {

                            }
                        });
                    }
                });

                deleteSome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counts the selected rows afresh instead of using count, and shows no
                        // dialog when none are selected; with 3 selected, the prompt embeds 3.
                        int num = 0;
                        for (CollecBean.ResultBean data : dataList) {

                            if (data.isSelect) {
                                num++;
                            }
                        }
                        if (num > 0) {
                            PopUtil.getInstance().showDouble(MineCollectActivity.this, main, false, "提示", "确定要删除" + num + "条收藏吗？", new PopUtil.PopDoubleHintClickListener() {
                                @Override
                                public void sure() {
                                    deleteFavorite();
                                }

                                @Override
                                public void cacle() {
                                }
                            });
                        }
                    }


                });
            }

        } else {
            // Empty first page clears the list and shows the no-data view. An empty later page
            // keeps the list, shows the no-more-data toast and takes every row out of edit state.
            if (page == 1) {
                dataList.clear();
                if (collecAdapter != null) {
                    collecAdapter.notifyDataSetChanged();
                }
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast("没有更多数据了！");
                if (dataList != null && dataList.size() > 0) {
                    for (CollecBean.ResultBean item : dataList) {
                        item.isEdit = false;

                    }
                }
                if (collecAdapter != null) {
                    collecAdapter.notifyDataSetChanged();
                }
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, including after an item click set it to 0.
        GlobalStaticVar.hometable = 4;
    }

    /**
     * Updates the delete button: a count of 0 or below shows the plain label in black_9, and a
     * count of 3 shows "删除( 3 )" in black_3.
     */
    public void setDeleteText(int count) {
        if (count <= 0) {
            deleteSome.setText("删除");
            deleteSome.setTextColor(getResources().getColor(R.color.black_9));
        } else {
            deleteSome.setText("删除( " + count + " )");
            deleteSome.setTextColor(getResources().getColor(R.color.black_3));
        }
    }
}
