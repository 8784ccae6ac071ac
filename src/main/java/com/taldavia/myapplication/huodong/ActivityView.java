/*
 * Shows promotion images for app pages from configuration held in ActivitySimpleData, either as a
 * centered PopupWindow or as images added to RelativeLayouts that the caller supplies. Callers
 * pass a Context and target containers through homePopu, mineOAPopu, setData_mineMiddleBanner or a
 * setData_topBanner overload. These store them in fields of the shared singleton and resolve a
 * page code. setView_topBanner maps that code to a per-page style value from pageConfigBean.
 * setPageConfigState then uses the value to choose a popup, one image, two images side by side, or
 * a two-item banner. Every container and the popup anchor must be stored before the call that uses
 * them, because the display methods read only these fields.
 */
package com.taldavia.myapplication.huodong;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavia.myapplication.base.BaseActivity;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.BrandDetail;
import com.taldavia.myapplication.bean.DoubleFestivalBean;
import com.taldavia.myapplication.danli.EGlobalConfigType;
import com.taldavia.myapplication.popu.TipsUtil;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.activity.VipWebActivity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

/**
 * 双节活动配置项
 */
public class ActivityView {

    /**
     * Page codes 0 to 13, matched in the setView_topBanner switch against the codes passed in from
     * EGlobalConfigType. TYPE_NINE is also compared directly in setImageViewStyle to pick the
     * middle-banner container.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;

    public static final int TYPE_TOW = 2;

    public static final int TYPE_THREE = 3;


    public static final int TYPE_FOUR = 4;

    public static final int TYPE_FIVE = 5;

    public static final int TYPE_SIX = 6;

    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;

    public static final int TYPE_NINE = 9;

    public static final int TYPE_TEN = 10;

    public static final int TYPE_ELVEN = 11;

    public static final int TYPE_TWELVE = 12;
    public static final int TYPE_THIRTEEN = 13;

    /**
     * Overwritten by every public entry call. Click listeners created earlier read this field when
     * clicked, so they use the most recently stored context, not the one that was current when
     * they were built.
     */
    public Context context;

    /**
     * Read once in the field initializer when the singleton is built; this class never reads
     * ActivitySimpleData again. Each entry method and setPageConfigState return early while it is
     * null.
     */
    public DoubleFestivalBean.ResultBean.PageConfigBean pageConfigBean = ActivitySimpleData.getInstance().getPageConfigBean();

    /**
     * Image whose bottom margin is raised on page 13 so it sits above the promotion image; only
     * the five-argument setData_topBanner sets it.
     */
    public RadiusImageView companty_item_iamge;

    /**
     * The sales source and the Shuangjie source are both fixed at construction. Style 1 reads only
     * the sales bean, style 2 only the Shuangjie bean, and styles 3 and 4 read both.
     */
    public final DoubleFestivalBean.ResultBean.AdsSalesBean adsSalesBean;

    public final DoubleFestivalBean.ResultBean.AdsShuangjieBean adsShuangjieBean;

    public ActivityView() {
        this.adsSalesBean = ActivitySimpleData.getInstance().getAdsSalesBean();
        this.adsShuangjieBean = ActivitySimpleData.getInstance().getAdsShuangjieBean();
    }

    /**
     * Most recently created popup. The image click handler null-checks it before dismissing.
     */
    public PopupWindow popWindow;
    /**
     * Anchor for showAtLocation, set only by setHomeMineView. Pages 1 and 7 show nothing until it
     * is non-null.
     */
    public View popu_view;
    public RelativeLayout root_relativeLayout_mineMiddleBanner;
    public RelativeLayout root_relativeLayout_topBanner;
    public RelativeLayout layout_alignParentBottom_ShadowButton_rl;
    /**
     * Chooses the popup source on page 7: 0 selects the Shuangjie pop data, and any other value
     * selects the sales pop data.
     */
    public int crmCategoryIteam;

    /**
     * Initialization-on-demand holder. The instance is created the first time getInstance runs,
     * and the JVM's class-initialization locking makes that creation happen once.
     */
    public static final ActivityView getInstance() {
        return ActivityView.SingletonHolder.ACTIVITY_IMAGE;
    }

    private static class SingletonHolder {
        public static final ActivityView ACTIVITY_IMAGE = new ActivityView();
    }


    /**
     * 双节子标签弹出框
     *
     * @param context
     */
    public void homePopu(Context context) {
        // Any exception from the popup path is swallowed, including a failed cast of the context
        // to BaseActivity inside showPopu. The caller gets no signal that nothing was shown.
        try {
            this.context = context;
            if (pageConfigBean == null) return;
            // Page 1 always uses the popup path in setPageConfigState, so setHomeMineView must
            // have supplied popu_view before this call.
            setPageConfigState(pageConfigBean.getOpenApp(), EGlobalConfigType.TYPE_ONE.getCode());
        } catch (Exception e) {

        }
    }


