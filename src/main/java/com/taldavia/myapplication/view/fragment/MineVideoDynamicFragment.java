/*
 * Drives the dynamic-video tab of the user's video screen, which shows a paged list of saved
 * videos from the server with pull-to-refresh, load-more and a batch-delete edit mode. initView
 * picks up toolbar and delete-bar views from the host MineVideoActivity, installs the refresh
 * listeners and starts loadVideoList. Each reply flows through showVideoList, which fills the
 * shared videoList, creates or refreshes the adapter, and re-attaches every click listener. The
 * page, editMode and selectedCount fields are shared by all these callbacks. deleteSelected sends
 * the selected items to the server and, on success, restarts loading from page 1.
 */
package com.taldavia.myapplication.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.VideoCollecBean;
import com.taldavia.myapplication.bean.VideoListBean;
import com.taldavia.myapplication.view.activity.MineVideoActivity;
import com.taldavia.myapplication.view.activity.ScreenPlayerActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.taldavia.myapplication.adapter.MineVideoAdapter;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.PopUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 我的视频-动态
 */
public class MineVideoDynamicFragment extends BaseFragment {

    /**
     * Bound by the generated MineVideoDynamicFragment_ViewBinding, so these four views are null
     * until binding runs and again after unbind.
     */
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    /**
     * One-based page number sent as "Page"; page 1 replaces videoList, higher pages append to it.
     */
    public int page = 1;          //当前页数
    /**
     * Reused for every list request and cleared at the start of each one, so no key from an
     * earlier call survives.
     */
    public HashMap<String,Object> requestParams = new HashMap<>();     // 参数
    public MineVideoAdapter adapter;
    /**
     * The same list instance is handed to the adapter when it is first built, so later changes
     * reach the screen only through the notify calls made after each change.
     */
    public List<VideoCollecBean.ResultBean> videoList = new ArrayList<>();

    /**
     * Root view of the host activity, used as the anchor for confirmation pop-ups and passed to
     * the adapter.
     */
    public LinearLayout mainLayout;    // 适配底部弹窗
    public TextView editText;          // 编辑
    public TextView deleteAllText;     // 删除全部
    public TextView deleteSomeText;    // 删除选中的动态
    public LinearLayout deleteLine;    // 删除布局
    public ImageView searchIcon;       // 搜索图标
    /**
     * Kept in step with item isSelect flags by the click and select handlers, and reset to 0 on
     * refresh, load-more, leaving edit mode and successful delete.
     */
    public int selectedCount = 0;      // 被选中的动态数量
    public boolean editMode = false;   // 是否为编辑模式

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static MineVideoDynamicFragment newInstance() {
        MineVideoDynamicFragment fragment = new MineVideoDynamicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zuoping;
    }

    /**
     * The cast assumes the host is a MineVideoActivity, since the toolbar and delete-bar views
     * live in its layout rather than in this fragment's. These lookups must finish before any list
     * result arrives, because showVideoList sets listeners on them.
     */
    @Override
    public void initView() {
        mainLayout = ((MineVideoActivity)activity).findViewById(R.id.main);
        searchIcon = ((MineVideoActivity)activity).findViewById(R.id.bar_search);
        editText = ((MineVideoActivity)activity).findViewById(R.id.bar_edit);
        deleteAllText = ((MineVideoActivity)activity).findViewById(R.id.delete_all);
        deleteSomeText = ((MineVideoActivity)activity).findViewById(R.id.delete_some);
        deleteLine = ((MineVideoActivity)activity).findViewById(R.id.delete_line);

        initRefreshLayout();
        loadVideoList();
    }

    /**
     * Reloads with whatever value page currently holds, without resetting it.
     */
    public void reloadData() {
        loadVideoList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so analytics time each
        // visible stretch of this tab.
        MobclickAgent.onPageStart("MINE_VIDEO_DYNAMIC");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MINE_VIDEO_DYNAMIC");
    }

