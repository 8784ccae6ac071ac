/*
 * Shows one news item: it reads the item ids from the launching intent, reports a view, fetches
 * the detail and renders its HTML body in a WebView, then fills the header, the company block,
 * related news and a paged comment list. The detail request drives everything after it, because
 * the header views are filled and the related-news and comment requests are sent only once the
 * WebView reports the page finished. Comment paging runs through the refresh layout, whose
 * listener moves the shared page counter that renderComments reads to choose between replacing and
 * appending. Mentions picked in AtUserActivity come back through onActivityResult, either into the
 * comment box and callMemberIds or into the comment adapter for replies, and sending a comment
 * posts it and then triggers a refresh.
 */
package com.taldavia.myapplication.view.activity.consultingservice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.AtUserBean;
import com.taldavia.myapplication.bean.LikeNewsBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.NewsCommenListBean;
import com.taldavia.myapplication.bean.NewsDetailBean;
import com.taldavia.myapplication.bean.NewsListBean;
import com.taldavia.myapplication.bean.PostNewsReplaBean;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.mentions.edit.MentionEditText;
import com.taldavia.myapplication.view.activity.AtUserActivity;
import com.taldavia.myapplication.view.activity.LookUserActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.WebActivity;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.taldavia.myapplication.adapter.CommentAdapter;
import com.taldavia.myapplication.adapter.ProductAdapter2;
import com.taldavia.myapplication.adapter.AboutNewsAdapter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.custom.PostReport;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.KeyboardUtil;
import com.taldavia.myapplication.utils.PermissionHelper;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ScreenTools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 资讯详情界面
 *
 */
public class ConsultingDetailActivity extends BaseActivity {

