/*
 * Shows a company's detail screen with four tabbed pages and, when the company has a member
 * account, a bottom chat popup backed by a SignalR hub. The order of calls is onCreate → initView
 * → loadCompanyDetail, and on success showChatPopup, whose view callback runs setupRefresh and
 * connectHub; HubConnectTask then starts the connection off the main thread and asks for the first
 * page of chat history. Hub events are posted to the UI thread as runnables built with this
 * activity. The public bindChatDetail and addMessage fill the shared messageList. Older pages are
 * fetched by pull-to-refresh, using the id of the oldest loaded message (lastMessageId) as the
 * cursor.
 */
package com.taldavia.myapplication.view.fragment.newcompany;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.ChatAdapter;
import com.taldavia.myapplication.adapter.TabPagerAdapter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.bean.ChatDetailBean;
import com.taldavia.myapplication.bean.ChatUser;
import com.taldavia.myapplication.bean.CompanyDailiPostBean;
import com.taldavia.myapplication.bean.ContentBean;
import com.taldavia.myapplication.bean.NewCompanyDetailsBean;
import com.taldavia.myapplication.bean.ParameBean;
import com.taldavia.myapplication.bean.SendMessageBean;
import com.taldavia.myapplication.bean.ServerToUserMessageBean;
import com.taldavia.myapplication.custom.ChatButton;
import com.taldavia.myapplication.custom.MyClassHeard;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.network.GsonHelper;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.DebugUtils;
import com.taldavia.myapplication.util.HubConnectionManager;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.UserInfoUtil;
import com.taldavia.myapplication.view.fragment.CompanyHomeFragment;
import com.taldavia.myapplication.view.activity.CompanyProductListActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.VipWebActivity;
import com.taldavia.myapplication.view.fragment.CompanyProductFragment;
import com.taldavia.myapplication.view.fragment.CompanyRecommentProductFragment;
import com.taldavia.myapplication.view.runnable.ChatDetailRunnable;
import com.taldavia.myapplication.view.runnable.UserMessageRunnable;
import com.microsoft.signalr.HubConnection;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ActivityCompanyBlog extends BaseActivity {

    /**
     * ButterKnife view bindings; they stay null until the activity is bound to the layout from
     * getLayoutId.
     */
    @BindView(R.id.tab_indictor)
    SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.company_top_ima)
    ImageView companyTopIma;
    /**
     * The tab pages, in the order home, products, join-in, recommended, so tab indices are 0 to 3.
     * This list is handed to the adapter on first load, and later loads refill it and notify the
     * adapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.comp_product)
    TextView compProduct;
    @BindView(R.id.share_line)
    LinearLayout shareLine;
    @BindView(R.id.back_home)
    ImageView backHome;
    @BindView(R.id.favorite_ima)
    ImageView favoriteIma;
    @BindView(R.id.favorite_line)
    LinearLayout favoriteLine;
    @BindView(R.id.kefu_line)
    LinearLayout kefuLine;
    @BindView(R.id.main)
    LinearLayout main;


    /**
     * Created only in connectHub when a usable token exists. Sends through hubManager.connection
     * sit inside try blocks, so a missing manager ends in the catch instead of crashing.
     */
    private HubConnectionManager hubManager;
    /**
     * The running connection-start task, kept so onDestroy can cancel it.
     */
    private AsyncTask<HubConnection, Void, HubConnection> hubTask;
    private RecyclerView messageRecycler;
    /**
     * Messages in display order, index 0 first on screen; older pages are inserted at the front.
     */
    private List<ServerToUserMessageBean> messageList = new ArrayList<>();
    private ChatAdapter chatAdapter;
    /**
     * Paging cursor sent with GetChatDetail: the id of messageList[0], or 0 before any page has
     * arrived.
     */
    private int lastMessageId = 0;
    private int companyId;
    private int pageSize = 10;
    private ChatUser friendUser;
    private ChatUser chatUser;
    /**
     * Member id of the company account, taken from the company detail; 0 means no chat. It is the
     * receiver for sends and the friend argument for every hub call.
     */
    private int friendId;
    private CommonPopupWindow chatPopup;
    private SmartRefreshLayout refreshLayout;
    /**
     * False for the first page, so bindChatDetail replaces the list. The first pull-to-refresh
     * sets it true, and from then on replies are prepended.
     */
    private boolean loadingMore = false;
    private TextView nameText;
    private String companyName;
    private boolean pendingFlag;
    private int pendingCount;
    /**
     * messageList.size() - 1 captured when a refresh starts (-1 if empty), used as the scroll
     * target once an older page is added.
     */
    private int scrollPosition;
    private MyClassHeard refreshHeader;
    /**
     * Tab to select after the pages are built, read from the "index" intent extra with default 0.
     */
    private int tabIndex =0;
    @BindView(R.id.now_daili)
    TextView nowDaili;
    @BindView(R.id.chat_but)
    ChatButton chatButton;

    /**
     * initView reads the "companyId" extra back with a default of -1.
     */
    public static void start(Context context, int companyId) {
        Intent starter = new Intent(context, ActivityCompanyBlog.class);
        starter.putExtra("companyId", companyId);
        context.startActivity(starter);
    }

    public static void start(Context context, int companyId, int categoryIteam) {
        start(context, companyId);
    }

    public static void openCompanyBlog(Context context, int companyId) {
        start(context, companyId);
    }

    /**
     * Fetches the company detail for the stored category and companyId. On success it records the
     * chat partner, opens the chat if there is one, and rebuilds the four tab pages.
     */
    private void loadCompanyDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", SPUtil.getInstance().getString("CATEGORIES_ID"));
        params.put("id", companyId);
        RemoteRepository.getInstance().getCompanyDetail(params).subscribeWith(new DefaultDisposableSubscriber<NewCompanyDetailsBean>() {
            @Override
            public void success(NewCompanyDetailsBean companyDetailsBean) {
                NewCompanyDetailsBean.ResultBean result = companyDetailsBean.getResult();
                if (result != null){
                    // A non-zero member id opens the chat popup right away, without waiting for
                    // the chat button.
                    friendId = result.getMemberId();
                    companyName = result.getName();

                    List<NewCompanyDetailsBean.ResultBean.ProClassBean> proClassBeanList = companyDetailsBean.getResult().getProClass();
                    String joiningPolicy = companyDetailsBean.getResult().getJoiningPolicy();
                    // The joining policy is saved under companyJoiningPolicy and also passed
                    // straight to the join-in page.
                    SPUtil.getInstance().put("companyJoiningPolicy", joiningPolicy);
                    if (friendId != 0){
                        showChatPopup();
                        chatButton.setVisibility(View.VISIBLE);
                        chatButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                            }
                        });
                    }else {
                        chatButton.setVisibility(View.GONE);
                    }

                    // Clearing first keeps a repeated success from appending a second set of four
                    // pages.
                    fragments.clear();
                    fragments.add(CompanyHomeFragment.newInstance(companyId));
                    fragments.add(CompanyProductFragment.newInstance(companyId,proClassBeanList));
                    fragments.add(ACompanyJoinInFragment.newInstance(joiningPolicy, companyId));
                    fragments.add(CompanyRecommentProductFragment.newInstance(companyId));
                    if (pagerAdapter == null) {
                        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
                        viewPager.setAdapter(pagerAdapter);
                    } else {
                        pagerAdapter.notifyDataSetChanged();
                    }
                    // With four pages, a limit of 3 on each side keeps every page alive once it is
                    // created, so switching tabs does not rebuild them.
                    viewPager.setOffscreenPageLimit(3);
                    // The tab strip reads its tabs from the pager's adapter, so it is attached
                    // after the adapter is set or refreshed.
                    tabIndictor.setViewPager(viewPager);
                    // ViewPager clamps an out-of-range tabIndex into 0..3.
                    viewPager.setCurrentItem(tabIndex);
                }


            }
        });
    }

    private void connectHub() {
        String token = UserInfoUtil.getInstance().getToken();
        // Drops the first seven characters of the stored token. A null token, or one of seven
        // characters or fewer, becomes empty and the hub is skipped; for example, a 10-character
        // token keeps its last 3 characters.
        token = token != null && token.length() > 7 ? token.substring(7) : "";
        if (!TextUtils.isEmpty(token)) {
            hubManager = HubConnectionManager.create(token);
            // Handlers are registered before HubConnectTask starts the connection, so pushes that
            // arrive right after connecting are not lost. They are posted with runOnUiThread
            // because the runnables touch views.
            hubManager.connection.on("ServerToChatDetail", messageRecyclerBean -> runOnUiThread(new ChatDetailRunnable(this, messageRecyclerBean)), ChatDetailBean.class);
            hubManager.connection.on("ServerToUserMessage", messageRecyclerBean -> runOnUiThread(new UserMessageRunnable(this, messageRecyclerBean)), ServerToUserMessageBean.class);
            // blockingAwait must not run on the main thread, so the start runs in the AsyncTask's
            // background step.
            hubTask = new HubConnectTask().execute(hubManager.connection);
            DebugUtils.log("aaa111111==hubConnectionAsyncTask", (hubTask) + "");
        } else {
            // With no token, a toast says chat is not ready and hubManager stays null.
            ToastUtil.showToast("聊天暂未初始化");
        }
    }

    /**
     * Builds and shows the chat popup. Its view callback finds the popup's views and then wires
     * refresh, the hub connection and the buttons.
     */
    private void showChatPopup() {
        chatPopup = new CommonPopupWindow.Builder(ActivityCompanyBlog.this)
                .setOutsideTouchable(true)
                .setView(R.layout.view_chat_pop)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        ImageView moust = view.findViewById(R.id.moust);
                        nameText = view.findViewById(R.id.name);
                        ImageView close = view.findViewById(R.id.close);
                        TextView sendButton = view.findViewById(R.id.send);
                        EditText input = view.findViewById(R.id.pro_edit);

                        // These fields are used later by bindChatDetail and setupRefresh, so they
                        // are assigned before setupRefresh and connectHub run.
                        messageRecycler = view.findViewById(R.id.recycle);
                        refreshLayout = view.findViewById(R.id.refresh_layout);
                        refreshHeader = view.findViewById(R.id.refresh_heard);

                        // setupRefresh needs refreshLayout set, and connectHub comes last so that
                        // hub replies find the recycler and header already in place.
                        setupRefresh();
                        connectHub();
                        moust.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (chatPopup != null && chatPopup.isShowing()) {
                                    chatPopup.dismiss();
                                }
                            }
                        });
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (chatPopup != null && chatPopup.isShowing()) {
                                    chatPopup.dismiss();
                                }
                            }
                        });
                        sendButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The text is wrapped in a ContentBean of type 1 and serialized to
                                // JSON. That string becomes SendMessageBean.content, addressed to
                                // friendId. The input is cleared before sending, so text is lost
                                // if the send throws.
                                String messageText = input.getText().toString();
                                if (!TextUtils.isEmpty(messageText)) {
                                    input.setText("");
                                    Gson gson = GsonHelper.getGson();
                                    ContentBean contentBean = new ContentBean();
                                    contentBean.setContent(messageText);
                                    contentBean.setType(1);
                                    String content = gson.toJson(contentBean);
                                    SendMessageBean messageBean = new SendMessageBean();
                                    messageBean.content = content;
                                    messageBean.receiverId = friendId;
                                    // The catch also covers a null hubManager when connectHub
                                    // found no token.
                                    try {
                                        hubManager.connection.send("UserToServerMessage", messageBean);
                                    } catch (Exception e) {
                                        DebugUtils.log("aaaacuowu===", e.toString());
                                    }
                                } else {
                                    // Empty input sends nothing and only shows a toast.
                                    ToastUtil.showToast("请输入文字后发送");
                                }
                            }
                        });


                    }

                }).create();
        DebugUtils.log("aaa111111", (chatPopup) + "");


        // Anchored at the bottom of the root layout, lifted 150 pixels.
        chatPopup.showAtLocation(main, Gravity.BOTTOM, 0, 150);
    }

    /**
     * A pull-down on the chat list asks the hub for the page of messages older than lastMessageId.
     * The reply arrives later through the ServerToChatDetail handler.
     */
    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                loadingMore = true;
                // Captured before the request, while messageList still holds only the messages
                // already shown.
                scrollPosition = messageList.size() - 1;
                ParameBean parameBean = new ParameBean();
                parameBean.firendId = friendId;
                parameBean.LastMessageId = lastMessageId;
                parameBean.pageSize = pageSize;
                try {
                    hubManager.connection.send("GetChatDetail", parameBean);
                } catch (Exception e) {
                    // Send failures are ignored; the refresh simply finishes.
                }
                // The spinner is finished at once and does not wait for the hub's reply.
                refreshLayout.finishRefresh();

            }
        });
    }

    @SuppressLint("ResourceType")
    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        compProduct.setText(getResources().getString(R.string.company_product));
        backHome.setVisibility(View.VISIBLE);
        // A missing extra gives -1, which is still sent to the detail and relation requests.
        companyId = getIntent().getIntExtra("companyId", -1);
        int index = getIntent().getIntExtra("index",0);
        tabIndex = index;
        loadCompanyDetail();
        // Records the view with Type 1 for this company; the result is ignored.
        recordCompanyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    /**
     * Before leaving for the agent request or the product list, the current tab is saved under
     * COMPANY_HOME_INDEX; onDestroy removes it.
     */
    @OnClick({R.id.bar_back, R.id.back_home, R.id.comp_product,R.id.now_daili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.back_home:
                MainActivity.start(this,SPUtil.getInstance().getString("HOME_INDEX"),SPUtil.getInstance().getString("CATEGORIES_ID"),0);
                break;
            case R.id.now_daili:
                SPUtil.getInstance().put("COMPANY_HOME_INDEX",viewPager.getCurrentItem());
                applyAgent();
                break;
            case R.id.comp_product:
                SPUtil.getInstance().put("COMPANY_HOME_INDEX",viewPager.getCurrentItem());
                CompanyProductListActivity.start(ActivityCompanyBlog.this,companyId,0,"",-1,-1,"");
                break;
            default:
                break;
        }
    }

    /**
     * Sends an agent application for this company, using the user name and account kept in SPUtil,
     * and shows the server's message as a toast.
     */
    private void applyAgent() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("CategoryIteam", SPUtil.getInstance().getString("CATEGORIES_ID"));
        param.put("Id", companyId);
        param.put("Name", SPUtil.getInstance().getString("USER_NAME"));
        param.put("Phone", SPUtil.getInstance().getString("USER_ACCOUNT"));
        param.put("Content", "我要代理");
        RemoteRepository.getInstance().applyCompanyAgent(param).subscribeWith(new DefaultDisposableSubscriber<CompanyDailiPostBean>(this, true) {
            @Override
            public void success(CompanyDailiPostBean response) {
                ToastUtil.showToast(response.getMsg());
            }
        });

    }

    /**
     * Reports the company view to the server; the empty success handler means the response is not
     * used.
     */
    private void recordCompanyView() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("Type", 1);
        param.put("CategoryIteam", SPUtil.getInstance().getString("CATEGORIES_ID"));
        param.put("ContentId", companyId);
        RemoteRepository.getInstance().getCompanyRelation(param).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult response) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Cleans up in this order: clears the saved tab, closes the popup, releases the shared hub
     * manager, then cancels the start task. cancel(true) interrupts blockingAwait, and the
     * background step then returns null without reaching onPostExecute.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtil.getInstance().remove("COMPANY_HOME_INDEX");
        if (chatPopup != null && chatPopup.isShowing()) {
            chatPopup.dismiss();
        }
        HubConnectionManager.release();
        if (hubTask != null) {
            hubTask.cancel(true);
            hubTask = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /** Adds a message the hub pushed to the end of the chat and shows it. */
    public void addMessage(ServerToUserMessageBean message) {
        // lastMessageId is left alone because it tracks the oldest message. Before the adapter
        // exists, the message is only stored in the list.
        messageList.add(message);
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
            messageRecycler.scrollToPosition(messageList.size() - 1);
        }
    }

    /**
     * Applies a ChatDetail reply. The first reply replaces the list; once loadingMore is set, each
     * reply is an older page added at the front. It then updates the cursor, creates or refreshes
     * the adapter, and scrolls.
     */
    public void bindChatDetail(ChatDetailBean chatDetail) {
        if (chatDetail != null) {
            friendUser = chatDetail.firend;
            chatUser = chatDetail.user;
            if (friendUser != null) {
                nameText.setText(friendUser.name);
            }
            List<ServerToUserMessageBean> subList = chatDetail.messages;
            if (subList != null) {
                if (loadingMore) {
                    // Reversing and then inserting each message at index 0 keeps the page's own
                    // order. For example, page [a,b,c] becomes [c,b,a], and the inserts produce
                    // a,b,c followed by the earlier list.
                    Collections.reverse(subList);
                    if (subList != null && subList.size() > 0) {
                        for (ServerToUserMessageBean msg : subList) {
                            messageList.add(0, msg);
                        }
                        // The header text tells a non-empty older page apart from an empty one,
                        // which marks the end of the history.
                        refreshHeader.setTitleStr("查看更多记录");
                    } else {
                        refreshHeader.setTitleStr("没有更多记录了");
                    }
                } else {
                    messageList.clear();
                    messageList.addAll(subList);
                }

                if (messageList.size() > 0) {
                    // After either branch, index 0 holds the oldest message, so the next refresh
                    // asks for messages before it.
                    lastMessageId = messageList.get(0).id;
                }
                if (chatAdapter == null) {
                    // The adapter is built on the first reply, with the users from that reply.
                    // Later replies only notify it, so a user change in a later reply does not
                    // reach it.
                    chatAdapter = new ChatAdapter(ActivityCompanyBlog.this, messageList, friendUser, chatUser);
                    messageRecycler.setLayoutManager(new LinearLayoutManager(this));
                    messageRecycler.setAdapter(chatAdapter);
                } else {
                    chatAdapter.notifyDataSetChanged();
                }

                if (!loadingMore) {
                    // A first page scrolls to the newest message at the bottom. An older page
                    // scrolls to the saved position, or to the top when nothing more came back.
                    messageRecycler.scrollToPosition(messageList.size() - 1);
                } else {
                    if (subList.size() > 0) {
                        messageRecycler.scrollToPosition(scrollPosition);
                    } else {
                        messageRecycler.scrollToPosition(0);
                    }
                }
                // Set again on every reply. A tap looks up the message by its current list
                // position and parses its content JSON.
                chatAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos) {
                        // Malformed content JSON, or a type 4 message with no url, ends silently
                        // in the catch.
                        try {
                            ServerToUserMessageBean mess = messageList.get(pos);
                            String contentJson = mess.content;
                            Gson gson = GsonHelper.getGson();
                            ContentBean contentBean = gson.fromJson(contentJson, ContentBean.class);
                            // Type 4 messages carry a product link
                            if (contentBean.getType() == 4) {
                                ContentBean.ProductBean product = contentBean.getProduct();
                                if (product != null) {
                                    String url = product.getUrl();
                                    VipWebActivity.start(ActivityCompanyBlog.this, url);
                                }
                            }
                        } catch (Exception e) {
                        }


                    }
                });
            }
        }
    }

    /**
     * Starts the hub connection on a background thread. Then, on the main thread, it requests the
     * first chat page, marks this friend's messages as read, and reports the user online, in that
     * order.
     */
    public class HubConnectTask extends AsyncTask<HubConnection, Void, HubConnection> {
        @Override
        protected void onPostExecute(HubConnection connection) {
            super.onPostExecute(connection);
            try {
                DebugUtils.log("aaa==22==", connection.getConnectionState() + "==" + friendId);
                ParameBean parameBean = new ParameBean();
                parameBean.firendId = friendId;
                parameBean.LastMessageId = lastMessageId;
                // The first request uses a fixed page of 10 and the cursor as it stands, which is
                // 0 unless a page has already arrived.
                parameBean.pageSize = 10;
                connection.send("GetChatDetail", parameBean);
                // ReadAllMsg and UserOnline take just the friend's id rather than a ParameBean.
                connection.send("ReadAllMsg", friendId);
                connection.send("UserOnline", friendId);

            } catch (Exception e) {
                DebugUtils.log("aaaacuowu===", e.toString());

            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @SuppressLint("WrongThread")
        @Override
        protected HubConnection doInBackground(HubConnection... blockingHubConnections) {
            // Only the first argument is used; execute is called with exactly one connection.
            HubConnection connection = blockingHubConnections[0];
            Completable start = connection.start();
            // blockingAwait throws if the connection fails to start. The task is then cancelled,
            // so onPostExecute does not run.
            try {
                start.blockingAwait(); //Wait for connecting before allowing the user to send messages
            } catch (Exception e) {
                DebugUtils.log("aaaacuowu===", e.toString());
                cancel(false);
                return null;
            }
            return connection;

        }
    }

}
