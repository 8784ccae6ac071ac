/*
 * Lays out one section per category: the category name above a nested RecyclerView that shows the
 * category's products through ProductListAdapter in a three-column grid. On each bind the
 * category's product beans are copied into CompanyProductListBean results, the type
 * ProductListAdapter takes, and a new inner adapter is built and attached. Tapping a product opens
 * ActivityProductDetail with that product's id.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CategoryWithProductBean;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;

import java.util.ArrayList;
import java.util.List;

/** Recommended products by category: each category's name over a grid of its products. */
public class ProductListAdapter2 extends RecyclerView.Adapter<ProductListAdapter2.ViewHolder> {
    public final Activity context;
    public final List<CategoryWithProductBean.ResultBean> data;

    public ProductListAdapter2(Activity context, List<CategoryWithProductBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_category_products, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryWithProductBean.ResultBean category = data.get(position);
        holder.categoryName.setText(category.getName());
        // A fresh list is made for each bind, so a recycled section never shows the previous
        // category's products. A null product list leaves it empty, and the grid shows nothing.
        List<CompanyProductListBean.ResultBean> products = new ArrayList<>();
        if (category.getProductList() != null) {
            for (CategoryWithProductBean.ResultBean.ProductBean item : category.getProductList()) {
                // Only the id, name and image URL are copied; the other fields of the new result
                // keep their defaults.
                CompanyProductListBean.ResultBean product = new CompanyProductListBean.ResultBean();
                product.setId(item.getId());
                product.setName(item.getName());
                product.setImageUrl(item.getImageUrl());
                products.add(product);
            }
        }
        ProductListAdapter adapter = new ProductListAdapter(context, products);
        // The index from the inner adapter's click is looked up in this same products list; for
        // example, index 2 opens products.get(2).getId().
        adapter.setItemClicListener((productHolder, index) -> ActivityProductDetail.openProductDetail(context, products.get(index).getId()));
        // A new three-span grid is set on every bind, so for example five products fill two rows:
        // three, then two.
        holder.productRecycle.setLayoutManager(new GridLayoutManager(context, 3));
        holder.productRecycle.setAdapter(adapter);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final RecyclerView productRecycle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);
            productRecycle = itemView.findViewById(R.id.product_recycle);
        }
    }
}
