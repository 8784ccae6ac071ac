package com.taldavia.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.IViewback.IBase_View_Id;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.NewHomeAllDataBean;
import com.taldavia.myapplication.callback.CategoryCallback;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.listener.OnBottomListener;
import com.taldavia.myapplication.listener.OnItemClickListener;
import com.taldavia.myapplication.listener.OnMoreClickListener;
import com.taldavia.myapplication.listener.OnTabSelectListener;
import com.taldavia.myapplication.view.activity.VipWebActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an industry home page (the recommend page and the category pages), by view type:
 * 0 the banner, 1 the recommended categories, 35 the category's sub-category menu (101 a
 * sub-category, 102 an advert, 103 "more"), 38 the sub-category sections, 7 the product and
 * company tabs at the end, and every other type a template section: its title and its adverts.
 * An advert opens its link.
 */
public class NewHomeClassifyAdapter extends RecyclerView.Adapter<NewHomeClassifyAdapter.ViewHolder> {
    private static final int BANNER = 0;
    private static final int CATEGORIES = 1;
    private static final int TABS = 7;
    private static final int MENU = 35;
    private static final int SECTIONS = 38;
    private final Context context;
    private final List<NewHomeAllDataBean> data;
    private CategoryCallback categoryCallback;
    private OnMoreClickListener onMoreClickListener;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectListener onTabSelectListener;
    private com.taldavia.myapplication.callback.OnTabSelectListener onSectionSelectListener;
    private OnBottomListener onBottomListener;
    private RecyclerView recyclerView;
    private int tabPosition;
    private int selectedIndex;

    public NewHomeClassifyAdapter(Context context, List<NewHomeAllDataBean> data, CategoryCallback categoryCallback) {
        this.context = context;
        this.data = data;
        this.categoryCallback = categoryCallback;
    }

    public NewHomeClassifyAdapter(Context context, List<NewHomeAllDataBean> data, OnMoreClickListener onMoreClickListener) {
        this.context = context;
        this.data = data;
        this.onMoreClickListener = onMoreClickListener;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public void setOnTabSelectListener(com.taldavia.myapplication.callback.OnTabSelectListener onSectionSelectListener) {
        this.onSectionSelectListener = onSectionSelectListener;
    }

    public void setOnBottomListener(OnBottomListener onBottomListener) {
        this.onBottomListener = onBottomListener;
    }

    /** Scrolls to the sub-category sections and marks the one with this category id. */
    public void scrollToCategory(int categoryId, int position) {
        for (int row = 0; row < data.size(); row++) {
            if (data.get(row) != null && data.get(row).getViewType() == SECTIONS) {
                recyclerView.scrollToPosition(row);
                if (onSectionSelectListener != null) {
                    onSectionSelectListener.onTabSelect(position, row);
                }
                if (onBottomListener != null) {
                    onBottomListener.onBottomChanged(row == data.size() - 1);
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // a category header that failed to load stays an empty row
        return data.get(position) == null ? -1 : data.get(position).getViewType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TABS ? R.layout.item_home_tabs : viewType == -1 ? R.layout.item_empty : R.layout.item_home_section;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewHomeAllDataBean row = data.get(position);
        if (row == null) {
            return;
        }
        switch (row.getViewType()) {
            case TABS:
                bindTabs(holder);
                return;
            case CATEGORIES:
                holder.title.setVisibility(View.GONE);
                HomeCategoryAdapter categories = new HomeCategoryAdapter(context, row.getHomeRecommentCategoryBean());
                if (context instanceof IBase_View_Id) {
                    categories.setiBase_view_id((IBase_View_Id) context);
                }
                holder.list.setLayoutManager(new GridLayoutManager(context, 5));
                holder.list.setAdapter(categories);
                return;
            case BANNER:
                holder.title.setVisibility(View.GONE);
                holder.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                break;
            case MENU:
            case SECTIONS:
                holder.title.setVisibility(View.GONE);
                holder.list.setLayoutManager(new GridLayoutManager(context, 5));
                break;
            default:
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(TextUtils.isEmpty(row.getSubName()) ? row.getTypename() : row.getTypename() + " · " + row.getSubName());
                holder.list.setLayoutManager(new GridLayoutManager(context, 3));
        }
        holder.list.setAdapter(new CellAdapter(row));
    }

    private void bindTabs(ViewHolder holder) {
        TextView[] tabs = {holder.itemView.findViewById(R.id.product_tab), holder.itemView.findViewById(R.id.company_tab)};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setSelected(i == tabPosition);
            tabs[i].setOnClickListener(v -> {
                tabPosition = index;
                Message message = new Message();
                message.setStr(index == 0 ? "product_click" : "company_click");
                EventBus.getDefault().post(message);
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelect(index);
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** The items of one row: an image with its text. */
    private class CellAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final NewHomeAllDataBean row;
        private final List<String[]> cells = new ArrayList<>();

        CellAdapter(NewHomeAllDataBean row) {
            this.row = row;
            if (row.getNewHomeBannerBean() != null) {
                for (NewHomeAllDataBean.NewHomeBannerBean item : row.getNewHomeBannerBean()) {
                    String text = item.getType() == 103 ? context.getString(R.string.more) : TextUtils.isEmpty(item.getName()) ? item.getDesc() : item.getName();
                    cells.add(new String[]{item.getImageUrl(), text, item.getLinkUrl()});
                }
            }
            if (row.getNewHomeSeasonProductBeans() != null) {
                for (NewHomeAllDataBean.NewHomeSeasonProductBean item : row.getNewHomeSeasonProductBeans()) {
                    cells.add(new String[]{item.getImageUrl(), item.getDesc(), item.getLinkUrl()});
                }
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String[] cell = cells.get(position);
            if (!TextUtils.isEmpty(cell[0])) {
                GlideUtil.loadImage(context, cell[0], holder.image);
            }
            holder.title.setText(cell[1]);
            holder.itemView.setOnClickListener(v -> {
                if (row.getViewType() == MENU && row.getNewHomeBannerBean().get(position).getType() == 103) {
                    onMoreClickListener.onMoreClick(cell[1]);
                } else if (!TextUtils.isEmpty(cell[2])) {
                    VipWebActivity.start(context, cell[2]);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView list;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.section_title);
            list = itemView.findViewById(R.id.section_list);
            image = itemView.findViewById(R.id.cell_image);
        }
    }
}
