package com.taldavia.myapplication.danli;

import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.IpInfoBean;
import com.taldavia.myapplication.bean.MemberCategoriesBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.RankChoseBean;
import com.taldavia.myapplication.bean.RegisteBean;
import com.taldavia.myapplication.custom.SetHangYeBaseDate;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.servicedatacallback.IRegiste;
import com.taldavia.myapplication.util.SPUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Start-up data shared by the screens.
 */
public class ServiceDataSingleton {
    private static final ServiceDataSingleton INSTANCE = new ServiceDataSingleton();
    private IRegiste iRegiste;

    public static ServiceDataSingleton getInstance() {
        return INSTANCE;
    }

    /** Who hears the member's information that getUserInfoData loads. */
    public void setiRegiste(IRegiste iRegiste) {
        this.iRegiste = iRegiste;
    }

    /** Loads the signed-in member's information (in the current industry) for the registered IRegiste. */
    public void getUserInfoData() {
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID", 3))
                .subscribeWith(new DefaultDisposableSubscriber<RegisteBean>() {
                    @Override
                    public void success(RegisteBean bean) {
                        if (iRegiste != null) {
                            iRegiste.getIRegiste(bean);
                        }
                    }
                });
    }

    /** The region of the device's network address, kept as the default region of a post. */
    public static void getIpInfo() {
        RemoteRepository.getInstance().getIpInfo().subscribeWith(new DefaultDisposableSubscriber<IpInfoBean>() {
            @Override
            public void success(IpInfoBean bean) {
                if (bean.getResult() != null) {
                    GlobalStaticVar.provinceCity = bean.getResult().getProvince() + bean.getResult().getCity();
                }
            }

            @Override
            public void failure(String msg) {
            }
        });
    }

    /**
     * Loads the member's industries and the industry list and stores their keys, then posts
     * Message type 4 (go on to the terms and the login); without a signed-in member it goes on at
     * once.
     */
    public void getMemberCategories() {
        RemoteRepository.getInstance().getMemberCategories().subscribeWith(new DefaultDisposableSubscriber<MemberCategoriesBean>() {
            @Override
            public void success(MemberCategoriesBean memberCategoriesBean) {
                getRank(memberCategoriesBean);
            }

            @Override
            public void failure(String msg) {
                EventBus.getDefault().post(new Message(4, 0));
            }
        });
    }

    private void getRank(MemberCategoriesBean memberCategoriesBean) {
        RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
            @Override
            public void success(RankChoseBean rankChoseBean) {
                new SetHangYeBaseDate(memberCategoriesBean, rankChoseBean).setBaseData();
                EventBus.getDefault().post(new Message(4, 0));
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                EventBus.getDefault().post(new Message(4, 0));
            }
        });
    }
}