    /**
     * Clicking the bar title acts like the back button, and onCreate left-aligns it with a zero
     * left margin.
     */
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.main)
    public LinearLayout main;

    @BindView(R.id.news_title)
    public TextView newsTitle;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.intor)
    public TextView intor;
    @BindView(R.id.comment_num)
    public TextView commentNum;
    @BindView(R.id.user_icon)
    public CircleImageView userIcon;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    /**
     * Holds the article body, loaded from an HTML string built in loadDetail, with every link
     * click intercepted by its WebViewClient.
     */
    @BindView(R.id.content_text)
    public WebView contentText;

    @BindView(R.id.line)
    public View line;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.line3)
    public View line3;
    /**
     * renderComments sets this to GONE on every path it takes.
     */
    @BindView(R.id.commnet_title)
    public LinearLayout commnetTitle;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    /**
     * Its background must be an AnimationDrawable, because onPageStarted casts it and starts it as
     * the loading spinner.
     */
    @BindView(R.id.wait_view)
    public ImageView waitView;
    @BindView(R.id.company_line)
    public LinearLayout companyLine;
    @BindView(R.id.content_line)
    public LinearLayout contentLine;
    @BindView(R.id.company_icon)
    public ImageView companyIcon;
    @BindView(R.id.company_name)
    public TextView companyName;
    @BindView(R.id.company_des)
    public TextView companyDesc;
    /**
     * Visible only while the soft keyboard is shown; tapping it scrolls the page by the content
     * height, in alternating directions.
     */
    @BindView(R.id.news_rela)
    public RelativeLayout newsRela;
    @BindView(R.id.about_recycle_view)
    public MyRecycleView aboutRecycleView;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.back_home)
    public ImageView backHome;

    @BindView(R.id.edit_rela)
    public RelativeLayout editRela;
    @BindView(R.id.share_ima)
    public ImageView shareIma;
    @BindView(R.id.like_ima)
    public ImageView likeIma;
    @BindView(R.id.other_line)
    public LinearLayout otherLine;
    /**
     * Visible only while the keyboard is hidden; tapping it opens the mention picker for the main
     * comment box.
     */
    @BindView(R.id.at_text)
    public TextView atText;

    @BindView(R.id.company_product_recycle)
    public RecyclerView companyProductRecycle;
    @BindView(R.id.comment_line)
    public View commentLine;
    @BindView(R.id.news)
    public ImageView news;
    @BindView(R.id.comment_edit)
    public MentionEditText commentEdit;

    @BindView(R.id.comment_title_num)
    public TextView commentTitleNum;
    @BindView(R.id.user_line)
    public LinearLayout userLine;
    @BindView(R.id.report_ima)
    public ImageView reportIma;


    /**
     * Created on the first non-empty product list, together with its grid layout and spacing;
     * later renders only notify it.
     */
    public ProductAdapter2 productAdapter;
    /**
     * Built around the first non-empty related list it receives; later calls only notify it.
     */
    public AboutNewsAdapter relatedAdapter;
    /**
     * Wraps the comments list object itself, so renderComments shows new pages by mutating that
     * list and notifying; reply mentions from the picker are handed to it.
     */
    public CommentAdapter commentAdapter;
    /**
     * 1-based comment page: load-more increments it before the request and refresh resets it to 1,
     * and renderComments reads it to decide between replacing and appending.
     */
    public int page = 1;
    /**
     * Backing list shared with commentAdapter; cleared and refilled on page 1, appended to on
     * later pages.
     */
    public List<NewsCommenListBean.ResultBean> comments = new ArrayList<>();

    public int newsId;
    /**
     * Taken from the detail's reply count; a value of 0 or less hides the comment badge.
     */
    public int replyCount = 0;
    /**
     * Starts true, so the first tap on news_rela scrolls down by the content height; each tap
     * flips it so the next tap scrolls the other way.
     */
    public boolean expanded = true;
    /**
     * Stored as soon as a non-null detail arrives; sharing reads it, so the share button does
     * nothing until the detail has loaded.
     */
    public NewsDetailBean newsDetailBean;


    /**
     * Reused by loadRelatedNews and cleared at the start of each call, so no keys carry over
     * between requests.
     */
    public HashMap<String, Object> detailParams = new HashMap<>();
    public HashMap<String, Object> seeCountParams = new HashMap<>();

    /**
     * Set false when page 1 returns comments and true when page 1 returns none; a later empty page
     * shows the no-more toast only while it is false.
     */
    public boolean hasMoreComments = true;
    /**
     * Receives the running mention list when a user is picked, but each send clears it and
     * rebuilds it from scratch.
     */
    public HashMap<String, Object> commentParams = new HashMap<>();

    /**
     * Mentions collected for the next comment, in the form memberId,nick; repeated, e.g.
     * 12,nickA;34,nickB; and emptied on each send.
     */
    public String callMemberIds = "";
    /**
     * These three request codes tell onActivityResult whether the picked user goes into the main
     * comment, a reply, or a reply to a reply.
     */
    public static final int REQUEST_AT_COMMENT = 10;
    public static final int REQUEST_AT_REPLY = 11;
    public static final int REQUEST_AT_SUB_REPLY = 12;
    /**
     * Filled by loadDetail; the head carries the viewport and CSS, and the body wraps the head
     * around the server content.
     */
    public String htmlHead = "";
    public String htmlBody = "";

    /**
     * Falls back to -1 when the intent lacks it; sent with every detail, comment and favorite
     * request.
     */
    public int categoryIteamId;
    public String remoteCategoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_AT_COMMENT) {
                if (data != null) {
                    AtUserBean.ResultBean result = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (result != null) {
                        String nick = result.getNick();
                        // 记录
                        callMemberIds += result.getMemberId() + "," + nick + ";";
                        // Note that setupCommentEditor clears this map before posting and takes
                        // the ids from the field instead.
                        commentParams.put("callMemberIds", callMemberIds);

                        // The trailing space ends the mention token, e.g. nickA becomes "@nickA "
                        // inserted at the cursor.
                        String mention = "@" + nick + " ";
                        commentEdit.insertMention(
                                mention
                        );
                    }
                }
            } else if (requestCode == REQUEST_AT_REPLY) {
                if (data != null) {
                    AtUserBean.ResultBean result = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (result != null) {
                        String userId = result.getNick();
                        int memberId = result.getMemberId();
                        if (commentAdapter != null) {
                            // The adapter receives nick and member id joined by a single space,
                            // e.g. "nickA 34"; nothing happens if no comment has been rendered
                            // yet.
                            commentAdapter.addReplyMention(userId + " " + memberId);
                        }

                    }
                }
            } else if (requestCode == REQUEST_AT_SUB_REPLY) {
                if (data != null) {
                    AtUserBean.ResultBean result = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (result != null) {
                        String userId = result.getNick();
                        int memberId = result.getMemberId();
                        if (commentAdapter != null) {
                            // Same "nick memberId" string as the reply case, routed to the
                            // adapter's nested-reply handling.
                            commentAdapter.addSubReplyMention(userId + " " + memberId);
                        }

                    }
                }
            }
        }
    }

    @RequiresApi(api = 23)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent extras must be read before the requests below, since every one of them sends
        // these ids.
        super.onCreate(savedInstanceState);
        // Missing ints default to -1 and a missing remoteCategoryId stays null; both values are
        // sent to the server as they are.
        newsId = getIntent().getIntExtra("newsId", -1);
        categoryIteamId = getIntent().getIntExtra("categoryIteamId", -1);
        remoteCategoryId = getIntent().getStringExtra("remoteCategoryId");

        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("资讯");
        barTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        barTitle.setGravity(Gravity.LEFT);
        // The cast requires the title's parent to be a RelativeLayout; the margin is cleared so
        // the left-aligned title sits flush.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barTitle.getLayoutParams();
        layoutParams.leftMargin = 0;
        barTitle.setLayoutParams(layoutParams);

        backHome.setVisibility(View.VISIBLE);
        // The view report, the refresh listener, the detail request and the editor listener are
        // started in this order; related news and comments wait for the WebView to finish the
        // page.
        addSeeCount();
        setupRefresh();
        loadDetail();
        setupCommentEditor();
        KeyboardUtil.setListener(this, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // While typing, the side buttons (share, like, news toggle) are shown and the
                // mention text is hidden, and the edit box is resized to 30dp high with weight 1.
                newsRela.setVisibility(View.VISIBLE);
                shareIma.setVisibility(View.VISIBLE);
                likeIma.setVisibility(View.VISIBLE);
                atText.setVisibility(View.GONE);

                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams2.weight = 1;
                layoutParams2.height = ScreenTools.instance(ConsultingDetailActivity.this).dip2px(30);
                layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                editRela.setLayoutParams(layoutParams2);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                layoutParams.gravity = Gravity.CENTER;
                otherLine.setLayoutParams(layoutParams);

            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                newsRela.setVisibility(View.GONE);
                shareIma.setVisibility(View.GONE);
                likeIma.setVisibility(View.GONE);
                atText.setVisibility(View.VISIBLE);

                // With the keyboard hidden, both widths become 0 so the weights decide the split:
                // the edit box gets 5 parts and the button group 1, i.e. five sixths of the row.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams2.weight = 5;
                layoutParams2.height = ScreenTools.instance(ConsultingDetailActivity.this).dip2px(30);
                layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                editRela.setLayoutParams(layoutParams2);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                otherLine.setLayoutParams(layoutParams);
            }
        });

    }

    @SuppressLint("CheckResult")
    private void addSeeCount() {
        seeCountParams.clear();
        seeCountParams.put("Id", newsId);
        seeCountParams.put("SeeCntType", 3);
        seeCountParams.put("CategoryIteamId", categoryIteamId);
        seeCountParams.put("RemoteCategoryId", remoteCategoryId);
        RemoteRepository.getInstance().addNewsSeeCount(seeCountParams).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult model) {
                // 发送浏览量增加的事件
                Message message = new Message();
                // The event string embeds the id, e.g. newsId 57 gives look_news_add_57.
                message.setStr("look_news_add_" + newsId);
                EventBus.getDefault().post(message);
            }
        });
    }

    @RequiresApi(api = 23)
    private void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so loadComments asks for the next page, e.g. 1
                // becomes 2.
                page++;
                loadComments();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadComments();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Runs from onPageFinished; a null model or result skips rendering, which leaves line3 and the
     * related list unchanged.
     */
    private void loadRelatedNews() {
        detailParams.clear();
        detailParams.put("categoryIteamID", categoryIteamId);
        detailParams.put("remoteCategoryId", remoteCategoryId);
        detailParams.put("Id", newsId);
        RemoteRepository.getInstance().getRelatedNews(detailParams).subscribeWith(new DefaultDisposableSubscriber<NewsListBean>() {
            @Override
            public void success(NewsListBean model) {
                if (model == null || model.getResult() == null) {
                    return;
                }
                List<NewsListBean.ResultBean> result = model.getResult();
                renderRelated(result);
            }
        });
    }

    /**
     * Builds a new map each call so it never shares keys with commentParams; pages hold 10
     * comments.
     */
    private void loadComments() {
        HashMap<String, Object> map = new HashMap<>();
        // For example, categoryIteamId 3, newsId 57 and remoteCategoryId 9 give
        // categoryIteam==3,Newsid==57,CategoryId==9.
        map.put("Filters", "categoryIteam==" + categoryIteamId + ",Newsid==" + newsId + ",CategoryId==" + remoteCategoryId);
        map.put("sorts", "-AddTime");
        map.put("Page", page);
        map.put("PageSize", 10);
        RemoteRepository.getInstance().getNewsComments(map).subscribeWith(new DefaultDisposableSubscriber<NewsCommenListBean>() {
            @Override
            public void success(NewsCommenListBean model) {
                if (model == null) {
                    return;
                }
                renderComments(model);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void loadDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteamID", categoryIteamId);
        params.put("remoteCategoryId", remoteCategoryId);
        params.put("Id", newsId);
        RemoteRepository.getInstance().getNewsDetail(params).subscribeWith(new DefaultDisposableSubscriber<NewsDetailBean>() {
            @Override
            public void success(NewsDetailBean model) {
                if (model == null) {
                    return;
                }
                // Saved before the result check, so sharing can see the bean even when its result
                // is null.
                newsDetailBean = model;

                if (model == null || model.getResult() == null) {
                    return;
                }
                String content = model.getResult().getContent();
                String addTime = model.getResult().getAddTime();
                // Only the yyyy-MM-dd prefix is parsed; SimpleDateFormat.parse ignores any
                // trailing time text, and a parse failure lands in the empty catch below, so
                // nothing is loaded.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // 发布时间
                    Date date = format.parse(addTime);
                    long time = date.getTime();
                    // A fixed cutoff parsed with the same pattern; items added strictly after it
                    // keep their images, and the others get img display:none.
                    Date appOnLineDate = format.parse("2019-8-3");
                    long appOnlineTimeMills = appOnLineDate.getTime();

                    // With empty content no page is loaded, so onPageFinished never runs and the
                    // header, related news and comments are not requested or filled.
                    if (!TextUtils.isEmpty(content)) {

                        if (time > appOnlineTimeMills) {// 此日期之后发布的资讯显示图片，之前的隐藏图片
                            // Both heads set the same viewport and paragraph style; this one makes
                            // images block-level and scaled to the screen width.
                            htmlHead = "<head>" +
                                    "<meta name=\"viewport\" " +
                                    "content=\"width=device-width, " +
                                    "initial-scale=1.0, user-scalable=no\"> " +
                                    "<style>" +
                                    "img {" +
                                    "max-width:100% !important;" +
                                    "height:auto !important;" +
                                    "outline-width:0px;" +
                                    "vertical-align:middle;" +
                                    "display:block;" +
                                    "} " +
                                    "p{" +
                                    "font-size:17px;" +
                                    "line-height:30px;" +
                                    "} " +

                                    "</style>" +
                                    "</head>";

                        } else {
                            // Same head, but images are hidden with display:none.
                            htmlHead = "<head>" +
                                    "<meta name=\"viewport\" " +
                                    "content=\"width=device-width, " +
                                    "initial-scale=1.0, user-scalable=no\"> " +
                                    "<style>" +
                                    "img" +
                                    "{max-width:100% !important;" +
                                    "height:auto !important;" +
                                    "display:none;" +
                                    "} " +
                                    "p{" +
                                    "font-size:17px;" +
                                    "line-height:30px;" +
                                    "}" +
                                    "</style>" +
                                    "</head>";
                        }

                        htmlBody = "<html>" +
                                htmlHead +
                                "<body>" +
                                content +
                                "</body>" +
                                "</html>";

                        WebSettings settings = contentText.getSettings();
                        // A wide viewport together with overview mode makes the page fit the
                        // screen width.
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

                        contentText.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
                        if (android.os.Build.VERSION.SDK_INT >= 21) {
                            // Mixed content mode exists only from API 21, hence the version check.
                            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        }

                        settings.setBlockNetworkImage(false);
                        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

                        // With a null base URL, the content loads from the string with UTF-8
                        // encoding.
                        contentText.loadDataWithBaseURL(null, htmlBody, "text/html", "UTF-8", null);

                        // The client is set after the load call; the page callbacks that follow
                        // still reach it and control the spinner and the follow-up requests.
                        contentText.setWebViewClient(new WebViewClient() {
                            // Cached the first time onPageStarted runs and reused afterwards.
                            public AnimationDrawable animation;

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                // Stops the spinner, swaps it for the content, then renders the
                                // header from the model captured from the enclosing success
                                // callback.
                                super.onPageFinished(view, url);

                                if (animation != null) {
                                    animation.stop();
                                }
                                waitView.setVisibility(View.GONE);
                                contentLine.setVisibility(View.VISIBLE);

                                renderDetail(model);

                                loadRelatedNews();
                                loadComments();
                            }

                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                super.onPageStarted(view, url, favicon);

                                // Shows the spinner and hides the content until onPageFinished
                                // swaps them back.
                                waitView.setVisibility(View.VISIBLE);
                                contentLine.setVisibility(View.GONE);
                                if (animation == null) {
                                    animation = (AnimationDrawable) waitView.getBackground();
                                }
                                animation.start();
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                                if (url != null && "tel".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                                    PermissionHelper.requestPermissions(ConsultingDetailActivity.this, new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            // Takes the text after the last slash; for tel:123456
                                            // there is no slash, lastIndexOf gives -1, and the
                                            // whole URL is kept, so the dialer gets the tel: URI.
                                            String phoneNumber = url.substring(url.lastIndexOf("/") + 1);
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse(phoneNumber);
                                            intent.setData(data);
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onDenied() {
                                            ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                                        }
                                    }, Manifest.permission.CALL_PHONE);


                                } else {
                                    WebActivity.start(ConsultingDetailActivity.this, url);
                                }

                                return true;
                            }

                        });
                    }
                } catch (ParseException e) {
                }

            }
        });
    }

    /**
     * Only IME_ACTION_SEND is handled. lastCallIds lives in the listener and is reset on every
     * send.
     */
    private void setupCommentEditor() {
        // The listener keeps its own lastCallIds, so the value survives between sends only as a
        // field of this listener.
        commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public String lastCallIds = "";

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The text is captured here, before the box is cleared below.
                    String comment = commentEdit.getText().toString();
                    if (TextUtils.isEmpty(comment)) {
                        ToastUtil.showToast("请输入评论内容！");
                        // Returning false leaves the action to the system, so the keyboard stays
                        // open for input.
                        return false;
                    }

                    if (KeyboardUtil.isSoftInputShow(ConsultingDetailActivity.this)) {
                        //关闭软键盘
                        KeyboardUtil.hideSoftInput(ConsultingDetailActivity.this);
                    }

                    commentEdit.setCursorVisible(false);
                    // The box is emptied right away, before the server answers; the comment text
                    // was already captured.
                    commentEdit.setText("");
                    // The collected mentions are taken from the field, which is then emptied so
                    // the next comment starts without them.
                    String callMemberIds = ConsultingDetailActivity.this.callMemberIds;
                    ConsultingDetailActivity.this.callMemberIds = "";
                    lastCallIds = "";
                    if (!TextUtils.isEmpty(callMemberIds)) {
                        // Drops only the trailing semicolon, e.g. 12,nickA;34,nickB; becomes
                        // 12,nickA;34,nickB.
                        lastCallIds = callMemberIds.substring(0, callMemberIds.length() - 1);
                    }
                    // Cleared first so keys added while picking mentions do not leak into the
                    // request.
                    commentParams.clear();
                    commentParams.put("NewsId", newsId);
                    commentParams.put("CategoryId", remoteCategoryId);
                    commentParams.put("Content", comment);
                    commentParams.put("categoryIteam", categoryIteamId);
                    commentParams.put("callMemberIds", lastCallIds);
                    postComment(commentParams);
                    // Returning true consumes the send action.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Delegates to the four-argument overload, which puts no title extra.
     */
    public static void start(Context context, String remoteCategoryId, int newsId, int categoryIteamId, String title) {
        start(context, remoteCategoryId, newsId, categoryIteamId);
    }

    /**
     * The extra keys must match the names onCreate reads; a new task flag is not added, so the
     * context must be able to start an activity.
     */
    public static void start(Context context, String remoteCategoryId, int newsId, int categoryIteamId) {
        Intent intent = new Intent(context, ConsultingDetailActivity.class);
        intent.putExtra("remoteCategoryId", remoteCategoryId);
        intent.putExtra("newsId", newsId);
        intent.putExtra("categoryIteamId", categoryIteamId);
        context.startActivity(intent);
    }

    /**
     * Shows line3 and the list only for a non-empty list; an empty or null list hides line3.
     */
    private void renderRelated(List<NewsListBean.ResultBean> related) {
        if (related != null && related.size() > 0) {
            line3.setVisibility(View.VISIBLE);
            if (relatedAdapter == null) {
                relatedAdapter = new AboutNewsAdapter(this, related);
                aboutRecycleView.setLayoutManager(new LinearLayoutManager(this));
                aboutRecycleView.setAdapter(relatedAdapter);
            } else {
                relatedAdapter.notifyDataSetChanged();
            }

            // Rebound on each call so clicks use this call's list; a click opens another instance
            // of this screen for the chosen item.
            relatedAdapter.setOnItemClickListener(new AboutNewsAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    start(ConsultingDetailActivity.this, related.get(position).getRemoteCategoryId(),
                            related.get(position).getId(), related.get(position).getCategoryIteamId());
                }
            });

        } else {
            line3.setVisibility(View.GONE);
        }
    }


    /**
     * Runs only after the page finishes loading; every text field is set only when its value is
     * non-empty, otherwise the layout's value stays.
     */
    private void renderDetail(NewsDetailBean model) {
        if (model.getResult() != null) {
            NewsDetailBean.ResultBean result = model.getResult();
            // 发布时间
            String addTime = result.getAddTime();
            // 用户名
            String addUserName = result.getAddUserName();
            // 评论量、
            replyCount = result.getReplyCnt();
            // 标题
            String title = result.getTitle();

            String addRemark = result.getAddRemark();
            String addUserPhoto = result.getAddUserPhoto();
            // 企业信息
            NewsDetailBean.ResultBean.CompanyListInNewsBean companyInfo = result.getCompanyListInNews();
            // A null company hides both the company block and its divider; otherwise the block
            // shows and opens the company page on click.
            if (companyInfo != null) {
                companyLine.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                // 企业logo
                String logo = companyInfo.getLogo();
                // 企业id
                int companyId = companyInfo.getId();
                // 企业名称
                String companyInfoName = companyInfo.getName();
                // 企业简介
                String desc = companyInfo.getDesc();

                if (!TextUtils.isEmpty(logo)) {
                    RequestOptions options = new RequestOptions().error(R.drawable.ic_app_place).placeholder(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);

                    // Glide is skipped once the activity is finishing, since a load is bound to
                    // this activity.
                    if (!isFinishing()) {
                        Glide.with(this).load(logo).apply(options).into(companyIcon);
                    }
                }

                if (!TextUtils.isEmpty(companyInfoName)) {
                    companyName.setText(
                            companyInfoName
                    );
                }

                if (!TextUtils.isEmpty(desc)) {
                    // The company description is server HTML, so it is rendered through
                    // Html.fromHtml, not as plain text.
                    companyDesc.setText(Html.fromHtml(desc));
                }

                companyLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // companyId is captured at render time, so a click always opens the
                        // company shown in this render.
                        ActivityCompanyBlog.start(ConsultingDetailActivity.this, companyId);
                    }
                });

                /**
                 * 商品列表
                 */
                final List<NewsDetailBean.ResultBean.CompanyListInNewsBean.ProductListBean> productList = companyInfo.getProductList();
                // The product grid uses two columns; an empty or null list hides the grid and the
                // divider above it.
                if (productList != null && productList.size() > 0) {
                    line2.setVisibility(View.VISIBLE);
                    companyProductRecycle.setVisibility(View.VISIBLE);
                    if (productAdapter == null) {
                        productAdapter = new ProductAdapter2(this, productList);
                        companyProductRecycle.setLayoutManager(new GridLayoutManager(this, 2));
                        // The decoration is added only when the adapter is first created, so
                        // repeated renders do not stack spacing.
                        companyProductRecycle.addItemDecoration(new SpaceGridItemDecoration(8));
                        companyProductRecycle.setAdapter(productAdapter);
                    } else {
                        productAdapter.notifyDataSetChanged();
                    }

                    productAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The position indexes the list from this render, which is the one the
                            // listener closes over.
                            ActivityProductDetail.openProductDetail(ConsultingDetailActivity.this, productList.get(position).getId());
                        }
                    });
                } else {
                    line2.setVisibility(View.GONE);
                    companyProductRecycle.setVisibility(View.GONE);
                }
            } else {
                companyLine.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(addTime)) {
                time.setText(
                        addTime
                );
            }

            if (!TextUtils.isEmpty(addUserName)) {
                userName.setText(
                        addUserName
                );
            }

            if (!TextUtils.isEmpty(addRemark)) {
                intor.setText(
                        addRemark
                );
            }

            if (!TextUtils.isEmpty(addUserPhoto) && !isFinishing()) {
                GlideUtil.loadCircleImage(
                        this,
                        addUserPhoto,
                        userIcon
                );
            }

            // For 0 or less the badge is hidden, and the comment title keeps its previous text.
            if (!TextUtils.isEmpty(replyCount + "")) {
                if (replyCount <= 0) {
                    commentNum.setVisibility(View.GONE);
                } else {
                    commentNum.setVisibility(View.VISIBLE);
                    commentNum.setText(
                            replyCount + ""
                    );
                    // For example, 5 replies give 优质评价(5).
                    commentTitleNum.setText("优质评价(" + replyCount + ")");
                }
            }

            if (!TextUtils.isEmpty(title)) {
                newsTitle.setText(
                        title
                );
            }

            // Sets the starting state of the favorite icon; toggleFavorite switches it later based
            // on the server response.
            if (result.isFavorite()) {
                likeIma.setImageResource(R.drawable.ic_video_like_select);
            } else {
                likeIma.setImageResource(R.drawable.ic_news_like);
            }

        }
    }

    /**
     * Applies one page of comments using the current page value, which the refresh listener set
     * before the request.
     */
    private void renderComments(NewsCommenListBean model) {
        commnetTitle.setVisibility(View.GONE);
        List<NewsCommenListBean.ResultBean> result = model.getResult();
        if (result != null && result.size() > 0) {
            commentLine.setVisibility(View.VISIBLE);
            // Page 1 replaces the list so that a refresh does not duplicate entries; later pages
            // append.
            if (page == 1) {
                hasMoreComments = false;
                comments.clear();
                comments.addAll(result);
            } else {
                comments.addAll(result);
            }

            // The list is non-empty here, so the adapter branch always runs.
            if (comments != null && comments.size() > 0) {
                commnetTitle.setVisibility(View.GONE);
                if (commentAdapter == null) {
                    commentAdapter = new CommentAdapter(this, comments, remoteCategoryId);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(commentAdapter);
                } else {
                    commentAdapter.notifyDataSetChanged();

                }

                // 查看头像用户
                commentAdapter.setOnUserClickListener(new CommentAdapter.OnUserClickListener() {
                    @Override
                    public void onUserClick(int position) {
                        // Opens the profile of the comment author at the clicked position.
                        LookUserActivity.start(
                                ConsultingDetailActivity.this,
                                comments.get(position).getMemberId()
                        );
                    }
                });

                // 回复
                commentAdapter.setOnReplyClickListener(new CommentAdapter.OnReplyClickListener() {
                    @Override
                    public void onReply() {
                        // Opens the mention picker; the chosen user comes back to onActivityResult
                        // under REQUEST_AT_REPLY.
                        Intent intent = new Intent(ConsultingDetailActivity.this, AtUserActivity.class);
                        startActivityForResult(intent, REQUEST_AT_REPLY);
                    }
                });

                // 回复了回复
                commentAdapter.setOnSubReplyClickListener(new CommentAdapter.OnSubReplyClickListener() {
                    @Override
                    public void onSubReply() {
                        Intent intent = new Intent(ConsultingDetailActivity.this, AtUserActivity.class);
                        startActivityForResult(intent, REQUEST_AT_SUB_REPLY);
                    }
                });
            } else {
                commnetTitle.setVisibility(View.GONE);
            }

        } else {
            // An empty first page hides the comment section; an empty later page shows the no-more
            // toast only while hasMoreComments is false.
            if (page == 1) {
                hasMoreComments = true;
                commentLine.setVisibility(View.GONE);
            } else {
                if (!hasMoreComments) {
                    ToastUtil.showToast("没有更多评论了！");
                }
            }
        }

    }


    @OnClick({R.id.bar_back, R.id.at_text, R.id.back_home, R.id.news_rela, R.id.like_ima, R.id.share_ima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.at_text:// @谁？
                Intent intent = new Intent(this, AtUserActivity.class);
                startActivityForResult(intent, REQUEST_AT_COMMENT);
                break;

            case R.id.bar_back:
                onBackPressed();
                break;

            case R.id.back_home: // 返回首页
                // Goes to the main screen with the category id saved in SPUtil under
                // CATEGORIES_ID.
                MainActivity.start(this, 2, SPUtil.getInstance().getInt("CATEGORIES_ID"), 0);
                break;

            case R.id.news_rela:
                if (expanded) {
                    // Scrolls by the current content height, down when expanded is true and up
                    // otherwise.
                    scrollView.smoothScrollBy(0, contentLine.getHeight());
                } else {
                    scrollView.smoothScrollBy(0, -contentLine.getHeight());
                }

                expanded = !expanded;
                break;

            case R.id.like_ima:
                toggleFavorite();
                break;

            case R.id.share_ima:// 分享
                // Sharing needs both a loaded detail and a non-empty share URL; otherwise the tap
                // does nothing.
                if (newsDetailBean != null && newsDetailBean.getResult() != null) {
                    NewsDetailBean.ResultBean result = newsDetailBean.getResult();
                    if (!TextUtils.isEmpty(result.getShareUrl())) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("Id", newsId);
                        params.put("ShareCntType", 3);// 分享资讯
                        params.put("RemoteCategoryId", remoteCategoryId);// 栏目id
                        // The category here comes from SPUtil, unlike the other requests, which
                        // send categoryIteamId from the intent.
                        params.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                        share
                                (
                                        result.getTitle(),
                                        result.getShareDes(),
                                        result.getShareIma(),
                                        result.getShareUrl(),
                                        true,
                                        new ShareCallback() {
                                            @Override
                                            public void onShare() {
                                                // Built with the item id, the root layout, type 4
                                                // and the column id once the share completes.
                                                PostReport dialog = new PostReport(
                                                        ConsultingDetailActivity.this,
                                                        newsId,
                                                        ConsultingDetailActivity.this.main,
                                                        4,
                                                        remoteCategoryId);
                                            }
                                        }, params
                                );
                    }

                }
                break;
        }
    }


    /**
     * Sends a toggle request and sets the icon from the returned state, not from the icon
     * currently shown.
     */
    private void toggleFavorite() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", categoryIteamId);
        params.put("RemoteCategoryId", remoteCategoryId);
        params.put("NewsId", newsId);
        final DefaultDisposableSubscriber<LikeNewsBean> callback = new DefaultDisposableSubscriber<LikeNewsBean>() {
            @Override
            public void success(LikeNewsBean model) {
                if (model.getResult() != null) {
                    // State 0 means the item is no longer a favorite and gets the outline icon;
                    // any other state gets the selected icon.
                    if (model.getResult().getState() == 0) {
                        ToastUtil.showToast("取消收藏成功");
                        likeIma.setImageResource(R.drawable.ic_news_like);
                    } else {
                        ToastUtil.showToast("收藏成功");
                        likeIma.setImageResource(R.drawable.ic_video_like_select);
                    }
                }
            }
        };

        // When the subscriber calls this hook, the whole toggle is sent again with fresh params.
        callback.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                toggleFavorite();
            }
        });

        RemoteRepository.getInstance().favoriteNews(params).subscribeWith(callback);

    }


    /**
     * Posts the comment, bumps the shown count by one and refreshes so the new comment appears on
     * page 1.
     */
    private void postComment(HashMap<String, Object> params) {
        DefaultDisposableSubscriber<PostNewsReplaBean> callback = new DefaultDisposableSubscriber<PostNewsReplaBean>() {
            @Override
            public void success(PostNewsReplaBean model) {
                ToastUtil.showToast("评论成功！");
                commentNum.setVisibility(View.VISIBLE);
                // The badge text is the count; empty text counts as 0, so "5" becomes 6 and an
                // empty badge becomes 1.
                int num = Integer.parseInt(TextUtils.isEmpty(commentNum.getText().toString()) ? "0" : commentNum.getText().toString());
                num++;
                commentNum.setText(num + "");
                // autoRefresh runs the onRefresh listener, which resets page to 1 and reloads the
                // comments.
                refreshLayout.autoRefresh();
            }
        };

        // The retry hook posts the same params map again.
        callback.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                postComment(params);
            }
        });

        RemoteRepository.getInstance().postNewsReply(params).subscribeWith(callback);
    }
}
