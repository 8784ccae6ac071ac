/*
 * Asks getProCategoryAdOnNegativeOne2 for the products in the given category, filtered to one
 * company, and shows them in a ProductPopup. When the popup is dismissed, the products whose
 * isSelect is true, up to MAX, are posted as one ArrayList on the default EventBus. The activity
 * only hosts the popup. It finishes at once on an empty result and otherwise right after the
 * dismissal.
 */
package com.taldavia.myapplication.kotlin.view;

import android.os.Bundle;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.ProductDetailListBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.kotlin.popup.ProductPopup;
import com.taldavia.myapplication.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Picks up to nine of the company's products ("companyid") for a notice: they show in the
 * product popup; when it closes, the ticked ones go to the notice screen over the event bus.
 */
public class BusinessProductActivity extends TitleBarActivity {
    /**
     * The cap is applied only at dismissal: ticked products beyond the ninth are dropped in list
     * order, so 12 ticked means the first nine are posted.
     */
    public static final int MAX = 9;

    @Override
    protected int getTitleId() {
        return R.string.add_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", getIntent().getIntExtra("categoryIteam", 0));
        // A companyid extra of 42 gives the filter "companyId==42". A missing extra gives
        // "companyId==0".
        map.put("Filters", "companyId==" + getIntent().getIntExtra("companyid", 0));
        RemoteRepository.getInstance().getProCategoryAdOnNegativeOne2(map).subscribeWith(new DefaultDisposableSubscriber<ProductDetailListBean>(this, true) {
            @Override
            public void success(ProductDetailListBean bean) {
                ArrayList<ProductDetailListBean.ResultBean.ProductsBean> products = new ArrayList<>(bean.getResult().getProducts());
                if (products.isEmpty()) {
                    ToastUtil.showToast(getString(R.string.no_data));
                    finish();
                    return;
                }
                ProductPopup popup = new ProductPopup(BusinessProductActivity.this);
                // The dismissal loop reads isSelect on these same product objects, so the ticks it
                // sees are the ones set on the objects handed to the popup.
                popup.getdata(products);
                new XPopup.Builder(BusinessProductActivity.this).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        ArrayList<ProductDetailListBean.ResultBean.ProductsBean> chosen = new ArrayList<>();
                        for (ProductDetailListBean.ResultBean.ProductsBean product : products) {
                            if (product.isSelect() && chosen.size() < MAX) {
                                chosen.add(product);
                            }
                        }
                        // When nothing is ticked, nothing is posted, so subscribers never receive
                        // an empty list. The activity closes in both cases.
                        if (!chosen.isEmpty()) {
                            EventBus.getDefault().post(chosen);
                        }
                        finish();
                    }
                }).asCustom(popup).show();
            }
        });
    }
}
