/*
 * Shows a company's home page inside a host activity. It reads the company id from its arguments,
 * requests the company detail, and binds the result into several parts of the page: contact info,
 * an e-book web page or a plain description, certificates and product series. It also sets up the
 * host's top banner, share, favorite and call controls. Several of these views live in the host
 * activity's layout and are looked up there in initView before the request starts. The favorite
 * state is kept in isFavorite and flipped after each successful favorite request. Banner loading
 * is handed to LogoImageTarget, which reads this fragment's views back through the static
 * accessors.
 */
package com.taldavia.myapplication.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CompanyDetailsBean;
import com.taldavia.myapplication.bean.NewCompanyDetailsBean;
import com.taldavia.myapplication.bean.ProductDetailBean;
import com.taldavia.myapplication.custom.MyClassHeard;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.view.activity.AllImageActivity;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication.view.activity.CompanyProductListActivity;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication.adapter.CertificationAdapter;
import com.taldavia.myapplication.adapter.ProductRecommenAdapter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.custom.PostReport;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.utils.PermissionHelper;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 公司首页
 */
public class CompanyHomeFragment extends BaseFragment {

    @BindView(R.id.des_line_view)
    public View desLineView;

    @BindView(R.id.contact_line)
    public LinearLayout contactLine;

    @BindView(R.id.contact_company_name)
    public TextView contactCompanyName;

    @BindView(R.id.contact_lianxiren)
    public TextView contactLianxiren;

    @BindView(R.id.contact_address)
    public TextView contactAddress;

    @BindView(R.id.contact_dianhua)
    public TextView contactDianhua;

    @BindView(R.id.ebook_text)
    public WebView eBookText;