    /**
     * 双节子标签弹出框
     *
     * @param context
     * @param crmCategoryIteam 子标签类型
     */
    public void mineOAPopu(Context context, int crmCategoryIteam) {
        this.context = context;
        try {
            // Stored before the null check so that showPopu can read it later to choose between
            // the sales and the Shuangjie image.
            this.crmCategoryIteam = crmCategoryIteam;
            if (pageConfigBean == null) return;
            setPageConfigState(pageConfigBean.getMinePop(), EGlobalConfigType.TYPE_SEVEN.getCode());
        } catch (Exception e) {

        }
    }

    /**
     * 双节子标签我的中部
     *
     * @param context
     * @param RelativeLayout_root_mineMiddleBanner
     * @param root_relativeLayout_topBanner
     */
    public void setData_mineMiddleBanner(Context context, RelativeLayout RelativeLayout_root_mineMiddleBanner, RelativeLayout root_relativeLayout_topBanner) {
        // This method has no try. An exception thrown by setPageConfigState outside its own inner
        // handlers, such as a null top-banner container, reaches the caller.
        this.context = context;

        this.root_relativeLayout_mineMiddleBanner = RelativeLayout_root_mineMiddleBanner;
        // Both containers are needed on page 9: setPageConfigState makes the top container visible
        // and places the images in the middle container.
        this.root_relativeLayout_topBanner = root_relativeLayout_topBanner;

        if (pageConfigBean == null) return;

        setPageConfigState(pageConfigBean.getMineMiddleArea(), EGlobalConfigType.TYPE_NINE.getCode());
    }


    /**
     * 双节子标签展示
     *
     * @param context
     * @param RelativeLayout_root
     * @param subcategoryItems    子标签
     */
    public void setData_topBanner(Context context, RelativeLayout RelativeLayout_root, String subcategoryItems) {
        this.context = context;
        this.root_relativeLayout_topBanner = RelativeLayout_root;

        // Matches the label against each EGlobalConfigType description in order and passes the
        // matching code on. A label that matches none does nothing, and a null label throws
        // NullPointerException with no handler here.
        if (subcategoryItems.equals(EGlobalConfigType.TYPE_ONE.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_ONE.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_TOW.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_TOW.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_THREE.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_THREE.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_FOUR.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_FOUR.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_FIVE.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_FIVE.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_SIX.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_SIX.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_SEVEN.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_SEVEN.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_EIGHT.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_EIGHT.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_NINE.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_NINE.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_TEN.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_TEN.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_ELVEN.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_ELVEN.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_TWELVE.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_TWELVE.getCode());
        } else if (subcategoryItems.equals(EGlobalConfigType.TYPE_THIRTEEN.getDesc())) {
            setView_topBanner(EGlobalConfigType.TYPE_THIRTEEN.getCode());
        }

    }


    /**
     * 我的和OA 弹框专用
     *
     * @param mine_popu
     */
    public void setHomeMineView(View mine_popu) {
        // Must be called before homePopu or mineOAPopu; otherwise setPageConfigState returns
        // without showing anything.
        this.popu_view = mine_popu;
    }