    /**
     * 刷新和加载更多
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadVideoList();
                editText.setText("编辑");
                deleteLine.setVisibility(View.GONE);
                editMode = false;
                selectedCount = 0;
                for (VideoCollecBean.ResultBean videoData : videoList) {
                    videoData.isEdit = false;
                    videoData.isSelect = false;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The load-more indicator is closed straight away, not when the request returns.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showVideoList replace the list instead of appending
                // to it.
                page = 1;
                loadVideoList();
                editText.setText("编辑");
                deleteLine.setVisibility(View.GONE);
                editMode = false;
                selectedCount = 0;
                refreshLayout.finishRefresh();
            }
        });
    }
    
    private void loadVideoList() {
        // Example: with page 2 the request carries Filters for the stored CATEGORIES_ID and
        // VideoType 1, Sorts "-AddTime", Page 2 and PageSize 10.
        requestParams.clear();
        requestParams.put("Filters", "CategoryIteamId=="+ SPUtil.getInstance().getString("CATEGORIES_ID") + ",VideoType==1");
        requestParams.put("Sorts", "-AddTime");
        requestParams.put("Page", page);
        requestParams.put("PageSize", 10);
        RemoteRepository.getInstance().getVideoCollectList(requestParams).subscribeWith(new DefaultDisposableSubscriber<VideoCollecBean>() {
            @Override
            public void success(VideoCollecBean bean) {
                // A null body is ignored, which leaves the current list and views unchanged.
                if (bean != null) {
                    showVideoList(bean);
                }
            }
        });
    }

    private void showVideoList(VideoCollecBean bean) {
        // A non-empty result shows the list and hides the empty view. An empty or null result
        // takes the else branch further down.
        if (bean.getResult() != null && bean.getResult().size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView .setVisibility(View.VISIBLE);
            // Page 1 replaces the contents, so a refresh or a reload after deletion drops stale
            // rows. Later pages append in server order.
            if (page == 1) {
                videoList.clear();
                videoList.addAll(bean.getResult());
            } else {
                videoList.addAll(bean.getResult());
            }

            if (videoList != null && videoList.size() > 0) {
                // The adapter and layout manager are created on the first non-empty result only;
                // after that the existing adapter is just told its data changed.
                if (adapter == null) {
                    adapter = new MineVideoAdapter(activity, videoList, mainLayout);
                    recycleView.setLayoutManager(new LinearLayoutManager(activity));
                    recycleView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // 点击事件
                adapter.setOnItemClickListener(new MineVideoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        VideoCollecBean.ResultBean videoData = videoList.get(position);
                        // In edit mode a tap only toggles that row's selection and adjusts
                        // selectedCount by one, so tapping a row twice returns the count to where
                        // it was.
                        if (editMode) {
                            videoData.isSelect = !videoData.isSelect;
                            adapter.notifyItemChanged(position);
                            if (videoList.get(position).isSelect) {
                                selectedCount ++;
                            } else {
                                selectedCount --;
                            }
                            updateDeleteText(selectedCount);
                            return;
                        }
                        // Outside edit mode, the tapped collection item is copied field by field
                        // into the ListBean type the player takes, wrapped in a one-item list.
                        List<VideoListBean.ResultBean.ListBean> dings = new ArrayList<>();

                        VideoListBean.ResultBean.ListBean bean = new VideoListBean.ResultBean.ListBean();
                        bean.setIsFavorite(videoData.isIsFavorite());
                        bean.setShareCnt(videoData.getShareCnt());
                        bean.setVideoUrl(videoData.getVideoUrl());
                        bean.setVideoType(videoData.getVideoType());
                        bean.setUserPhoto(videoData.getUserPhoto());
                        bean.setUserName(videoData.getUserName());
                        bean.setTitle(videoData.getTitle());
                        bean.setThumbsUpCnt(videoData.getThumbsUpCnt());
                        bean.setState(videoData.getState());
                        bean.setSeeCnt(videoData.getSeeCnt());
                        bean.setReplyCnt(videoData.getReplyCnt());
                        bean.setMemberId(videoData.getMemberId());
                        bean.setIsHaveReply(videoData.isIsHaveReply());
                        bean.setId(videoData.getId());
                        bean.setDescrition(videoData.getDescrition());
                        bean.setFavoriteCnt(videoData.getFavoriteCnt());
                        bean.setCoverPictureUrl(videoData.getCoverPictureUrl());
                        bean.setCategoryIteamId(videoData.getCategoryIteamId());
                        bean.setAddTime(videoData.getAddTime());
                        bean.setAddress(videoData.getAddress());
                        bean.setIsThumbsup(videoData.isIsThumbsup());
                        bean.setIsMemberFollow(videoData.isIsMemberFollow());
                        bean.setLatitude(videoData.getLatitude());
                        bean.setLongitude(videoData.getLongitude());
                        // Share description, image and link reuse the title, cover URL and video
                        // URL, because the collection item has no separate share fields.
                        bean.setShareDes(videoData.getTitle());//分享的描述
                        bean.setShareIma(videoData.getCoverPictureUrl());//分享的图片
                        bean.setShareUrl(videoData.getVideoUrl());//分享的跳转地址
                        bean.setBgmAddUserId(videoData.getBgmAddUserId());
                        bean.setBgmAddUserName(videoData.getBgmAddUserName());
                        bean.setBgmCoverPictureUrl(videoData.getBgmCoverPictureUrl());
                        bean.setBgmId(videoData.getBgmId());
                        bean.setBgmName(videoData.getBgmName());
                        bean.setCoverPictureWidth(videoData.getCoverPictureWidth());
                        bean.setCoverPictureHeight(videoData.getCoverPictureHeight());
                        List<VideoCollecBean.ResultBean.CallMemberListsBean> callMemberLists = videoData.getCallMemberLists();
                        // Mentioned members are copied only when the list is non-empty, so an
                        // empty source leaves the bean's list unset.
                        if (callMemberLists!=null&&callMemberLists.size()>0){
                            List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> calEntitys=new ArrayList<>();
                            for (VideoCollecBean.ResultBean.CallMemberListsBean calEntity : callMemberLists) {
                                VideoListBean.ResultBean.ListBean.CallMemberListsBean callEntitys=new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                callEntitys.setRemark(calEntity.getRemark());
                                callEntitys.setPhoto(calEntity.getPhoto());
                                callEntitys.setNick(calEntity.getNick());
                                callEntitys.setMemberId(calEntity.getMemberId());
                                callEntitys.setMemberFollowState(
                                        calEntity.getMemberFollowState()
                                );
                                calEntitys.add(callEntitys);
                            }
                            bean.setCallMemberLists(calEntitys);
                        }
                        List<VideoCollecBean.ResultBean.TopicListsBean> topicList = videoData.getTopicList();
                        // Unlike the member list, topics are copied whenever the list is non-null,
                        // even when it is empty.
                        if (topicList!=null) {
                            List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeans = new ArrayList<>();
                            for (VideoCollecBean.ResultBean.TopicListsBean listsBean : topicList) {
                                VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                                topicListsBean.setId(listsBean.getId());
                                topicListsBean.setName(listsBean.getName());
                                topicListsBeans.add(topicListsBean);
                            }
                            bean.setTopicList(topicListsBeans);
                        }
                        dings.add(bean);
                        // Opens the player at index 0 of the one-item list.
                        ScreenPlayerActivity.start(activity, dings, 0, 3);
                    }
                });

                // 选择事件
                adapter.setOnItemSelectListener(new MineVideoAdapter.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        // Same toggle-and-count logic as an edit-mode tap, reached through the
                        // adapter's separate select callback.
                        videoList.get(position).isSelect = !videoList.get(position).isSelect;
                        adapter.notifyItemChanged(position);
                        if (videoList.get(position).isSelect) {
                            selectedCount ++;
                        } else {
                            selectedCount --;
                        }
                        updateDeleteText(selectedCount);
                    }
                });

                // 设置编辑模式
                editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips every item's isEdit and clears all selections, then shows zero on
                        // the delete button, so entering or leaving edit mode always starts with
                        // nothing selected.
                        for (VideoCollecBean.ResultBean videoData : videoList) {
                            videoData.isEdit = !videoData.isEdit;
                            videoData.isSelect = false;
                        }
                        adapter.notifyDataSetChanged();
                        updateDeleteText(0);

                        // editMode still holds the old value here; it is inverted only at the end
                        // of the handler.
                        if (editMode) {
                            editText.setText("编辑");
                            selectedCount = 0;
                            deleteLine.setVisibility(View.GONE);
                        } else {
                            editText.setText("取消");
                            deleteLine.setVisibility(View.VISIBLE);
                        }
                        editMode = !editMode;
                    }
                });

                // 搜索动态
                searchIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                
                // 删除全部
                deleteAllText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks every loaded item as selected and syncs the count and label before
                        // asking for confirmation. Cancelling leaves everything selected. Only
                        // loaded pages are covered: with 20 rows loaded, 20 are sent.
                        for (VideoCollecBean.ResultBean data : videoList) {
                            data.isSelect = true;
                        }
                        adapter.notifyDataSetChanged();
                        updateDeleteText(videoList.size());
                        selectedCount = videoList.size();

                        PopUtil.getInstance().showDouble(activity, mainLayout, false, "提示", "确定要清空么？清空后将永远无法找回，请谨慎操作。", new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void sure() {
                                deleteSelected();
                            }

                            @Override
                            public void cacle() {

                            }
                        });
                    }
                });

                // 删除选中的
                deleteSomeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is recounted from the flags rather than read from
                        // selectedCount. With none selected, no dialog appears.
                        int selectNum = 0;
                        for (VideoCollecBean.ResultBean data : videoList) {
                            if (data.isSelect) {
                                selectNum ++;
                            }
                        }
                        if (selectNum > 0) {
                            PopUtil.getInstance().showDouble(activity, mainLayout, false, "提示", "确定要删除"+selectNum+"条动态吗？", new PopUtil.PopDoubleHintClickListener() {
                                @Override
                                public void sure() {
                                    deleteSelected();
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
            // An empty first page shows the no-data view. An empty later page keeps the rows
            // already shown, shows a no-more-data toast and clears every row's edit flag.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView .setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                if (videoList != null && videoList.size() > 0) {
                    for (VideoCollecBean.ResultBean videoData : videoList) {
                        videoData.isEdit = false;
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Zero or less shows the plain label in grey; a positive count is added to the label in the
     * app's blue, for example 3 gives "删除( 3 )".
     */
    public void updateDeleteText(int selectNum) {
        if (selectNum <= 0) {
            deleteSomeText.setText("删除");
            deleteSomeText.setTextColor(getResources().getColor(R.color.black_9));
        } else {
            deleteSomeText.setText("删除( "+ selectNum + " )");
            deleteSomeText.setTextColor(getResources().getColor(R.color.app_blue));
        }
    }