    @BindView(R.id.content_view)
    public LinearLayout contentView;

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.des_line)
    public LinearLayout desLine;

    @BindView(R.id.join_policy_line)
    public LinearLayout joinPolicyLine;
    @BindView(R.id.join_policy_webview)
    public WebView joinPolicyWebview;

    @BindView(R.id.zizhi_line)
    public LinearLayout zizhiLine;

    @BindView(R.id.line_8_view)
    public View line8View;

    @BindView(R.id.join_policy_line_view)
    public View join_policy_line_view;

    @BindView(R.id.all_text)
    public TextView allText;

    @BindView(R.id.some_text)
    public TextView someText;

    @BindView(R.id.down_or_up)
    public TextView downOrUp;

    @BindView(R.id.xilie_parent_view)
    public LinearLayout xilieParentView;

    @BindView(R.id.zizhi_intor_recycle)
    public MyRecycleView zizhiIntorRecycle;
    @BindView(R.id.no_data_text)
    public TextView noDataText;

    public LinearLayout shareLine;
    public LinearLayout favoriteLine;
    public ImageView favoriteImage;
    public LinearLayout kefuLine;

    // 没有banner时显示的占位布局
    public RelativeLayout noBannerLayout;
    // 公司大图icon
    public ImageView companyTopImage;
    // 大图没能加载出来时显示的小图标
    public ImageView smallIcon;
    // 没有banner时显示的公司名
    public TextView nameText;
    /**
     * Mirrors the server's favorite flag after binding and flips on each successful toggle; it
     * drives the selected state of favoriteImage.
     */
    public boolean isFavorite;
    /**
     * Reused by every favorite request; toggleFavorite clears it first so no key from an earlier
     * request survives.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();

    /**
     * Overwritten for each inflated product series row, so after binding it holds only the last
     * row.
     */
    public View productClassView;

    /**
     * Like productClassView, this is replaced per series, so only the adapter of the last series
     * that has products stays referenced.
     */
    public ProductRecommenAdapter productAdapter;

    public CommonPopupWindow hintPopup;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public MyClassHeard classHeard;

    /**
     * False while the short description is shown; onViewClicked reads it to pick the next state
     * and then flips it.
     */
    public boolean isDescry = false;
    // 推荐产品
    public List<ProductDetailBean.ResultBean.RecommendProductsBean> recommendProducts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_home;
    }

    @Override
    public void initEvent() {

    }

    public CertificationAdapter certificationAdapter;
    public LinearLayout mainLayout;

    @Override
    public void initView() {

        // These views are taken from the host activity's layout, not this fragment's, so the host
        // layout must provide all of these ids.
        shareLine = (LinearLayout) getActivity().findViewById(R.id.share_line);
        favoriteLine = (LinearLayout) getActivity().findViewById(R.id.favorite_line);
        favoriteImage = (ImageView) getActivity().findViewById(R.id.favorite_ima);
        kefuLine = (LinearLayout) getActivity().findViewById(R.id.kefu_line);
        companyTopImage = (ImageView) getActivity().findViewById(R.id.company_top_ima);
        smallIcon = (ImageView) getActivity().findViewById(R.id.small_icon);
        noBannerLayout = (RelativeLayout) getActivity().findViewById(R.id.no_banner_rela);
        nameText = (TextView) getActivity().findViewById(R.id.name);

        mainLayout = (LinearLayout) getActivity().findViewById(R.id.main);

        // The detail request runs only after all host views are resolved, because its success path
        // writes into them.
        loadCompanyDetail();
    }

    /**
     * 加载公司详情
     */
    private void loadCompanyDetail() {

        // The id comes from the bundle filled by newInstance. It is kept in a field because the
        // share, favorite and product-list clicks read it later.
        companyId = getArguments().getInt("companyId");
        HashMap<String, Object> params = new HashMap<>();

        // The category id is read from shared preferences under CATEGORIES_ID and sent along with
        // the company id.
        params.put("categoryIteam", SPUtil.getInstance().getString("CATEGORIES_ID"));
        params.put("id", companyId);

        RemoteRepository.getInstance()
                .getCompanyDetail(params).subscribeWith(new DefaultDisposableSubscriber<NewCompanyDetailsBean>((Activity) activity, true) {
                    @Override
                    public void success(NewCompanyDetailsBean response) {

                        // A null result switches to the empty view instead of binding, so
                        // bindCompanyDetail receives only a non-null bean from this path.
                        if (response.getResult() != null) {
                            contentView.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                            // 加载成功
                            bindCompanyDetail(response.getResult());
                        } else {
                            contentView.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    public int companyId;

    /**
     * 绑定公司详情数据
     */
    private void bindCompanyDetail(NewCompanyDetailsBean.ResultBean response) {

        String bannerUrl = response.getBanner();
        String iconUrl = response.getIconUrl();
        memberId = response.getMemberId();
        String description = response.getDescription();
        final NewCompanyDetailsBean.ResultBean.EBookBean eBook = response.getEbook();
        List<NewCompanyDetailsBean.ResultBean.CertificationBean> list = response.getCertification();
        List<NewCompanyDetailsBean.ResultBean.ProClassBean> productsList = response.getProClass();
        String companyName = response.getName();
        response.getJoiningPolicy();
        final NewCompanyDetailsBean.ResultBean.ContactBean contactBean = response.getContact();

        // The company name is written even when the contact block is hidden below.
        contactCompanyName.setText(companyName);

        // Without a contact bean, both the contact block and the call button are hidden and no
        // call handler is set.
        if (contactBean == null) {
            contactLine.setVisibility(View.GONE);
            kefuLine.setVisibility(View.GONE);
        } else {

            // 联系方式
            contactLine.setVisibility(View.VISIBLE);

            // The block is hidden only when the mobile list, the landline list and the address are
            // all empty; any one of them keeps it visible.
            if ((contactBean.getListPhone() == null || contactBean.getListPhone().size() <= 0)
                    && (contactBean.getListTel() == null || contactBean.getListTel().size() <= 0)
                    && TextUtils.isEmpty(contactBean.getAddress())) {
                contactLine.setVisibility(View.GONE);
            } else {

                // 如果有数据 显示 否则 隐藏
                contactLine.setVisibility(View.VISIBLE);

                // 有一个字段 有数据 就显示 联系人
                if (!TextUtils.isEmpty(contactBean.getAddress())) {
                    contactAddress.setText("地 址: " + contactBean.getAddress());
                    contactAddress.setVisibility(View.VISIBLE);
                } else {
                    contactAddress.setVisibility(View.GONE);
                }

                if (contactBean.getListPhone() != null && contactBean.getListPhone().size() > 0) {
                    contactLianxiren.setVisibility(View.VISIBLE);
                    // Only the last entry is shown; for a list of two numbers, the second one
                    // appears.
                    contactLianxiren.setText("手 机: " + contactBean.getListPhone().get(contactBean.getListPhone().size() - 1));
                } else {
                    contactLianxiren.setVisibility(View.GONE);
                }

                if (contactBean.getListTel() != null && contactBean.getListTel().size() > 0) {
                    contactDianhua.setVisibility(View.VISIBLE);
                    contactDianhua.setText("电 话: " + contactBean.getListTel().get(contactBean.getListTel().size() - 1));
                } else {
                    contactDianhua.setVisibility(View.GONE);
                }

                // 拨打电话
                if (contactBean.getListTel() != null && contactBean.getListTel().size() > 0 || contactBean.getListPhone() != null && contactBean.getListPhone().size() > 0) {
                    kefuLine.setVisibility(View.VISIBLE);

                    kefuLine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The lists are read at click time from the contact bean captured when
                            // binding.
                            final List<String> phoneList = contactBean.getListPhone();
                            final List<String> telList = contactBean.getListTel();

                            // From API 23 on, CALL_PHONE is a runtime permission, so the call is
                            // placed only in onGranted; older versions dial directly.
                            if (Build.VERSION.SDK_INT >= 23) {
                                PermissionHelper.requestPermissions((BaseActivity) CompanyHomeFragment.this.activity, new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        String localTel = "";
                                        // Mobile numbers win over landlines, and the last entry is
                                        // dialed. Example: mobiles empty and landlines [x, y]
                                        // dials y. The landline branch runs only when the mobile
                                        // list is empty, and the visibility check guarantees
                                        // landlines then has an entry.
                                        if (phoneList != null && phoneList.size() > 0) {
                                            localTel = phoneList.get(phoneList.size() - 1);
                                        } else {
                                            localTel = telList.get(telList.size() - 1);
                                        }

                                        // ACTION_CALL with a tel: URI starts the call directly
                                        // rather than opening the dialer.
                                        Uri data = Uri.parse("tel:" + localTel);
                                        intent.setData(data);
                                        CompanyHomeFragment.this.startActivity(intent);
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastUtil.showToast("权限被拒绝，无法拨打电话！");
                                    }
                                }, Manifest.permission.CALL_PHONE);
                            } else {
                                // Same selection as onGranted: mobile numbers first, taking the
                                // last entry of the chosen list.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String localTel = "";
                                if (phoneList != null && phoneList.size() > 0) {
                                    localTel = phoneList.get(phoneList.size() - 1);
                                } else {
                                    localTel = telList.get(telList.size() - 1);
                                }

                                Uri data = Uri.parse("tel:" + localTel);
                                intent.setData(data);
                                CompanyHomeFragment.this.startActivity(intent);
                            }
                        }
                    });
                } else {
                    kefuLine.setVisibility(View.GONE);
                }
            }
        }

        // With an e-book, the web view shows an HTML page built from its banner, content and
        // contact; without one, the plain description is shown.
        if (eBook != null) {
            eBookText.setVisibility(View.VISIBLE);
            String url = eBook.getBanner();

            // Builds an img tag from the e-book banner URL, to be placed at the top of the page.
            StringBuilder sb = new StringBuilder();
            sb.append("<img src=\"");
            sb.append(url);
            sb.append("\">");
            String banReplace = sb.toString();
            // Null content is treated as empty, so the startsWith check below can run.
            String content = eBook.getContent() != null ? eBook.getContent() : "";


            // Non-empty e-book content replaces the description section; empty content keeps the
            // description visible alongside the web view.
            if (!TextUtils.isEmpty(content)) {
                desLineView.setVisibility(View.GONE);
                desLine.setVisibility(View.GONE);
                eBookText.loadUrl("javasctipt:");
            } else {
                desLineView.setVisibility(View.VISIBLE);
                desLine.setVisibility(View.VISIBLE);

                // Both the short and the full view get the same description; onViewClicked only
                // swaps which one is visible.
                someText.setText(Html.fromHtml(description));
                allText.setText(Html.fromHtml(description));
            }

            String linkName = eBook.getLinkMane();
            String linkPhone = eBook.getPhone();

            // Centered heading with the e-book contact name, appended after the content.
            StringBuilder sbName = new StringBuilder();
            sbName.append("<p><div align='center'><h3>立刻咨询:");
            sbName.append(linkName);
            sbName.append("</h3></div></p>");
            String nameText = sbName.toString();

            // Shows the e-book phone number and a red button whose tel: link lets the web page
            // start a call.
            StringBuilder sbPhone = new StringBuilder();
            sbPhone.append("<p><div align='center'style=\"height:50px;\"><span style=\"font-size:18px\">");
            sbPhone.append(linkPhone);
            sbPhone.append("  </span><a style=\"background-color:red;color:white;text-decoration:none;border-radius: 4px;font-size:18px;padding:5px 10px 5px 10px\" href=\"tel:");
            sbPhone.append(linkPhone);
            sbPhone.append("\">一键拨打</a></div></br></p>");
            String phoneText = sbPhone.toString();

            // When the content opens with a paragraph tag, the banner goes right after the first
            // '>'. Example: <p>Hi</p> becomes <p><img src="URL">Hi</p>. Other content gets the
            // banner prepended. The name and phone blocks follow in both cases.
            if (content.startsWith("<p")) {
                String replace = content.replaceFirst(">", ">" + banReplace);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(replace);
                sb2.append(nameText);
                sb2.append(phoneText);
                content = sb2.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(banReplace);
                sb2.append(content);
                sb2.append(nameText);
                sb2.append(phoneText);
                content = sb2.toString();
            }
            String replaceContent = "";
            // Deletes every occurrence of the word text-indent, so a declaration such as
            // text-indent:2em becomes :2em, which CSS parsers drop, removing the indent.
            if (content.contains("text-indent")) {
                replaceContent = content.replaceAll("text-indent", "");
            } else {
                replaceContent = content;
            }
            StringBuilder sb3 = new StringBuilder();
            // Wraps the page with a viewport meta tag and styles that scale images to the view
            // width, hide br tags, set paragraph spacing and color the wrapper div.
            sb3.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important;height:auto !important;};font-size:16px;</style><style> img {outline-width:0px;vertical-align:top;display:block} br{ display: none;} p {margin:0px;font-size:17px;line-height:30px;} body{margin:8px} div{background-color: #485c8e} a{text-decoration:none;}</style></head><body><div>");
            sb3.append(replaceContent);
            sb3.append("</div></body></html>");
            String originalHtml = sb3.toString();

            // The page is loaded from a string as UTF-8 with no base URL, so only absolute URLs in
            // the content resolve.
            eBookText.loadDataWithBaseURL(null, originalHtml, "text/html", "UTF-8", null);
        } else {
            eBookText.setVisibility(View.GONE);
            desLineView.setVisibility(View.VISIBLE);
            desLine.setVisibility(View.VISIBLE);
            someText.setText(Html.fromHtml(description));
            allText.setText(Html.fromHtml(description));
        }

        // 分享
        shareLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> shareParams = new HashMap<>();
                // The share parameters carry the company id, share type 1 and the stored category
                // id. The host activity performs the share, and this cast requires it to be
                // ActivityCompanyBlog.
                shareParams.put("Id", companyId);
                shareParams.put("ShareCntType", 1);
                shareParams.put("CategoryIteamId", SPUtil.getInstance().getString("CATEGORIES_ID"));
                ((ActivityCompanyBlog) getActivity()).share(response.getName(), response.getShareDes(), response.getShareIma(), response.getShareUrl(), true, new BaseActivity.ShareCallback() {
                    @Override
                    public void onShare() {
                        // After a share, a PostReport is created with the company id and type 1
                        // against the host's main view.
                        new PostReport(activity, companyId, getActivity().findViewById(R.id.main), 1, "");
                    }
                }, shareParams);
            }
        });
        // 获取公司是否收藏
        isFavorite = response.isIsFavorite();

        // The icon's selected state is reset from the server flag on every bind.
        if (isFavorite) {
            favoriteImage.setSelected(true);
        } else {
            favoriteImage.setSelected(false);
        }
        favoriteLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toggleFavorite();
            }
        });

        // The host's bar title is set to the company name.
        TextView barTitle = (TextView) getActivity().findViewById(R.id.bar_title);
        // 设置bar的标题
        barTitle.setText(companyName);

        // 加载头部banner
        loadBannerImage(activity, bannerUrl, companyTopImage, iconUrl, response.getName());

        // 官方认证
        if (list != null && list.size() > 0) {
            // Certificates scroll horizontally; a click opens AllImageActivity at the clicked
            // position.
            certificationAdapter = new CertificationAdapter(activity, list);


            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            zizhiIntorRecycle.setLayoutManager(layoutManager);
            zizhiIntorRecycle.setAdapter(certificationAdapter);

            // 官方认证图片的点击事件 跳转到大图页面
            certificationAdapter.setOnItemClickListener(new CertificationAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final CertificationAdapter.ViewHolder holder, int position) {

                    // Stores 0 under COMPANY_HOME_INDEX before leaving, as the product clicks
                    // below also do.
                    SPUtil.getInstance().put("COMPANY_HOME_INDEX", 0);

                    List<CompanyDetailsBean.ResultBean.CertificationBean> imageList = new ArrayList<>();

                    // AllImageActivity takes the CompanyDetailsBean certificate type, so each item
                    // is copied field by field in order, keeping positions aligned with the
                    // adapter. Image info is copied only when present.
                    for (NewCompanyDetailsBean.ResultBean.CertificationBean certificationBean : list) {
                        CompanyDetailsBean.ResultBean.CertificationBean bean = new CompanyDetailsBean.ResultBean.CertificationBean();
                        bean.setImageUrl(certificationBean.getImageUrl());
                        bean.setName(certificationBean.getName());
                        CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = certificationBean.getImageInfo();
                        if (imagBean != null) {
                            bean.setImageInfo(imagBean);
                        }
                        imageList.add(bean);
                    }
                    // 跳转到大图页面 参数中是 对象列表 和 list里面的索引
                    AllImageActivity.start(activity, imageList, position);
                }
            });
        } else {
            // Without certificates, the whole certificate section is hidden.
            zizhiLine.setVisibility(View.GONE);
        }


        // 产品系列
        // 每次重新加载的时候移除原有的数据
        xilieParentView.removeAllViews();
        // Rows were removed just above, so binding again through showCompanyDetail rebuilds the
        // series list without duplicates. Each product class gets one inflated row.
        if (productsList != null && productsList.size() > 0) {

            for (final NewCompanyDetailsBean.ResultBean.ProClassBean proClassBean : productsList) {

                productClassView = View.inflate(activity, R.layout.view_company_xilie, null);


                final List<NewCompanyDetailsBean.ResultBean.ProClassBean.ProductsBean> products = proClassBean.getProducts();
                TextView xilieNameText = (TextView) productClassView.findViewById(R.id.xilie_name);
                LinearLayout moreLine = (LinearLayout) productClassView.findViewById(R.id.more_line);

                MyRecycleView productRecycler = (MyRecycleView) productClassView.findViewById(R.id.product_ima_detail_recycle);

                xilieNameText.setText(proClassBean.getName());

                // The More link opens the full product list of this class, passing the company id,
                // the class name and the class id.
                moreLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SPUtil.getInstance().put("COMPANY_HOME_INDEX", 0);
                        CompanyProductListActivity.start(activity, companyId, 1, proClassBean.getName(), proClassBean.getId(), -1, "");
                    }
                });

                // A class without products still shows its name and More link, but its grid gets
                // no adapter.
                if (products != null && products.size() > 0) {

                    // 给对象赋值
                    List<ProductDetailBean.ResultBean.RecommendProductsBean> temProducts = new ArrayList<>();

                    // Products are copied into the type the adapter takes, in order, so a clicked
                    // position maps back into products.
                    for (NewCompanyDetailsBean.ResultBean.ProClassBean.ProductsBean proClassBean1 : products) {
                        ProductDetailBean.ResultBean.RecommendProductsBean productsBean = new ProductDetailBean.ResultBean.RecommendProductsBean();
                        productsBean.setId(proClassBean1.getId());
                        productsBean.setImageUrl(proClassBean1.getImageUrl());
                        productsBean.setName(proClassBean1.getName());
                        temProducts.add(productsBean);
                    }


                    productAdapter = new ProductRecommenAdapter(activity, temProducts);
                    // Two columns, with both scroll directions disabled, so the grid never scrolls
                    // on its own and the surrounding page handles scrolling.
                    RecyclerView.LayoutManager layoutManager1 = new GridLayoutManager(activity, 2) {
                        @Override
                        public boolean canScrollHorizontally() {
                            // 直接禁止水平滑动
                            return false;
                        }
                        @Override
                        public boolean canScrollVertically() {
                            // 直接禁止垂直滑动
                            return false;
                        }
                    };


                    // 采用网格视图
                    productRecycler.setLayoutManager(layoutManager1);
                    // 设置item间间隔
                    SpaceGridItemDecoration gridSpaceDecoration = new SpaceGridItemDecoration(8);
                    productRecycler.addItemDecoration(gridSpaceDecoration);
                    productRecycler.setAdapter(productAdapter);
                    // 设置不支持嵌套滑动 主要是防止和父布局滑动冲突的
                    productRecycler.setNestedScrollingEnabled(false);
                    // 关闭自动测量
                    productRecycler.getLayoutManager().setAutoMeasureEnabled(false);


                    // 设置点击事件
                    productAdapter.setItemClicListener(new ProductRecommenAdapter.OnItemClicListener() {
                        @Override
                        public void itemClick(final ProductRecommenAdapter.ViewHolder holder, int position) {

                            SPUtil.getInstance().put("COMPANY_HOME_INDEX", 0);
                            // The position indexes the original list, which matches temProducts
                            // one to one.
                            NewCompanyDetailsBean.ResultBean.ProClassBean.ProductsBean product = products.get(position);
                            ActivityProductDetail.openProductDetail(activity, product.getId());
                        }
                    });
                }

                // Each row is added whether or not it had products.
                xilieParentView.addView(productClassView);
            }
        }
    }

    /**
     * 收藏或取消收藏公司
     */
    private void toggleFavorite() {

        // requestParams is a shared field, so it is cleared before refilling; a retry rebuilds it
        // the same way.
        requestParams.clear();
        String categoryId = SPUtil.getInstance().getString("CATEGORIES_ID");
        requestParams.put("categoryIteam", categoryId);

        requestParams.put("companyId", companyId);
        DefaultDisposableSubscriber<SimpleResult> callBack = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult response) {
                ToastUtil.showToast(response.getMsg());
                // The flag is flipped on any success callback without reading a state from the
                // response, so the icon follows the toggled value.
                isFavorite = !isFavorite;

                if (isFavorite) {
                    favoriteImage.setSelected(true);
                } else {
                    favoriteImage.setSelected(false);
                }
            }
        };

        // When the subscriber asks for the data again, the whole toggle is re-sent with freshly
        // built parameters.
        callBack.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                toggleFavorite();
            }
        });

        RemoteRepository.getInstance()
                .postFavorite(requestParams)
                .subscribeWith(callBack);
    }

    /**
     * These static helpers expose private methods and view fields to other classes;
     * LogoImageTarget uses the no-banner layout, top image and name getters.
     */
    public static void showCompanyDetail(CompanyHomeFragment companyHomeFragment, NewCompanyDetailsBean.ResultBean bean) {
        companyHomeFragment.bindCompanyDetail(bean);
    }

    public static void requestToggleFavorite(CompanyHomeFragment companyHomeFragment) {
        companyHomeFragment.toggleFavorite();
    }

    public static RelativeLayout getNoBannerLayout(CompanyHomeFragment companyHomeFragment) {
        return companyHomeFragment.noBannerLayout;
    }

    public static ImageView getCompanyTopImage(CompanyHomeFragment companyHomeFragment) {
        return companyHomeFragment.companyTopImage;
    }

    public static TextView getNameText(CompanyHomeFragment companyHomeFragment) {
        return companyHomeFragment.nameText;
    }

    public static boolean getFavoriteState(CompanyHomeFragment companyHomeFragment) {
        return companyHomeFragment.isFavorite;
    }

    public static ImageView getFavoriteImage(CompanyHomeFragment companyHomeFragment) {
        return companyHomeFragment.favoriteImage;
    }

    public static int getCompanyId(CompanyHomeFragment companyHomeFragment) {
        return companyHomeFragment.companyId;
    }

    /**
     * Sets the flag without touching the icon and returns the value it was given.
     */
    public static boolean setFavoriteState(CompanyHomeFragment companyHomeFragment, boolean favorite) {
        companyHomeFragment.isFavorite = favorite;
        return favorite;
    }

    /**
     * The id stored here is the one loadCompanyDetail reads from the arguments.
     */
    public static CompanyHomeFragment newInstance(int companyId) {
        CompanyHomeFragment fragment = new CompanyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int memberId;

    /**
     * 加载头部的大banner, 加载失败时改为显示公司图标和名称
     */
    public void loadBannerImage(Context context, String banner, final ImageView companyTopImage, String iconUrl, final String name) {


        // The placeholder icon shows while loading and on error; all disk caching is enabled.
        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.drawable.ic_app_place)
                .placeholder(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);

        // The download goes to LogoImageTarget rather than straight into the view; that target
        // decides between the banner and the icon layout.
        Glide.with(context).load(banner)
                .apply(requestOptions)
                .into(new LogoImageTarget(this, companyTopImage, context, banner, iconUrl, name));

    }

    @OnClick(R.id.down_or_up)
    public void onViewClicked() {

        // Since isDescry starts false, the first click expands: the full text shows, the short
        // text hides and the label changes to the collapse text.
        if (isDescry) {
            allText.setVisibility(View.GONE);
            someText.setVisibility(View.VISIBLE);
            downOrUp.setText("[展开]");
        } else {
            allText.setVisibility(View.VISIBLE);
            someText.setVisibility(View.GONE);
            downOrUp.setText("[收起]");
        }

        isDescry = !isDescry;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Page tracking for COMPANY_HOME starts in onResume and ends here, so each visible period
        // is reported as one page view.
        MobclickAgent.onPageEnd("COMPANY_HOME");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("COMPANY_HOME");
    }

}
