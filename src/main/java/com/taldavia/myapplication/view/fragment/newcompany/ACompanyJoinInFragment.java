/*
 * Shows the company's joining policy as HTML, or hides its card when there is none. It also wires
 * the enquiry button. newInstance packs the policy and company id into the fragment's arguments,
 * and initView reads them back, so the fragment must be built through newInstance. The enquiry
 * popup gets the company id and the category id stored in preferences at click time.
 */
package com.taldavia.myapplication.view.fragment.newcompany;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.BaseFragment;
import com.taldavia.myapplication.custom.NoScrollWebView;
import com.taldavia.myapplication.popu.ZiXunShowPopu;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.WebLoadUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * The company page's join tab: the company's joining policy, and 立即留言 for an enquiry. The
 * views its binding holds for questions, contact, promotion and codes stay hidden until the page
 * has them.
 */
public class ACompanyJoinInFragment extends BaseFragment {
    /**
     * Of these views, only the policy card, its web view and the enquiry button are touched in
     * this class. The rest keep the state the layout gives them.
     */
    public RadiusImageView image;
    public LinearLayout llContainerWenda;
    public TextView tvSendProblemwEnda;
    public LinearLayout lLayoutParentWenda;
    public TextView contactCompanyTv;
    public TextView contactCompanyTv2;
    public TextView contactNameTv;
    public LinearLayout contactNameLl;
    public TextView contactAddressTv;
    public LinearLayout contactAddressLl;
    public ImageView imageTuiguang;
    public TextView tvTuiguangTitle;
    public TextView tvTugunagContent;
    public CardView zhengcezhichiRootCardView;
    public LinearLayout connectRootLl;
    public RelativeLayout ExhibitionRelativeLayout;
    public NoScrollWebView productDetailWebViewZczc;
    public LinearLayout coderoot_ll;
    public LinearLayout phone_tel_li;
    public CardView contact_CardView_2;
    public CardView contact_CardView_1;
    public TextView lijiliuyan_tv;

    /**
     * Arguments survive the fragment being recreated, unlike fields set in a constructor.
     */
    public static ACompanyJoinInFragment newInstance(String joiningPolicy, int companyId) {
        ACompanyJoinInFragment fragment = new ACompanyJoinInFragment();
        Bundle args = new Bundle();
        args.putString("joiningPolicy", joiningPolicy);
        args.putInt("companyId", companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acompany_join_in;
    }

    @Override
    public void initView() {
        // getArguments returns null for a fragment not made by newInstance, and this line would
        // then throw.
        String policy = getArguments().getString("joiningPolicy");
        // Both null and "" hide the whole policy card, so no empty web view is shown.
        if (policy == null || policy.isEmpty()) {
            zhengcezhichiRootCardView.setVisibility(View.GONE);
        } else {
            // The policy string is rendered as HTML in the web view, not loaded as a URL.
            WebLoadUtils.loadHtml(getActivity(), policy, productDetailWebViewZczc);
        }
        // 立即留言: the company's enquiry choices, to apply as its agent or leave a message.
        lijiliuyan_tv.setOnClickListener(v -> new ZiXunShowPopu().opup(lijiliuyan_tv, getActivity(), 5,
                getArguments().getInt("companyId"), 0, "#1AAF52", SPUtil.getInstance().getInt("CATEGORIES_ID")));
    }
}
