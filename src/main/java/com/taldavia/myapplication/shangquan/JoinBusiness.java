package com.taldavia.myapplication.shangquan;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.taldavia.myapplication.bean.RegisteBean;
import com.taldavia.myapplication.custom.PagerBottomPopup;
import com.taldavia.myapplication.danli.ServiceDataSingleton;
import com.taldavia.myapplication.util.SPUtil;

/**
 * The post button of the news and Mine tabs: with the member's company and its certification
 * from the server, the post sheet (investment notice or purchase request) opens.
 */
public class JoinBusiness {
    public static void HBshowpopu(Activity activity) {
        ServiceDataSingleton.getInstance().setiRegiste(bean -> {
            RegisteBean.ResultBean.MemberRoleInfoBean role = bean.getResult().getMemberRoleInfo();
            PagerBottomPopup popup = new PagerBottomPopup(activity, SPUtil.getInstance().getInt("CATEGORIES_ID"),
                    role == null ? 0 : role.getCompanyId(), role == null ? 0 : role.getCheckState(), role == null ? "" : role.getName());
            popup.setIhomeProCompamy(istrue -> popup.dismiss());
            new XPopup.Builder(activity).asCustom(popup).show();
        });
        ServiceDataSingleton.getInstance().getUserInfoData();
    }
}
