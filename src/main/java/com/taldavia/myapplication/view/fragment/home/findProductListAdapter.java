/*
 * Binds company results to the shared company-list row holder, one row for each bean in data. The
 * caller supplies the list through setData and must notify the adapter itself. Each bind fills the
 * name, address and logo, then sets a tap that opens the company page by id.
 */
package com.taldavia.myapplication.view.fragment.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.CompanyListAdapter;
import com.taldavia.myapplication.bean.ProductclassCompanyBean;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.ArrayList;

/** The companies of a category: logo, name and address; a tap opens the company page. */
public class findProductListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {
    public final Activity context;
    /**
     * Starting with an empty list makes getItemCount return 0 until setData is called.
     */
    public ArrayList<ProductclassCompanyBean.ResultBean> data = new ArrayList<>();

    public findProductListAdapter(Activity context) {
        this.context = context;
    }

    public void setData(ArrayList<ProductclassCompanyBean.ResultBean> data) {
        // The reference is swapped without notifying, so the caller must call
        // notifyDataSetChanged. Passing null makes getItemCount throw.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public CompanyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent drops the root's layout params, so the next line sets full
        // width and wrap height.
        View view = View.inflate(context, R.layout.item_company_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CompanyListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyListAdapter.ViewHolder holder, int position) {
        ProductclassCompanyBean.ResultBean company = data.get(position);
        // The shared holder's rank label is hidden in this list.
        holder.rankText.setVisibility(View.GONE);
        holder.companyName.setText(company.getName());
        holder.companyAddress.setText(company.getAddress());
        // A null or empty logo shows the placeholder. Setting it explicitly also clears a logo
        // left behind by a recycled row.
        if (!TextUtils.isEmpty(company.getLogo())) {
            GlideUtil.loadImage(context, company.getLogo(), holder.companyLogo);
        } else {
            holder.companyLogo.setImageResource(R.drawable.ic_app_place);
        }
        // The company is captured for each bind, so a recycled row opens the company it currently
        // shows.
        holder.itemView.setOnClickListener(v -> ActivityCompanyBlog.openCompanyBlog(context, company.getId()));
    }
}
