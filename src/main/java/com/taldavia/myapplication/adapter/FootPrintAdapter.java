/*
 * Binds a list of footprint entries into a RecyclerView and picks one of two row layouts per
 * entry: entries whose type is 1 become product rows, and all others become company rows.
 * getItemViewType maps each entry to PRODUCT_VIEW or COMPANY_VIEW, onCreateVH inflates the
 * matching layout and holder, and onBindVH sends each row to showProduct or showCompany according
 * to its holder class. Tapping a row of either kind opens ActivityCompanyBlog. A company row also
 * shows up to three of its products in a nested three-column grid and can post a favorite toggle
 * through RemoteRepository. The list is kept by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.GlobalStaticVar;
import com.taldavia.myapplication.bean.MineFootPrintBean;
import com.taldavia.myapplication.bean.RecommendFromFootPrintBean;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication.ywconfig.BackDifferentProjectScale;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FootPrintAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Stored as given, not copied. favoriteClick flips isFavorite on these same entries.
     */
    public final List<MineFootPrintBean.ResultBean.FootPrintListBean> data;


    public FootPrintAdapter(Context context, List<MineFootPrintBean.ResultBean.FootPrintListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before data arrives.
        // getItemViewType and onBindVH read the list without this check, which holds because
        // RecyclerView only asks for positions below the count returned here.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * 产品
     */
    public final int PRODUCT_VIEW = 1;

    /**
     * 企业
     */
    public final int COMPANY_VIEW = 2;

    @Override
    public int getItemViewType(int position) {
        MineFootPrintBean.ResultBean.FootPrintListBean bean = data.get(position);
        // Only a type of exactly 1 becomes a product row. Any other value, such as 0 or 3, falls
        // through to the company layout.
        int type = bean.getType();
        if (type == 1) {  //1：产品
            return PRODUCT_VIEW;
        } else {
            return COMPANY_VIEW;
        }
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        MineFootPrintBean.ResultBean.FootPrintListBean bean = data.get(position);
        // Dispatch goes by holder class rather than view type. The cast in the else branch holds
        // because onCreateVH only ever builds these two holder types.
        if (holder instanceof ProductViewHolder) {
            showProduct((ProductViewHolder) holder, bean);
        } else {
            showCompany((CompanyViewHolder) holder, bean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any viewType other than COMPANY_VIEW gets the product layout, which covers both values
        // getItemViewType can return.
        if (viewType == COMPANY_VIEW) {
            View view = inflater.inflate(R.layout.item_find_company_list2, parent, false);
            return new CompanyViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_find_product_list, parent, false);
            return new ProductViewHolder(view);
        }
    }

    /**
     * This is an inner, non-static class because its constructor needs the adapter's context to
     * build the grid layout manager.
     */
    class CompanyViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView companyIcon;
        public final TextView companyName;
        public final TextView companyIntor;
        public final TextView focuseText;
        public final MyRecycleView companyProductRecycle;

        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            companyIcon = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyIntor = itemView.findViewById(R.id.company_intor);
            focuseText = itemView.findViewById(R.id.focuse_text);
            companyProductRecycle = itemView.findViewById(R.id.company_product_recycle);
            // The three-column grid is set once per holder, so a rebind only needs to swap in a
            // new nested adapter.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            companyProductRecycle.setLayoutManager(gridLayoutManager);
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView productIcon;
        public final TextView productName;
        public final TextView productCompanyName;
        public final TextView categoryText;
        public final TextView addressText;
        public final LinearLayout companyLine;
        public final TextView hitText;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productIcon = itemView.findViewById(R.id.product_icon);
            productName = itemView.findViewById(R.id.product_name);
            companyLine = itemView.findViewById(R.id.company_line);
            // The product layout reuses the id company_name for the product's company line.
            productCompanyName = itemView.findViewById(R.id.company_name);
            hitText = itemView.findViewById(R.id.hit_text);
            categoryText = itemView.findViewById(R.id.category_text);
            addressText = itemView.findViewById(R.id.address_text);
        }
    }

    private void showProduct(ProductViewHolder holder, final MineFootPrintBean.ResultBean.FootPrintListBean resultBean) {
        String productIconUrl = resultBean.getImageUrl();
        String productName = resultBean.getName();
        String companyName = resultBean.getCompanyName();
        int hit = resultBean.getHits();
        String category = resultBean.getProClassName();
        if (!TextUtils.isEmpty(category)) {
            holder.categoryText.setText(category);
        }

        // The icon is sized from the width/height pair for the item's category, with the height
        // fixed at dp_100. For example, a 3:4 pair with baseDp = 300px gives a width of 3*300/4 =
        // 225px and a height of 300px. baseDp is a float, so the cast truncates only at the end.
        int classifyid = resultBean.getCategoryIteam();
        int withproduct = BackDifferentProjectScale.getwithproduct(classifyid);
        int hightproduct = BackDifferentProjectScale.gethightproduct(classifyid);
        ViewGroup.LayoutParams layoutParams = holder.productIcon.getLayoutParams();
        // getDimension returns the dimension already converted to pixels for the current density.
        float baseDp = context.getResources().getDimension(R.dimen.dp_100);
        layoutParams.width = (int) (withproduct * baseDp / hightproduct);
        layoutParams.height = (int) baseDp;
        // The existing params are edited in place and then set again so the view lays itself out
        // at the new size.
        holder.productIcon.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(productIconUrl)) {

            Glide.with(context).load(productIconUrl).into(holder.productIcon);
        }
        if (!TextUtils.isEmpty(productName)) {
            holder.productName.setText(productName);
        }

        if (!TextUtils.isEmpty(companyName)) {
            holder.productCompanyName.setText(companyName);
        }
        // The view count is always written, for example 12 becomes "12人浏览".
        holder.hitText.setText(hit + "人浏览");

        // The row and its companyLine child open the same page. Product rows navigate with
        // getCompanyId, while company rows use getId.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityCompanyBlog.start(context, resultBean.getCompanyId(), resultBean.getCategoryIteam());
                    }
                });
        holder.companyLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompanyBlog.start(context, resultBean.getCompanyId(), resultBean.getCategoryIteam());
            }
        });

    }

    private void showCompany(final CompanyViewHolder holder, final MineFootPrintBean.ResultBean.FootPrintListBean dataBean) {
        String companyIcon = dataBean.getLogo();
        String companyName = dataBean.getName();
        int hit = dataBean.getHits();
        if (dataBean.isIsFavorite()) {
            holder.focuseText.setVisibility(View.GONE);
        } else {
            holder.focuseText.setVisibility(View.GONE);
        }
        // companyIntor shows the view count here, for example 40 becomes "40人浏览".
        holder.companyIntor.setText(hit + "人浏览");
        List<MineFootPrintBean.ResultBean.FootPrintListBean.ProductListBean> productList = dataBean.getProductList();

        // Only the first three products (indexes 0 to 2) are converted into the bean type that
        // NewHomeCompanyOfProductAdapter takes. Five products give three tiles, which fill one row
        // of the three-column grid. A null or empty list hides the grid.
        if (productList != null && productList.size() > 0) {
            List<RecommendFromFootPrintBean.ResultBean.ProductListBean> list = new ArrayList<>();
            // The loop still walks the whole list, but only entries with i ≤ 2 are converted.
            for (int i = 0; i < productList.size(); i++) {
                if (i <= 2) {
                    MineFootPrintBean.ResultBean.FootPrintListBean.ProductListBean bean = productList.get(i);
                    RecommendFromFootPrintBean.ResultBean.ProductListBean beanChange = new RecommendFromFootPrintBean.ResultBean.ProductListBean();
                    beanChange.setId(bean.getId());
                    beanChange.setImageUrl(bean.getImageUrl());
                    beanChange.setName(bean.getName());
                    beanChange.setCategoryIteam(bean.getCategoryIteam());
                    list.add(beanChange);
                }
            }
            if (list.size() > 0) {
                holder.companyProductRecycle.setVisibility(View.VISIBLE);
                // A fresh nested adapter is built on every bind, so a recycled holder shows this
                // row's products and not the previous row's.
                NewHomeCompanyOfProductAdapter adapter = new NewHomeCompanyOfProductAdapter(context, list);
                holder.companyProductRecycle.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Tapping any tile opens the company page, not the tapped product. Before that it
                // sets the static GlobalStaticVar.hometable to 0 and myDynamicCategoryIteam to
                // this company's category.
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        GlobalStaticVar.hometable = 0;
                        GlobalStaticVar.myDynamicCategoryIteam = dataBean.getCategoryIteam();
                        ActivityCompanyBlog.start(context, dataBean.getId(), dataBean.getCategoryIteam());
                    }
                });
            } else {
                holder.companyProductRecycle.setVisibility(View.GONE);
            }
        } else {
            holder.companyProductRecycle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(companyIcon)) {
            GlideUtil.loadImage(context, companyIcon, holder.companyIcon);
        }
        if (!TextUtils.isEmpty(companyName)) {
            holder.companyName.setText(companyName);
        }
        // The button turns off its own clicks before sending the request, so repeated taps during
        // the request do not post again. Rebinding calls setOnClickListener again, which makes the
        // view clickable once more.
        holder.focuseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.focuseText.setClickable(false);
                favoriteClick(holder, dataBean);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompanyBlog.start(context, dataBean.getId(), dataBean.getCategoryIteam());
            }
        });

    }

    /**
     * Posts this company's categoryIteam and companyId. On success it shows the server message and
     * flips isFavorite on the shared list entry, so later binds read the new state.
     */
    private void favoriteClick(CompanyViewHolder holder, MineFootPrintBean.ResultBean.FootPrintListBean dataBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", dataBean.getCategoryIteam());
        map.put("companyId", dataBean.getId());
        DefaultDisposableSubscriber<SimpleResult> subscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                dataBean.setIsFavorite(!dataBean.isIsFavorite());
                if (dataBean.isIsFavorite()) {
                    holder.focuseText.setVisibility(View.GONE);
                } else {
                    holder.focuseText.setVisibility(View.GONE);
                }
            }
        };
        // When the subscriber asks for the data again, favoriteClick runs again with the same
        // holder and entry, which builds a fresh map and subscriber.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                favoriteClick(holder, dataBean);

            }
        });

        // subscribeWith starts the request, and both the success and retry handling go through the
        // subscriber set up above.
        RemoteRepository.getInstance().postFavorite(map).subscribeWith(subscriber);
    }
}
