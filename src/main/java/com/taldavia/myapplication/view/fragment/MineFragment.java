package com.taldavia.myapplication.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.IViewback.IFenPeiKeHu;
import com.taldavia.myapplication.IViewback.IbackHangyeData;
import com.taldavia.myapplication.MyApplication;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.Basebea;
import com.taldavia.myapplication.bean.LabelsBean;
import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.bean.RegisteBean;
import com.taldavia.myapplication.bean.UnReadMessageBean;
import com.taldavia.myapplication.bean.UpAppBean;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.danli.EGlobalConfigType;
import com.taldavia.myapplication.danli.ServiceDataSingleton;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.huodong.ActivityView;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.RemoteRepositoryNoToken;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.servicedatacallback.IRegiste;
import com.taldavia.myapplication.shangquan.JoinBusiness;
import com.taldavia.myapplication.util.AppInfoUtil;
import com.taldavia.myapplication.util.AppInstallUtil;
import com.taldavia.myapplication.util.AppManagerUtil;
import com.taldavia.myapplication.util.AutoForcePermissionUtils;
import com.taldavia.myapplication.util.LogUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.UpdateApk;
import com.taldavia.myapplication.util.UserInfoUtil;
import com.taldavia.myapplication.view.activity.AboutUsActivity;
import com.taldavia.myapplication.view.activity.ChatListActivity;
import com.taldavia.myapplication.view.activity.FensAndFocusActivity;
import com.taldavia.myapplication.view.activity.HeimingdanActivity;
import com.taldavia.myapplication.view.activity.HelpCenterActivity;
import com.taldavia.myapplication.view.activity.LogInPhoneActivity;
import com.taldavia.myapplication.view.activity.LookThinkActivity;
import com.taldavia.myapplication.view.activity.LookUserActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.MineCollectActivity;
import com.taldavia.myapplication.view.activity.MineCommentActivity;
import com.taldavia.myapplication.view.activity.MineFootPrintActivity;
import com.taldavia.myapplication.view.activity.MineLiveActivity;
import com.taldavia.myapplication.view.activity.MineMessageActivity;
import com.taldavia.myapplication.view.activity.MineSendActivity;
import com.taldavia.myapplication.view.activity.MineVideoActivity;
import com.taldavia.myapplication.view.activity.OaActivity;
import com.taldavia.myapplication.view.activity.RankChoseActivity;
import com.taldavia.myapplication.view.activity.RegisterActivity;
import com.taldavia.myapplication.view.activity.SettingActivity;
import com.taldavia.myapplication.view.activity.UserCenterActivity;
import com.taldavia.myapplication.view.activity.VipWebActivity;
import com.taldavia.myapplication.view.fragment.home.AllCategoryIteamPopu;
import com.taldavia.myapplication.view.fragment.home.XieyiWebNullpictureActivity;
import com.taldavia.myapplication.ywconfig.BackDifferentProjectScale;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    public static MemberCategoriesBean mymemberCategoriesBean;
    public static RankChoseBean rankChoseBean;
    @BindView(R.id.about_us_rela)
    public RelativeLayout aboutUsRela;
    public AllCategoryIteamPopu allCategoryIteamPopu;
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    public int categoryiteam;
    @BindView(R.id.chat_enter_more)
    public ImageView chatEnterMore;
    @BindView(R.id.chat_num)
    public TextView chatNum;
    @BindView(R.id.comment_line)
    public LinearLayout commentLine;
    @BindView(R.id.company_rela)
    public RelativeLayout companyrela;
    public RegisteBean dataBean;
    @BindView(R.id.fabu_line)
    public LinearLayout fabuLine;
    public int fansCount;
    @BindView(R.id.favorite_line)
    public LinearLayout favoriteLine;
    @BindView(R.id.fens_line)
    public LinearLayout fensLine;
    @BindView(R.id.focus_line)
    public LinearLayout focusLine;
    @BindView(R.id.function_rela)
    public RelativeLayout functionRela;
    @BindView(R.id.heimingdan_rela)
    public RelativeLayout heimingdanRela;
    @BindView(R.id.help_center_rela)
    public RelativeLayout helpCenterRela;
    @BindView(R.id.hudong_line)
    public LinearLayout hudongLine;
    @BindView(R.id.huodong_view_rl)
    public RelativeLayout huodong_view_rl;
    @BindView(R.id.huodong_view_rl_middle)
    public RelativeLayout huodong_view_rl_middle;
    @BindView(R.id.huozan_line)
    public LinearLayout huozanLine;
    public CommonPopupWindow huozanPop;
    public IFenPeiKeHu iFenPeiKeHu;
    @BindView(R.id.ic_module_my_gbanben)
    public ImageView icModuleMyGbanben;
    @BindView(R.id.ic_module_my_gguanyuwm)
    public ImageView icModuleMyGguanyuwm;
    @BindView(R.id.ic_module_my_gkefu)
    public ImageView icModuleMyGkefu;
    @BindView(R.id.ic_module_my_gongnengjieshao)
    public ImageView icModuleMyGongnengjieshao;
    @BindView(R.id.ic_module_my_gpingjia)
    public ImageView icModuleMyGpingjia;
    @BindView(R.id.ic_module_my_gyijianfankui)
    public ImageView icModuleMyGyijianfankui;
    @BindView(R.id.id_kefu_rela)
    public RelativeLayout idKefuRela;
    @BindView(R.id.id_set_rela)
    public RelativeLayout idSetRela;
    @BindView(R.id.ima)
    public ImageView ima;
    @BindView(R.id.ima2)
    public ImageView ima2;
    @BindView(R.id.ima3)
    public ImageView ima3;
    @BindView(R.id.ima4)
    public ImageView ima4;
    @BindView(R.id.ima5)
    public ImageView ima5;
    @BindView(R.id.ima6)
    public ImageView ima6;
    @BindView(R.id.ima7)
    public ImageView ima7;
    @BindView(R.id.ima9)
    public ImageView ima9;
    @BindView(R.id.imavip)
    public ImageView imavip;
    public boolean isNewMessage;
    public IbackHangyeData isetOnClickPostion;
    @BindView(R.id.kefu_line)
    public LinearLayout kefuLine;
    @BindView(R.id.log_in_view)
    public RelativeLayout logInView;
    @BindView(R.id.log_out_but)
    public Button logOutBut;
    @BindView(R.id.log_out_view)
    public RelativeLayout logOutView;
    @BindView(R.id.look_think_rela)
    public RelativeLayout lookThinkRela;
    @BindView(R.id.my_about_us_rela)
    public RelativeLayout maboutUsRela;
    public int memberFollowCount;
    public int memberid;
    @BindView(R.id.message_enter_more)
    public ImageView messageEnterMore;
    @BindView(R.id.message_num)
    public TextView messageNum;
    @BindView(R.id.message_red_ima)
    public TextView messageRedIma;
    @BindView(R.id.mine_chat)
    public RelativeLayout mineChat;
    @BindView(R.id.mine_chat_ima)
    public ImageView mineChatIma;
    @BindView(R.id.mine_commen_rela)
    public RelativeLayout mineCommenRela;
    @BindView(R.id.mine_dynamic_rela)
    public RelativeLayout mineDynamicRela;
    @BindView(R.id.mine_live_rela)
    public RelativeLayout mineLiveRela;
    @BindView(R.id.mine_main)
    public RelativeLayout mineMain;
    @BindView(R.id.mine_message)
    public RelativeLayout mineMessage;
    @BindView(R.id.mine_message_ima)
    public ImageView mineMessageIma;
    @BindView(R.id.mine_shoucang_rela)
    public RelativeLayout mineShoucangRela;
    @BindView(R.id.mine_video_rela)
    public RelativeLayout mineVideoRela;
    @BindView(R.id.mine_vip_rela)
    public RelativeLayout mineVipRela;
    @BindView(R.id.mine_vip_rela_line)
    public View mineVipRelaLine;
    @BindView(R.id.mobile_text)
    public TextView mobileText;
    @BindView(R.id.my_id_kefu_rela)
    public RelativeLayout my_id_kefu_rela;
    @BindView(R.id.my_mine_chat)
    public RelativeLayout my_mine_chat;
    public String myphone;
    @BindView(R.id.name_style)
    public TextView nameStyle;
    @BindView(R.id.new_company_name)
    public TextView newCompanyName;
    @BindView(R.id.new_fens_line)
    public LinearLayout newFensLine;
    @BindView(R.id.new_focus_line)
    public LinearLayout newFocusLine;
    @BindView(R.id.new_huozan_line)
    public LinearLayout newHuozanLine;
    @BindView(R.id.new_num_fens)
    public TextView newNumFens;
    @BindView(R.id.new_num_focus)
    public TextView newNumFocus;
    @BindView(R.id.new_num_huozan)
    public TextView newNumHuozan;
    @BindView(R.id.new_user_address)
    public TextView newUserAddress;
    @BindView(R.id.new_user_edit)
    public TextView newUserEdit;
    @BindView(R.id.new_user_ima)
    public CircleImageView newUserIma;
    @BindView(R.id.new_user_intor)
    public TextView newUserIntor;
    @BindView(R.id.new_user_line)
    public LinearLayout newUserLine;
    @BindView(R.id.new_user_name)
    public TextView newUserName;
    @BindView(R.id.num_fens)
    public TextView numFens;
    @BindView(R.id.num_focus)
    public TextView numFocus;
    @BindView(R.id.num_huozan)
    public TextView numHuozan;
    @BindView(R.id.oa_ima)
    public ImageView oaIma;
    @BindView(R.id.oa_line)
    public LinearLayout oaLine;
    @BindView(R.id.oa_more)
    public ImageView oaMore;
    @BindView(R.id.oa_msg_num)
    public ImageView oaMsgNum;
    @BindView(R.id.oa_rela)
    public RelativeLayout oaRela;
    @BindView(R.id.old_line)
    public LinearLayout oldLine;
    @BindView(R.id.old_log_in_view)
    public LinearLayout oldlogInView;
    @BindView(R.id.online_chat)
    public RelativeLayout onlineChat;
    @BindView(R.id.online_chat_icon)
    public ImageView onlineChatIcon;
    @BindView(R.id.qq)
    public ImageView qq;
    @BindView(R.id.qq_log_rela)
    public RelativeLayout qqLog;
    @BindView(R.id.rank_line)
    public LinearLayout rankLine;
    @BindView(R.id.score_rela)
    public RelativeLayout scorerela;
    @BindView(R.id.setting_ima)
    public ImageView settingIma;
    @BindView(R.id.sex_ima)
    public ImageView sexIma;
    public BasePopupView show;
    public BasePopupView show1;
    @BindView(R.id.tab_line)
    public LinearLayout tabLine;
    @BindView(R.id.temp_line)
    public LinearLayout tempLine;
    @BindView(R.id.time_tv_2)
    public TextView time_tv_2;
    public String token;
    @BindView(R.id.unReadMessageCount)
    public TextView unreadMessageLb;
    public CommonPopupWindow upAppCommonPopupWindow;
    @BindView(R.id.updata_rela)
    public RelativeLayout updataRela;
    public UpdateApk updateApk;
    @BindView(R.id.user_address)
    public TextView userAddress;
    @BindView(R.id.user_base_info_line)
    public LinearLayout userBaseInfoLine;
    @BindView(R.id.user_bg_ima)
    public ImageView userBgIma;
    @BindView(R.id.user_center_line)
    public LinearLayout userCenterLine;
    @BindView(R.id.user_edit)
    public LinearLayout userEdit;
    @BindView(R.id.user_ima)
    public CircleImageView userIma;
    @BindView(R.id.user_intro)
    public TextView userIntro;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_nianji)
    public TextView userNianji;
    @BindView(R.id.version_text)
    public TextView version_text;
    @BindView(R.id.versionname_text)
    public TextView versionname_text;
    @BindView(R.id.weixin)
    public ImageView weixin;
    @BindView(R.id.weixin_app)
    public RelativeLayout weixinApp;
    @BindView(R.id.weixin_app_ima)
    public ImageView weixinAppIma;
    @BindView(R.id.weixin_log_rela)
    public RelativeLayout weixinLogRela;
    @BindView(R.id.zuji_line)
    public LinearLayout zujiLine;
    public int memberId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        iFenPeiKeHu = (IFenPeiKeHu) getActivity();
        isetOnClickPostion = (IbackHangyeData) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("minefragment", hidden + "");
    }

    @Override
    public void onStart() {

        super.onStart();
        LogUtil.e("minefragment", "onStart");
    }

    public void getData() {
        ServiceDataSingleton.getInstance().getUserInfoData();
        ServiceDataSingleton.getInstance().setiRegiste(new IRegiste() {
            @Override
            public void getIRegiste(RegisteBean dataBeann) {
                dataBean = dataBeann;
                SPUtil.getInstance().put("CRMCATEGORYITEM", dataBean.getResult().getCrmCategoryIteam());
                SPUtil.getInstance().put("TOKEN_LAST_LOG_TIME", dataBean.getResult().getLastLoginDate());
                showData(dataBean);
                if (!ActivitySimpleData.getInstance().isFistOpenMine()) {
                    ActivityView activityView = new ActivityView();
                    activityView.mineOAPopu(context, dataBean.getResult().getCrmCategoryIteam());
                    ActivitySimpleData.getInstance().setFistOpenMine(true);
                }
            }
        });
    }

    @Override
    public void initView() {
        try {
            //获取当前时间
            int d1 = Calendar.getInstance().get(Calendar.YEAR);
            time_tv_2.setText("版权所有 Copyright © 2010-" + d1);
            //注册EventBus
            EventBus.getDefault().register(this);
            categoryiteam = SPUtil.getInstance().getInt("CATEGORIES_ID", 3);
            setActivity();
            back_top.setVisibility(View.VISIBLE);
            back_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinBusiness.HBshowpopu(getActivity());
                }
            });
            getMemberCategories();
            logInOrOut();
            getUnReadMsg();
            //设置版本名
            String versionName = AppInfoUtil.getVersionName();
            versionname_text.setText(versionName);


            if (Integer.parseInt(GlobalStaticVar.a_versionCode) >
                    AppInfoUtil.getVersionCode()) {
                version_text.setVisibility(View.VISIBLE);

            } else {
                version_text.setVisibility(View.GONE);

            }
        } catch (Exception e) {

        }
    }

    /***
     * 处理活动相关数据
     */
    private void setActivity() {
        try {
            String i_key = getResources().getString(R.string.huodong_mytoppage);
            String i_key2 = getResources().getString(R.string.huodong_minemiddlepage);
            boolean isShowData = ActivitySimpleData.getInstance().getIsInputActivityView(i_key);
            boolean isShowData2 = ActivitySimpleData.getInstance().getIsInputActivityView(i_key2);
            ActivityView activityView = new ActivityView();
            if (isShowData) {
                activityView.setData_topBanner(getActivity(), huodong_view_rl, i_key);
            } else if (isShowData2) {
                activityView.setData_mineMiddleBanner(context, huodong_view_rl_middle, huodong_view_rl);
            }
            activityView.setHomeMineView(newUserIma);
        } catch (Exception e) {

        }
    }

    private void getMemberCategories2() {
        RemoteRepository.getInstance().getMemberCategories().subscribeWith(new DefaultDisposableSubscriber<MemberCategoriesBean>() {
            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
            }

            @Override
            public void success(MemberCategoriesBean memberCategoriesBean) {
                if (memberCategoriesBean != null && memberCategoriesBean.getResult().size() > 0) {
                    MemberCategoriesBean.ResultBean resultBean = memberCategoriesBean.getResult().get(0);
                    int categoryIteam = resultBean.getCategoryIteam();
                    if (categoryIteam > 0) {
                        String url = BackDifferentProjectScale.getSverkefuurl(categoryIteam);
                        VipWebActivity.start(context, url, "厂长直播");
                    }
                }
            }
        });
    }

    private void getMemberCategories() {
        RemoteRepository.getInstance().getMemberCategories().subscribeWith(new DefaultDisposableSubscriber<MemberCategoriesBean>() {
            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
            }

            @Override
            public void success(MemberCategoriesBean memberCategoriesBean) {
                mymemberCategoriesBean = memberCategoriesBean;
                getRank1();
            }
        });
    }

    /**
     * 判断是登录还是获取数据
     */
    private void logInOrOut() {
        token = SPUtil.getInstance().getString("ACCESS_TOKEN");
        if (TextUtils.isEmpty(token)) {
            AppManagerUtil.getInstance().finishActivity(MainActivity.class);
            LogInPhoneActivity.start(context, 4);

        } else {
            logInView.setVisibility(View.VISIBLE);
            oldlogInView.setVisibility(View.GONE);
            getData();
        }
    }

    private void logOut() {
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("CATEGORIES_ID");
        UserInfoUtil.getInstance().deleteUserInfo();
        logInOrOut();
    }

    private void postLables(HashMap<String, Object> map) {
        RemoteRepository.getInstance().postMemberLables(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                if (simpleResult != null && simpleResult.getStatusCode() == 200) {
                    getData();
                }
            }
        });
    }

    private void showCategoryPop() {
        DefaultDisposableSubscriber<LabelsBean> labelsSubscriber = new DefaultDisposableSubscriber<LabelsBean>() {
            @Override
            public void success(LabelsBean labelsBean) {
                if (labelsBean != null && labelsBean.getResult() != null) {
                    labelsBean.getResult();
                }
            }
        };
        labelsSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });
        RemoteRepository.getInstance().getLabels(categoryiteam).subscribeWith(labelsSubscriber);
    }

    private void showData(RegisteBean dataBean) {
        try {
            if (dataBean.getResult() != null) {
                SPUtil.getInstance().put("USER_MEAMBER_ID", dataBean.getResult().getId());
                SPUtil.getInstance().put("USER_ACCOUNT", dataBean.getResult().getPhone());
                SPUtil.getInstance().put("USER_PSD", dataBean.getResult().getPassword());
                SPUtil.getInstance().put("USER_NAME", dataBean.getResult().getUserName());
                String nickName = dataBean.getResult().getNick();
                SPUtil.getInstance().put("USER_NIKE", nickName);
                SPUtil.getInstance().put("USER_PHOTO", dataBean.getResult().getPhoto());
                dataBean.getResult().getUserName();
                String remark = dataBean.getResult().getRemark();
                String imaUrl = dataBean.getResult().getPhoto();
                dataBean.getResult().getFavoritecnt();
                dataBean.getResult().getReplycnt();
                int age = dataBean.getResult().getAge();
                int thumbsUpCount = dataBean.getResult().getThumbsUpCount();
                fansCount = dataBean.getResult().getFansCount();
                memberFollowCount = dataBean.getResult().getMemberFollowCount();
                int sex = dataBean.getResult().getSex();
                String address = dataBean.getResult().getAddress();
                memberId = dataBean.getResult().getId();
                int total = dataBean.getTotal();
                memberid = dataBean.getResult().getId();
                myphone = dataBean.getResult().getPhone();

                RegisteBean.ResultBean.MemberRoleInfoBean memberRoleInfo = dataBean.getResult().getMemberRoleInfo();
                if (memberRoleInfo != null) {
                    String companyName = memberRoleInfo.getName();
                    int type = memberRoleInfo.getType();
                    int checkState = memberRoleInfo.getCheckState();
                    //认证状态（0=未申请；1=审核中；2未通过；3已通过)
                    if (checkState == 1) {
                        nameStyle.setText("审核中");
                        nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                        newCompanyName.setVisibility(View.GONE);
                    } else if (checkState == 2) {
                        nameStyle.setText("未通过");
                        nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                        newCompanyName.setVisibility(View.GONE);
                    } else if (checkState == 3) {
                        if (!TextUtils.isEmpty(companyName)) {
                            newCompanyName.setText(companyName);
                            newCompanyName.setVisibility(View.VISIBLE);
                        } else {
                            newCompanyName.setVisibility(View.GONE);
                        }
                        if (type == 1) {
                            nameStyle.setText("经销商");
                            nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);
                        } else if (type == 2) {
                            nameStyle.setText("厂家");
                            nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);
                        }

                    } else {
                        nameStyle.setText("未认证");
                        nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                    }
                }
                dataBean.getResult().isShowVipCenter();

                if (!TextUtils.isEmpty(imaUrl)) {
                    GlideUtil.loadCircleImage(context, imaUrl, newUserIma);
                    GlideUtil.loadImage(context, imaUrl, userBgIma);
                }

                if (!TextUtils.isEmpty(nickName)) {
                    newUserName.setVisibility(View.VISIBLE);
                    newUserName.setText(nickName);
                } else {
                    newUserName.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(remark)) {
                    newUserIntor.setVisibility(View.VISIBLE);
                    newUserIntor.setText(remark);
                } else {
                    newUserIntor.setVisibility(View.INVISIBLE);
                }

                if (sex == 1) {
                    sexIma.setImageResource(R.drawable.ic_sex_man);
                } else {
                    sexIma.setImageResource(R.drawable.ic_sex_woman);
                }

                userNianji.setText(age + "岁");

                if (!TextUtils.isEmpty(address)) {
                    newUserAddress.setVisibility(View.VISIBLE);
                    newUserAddress.setText(address);

                } else {
                    newUserAddress.setVisibility(View.GONE);
                }
                if (total > 0) {
                    messageNum.setVisibility(View.VISIBLE);
                    messageNum.setText(total + "");
                } else {
                    messageNum.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(thumbsUpCount + "")) {
                    newNumHuozan.setText(thumbsUpCount + "");
                }
                if (!TextUtils.isEmpty(fansCount + "")) {
                    newNumFens.setText(fansCount + "");
                }
                if (!TextUtils.isEmpty(memberFollowCount + "")) {
                    newNumFocus.setText(memberFollowCount + "");

                }
                oldlogInView.setVisibility(View.GONE);
                String wxUnionId = dataBean.getResult().getWxUnionId();
                if (wxUnionId == null || wxUnionId.length() <= 0) {
                    IsBindingWeChat();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 微信绑定弹出框
     */
    private void IsBindingWeChat() {
        WeiCahte dui = new WeiCahte(getActivity());
        show1 = new XPopup.Builder(getActivity())
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .asCustom(dui)
                .show();
    }


    /**
     * 更新弹窗
     *
     * @param result
     */
    private void showUpPop(UpAppBean.ResultBean result) {
        upAppCommonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.pop_app_up)
                .setOutsideTouchable(false)
                .setBackGroundLevel(0.7f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView up_next = view.findViewById(R.id.up_next);
                        TextView up_now = view.findViewById(R.id.up_now);
                        TextView up_msg = view.findViewById(R.id.up_msg);
                        up_msg.setText(result.getVersionName() + ":" + "\r\n" + result.getUpdateDesc());
                        //是否是强制更新
                        if (result.isIsMandatoryUpdate()) {
                            up_next.setVisibility(View.GONE);
                        }
                        up_next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (upAppCommonPopupWindow != null && upAppCommonPopupWindow.isShowing()) {
                                    upAppCommonPopupWindow.dismiss();
                                }
                            }
                        });
                        up_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (upAppCommonPopupWindow != null && upAppCommonPopupWindow.isShowing()) {
                                    upAppCommonPopupWindow.dismiss();
                                }
                                AutoForcePermissionUtils.requestPermissions(getActivity(),
                                        new AutoForcePermissionUtils.PermissionCallback() {
                                            @Override
                                            public void onPermissionGranted() {
                                                //获取到了权限
                                                String downloadUrl = result.getDownloadUrl();
                                                if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.endsWith(".apk")) {
                                                    //如果更新地址不为空并且以.apk结尾，才使用内部自动更新
                                                    updateApk = new UpdateApk(getActivity(), downloadUrl);
                                                    updateApk.upApp();
                                                }

                                            }

                                            @Override
                                            public void onPermissionDenied() {
                                                //权限被拒绝
                                                ToastUtil.showToast("权限被拒绝，无法使用，请在“设置”中的“权限管理”打开对应的权限");
                                            }
                                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        });


                    }
                })
                .create();
        upAppCommonPopupWindow.showAtLocation(getActivity().<View>findViewById(R.id.main), Gravity.CENTER, 0, 0);

    }

    private void getUnReadMsg() {
        DefaultDisposableSubscriber<UnReadMessageBean> unReadSubscriber = new DefaultDisposableSubscriber<UnReadMessageBean>() {
            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
            }

            @Override
            public void success(UnReadMessageBean unReadMessageBean) {
                if (unReadMessageBean != null) {
                    try {
                        int result = unReadMessageBean.getResult();
                        if (result > 0) {

                            if (unreadMessageLb != null) {
                                unreadMessageLb.setVisibility(View.VISIBLE);
                            }
                            if (result > 99) {
                                unreadMessageLb.setText(result + "+");
                            } else {
                                unreadMessageLb.setText(result + "");
                            }
                            iFenPeiKeHu.onclick(result);
                        } else {
                            if (unreadMessageLb != null) {
                                unreadMessageLb.setVisibility(View.GONE);
                                iFenPeiKeHu.onclick(0);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }

        };
        RemoteRepository.getInstance().getUnReadMsg().subscribeWith(unReadSubscriber);
    }

    public void launchAppDetail(String appPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.equalsIgnoreCase("im_message_refresh")) {
                    getUnReadMsg();
                } else if (str.equalsIgnoreCase("user_info_change")) {
                    getData();
                } else if (str.equalsIgnoreCase("im_oa_refresh")) {
                    isNewMessage = true;
                    oaMsgNum.setVisibility(View.VISIBLE);
                } else if (str.equalsIgnoreCase("read_un_msg")) {
                    isNewMessage = false;
                    oaMsgNum.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.user_ima, R.id.mine_dynamic_rela, R.id.mine_video_rela, R.id.mine_live_rela,
            R.id.look_think_rela, R.id.id_set_rela, R.id.about_us_rela, R.id.help_center_rela, R.id.save_text,
            R.id.weixin_log_rela, R.id.mobile_text, R.id.log_out_but, R.id.huozan_line, R.id.focus_line,
            R.id.fens_line, R.id.mine_shoucang_rela, R.id.mine_commen_rela, R.id.weixin, R.id.heimingdan_rela,
            R.id.mine_vip_rela, R.id.weixin_app, R.id.mine_message, R.id.mine_chat, R.id.id_kefu_rela,
            R.id.rank_line, R.id.favorite_line, R.id.comment_line, R.id.hudong_line, R.id.fabu_line,
            R.id.zuji_line, R.id.kefu_line, R.id.score_rela, R.id.online_chat, R.id.new_user_ima,
            R.id.new_focus_line, R.id.new_huozan_line, R.id.oa_line, R.id.user_center_line,
            R.id.function_rela, R.id.my_about_us_rela, R.id.ic_bar_next_blac_rela, R.id.user_edit,
            R.id.new_fens_line, R.id.my_id_kefu_rela, R.id.updata_rela, R.id.company_rela, R.id.argee_text,
            R.id.setting_ima, R.id.new_user_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_center_line:
                //进入用户主页
                if (dataBean != null && dataBean.getResult() != null) {
                    LookUserActivity.start(context, dataBean.getResult().getId());
                }
                break;
            case R.id.my_id_kefu_rela:
                //在线客服
                getMemberCategories2();
                break;
            case R.id.my_about_us_rela:
                //关于我们
                AboutUsActivity.start(context);
                break;
            case R.id.argee_text:
                //相关协议
                XieyiWebNullpictureActivity.start(getActivity(), "http://www.portal.example/App/AppService.html");

                break;
            case R.id.save_text:
                //隐私政策
                XieyiWebNullpictureActivity.start(getActivity(), "http://www.portal.example/App/PrivacyProtection.html");
                break;
            case R.id.huozan_line:
            case R.id.new_huozan_line:
                huozanPop = new CommonPopupWindow.Builder(context)
                        .setView(R.layout.pop_mine_huozan)
                        .setBackGroundLevel(0.4f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView userName = view.findViewById(R.id.user_name);
                                userName.setText(newUserName.getText());
                                TextView huozanNum = view.findViewById(R.id.huozan_num);
                                huozanNum.setText(newNumHuozan.getText());
                                view.findViewById(R.id.haode).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (huozanPop != null) {
                                            huozanPop.dismiss();
                                        }
                                    }
                                });


                            }
                        })
                        .create();
                huozanPop.showAtLocation(view.getId() == R.id.huozan_line ? huozanLine : newHuozanLine, Gravity.CENTER, 0, 0);
                break;
            case R.id.fens_line:
            case R.id.new_fens_line:
                FensAndFocusActivity.start(context, 1, memberId, memberFollowCount, fansCount, 0);
                break;
            case R.id.focus_line:
            case R.id.new_focus_line:
                FensAndFocusActivity.start(context, 0, memberId, memberFollowCount, fansCount, 0);
                break;
            case R.id.ic_bar_next_blac_rela://个人资料
            case R.id.new_user_line://个人资料
            case R.id.user_edit:

                if (dataBean != null) {
                    UserCenterActivity.start(context);
                }

                break;
            case R.id.new_user_ima://头像点击事件
                if (dataBean != null && dataBean.getResult() != null) {
                    LookUserActivity.start(context, dataBean.getResult().getId());
                }
                break;

            case R.id.mine_message://消息模块
                MineMessageActivity.start(context);
                break;
            case R.id.mine_chat://私信模块
                ChatListActivity.start(context);
                break;
            case R.id.mine_shoucang_rela://收藏
            case R.id.favorite_line:
                MineCollectActivity.start(context, memberId);
                break;

            case R.id.company_rela:
                String webcontact = SPUtil.getInstance().getString("WEBCONTACT_PHONE");
                String sall = "http://app.service.example/meeting/app/appCompanyRegister?MemberId=" + memberid + "&CategoryIteam=" + SPUtil.getInstance().getInt("CATEGORIES_ID") + "&Area=" + EGlobalConfigType.IC_CARD_PROVINCE.getDesc() + "&Phone=" + myphone + "&ServicePhone=" + webcontact;
                VipWebActivity.start(getContext(), sall, "厂长直播");
                break;
            case R.id.mine_vip_rela://VIP专区
                VipWebActivity.start(context, "");
                break;
            case R.id.mine_commen_rela://评论
                MineCommentActivity.start(context, memberId);
                break;
            case R.id.mine_video_rela://我的视频
                MineVideoActivity.start(context, memberId, 0);
                break;
            case R.id.mine_live_rela://我的直播
                MineLiveActivity.start(context, memberId);
                break;

            case R.id.log_out_but://退出登录
                new AlertDialog.Builder(context)
                        .setTitle("提示").setMessage("是否确认退出？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logOut();
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.mine_dynamic_rela://我的动态
                if (memberId != -1) {
                    LookUserActivity.start(context, memberId);
                }
                break;
            case R.id.about_us_rela://关于我们
                AboutUsActivity.start(context);
                break;
            case R.id.mobile_text:
                RegisterActivity.getInstace(context, 0);
                break;
            case R.id.function_rela:
                XieyiWebNullpictureActivity.start(getContext(), "http://app.service.example/common/gnjs.html", "功能介绍");
                break;
            case R.id.heimingdan_rela:
                HeimingdanActivity.start(context, memberId);
                break;
            case R.id.id_kefu_rela:
            case R.id.kefu_line://在线客服
                getMemberCategories2();
                break;
            case R.id.updata_rela://版本更新
                HashMap<String, Object> objectHashMap = new HashMap<>();
                objectHashMap.put("versionCode", AppInfoUtil.getVersionCode());
                objectHashMap.put("versionType", 2);
                LogUtil.e("canshu==", objectHashMap.toString());
                RemoteRepositoryNoToken.getInstance().upApp(objectHashMap).subscribeWith(new DefaultDisposableSubscriber<UpAppBean>() {
                            @Override
                            public void success(UpAppBean upAppBean) {

                                if (upAppBean != null) {
                                    UpAppBean.ResultBean result = upAppBean.getResult();
                                    try {
                                        if (Integer.parseInt(result.getVersionCode()) >
                                                AppInfoUtil.getVersionCode()) {
                                            //正在更新
                                            if (GlobalStaticVar.isUpateApk) {
                                                ToastUtil.showToast("正在更新，请稍后...");
                                                return;
                                            }
                                            showUpPop(result);
                                        } else {
                                            ToastUtil.showToast("当前已是最新版本");
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        });
                break;
            case R.id.rank_line:
                initHangye();
                break;
            case R.id.score_rela:
                launchAppDetail("com.taldavia.myapplication");
                break;
            case R.id.setting_ima:
                SettingActivity.start(context, dataBean);
                break;

            case R.id.fabu_line:
                if (memberId != -1) {
                    MineSendActivity.start(context, memberId);
                }

                break;
            case R.id.zuji_line:
                if (memberId != -1) {
                    MineFootPrintActivity.start(context, memberId);
                }

                break;
            case R.id.comment_line:
                MineCommentActivity.start(context, memberId);
                break;
            case R.id.hudong_line:
                MineMessageActivity.start(context);
                break;
            case R.id.oa_line:
                showLoading();
                ServiceDataSingleton.getInstance().getUserInfoData();
                ServiceDataSingleton.getInstance().setiRegiste(new IRegiste() {
                    @Override
                    public void getIRegiste(RegisteBean dataBean) {
                        dissmissLoading();
                        try {

                            RegisteBean.ResultBean.MemberRoleInfoBean memberRoleInfo = dataBean.getResult().getMemberRoleInfo();
                            if (memberRoleInfo != null) {
                                GlobalStaticVar.UeserInfro_CompanyId = memberRoleInfo.getCompanyId();
                                GlobalStaticVar.UeserInfro_CheckState = memberRoleInfo.getCheckState();
                                GlobalStaticVar.UeserInfro_name = memberRoleInfo.getName();
                            }
                            String wxUnionId = dataBean.getResult().getWxUnionId();
                            int crmRole = dataBean.getResult().getCrmRole();
                            SPUtil.getInstance().put("CRMCATEGORYITEM", dataBean.getResult().getCrmCategoryIteam());
                            SPUtil.getInstance().put("TOKEN_LAST_LOG_TIME", dataBean.getResult().getLastLoginDate());
                            if (wxUnionId == null || wxUnionId.length() <= 0) {
                                IsBindingWeChat();
                            } else if (crmRole != -1) {
                                OaActivity.start(context, crmRole, isNewMessage);
                            }
                        } catch (Exception l) {
                            dissmissLoading();
                        }
                    }
                });


                break;
            case R.id.look_think_rela:
                LookThinkActivity.start(context, memberId);

                break;
            case R.id.id_set_rela:
                RankChoseActivity.start(context, 1);
                break;
            case R.id.help_center_rela:
                HelpCenterActivity.start(context);
                break;
            case R.id.weixin_app:
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                MyApplication.api.sendReq(req);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MINE");
        getUnReadMsg();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MINE");
    }

    private void checkAppInstall(SHARE_MEDIA type) {
        //判断是否安装应用
        switch (type) {
            case QQ: {
                boolean install = AppInstallUtil.isInstall2(getActivity(), "com.tencent.mobileqq");
                if (!install) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                }
                break;
            }
            case WEIXIN: {
                boolean install = AppInstallUtil.isInstall2(getActivity(), "com.tencent.mm");
                if (!install) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                break;
            }
            case SINA: {
                boolean install = AppInstallUtil.isInstall2(getActivity(), "com.sina.weibo");
                if (!install) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_sinb));
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    public class WeiCahte extends DrawerPopupView {
        public final Context context;
        public TextView cancel_tv;
        public TextView sure_tv;

        public WeiCahte(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.bandingwechat;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            cancel_tv = findViewById(R.id.cancel_tv);
            sure_tv = findViewById(R.id.sure_tv);
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show1.destroy();
                }
            });
            sure_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAppInstall(SHARE_MEDIA.WEIXIN);
                    if (!AppInstallUtil.isInstall2(getActivity(), "com.tencent.mm")) {
                        return;
                    }
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wxlog_bind_my";
                    MyApplication.api.sendReq(req);
                    show1.destroy();
                }
            });
        }
    }

    //用户信息更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMessage(Basebea basebea) {
        if (basebea != null) {
            if (GlobalStaticVar.ISUPDATEMYWIXIN) {
                GlobalStaticVar.ISUPDATEMYWIXIN = false;
                getData();
            }
        }
    }

    private void initHangye() {
        if (allCategoryIteamPopu == null) {
            allCategoryIteamPopu = new AllCategoryIteamPopu(context);
            allCategoryIteamPopu.setAllDate(rankChoseBean);
            allCategoryIteamPopu.setGetMemberCategoriesBean(mymemberCategoriesBean);
        }
        if (show != null) {
            show.show();
            allCategoryIteamPopu.updateCurrentapdate();
        } else {
            getRank();
        }
    }

    private void getRank() {
        if (show == null) {
            show = new XPopup.Builder(getActivity())
                    .popupPosition(PopupPosition.Right)
                    .hasStatusBarShadow(true)
                    .asCustom(allCategoryIteamPopu)
                    .show();
        } else {
            show.show();
        }
    }

    private void getRank1() {
        RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
            }

            @Override
            public void success(RankChoseBean rankChoseBean1) {
                rankChoseBean = rankChoseBean1;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RankChoseBean(RankChoseBean rankChoseBean2) {
        MineFragment.rankChoseBean = rankChoseBean2;
    }
}