    /**
     * Builds an indexed form body for every selected item and, once the server succeeds, removes
     * those items locally and reloads page 1.
     */
    private void deleteSelected() {
        if (videoList != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("CategoryIteam", SPUtil.getInstance().getString("CATEGORIES_ID"));
            // index advances only for selected items, so the keys stay consecutive from 0. If
            // items 0 and 2 of the list are selected, they are sent as FavoriteLists[0] and
            // FavoriteLists[1].
            int index = 0;
            for (VideoCollecBean.ResultBean data : videoList) {
                if (data.isSelect) {
                    params.put("FavoriteLists["+ index +"].FavoriteType", "7");
                    // The reply id of each item is sent as the entry id, not the video id.
                    params.put("FavoriteLists["+ index +"].id", data.getReplyId());
                    params.put("FavoriteLists["+ index +"].NewsRemoteCategoryId", "");
                    index ++;
                }
            }
            RemoteRepository.getInstance().deleteFavorites(params).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                @Override
                public void success(SimpleResult response) {
                    // On success the selected rows are dropped locally, then the list is reloaded
                    // from page 1 so later pages line up with the server again.
                    ToastUtil.showToast(response.getMsg());
                    editMode = false;
                    selectedCount = 0;
                    editText.setText("编辑");
                    deleteLine.setVisibility(View.GONE);
                    // 删除动态
                    Iterator<VideoCollecBean.ResultBean> iterator = videoList.iterator();
                    while (iterator.hasNext()) {
                        VideoCollecBean.ResultBean data = iterator.next();
                        if (data.isSelect) {
                            iterator.remove();
                        }
                        data.isEdit = false;
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // Resetting page before loading makes showVideoList replace the whole list
                    // with the first page.
                    page = 1;
                    loadVideoList();
                }
            });
        }
    }

}