    /**
     * 双节子标签展示，子标签按页面名称字符串匹配
     *
     * @param context
     * @param RelativeLayout_root
     * @param subcategoryItems                         子标签
     * @param layout_alignParentBottom_ShadowButton_rl 底部按钮布局
     * @param companty_item_iamge
     */
    public void setData_topBanner(Context context, RelativeLayout RelativeLayout_root, String subcategoryItems,
                                  RelativeLayout layout_alignParentBottom_ShadowButton_rl, RadiusImageView companty_item_iamge) {
        this.context = context;
        this.root_relativeLayout_topBanner = RelativeLayout_root;
        // These two views are used only on page 13, where their bottom margins are raised. This
        // overload is the only place that sets them.
        this.layout_alignParentBottom_ShadowButton_rl = layout_alignParentBottom_ShadowButton_rl;
        this.companty_item_iamge = companty_item_iamge;

        // Compares the label with localized resource strings, so the caller's label must come from
        // the same resources under the same locale. For example, the huodong_companypage text maps
        // to code 13.
        if (subcategoryItems.equals(context.getResources().getString(R.string.home))) {
            setView_topBanner(EGlobalConfigType.TYPE_ONE.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_searchpage))) {
            setView_topBanner(EGlobalConfigType.TYPE_TOW.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_productlistpage))) {
            setView_topBanner(EGlobalConfigType.TYPE_THREE.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_findbrandpage))) {
            setView_topBanner(EGlobalConfigType.TYPE_FOUR.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_Industryheadlinespage))) {
            setView_topBanner(EGlobalConfigType.TYPE_FIVE.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_newslistpage))) {
            setView_topBanner(EGlobalConfigType.TYPE_SIX.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_minepopu))) {
            setView_topBanner(EGlobalConfigType.TYPE_SEVEN.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_mytoppage))) {
            setView_topBanner(EGlobalConfigType.TYPE_EIGHT.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_minemiddlepage))) {
            setView_topBanner(EGlobalConfigType.TYPE_NINE.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_OApage))) {
            setView_topBanner(EGlobalConfigType.TYPE_TEN.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huoodng_sharelistpage))) {
            setView_topBanner(EGlobalConfigType.TYPE_ELVEN.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_productpage))) {
            setView_topBanner(EGlobalConfigType.TYPE_TWELVE.getCode());
        } else if (subcategoryItems.equals(context.getResources().getString(R.string.huodong_companypage))) {
            setView_topBanner(EGlobalConfigType.TYPE_THIRTEEN.getCode());
        }

    }


    /**
     * Maps a page code to the pageConfigBean getter holding that page's style value. Codes outside
     * 1 to 13 fall through the switch and do nothing, and the catch swallows any failure raised
     * further down.
     */
    private void setView_topBanner(int flat) {
        try {
            if (pageConfigBean == null) return;
            switch (flat) {
                case TYPE_ONE:
                    setPageConfigState(pageConfigBean.getOpenApp(), EGlobalConfigType.TYPE_ONE.getCode());
                    break;
                case TYPE_TOW:
                    setPageConfigState(pageConfigBean.getSearchTop(), EGlobalConfigType.TYPE_TOW.getCode());
                    break;
                case TYPE_THREE:
                    setPageConfigState(pageConfigBean.getProClassTop(), EGlobalConfigType.TYPE_THREE.getCode());
                    break;
                case TYPE_FOUR:
                    setPageConfigState(pageConfigBean.getBrandTop(), EGlobalConfigType.TYPE_FOUR.getCode());
                    break;
                case TYPE_FIVE:
                    setPageConfigState(pageConfigBean.getNewsListTop(), EGlobalConfigType.TYPE_FIVE.getCode());
                    break;
                case TYPE_SIX:
                    setPageConfigState(pageConfigBean.getNewsDetailTop(), EGlobalConfigType.TYPE_SIX.getCode());
                    break;
                case TYPE_SEVEN:
                    setPageConfigState(pageConfigBean.getMinePop(), EGlobalConfigType.TYPE_SEVEN.getCode());
                    break;
                case TYPE_EIGHT:
                    setPageConfigState(pageConfigBean.getMineTop(), EGlobalConfigType.TYPE_EIGHT.getCode());
                    break;
                case TYPE_NINE:
                    setPageConfigState(pageConfigBean.getMineMiddleArea(), EGlobalConfigType.TYPE_NINE.getCode());
                    break;
                case TYPE_TEN:
                    setPageConfigState(pageConfigBean.getOaTop(), EGlobalConfigType.TYPE_TEN.getCode());
                    break;
                case TYPE_ELVEN:
                    setPageConfigState(pageConfigBean.getShareItems(), EGlobalConfigType.TYPE_ELVEN.getCode());
                    break;
                case TYPE_TWELVE:
                    setPageConfigState(pageConfigBean.getProDetailTop(), EGlobalConfigType.TYPE_TWELVE.getCode());
                    break;
                case TYPE_THIRTEEN:
                    setPageConfigState(pageConfigBean.getComDetailBottom(), EGlobalConfigType.TYPE_THIRTEEN.getCode());
                    break;


            }
        } catch (Exception e) {

        }


    }


    /**
     * 双节子标签展示
     *
     * @param adsSwideSaleId       端子标签路由
     * @param page_number 页面路由
     */
    private void setPageConfigState(int adsSwideSaleId, int page_number) {
        // adsSwideSaleId selects the style: 0 shows nothing, 1 a single sales image, 2 a single
        // Shuangjie image, 3 a two-item banner, and 4 two half-width images. Any other value only
        // changes visibility.
        if (pageConfigBean == null) return;
        if (adsSwideSaleId == EGlobalConfigType.TYPE_ZERO.getCode()) return;


        // Pages 1 and 7 are popups rather than inline banners. They return here, so the container
        // fields are never touched for them.
        if (page_number == EGlobalConfigType.TYPE_ONE.getCode() || page_number == EGlobalConfigType.TYPE_SEVEN.getCode()) {
            if (popu_view == null) return;
            showPopu(popu_view, page_number);
            return;
        }
        // Runs for every non-popup page, including page 9, so root_relativeLayout_topBanner must
        // be non-null at this point.
        root_relativeLayout_topBanner.setVisibility(View.VISIBLE);

        if (page_number == EGlobalConfigType.TYPE_NINE.getCode()) {
            if (adsSwideSaleId == EGlobalConfigType.TYPE_ZERO.getCode()) {
                root_relativeLayout_mineMiddleBanner.setVisibility(View.GONE);
            } else {
                root_relativeLayout_mineMiddleBanner.setVisibility(View.VISIBLE);
            }
        }
        switch (adsSwideSaleId) {
            case 0:


                break;
            case 1:
                /**
                 * 销售的
                 */
                DoubleFestivalBean.ResultBean.AdsSalesBean.TopBannerBean topBannerBean_Sales = adsSalesBean.getTopBanner();
                DoubleFestivalBean.ResultBean.AdsSalesBean.MineMiddleBannerBean mineMiddleBannerBean_Sales = adsSalesBean.getMineMiddleBanner();

                if (topBannerBean_Sales == null) return;
                try {
                    String Size = topBannerBean_Sales.getSize();
                    // The size string is "width,height". For "750,200", ImgWidth is 750 and
                    // ImgHeight is 200. A missing comma, a non-number or a null string throws and
                    // is caught below.
                    String[] arr = Size.split(",");
                    int ImgWidth = Integer.parseInt(arr[0]);
                    int ImgHeight = Integer.parseInt(arr[1]);

                    // setImageViewStyle chooses the parent by page number, so for page 9 this top
                    // banner image also goes into the middle-banner layout. Page 13 adds it in its own block.
                    if (page_number != EGlobalConfigType.TYPE_THIRTEEN.getCode())
                        setImageViewStyle(topBannerBean_Sales.getImgUrl(), ImgWidth, ImgHeight, topBannerBean_Sales.getLink(), page_number);
                } catch (Exception e) {
                    // The toast appears when the size cannot be parsed or when the width is 0,
                    // because the division inside setImageViewStyle throws ArithmeticException.
                    ToastUtil.showToast("宽高不合法");
                }


                // On page 9 the middle banner is added after the top banner image, and the return
                // skips the page 13 block.
                if (page_number == EGlobalConfigType.TYPE_NINE.getCode()) {
                    if (mineMiddleBannerBean_Sales == null) return;
                    try {
                        String Size = mineMiddleBannerBean_Sales.getSize();
                        String[] arr = Size.split(",");
                        int ImgWidth = Integer.parseInt(arr[0]);
                        int ImgHeight = Integer.parseInt(arr[1]);

                        setImageViewStyle(mineMiddleBannerBean_Sales.getImgUrl(), ImgWidth, ImgHeight, mineMiddleBannerBean_Sales.getLink(), page_number);
                    } catch (Exception e) {
                        ToastUtil.showToast("宽高不合法");
                    }
                    return;
                }


                if (page_number == EGlobalConfigType.TYPE_THIRTEEN.getCode()) {
                    try {
                        String Size = topBannerBean_Sales.getSize();
                        String[] arr = Size.split(",");
                        int ImgWidth = Integer.parseInt(arr[0]);
                        int ImgHeight = Integer.parseInt(arr[1]);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_alignParentBottom_ShadowButton_rl.getLayoutParams();
                        RelativeLayout.LayoutParams companty_item_iamge_params = (RelativeLayout.LayoutParams) companty_item_iamge.getLayoutParams();
                        // The image height scales to the full screen width. With a 1080-pixel
                        // screen and a size of "750,200", the height is 1080*200/750 = 288. The
                        // shadow button margin becomes 288, and the company image margin becomes
                        // 288 plus dp_5 in pixels.
                        int ImagViewHeight = (ScreenTools.instance(context).getScreenWidth()) * ImgHeight / ImgWidth;
                        int bottomMargin = (int) (ImagViewHeight + context.getResources().getDimension(R.dimen.dp_5));

                        layoutParams.bottomMargin = ImagViewHeight;
                        companty_item_iamge_params.bottomMargin = bottomMargin;

                        // The parameter objects are already changed; posting setLayoutParams
                        // queues the re-layout on the button's UI message queue rather than
                        // applying it during this call.
                        layout_alignParentBottom_ShadowButton_rl.post(new Runnable() {
                            public void run() {
                                layout_alignParentBottom_ShadowButton_rl.setLayoutParams(layoutParams);
                                companty_item_iamge.setLayoutParams(companty_item_iamge_params);
                            }
                        });


                        // Added after the margins are queued, so on page 13 the image is placed
                        // only when the size parses and both views have RelativeLayout parameters.
                        setImageViewStyle(topBannerBean_Sales.getImgUrl(), ImgWidth, ImgHeight, topBannerBean_Sales.getLink(), page_number);
                    } catch (Exception e) {
                        ToastUtil.showToast("宽高不合法");
                    }

                }


                break;
            case 2:
                /**
                 * 双节的
                 */
                DoubleFestivalBean.ResultBean.AdsShuangjieBean.TopBannerBean topBannerBean_DoubleSection = adsShuangjieBean.getTopBanner();

                DoubleFestivalBean.ResultBean.AdsShuangjieBean.MineMiddleBannerBean mineMiddleBannerBean_DoubleSection = adsShuangjieBean.getMineMiddleBanner();


                try {
                    String Size = topBannerBean_DoubleSection.getSize();
                    String[] arr = Size.split(",");
                    int ImgWidth = Integer.parseInt(arr[0]);
                    int ImgHeight = Integer.parseInt(arr[1]);

                    if (page_number != EGlobalConfigType.TYPE_THIRTEEN.getCode())
                        setImageViewStyle(topBannerBean_DoubleSection.getImgUrl(), ImgWidth, ImgHeight, topBannerBean_DoubleSection.getLink(), page_number);
                } catch (Exception e) {
                    ToastUtil.showToast("宽高不合法");
                }


                // No return follows this block, but page 9 never equals page 13, so control
                // continues straight to the break.
                if (page_number == EGlobalConfigType.TYPE_NINE.getCode()) {
                    try {
                        String Size = mineMiddleBannerBean_DoubleSection.getSize();
                        String[] arr = Size.split(",");
                        int ImgWidth = Integer.parseInt(arr[0]);
                        int ImgHeight = Integer.parseInt(arr[1]);

                        setImageViewStyle(mineMiddleBannerBean_DoubleSection.getImgUrl(), ImgWidth, ImgHeight, mineMiddleBannerBean_DoubleSection.getLink(), page_number);
                    } catch (Exception e) {
                        ToastUtil.showToast("宽高不合法");
                    }

                }

                // Same margin adjustment as style 1 on page 13, using the Shuangjie size for the
                // height.
                if (page_number == EGlobalConfigType.TYPE_THIRTEEN.getCode()) {
                    try {
                        String Size = topBannerBean_DoubleSection.getSize();
                        String[] arr = Size.split(",");
                        int ImgWidth = Integer.parseInt(arr[0]);
                        int ImgHeight = Integer.parseInt(arr[1]);


                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_alignParentBottom_ShadowButton_rl.getLayoutParams();
                        RelativeLayout.LayoutParams companty_item_iamge_params = (RelativeLayout.LayoutParams) companty_item_iamge.getLayoutParams();


                        int ImagViewHeight = (ScreenTools.instance(context).getScreenWidth()) * ImgHeight / ImgWidth;
                        int bottomMargin = (int) (ImagViewHeight + context.getResources().getDimension(R.dimen.dp_5));

                        layoutParams.bottomMargin = ImagViewHeight;
                        companty_item_iamge_params.bottomMargin = bottomMargin;

                        layout_alignParentBottom_ShadowButton_rl.post(new Runnable() {
                            public void run() {
                                layout_alignParentBottom_ShadowButton_rl.setLayoutParams(layoutParams);
                                companty_item_iamge.setLayoutParams(companty_item_iamge_params);
                            }
                        });

                        setImageViewStyle(topBannerBean_DoubleSection.getImgUrl(), ImgWidth, ImgHeight, topBannerBean_DoubleSection.getLink(), page_number);
                    } catch (Exception e) {
                        ToastUtil.showToast("宽高不合法");
                    }

                }


                break;
            case 3:

                // Both top banners go into the banner. setBannerStyle ignores the page number, so
                // on page 9 the banner also goes into the top container.
                setBannerStyle(adsSalesBean.getTopBanner(), adsShuangjieBean.getTopBanner());

                break;
            case 4:
                try {
                    DoubleFestivalBean.ResultBean.AdsSalesBean.TopBannerBean topBannerBean = adsSalesBean.getTopBanner();
                    DoubleFestivalBean.ResultBean.AdsShuangjieBean.TopBannerBean topBannerBeanDoubleSection = adsShuangjieBean.getTopBanner();

                    // The sales banner's size is applied to both images. A failure in this style
                    // is swallowed without a toast.
                    String Size = topBannerBean.getSize();
                    String[] arr = Size.split(",");
                    int ImgWidth = Integer.parseInt(arr[0]);
                    int ImgHeight = Integer.parseInt(arr[1]);
                    setImageViewDoubleStyle(topBannerBean, topBannerBeanDoubleSection, ImgWidth, ImgHeight, page_number);
                } catch (Exception e) {

                }

                break;
        }

    }

    /**
     * 两张图片展示
     *
     * @param topBannerBean
     * @param topBannerBeanDoubleSection
     * @param width
     * @param height
     * @param page_number
     */
    private void setImageViewDoubleStyle(DoubleFestivalBean.ResultBean.AdsSalesBean.TopBannerBean topBannerBean
            , DoubleFestivalBean.ResultBean.AdsShuangjieBean.TopBannerBean topBannerBeanDoubleSection
            , int width, int height, int page_number) {
        // Builds a horizontal row holding the sales image at index 0 and the Shuangjie image at
        // index 1, and gives each image its own link.
        if (context == null) return;
        LinearLayout iamge_linearLayout = new LinearLayout(context);
        if (page_number == EGlobalConfigType.TYPE_NINE.getCode()) {
            // Page 9 places the row in the middle container and other pages in the top container.
            // The row is appended without clearing views already in that container.
            root_relativeLayout_mineMiddleBanner.addView(iamge_linearLayout);
        } else {
            root_relativeLayout_topBanner.addView(iamge_linearLayout);
        }

        iamge_linearLayout.removeAllViews();

        // RelativeLayout params are set because setImageView casts the row's params to
        // RelativeLayout.LayoutParams; a LinearLayout params object there would throw
        // ClassCastException.
        ViewGroup.LayoutParams iamge_linearLayout_view = new RelativeLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        iamge_linearLayout.setLayoutParams(iamge_linearLayout_view);

        setImageView(iamge_linearLayout, topBannerBean.getImgUrl(), width, height);
        setImageView(iamge_linearLayout, topBannerBeanDoubleSection.getImgUrl(), width, height);
        // The child count is 2 when both setImageView calls succeed. The index decides which link
        // a tap opens.
        int count = iamge_linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            // Copied into an effectively final local so the anonymous listener can capture the
            // index of its child.
            int finalI = i;
            View View = iamge_linearLayout.getChildAt(finalI);
            View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalI == 0) {
                        VipWebActivity.start(context, topBannerBean.getLink());
                    } else {
                        VipWebActivity.start(context, topBannerBeanDoubleSection.getLink());
                    }


                }
            });

        }
    }


    /**
     * 单张图片的展示
     *
     * @param imageUrl
     * @param width     宽
     * @param height    高
     * @param link      跳转路由
     */
    private void setImageViewStyle(String imageUrl, int width, int height, String link, int page_number) {
        // Adds one image whose width is the screen width, or the screen width minus dimen_20 on
        // page 9, with height scaled from the configured size. A tap opens the link.
        if (context == null) return;
        RadiusImageView radiusImageView = new RadiusImageView(context);
        if (page_number == TYPE_NINE) {
            // On page 9 the image also gets a corner radius, and the value 7 is passed to
            // RadiusImageView unchanged.
            radiusImageView.setCornerRadius(7);
            // addView without params makes the parent generate default RelativeLayout params. The
            // cast below depends on this call coming first.
            root_relativeLayout_mineMiddleBanner.addView(radiusImageView);
        } else {
            root_relativeLayout_topBanner.addView(radiusImageView);
        }

        RelativeLayout.LayoutParams radiusImageViewParam = (RelativeLayout.LayoutParams) radiusImageView.getLayoutParams();

        int WidgthData;
        if (page_number == TYPE_NINE) {
            // On a 1080-pixel screen where dimen_20 resolves to 60 pixels, the width is 1020, and
            // "750,200" gives a height of 1020*200/750 = 272.
            WidgthData = (int) (ScreenTools.instance(context).getScreenWidth() - context.getResources().getDimension(R.dimen.dimen_20));
        } else {
            WidgthData = ScreenTools.instance(context).getScreenWidth();
        }

        radiusImageViewParam.width = WidgthData;
        // Integer arithmetic, with the division applied after the multiplication. A width of 0
        // throws ArithmeticException, which the caller's try turns into the size toast.
        int HeightData = WidgthData * height / width;

        radiusImageViewParam.height = HeightData;
        radiusImageView.setLayoutParams(radiusImageViewParam);

        // Glide loads the image asynchronously into a view that already has its final size.
        Glide.with(context).load(imageUrl).into(radiusImageView);
        radiusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the context field at click time and the link captured when this view was
                // built.
                VipWebActivity.start(context, link);
            }
        });
    }


    /**
     * banner 多个图片展示
     *
     * @param topBannerBean
     * @param ShuangjieTopBannerBean
     */
    private void setBannerStyle(DoubleFestivalBean.ResultBean.AdsSalesBean.TopBannerBean topBannerBean, DoubleFestivalBean.ResultBean.AdsShuangjieBean.TopBannerBean ShuangjieTopBannerBean) {
        // Builds two banner entries, sales first and then Shuangjie, and replaces everything in
        // the top container with a HuodongSimpleImageBanner. Any failure is swallowed.
        if (context == null) return;
        try {


            ArrayList<BrandDetail.ResultBean.BannerBean> bannerBeans = new ArrayList<>();


            BrandDetail.ResultBean.BannerBean bannerBean = new BrandDetail.ResultBean.BannerBean();
            bannerBean.setImageUrl(topBannerBean.getImgUrl());
            bannerBean.setLinkUrl(topBannerBean.getLink());

            BrandDetail.ResultBean.BannerBean bannerBean_two = new BrandDetail.ResultBean.BannerBean();
            bannerBean_two.setImageUrl(ShuangjieTopBannerBean.getImgUrl());
            bannerBean_two.setLinkUrl(ShuangjieTopBannerBean.getLink());

            bannerBeans.add(bannerBean);
            bannerBeans.add(bannerBean_two);


            // Only the sales banner's size is passed to the banner for both entries.
            String Size = topBannerBean.getSize();
            String[] arr = Size.split(",");
            int ImgWidth = Integer.parseInt(arr[0]);
            int ImgHeight = Integer.parseInt(arr[1]);

            // Unlike the other styles, this one clears the container first, so repeated calls do
            // not stack banners.
            this.root_relativeLayout_topBanner.removeAllViews();
            HuodongSimpleImageBanner mHomeBannerSimpleImageBanner = new HuodongSimpleImageBanner(this.context, null);
            this.root_relativeLayout_topBanner.addView(mHomeBannerSimpleImageBanner);
            mHomeBannerSimpleImageBanner.setView(bannerBeans, ImgWidth, ImgHeight);
        } catch (Exception e) {

        }

    }

    /**
     * 展示图片
     *
     * @param iamge_linearLayout
     * @param imageUrl
     * @param imageWidth         图片宽
     * @param imageHeight        图片高
     */
    private void setImageView(LinearLayout iamge_linearLayout, String imageUrl, int imageWidth, int imageHeight) {
        // Called once per image. Each call resets the row to the full screen width and adds one
        // image half that width.
        int screenWidth = ScreenTools.instance(context).getScreenWidth();

        // Relies on the RelativeLayout params set in setImageViewDoubleStyle before this call.
        RelativeLayout.LayoutParams linearLayout_view_params = (RelativeLayout.LayoutParams) iamge_linearLayout.getLayoutParams();
        linearLayout_view_params.width = screenWidth;
        linearLayout_view_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        iamge_linearLayout.setLayoutParams(linearLayout_view_params);

        ImageView imageView = new ImageView(context);
        // Added before getLayoutParams so that the LinearLayout supplies default LinearLayout
        // params for the cast below.
        iamge_linearLayout.addView(imageView);

        LinearLayout.LayoutParams iamgeView_params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        iamgeView_params.width = screenWidth / 2;
        // With a 1080-pixel screen and a size of "750,200", each image is 540 wide and 540*200/750
        // = 144 high.
        iamgeView_params.height = iamgeView_params.width * imageHeight / imageWidth;

        imageView.setLayoutParams(iamgeView_params);

        Glide.with(context).load(imageUrl).into(imageView);
    }


    /**
     * Sizes the popup image from the loaded drawable, not from the configured size. The layout
     * change happens only when Glide delivers the resource, so the popup can be on screen before
     * the image has its size.
     */
    private void pictureSizeSettings(RelativeLayout.LayoutParams relativeLayoutParams, RadiusImageView radiusImageView, String ImgUrl) {

        Glide.with(context).load(ImgUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                //图片的原始宽度 高度
                int ImageRawHeight = resource.getIntrinsicHeight();
                int ImageRawWidth = resource.getIntrinsicWidth();

                // One third of each intrinsic dimension, using integer division, is passed through
                // dip2px. A drawable 900 by 1200 gives 300 and 400 before conversion.
                relativeLayoutParams.width = ScreenTools.instance(context).dip2px(ImageRawWidth / 3);
                relativeLayoutParams.height = ScreenTools.instance(context).dip2px(ImageRawHeight / 3);
                radiusImageView.setLayoutParams(relativeLayoutParams);

                radiusImageView.setImageDrawable(resource);
            }
        });
    }

    /**
     * 首页弹窗
     *
     * @param popuView
     */
    private void showPopu(View popuView, int page_number) {
        //加载布局

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. The cast below needs radiusImageView_popu's parent in this
        // layout to be a RelativeLayout.
        View contentView = inflater.inflate(R.layout.huodongpopu, null);
        RadiusImageView radiusImageView_popu = contentView.findViewById(R.id.radiusImageView_popu);


        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) radiusImageView_popu.getLayoutParams();


        ImageView ic_dynamic_delete_iv = contentView.findViewById(R.id.ic_dynamic_delete_iv);

        // Page 1 picks the image by the openApp value: 1 for sales and 2 for Shuangjie. Any other
        // nonzero value loads no image, but the popup is still shown.
        if (page_number == EGlobalConfigType.TYPE_ONE.getCode()) {

            // Returning here leaves popWindow unchanged and creates no popup.
            if (pageConfigBean.getOpenApp() == EGlobalConfigType.TYPE_ZERO.getCode()) return;
            if (context == null) return;


            switch (pageConfigBean.getOpenApp()) {
                case 1:
                    /**
                     * 销售的
                     */
                    pictureSizeSettings(relativeLayoutParams, radiusImageView_popu, adsSalesBean.getPopData().getImgUrl());


                    break;
                case 2:
                    /**
                     * 双节的
                     */

                    pictureSizeSettings(relativeLayoutParams, radiusImageView_popu, adsShuangjieBean.getPopData().getImgUrl());
                    break;
            }


        } else {


            // Page 7 checks only that minePop is nonzero. The source then depends on
            // crmCategoryIteam rather than on the minePop value.
            if (pageConfigBean.getMinePop() == EGlobalConfigType.TYPE_ZERO.getCode()) return;


            if (crmCategoryIteam == EGlobalConfigType.TYPE_ZERO.getCode()) {
                /**
                 * 双节的
                 */

                pictureSizeSettings(relativeLayoutParams, radiusImageView_popu, adsShuangjieBean.getPopData().getImgUrl());

            } else {

                /**
                 * 销售的
                 */
                pictureSizeSettings(relativeLayoutParams, radiusImageView_popu, adsSalesBean.getPopData().getImgUrl());
            }


        }


        radiusImageView_popu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the same choice of source as the loading code above, so the link matches
                // the image that was shown. A tap dismisses the popup after starting
                // VipWebActivity.
                if (page_number == EGlobalConfigType.TYPE_ONE.getCode()) {
                    if (pageConfigBean.getOpenApp() == EGlobalConfigType.TYPE_ZERO.getCode()) return;


                    switch (pageConfigBean.getOpenApp()) {
                        case 1:
                            /**
                             * 销售的
                             */
                            DoubleFestivalBean.ResultBean.AdsSalesBean.PopDataBean Sales = adsSalesBean.getPopData();
                            //跳转web
                            VipWebActivity.start(context, Sales.getLink());
                            if (popWindow != null) popWindow.dismiss();

                            break;
                        case 2:
                            /**
                             * 双节的
                             */

                            DoubleFestivalBean.ResultBean.AdsShuangjieBean.PopDataBean DoubleSection = adsShuangjieBean.getPopData();
                            VipWebActivity.start(context, DoubleSection.getLink());
                            if (popWindow != null) popWindow.dismiss();

                            break;
                    }


                } else {

                    if (pageConfigBean.getMinePop() == EGlobalConfigType.TYPE_ZERO.getCode()) return;


                    if (crmCategoryIteam == EGlobalConfigType.TYPE_ZERO.getCode()) {
                        /**
                         * 双节的
                         */

                        DoubleFestivalBean.ResultBean.AdsShuangjieBean.PopDataBean DoubleSection = adsShuangjieBean.getPopData();
                        VipWebActivity.start(context, DoubleSection.getLink());
                        if (popWindow != null) popWindow.dismiss();

                    } else {

                        /**
                         * 销售的
                         */
                        DoubleFestivalBean.ResultBean.AdsSalesBean.PopDataBean Sales = adsSalesBean.getPopData();
                        VipWebActivity.start(context, Sales.getLink());
                        if (popWindow != null) popWindow.dismiss();
                    }
                }


            }
        });
        ic_dynamic_delete_iv.setOnClickListener(new View.OnClickListener() { //关闭弹框
            @Override
            public void onClick(View v) {
                // popWindow is assigned below before the popup is shown, so it is set by the time
                // this button can be tapped. Dismissing also fires the listener that restores the
                // background alpha.
                popWindow.dismiss();
            }
        });

        //创建弹窗
        popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹窗通用属性
        popWindow.setFocusable(true);
        // Touches outside the popup are not delivered to it, and focus keeps input on the popup.
        popWindow.setOutsideTouchable(false);
        // Gives the window a non-null background drawable.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置背景的暗度
        TipsUtil.setBackgroundAlpha((BaseActivity) context, 0.5f);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Centered in the window that holds popuView, with no offset.
        popWindow.showAtLocation(popuView, Gravity.CENTER, 0, 0);
        //弹窗关闭时恢复背景亮度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whether the popup closes through the close button, an
                // image tap or a system dismissal.
                TipsUtil.setBackgroundAlpha((BaseActivity) context, 1f);
            }
        });
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
    }
}
