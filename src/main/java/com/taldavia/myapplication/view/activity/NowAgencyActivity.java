/*
 * Collects an agency application (name, phone, optional QQ and WeChat, a picked region, the texts
 * of checked option rows and an agreement choice) and posts it to a product or a company endpoint.
 * start packs the mode flag and both ids into the intent, and onCreate reads them back. onStart
 * fetches the region list, which fillRegions turns into two parallel lists for a two-level picker.
 * onViewClicked toggles row checkboxes, opens the picker or the agreement popup, and on submit
 * validates the fields and then sends them. The popup buttons read sameStoreSelected, which the
 * opening row sets, to decide which of the two agreement boxes to change.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CompanyDailiPostBean;
import com.taldavia.myapplication.bean.ProductDailiPostBean;
import com.taldavia.myapplication.bean.RegionBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.custom.CommonPopupWindow;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.KeyboardUtil;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Agency application form for either a product or a company. It implements
 * CommonPopupWindow.ViewInterface so that bindChildView can wire up the agreement popup opened from
 * the two store rows.
 */
public class NowAgencyActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    /**
     * ButterKnife assigns these annotated views, so they cannot be private. onCreate touches
     * barBack right after super.onCreate, so binding must already be done by then.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.first_line)
    public LinearLayout firstLine;
    @BindView(R.id.second_line)
    public LinearLayout secondLine;
    @BindView(R.id.third_line)
    public LinearLayout thirdLine;
    @BindView(R.id.four_line)
    public LinearLayout fourLine;
    @BindView(R.id.five_line)
    public LinearLayout fiveLine;
    @BindView(R.id.six_line)
    public LinearLayout sixLine;
    @BindView(R.id.seven_line)
    public LinearLayout sevenLine;
    @BindView(R.id.eight_line)
    public LinearLayout eightLine;
    @BindView(R.id.night_line)
    public LinearLayout nightLine;
    @BindView(R.id.ten_line)
    public LinearLayout tenLine;
    @BindView(R.id.even_line)
    public LinearLayout evenLine;
    @BindView(R.id.teven_line)
    public LinearLayout tevenLine;
    @BindView(R.id.onethree_line)
    public LinearLayout onethreeLine;
    /**
     * Each content label pairs with the checkbox of the same prefix. Its text is appended to the
     * submitted Content only while that checkbox is checked.
     */
    @BindView(R.id.first_content)
    public TextView firstContent;
    @BindView(R.id.second_content)
    public TextView secondContent;
    @BindView(R.id.three_content)
    public TextView threeContent;
    @BindView(R.id.four_content)
    public TextView fourContent;
    @BindView(R.id.five_content)
    public TextView fiveContent;
    @BindView(R.id.six_content)
    public TextView sixContent;
    @BindView(R.id.seven_content)
    public TextView sevenContent;
    @BindView(R.id.eight_content)
    public TextView eightContent;
    @BindView(R.id.night_content)
    public TextView nightContent;
    @BindView(R.id.ten_content)
    public TextView tenContent;
    @BindView(R.id.even_content)
    public TextView evenContent;
    @BindView(R.id.teven_content)
    public TextView tevenContent;
    @BindView(R.id.onethree_content)
    public TextView onethreeContent;
    /**
     * Each of these boxes is flipped by a tap on its enclosing row and is read only at submit
     * time.
     */
    @BindView(R.id.first_check)
    public CheckBox firstCheck;
    @BindView(R.id.second_check)
    public CheckBox secondCheck;
    @BindView(R.id.third_check)
    public CheckBox thirdCheck;
    @BindView(R.id.four_check)
    public CheckBox fourCheck;
    @BindView(R.id.five_check)
    public CheckBox fiveCheck;
    @BindView(R.id.six_check)
    public CheckBox sixCheck;
    @BindView(R.id.seven_check)
    public CheckBox sevenCheck;
    @BindView(R.id.eight_check)
    public CheckBox eightCheck;
    @BindView(R.id.night_check)
    public CheckBox nightCheck;
    @BindView(R.id.ten_check)
    public CheckBox tenCheck;
    @BindView(R.id.even_check)
    public CheckBox evenCheck;
    @BindView(R.id.teven_check)
    public CheckBox tevenCheck;
    @BindView(R.id.onethree_check)
    public CheckBox onethreeCheck;
    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.phone_edit)
    public EditText phoneEdit;
    @BindView(R.id.qq_edit)
    public EditText qqEdit;
    @BindView(R.id.wechat_edit)
    public EditText wechatEdit;
    /**
     * This is a TextView, not an input field. Only the region picker writes to it, together with
     * areaId.
     */
    @BindView(R.id.address_edit)
    public TextView addressEdit;
    @BindView(R.id.same_store_line)
    public LinearLayout sameStoreLine;
    @BindView(R.id.same_store_check)
    public CheckBox sameStoreCheck;
    @BindView(R.id.want_look_line)
    public LinearLayout wantLookLine;
    @BindView(R.id.want_look_check)
    public CheckBox wantLookCheck;
    @BindView(R.id.submit_but)
    public Button submitBut;
    @BindView(R.id.top_xieyi)
    public TextView topXieyi;
    @BindView(R.id.down_xieyi)
    public TextView downXieyi;
    @BindView(R.id.mian)
    public RelativeLayout mian;
    //区域数据列表
    public ArrayList<RegionBean.ResultBean> regions = new ArrayList<>();
    /**
     * Index i holds the sub-regions of regions[i], so after fillRegions both lists have the same
     * size. Every inner list has at least one entry, because fillRegions adds an id -1 placeholder
     * when a region has no sub-regions.
     */
    public List<List<RegionBean.ResultBean.TopRegionBean>> topRegionGroups = new ArrayList<>();
    /**
     * Scratch reference that fillRegions reassigns for each region. After a fill it points at the
     * last region's group.
     */
    public List<RegionBean.ResultBean.TopRegionBean> topRegions = new ArrayList<>();
    /**
     * The popup currently shown, if any. A new one is built on every store-row tap, and either
     * popup button dismisses it and sets this back to null.
     */
    public CommonPopupWindow agreePopup;
    /**
     * A flag of 0 means product mode and any other value means company mode. Both ids are always
     * passed, but submitForm uses only the one that matches the mode.
     */
    public static void start(Context context, int flag, int productId, int companyId) {
        Intent intent = new Intent(context, NowAgencyActivity.class);
        intent.putExtra("productOrCompany", flag);
        intent.putExtra("productId", productId);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    public int productOrCompany;//0 产品 1公司
    /**
     * The value -1 means no region has been chosen yet, and validateInput rejects it.
     */
    public int areaId = -1;
    public int productId, companyId;
    /**
     * Records which store row opened the agreement popup. The popup buttons read it.
     */
    public boolean sameStoreSelected = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_now_daili;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If an extra is missing, the mode defaults to product (0) and the ids default to -1.
        productOrCompany = getIntent().getIntExtra("productOrCompany", 0);
        productId = getIntent().getIntExtra("productId", -1);
        companyId = getIntent().getIntExtra("companyId", -1);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("立即代理");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NowAgencyActivity.this.onBackPressed();
            }
        });

        // The same preference value labels both agreement rows, wrapped in 《》.
        String categoryName = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME");
        topXieyi.setText("《" + categoryName + "》");
        downXieyi.setText("《" + categoryName + "》");
    }

    @Override
    public void onStart() {
        // This refetches regions every time the screen becomes visible again. fillRegions clears
        // the lists first, so repeated loads do not pile up duplicates.
        super.onStart();
        getDataList();
    }

    @OnClick({R.id.first_line, R.id.second_line, R.id.third_line, R.id.four_line, R.id.five_line, R.id.six_line, R.id.seven_line, R.id.eight_line, R.id.night_line, R.id.ten_line, R.id.even_line, R.id.teven_line, R.id.onethree_line, R.id.address_edit, R.id.same_store_line, R.id.same_store_check, R.id.want_look_line
            , R.id.want_look_check, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_line:
                firstCheck.setChecked(!firstCheck.isChecked());
                break;
            case R.id.second_line:
                secondCheck.setChecked(!secondCheck.isChecked());
                break;
            case R.id.third_line:
                thirdCheck.setChecked(!thirdCheck.isChecked());
                break;
            case R.id.four_line:
                fourCheck.setChecked(!fourCheck.isChecked());
                break;
            case R.id.five_line:
                fiveCheck.setChecked(!fiveCheck.isChecked());
                break;
            case R.id.six_line:
                sixCheck.setChecked(!sixCheck.isChecked());
                break;
            case R.id.seven_line:
                sevenCheck.setChecked(!sevenCheck.isChecked());
                break;
            case R.id.eight_line:
                eightCheck.setChecked(!eightCheck.isChecked());
                break;
            case R.id.night_line:
                nightCheck.setChecked(!nightCheck.isChecked());
                break;
            case R.id.ten_line:
                tenCheck.setChecked(!tenCheck.isChecked());
                break;
            case R.id.even_line:
                evenCheck.setChecked(!evenCheck.isChecked());
                break;
            case R.id.teven_line:
                tevenCheck.setChecked(!tevenCheck.isChecked());
                break;
            case R.id.onethree_line:
                onethreeCheck.setChecked(!onethreeCheck.isChecked());
                break;
            // The Content string is built in fixed row order with no separator. For example, if
            // only the first and third rows are checked, with texts "A" and "C", the result is
            // "AC". If no row is checked, it is "".
            case R.id.submit_but:
                String name = nameEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                String qq = qqEdit.getText().toString().trim();
                String wechat = wechatEdit.getText().toString().trim();
                String address = addressEdit.getText().toString().trim();
                String content = "";
                if (firstCheck.isChecked()) {
                    content += firstContent.getText().toString();
                }
                if (secondCheck.isChecked()) {
                    content += secondContent.getText().toString();
                }
                if (thirdCheck.isChecked()) {
                    content += threeContent.getText().toString();
                }
                if (fourCheck.isChecked()) {
                    content += fourContent.getText().toString();
                }
                if (fiveCheck.isChecked()) {
                    content += fiveContent.getText().toString();
                }
                if (sixCheck.isChecked()) {
                    content += sixContent.getText().toString();
                }
                if (sevenCheck.isChecked()) {
                    content += sevenContent.getText().toString();
                }
                if (eightCheck.isChecked()) {
                    content += eightContent.getText().toString();
                }
                if (nightCheck.isChecked()) {
                    content += nightContent.getText().toString();
                }
                if (tenCheck.isChecked()) {
                    content += tenContent.getText().toString();
                }
                if (evenCheck.isChecked()) {
                    content += evenContent.getText().toString();
                }
                if (tevenCheck.isChecked()) {
                    content += tevenContent.getText().toString();
                }
                if (onethreeCheck.isChecked()) {
                    content += onethreeContent.getText().toString();
                }


                if (validateInput(name, phone, address)) {
                    // Agree comes from the checkbox states: 1 when the same-store box is checked,
                    // 0 when the want-look box is checked.
                    submitForm(name, phone, qq, wechat, address, content, sameStoreCheck.isChecked() ? 1 : 0);
                }

                break;
            case R.id.address_edit:
                // Hide the soft keyboard first so it does not cover the picker.
                if (KeyboardUtil.isSoftInputShow(this)) {
                    KeyboardUtil.hideSoftInput(this);
                }
                // Until the region list has loaded, a tap here does nothing and shows no message.
                if (regions != null && regions.size() > 0 && topRegionGroups != null && topRegionGroups.size() > 0) {
                    OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        public String address = "";

                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The placeholder sub-region has an empty name, so a region without
                            // children shows just its own name. For example, "X" plus "" gives
                            // "X".
                            address = regions.get(options1).getPickerViewText() +
                                    topRegionGroups.get(options1).get(options2).getPickerViewText();
                            addressEdit.setText(address);
                            // An id of -1 marks the placeholder, and in that case the top-level
                            // region's id is used instead. For example, if options1 is 2 and
                            // regions[2] has no children, areaId becomes regions.get(2).getId().
                            // Otherwise areaId is the chosen sub-region's id.
                            if (topRegionGroups.get(options1).get(options2).getId() == -1) {
                                areaId = regions.get(options1).getId();
                            } else {
                                areaId = topRegionGroups.get(options1).get(options2).getId();
                            }
                        }
                    }).setDecorView(mian).build();
                    // The second wheel shows topRegionGroups.get(options1), which is why both
                    // lists must be index-aligned.
                    pickerView.setPicker(regions, topRegionGroups);
                    pickerView.show(findViewById(R.id.mian));
                }
                break;
            // Tapping the row does not change the checkbox directly. The box changes only through
            // the popup's agree or disagree buttons.
            case R.id.same_store_line:
                sameStoreSelected = true;
                agreePopup = new CommonPopupWindow.Builder(this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.view_agree_cotofition)
                        .setBackGroundLevel(0.4f)
                        .setViewOnclickListener(this)
                        .create();
                agreePopup.showAtLocation(mian, Gravity.CENTER, 0, 0);
                break;
            // uncheckStoreOptions has just cleared this box, so the toggle reads false and always
            // sets it to true. Tapping an already checked box therefore keeps it checked, and the
            // other store box ends up cleared.
            case R.id.same_store_check:
                uncheckStoreOptions();
                sameStoreCheck.setChecked(!sameStoreCheck.isChecked());
                break;

            // The same popup layout is used here, but sameStoreSelected is false, so the buttons
            // act on wantLookCheck instead.
            case R.id.want_look_line:
                sameStoreSelected = false;
                agreePopup = new CommonPopupWindow.Builder(this)
                        .setOutsideTouchable(true)
                        .setView(R.layout.view_agree_cotofition)
                        .setBackGroundLevel(0.4f)
                        .setViewOnclickListener(this)
                        .create();
                agreePopup.showAtLocation(mian, Gravity.CENTER, 0, 0);
                break;
            // This mirrors the same-store case: after this tap wantLookCheck is always checked and
            // sameStoreCheck is always cleared.
            case R.id.want_look_check:
                uncheckStoreOptions();
                wantLookCheck.setChecked(!wantLookCheck.isChecked());
                break;
        }
    }

    /**
     * When the result is null, the existing region lists are left as they were.
     */
    private void getDataList() {
        RemoteRepository.getInstance().getRegionList().subscribeWith(new DefaultDisposableSubscriber<RegionBean>(this, true) {
            @Override
            public void success(RegionBean bean) {
                if (bean.getResult() != null) {
                    fillRegions(bean.getResult());
                }
            }
        });
    }

    /**
     * This rebuilds regions and topRegionGroups from scratch so that index i in one list matches
     * index i in the other.
     */
    private void fillRegions(List<RegionBean.ResultBean> result) {
        regions.clear();
        topRegionGroups.clear();
        for (int i = 0; i < result.size(); i++) {
            regions.add(result.get(i));
            // A fresh list is created for each region so that no two groups share the same list
            // object.
            topRegions = new ArrayList<>();
            if (result.get(i).getTopRegion() != null && result.get(i).getTopRegion().size() > 0) {
                for (int j = 0; j < result.get(i).getTopRegion().size(); j++) {
                    topRegions.add(result.get(i).getTopRegion().get(j));
                }
            } else {
                // The placeholder keeps the inner list from being empty, so the picker always has
                // an item to show in its second wheel.
                RegionBean.ResultBean.TopRegionBean topRegionBean = new RegionBean.ResultBean.TopRegionBean();
                topRegionBean.setId(-1);
                topRegionBean.setName("");
                topRegions.add(topRegionBean);
            }
            topRegionGroups.add(topRegions);
        }
    }

    /**
     * This sends one map to either endpoint. The Id key carries productId or companyId depending
     * on the mode, and Area carries the areaId chosen in the picker.
     */
    private void submitForm(String name, String phone, String qq, String wechat, String address, String content, int agree) {
        HashMap<String, Object> params = new HashMap<>();
        // CategoryIteam comes from preferences, not from this screen's intent.
        params.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        if (productOrCompany == 0) {
            params.put("Id", productId);
        } else {
            params.put("Id", companyId);
        }

        params.put("QQ", qq);
        params.put("Name", name);
        params.put("Phone", phone);
        params.put("WechatId", wechat);
        params.put("Content", content);
        params.put("Agree", agree);
        params.put("Area", areaId);
        // The endpoint is chosen by the same mode test as the Id key above, so the id and the
        // endpoint always match.
        if (productOrCompany == 0) {
            RemoteRepository.getInstance().postProductAgency(params).subscribeWith(new DefaultDisposableSubscriber<ProductDailiPostBean>(this, true) {
                @Override
                public void success(ProductDailiPostBean bean) {
                    // On success it shows a toast and closes the screen. The success handlers here
                    // do nothing else.
                    ToastUtil.showToast("留言成功");
                    finish();
                }
            });
        } else {
            RemoteRepository.getInstance().postCompanyAgency(params).subscribeWith(new DefaultDisposableSubscriber<CompanyDailiPostBean>(this, true) {
                @Override
                public void success(CompanyDailiPostBean bean) {
                    ToastUtil.showToast("留言成功");
                    finish();
                }
            });
        }
    }

    /**
     * The checks run in order and stop at the first failure, so the user sees one message at a
     * time. QQ and WeChat are optional.
     */
    private boolean validateInput(String name, String phone, String address) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入您的电话号码");
            return false;
        } else if (TextUtils.isEmpty(address) || areaId == -1) {
            ToastUtil.showToast("请选择代理区域");
            return false;
        } else if (!sameStoreCheck.isChecked() && !wantLookCheck.isChecked()) {
            ToastUtil.showToast("请同意相应的条款规则");
            return false;
        } else {
            return true;
        }
    }

    /**
     * This clears both boxes so that callers can then set at most one of them.
     */
    public void uncheckStoreOptions() {
        sameStoreCheck.setChecked(false);
        wantLookCheck.setChecked(false);
    }

    /**
     * Called by CommonPopupWindow to wire up the inflated agreement view. The same handlers serve both
     * store rows, with sameStoreSelected telling them apart.
     */
    @Override
    public void getChildView(View container, int clickId) {
        // The WebView shows the page whose address is stored in preferences.
        WebView wb = container.findViewById(R.id.content_view);
        TextView disAgree = container.findViewById(R.id.dis_agree);
        TextView agree = container.findViewById(R.id.agree);
        wb.loadUrl(SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL"));//路径
        // Disagree clears only the box that matches the row that opened the popup. The other box
        // keeps its state.
        disAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不同意
                if (sameStoreSelected) {
                    sameStoreCheck.setChecked(false);
                }else{
                    wantLookCheck.setChecked(false);
                }
                if(agreePopup!=null){
                    agreePopup.dismiss();
                    agreePopup = null;
                }
            }
        });

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意
                uncheckStoreOptions();
                if (sameStoreSelected) {
                    sameStoreCheck.setChecked(true);
                }else{
                    wantLookCheck.setChecked(true);
                }
                // The null check and the reset to null mean that a second tap, or a popup already
                // dismissed, does not call dismiss on a stale reference.
                if(agreePopup!=null){
                    agreePopup.dismiss();
                    agreePopup = null;
                }
            }
        });
    }
}
