/*
 * Builds one industry home screen as an outer list whose rows each hold a nested RecyclerView,
 * chosen by NewHomeAllDataBean.getViewType; null rows become empty placeholders. Most rows get a
 * CellAdapter, which turns the row's banner and season-product beans into Cell tiles and routes
 * each tap by tile type. The recommended-category row uses HomeCategoryAdapter instead. The tabs
 * row switches between HotProductListAdapter and CompanyListAdapter over two lists kept in this
 * adapter, and loads each from RemoteRepository the first time it is shown empty. scrollToCategory
 * depends on onAttachedToRecyclerView having stored the outer RecyclerView.
 */
package com.taldavia.myapplication.adapter;

import android.app.Activity;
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
import com.taldavia.myapplication.bean.CompanyListBean;
import com.taldavia.myapplication.bean.HotProductsBean;
import com.taldavia.myapplication.bean.Message;
import com.taldavia.myapplication.bean.NewHomeAllDataBean;
import com.taldavia.myapplication.callback.CategoryCallback;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.listener.OnBottomListener;
import com.taldavia.myapplication.listener.OnItemClickListener;
import com.taldavia.myapplication.listener.OnMoreClickListener;
import com.taldavia.myapplication.listener.OnTabSelectListener;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.ActivityProductDetail;
import com.taldavia.myapplication.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication.view.activity.VipWebActivity;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The rows of an industry home page (the recommend page and the category pages), by view type:
 * 0 the banner, 1 the recommended categories, 35 the category's sub-category menu (101 a
 * sub-category, 102 an advert, 103 "more"), 38 the sub-category sections, 7 the product and
 * company tabs at the end with the industry's hot products or companies, and every other type a
 * template section: its title and its adverts. A tile opens what it shows: a product (type 10) or
 * a company (type 9) by its idInApp, a sub-category its products, anything else its link.
 */
public class NewHomeClassifyAdapter extends RecyclerView.Adapter<NewHomeClassifyAdapter.ViewHolder> {
    private static final int BANNER = 0;
    private static final int CATEGORIES = 1;
    private static final int TABS = 7;
    private static final int MENU = 35;
    private static final int SECTIONS = 38;
    /**
     * Must be an Activity whenever a tabs row is bound, because bindTabs casts it for the inner
     * adapters. If it also implements IBase_View_Id, it is handed to the category adapter as well.
     */
    private final Context context;
    private final List<NewHomeAllDataBean> data;
    /**
     * Each constructor sets only one of categoryCallback and onMoreClickListener. The other stays
     * null, and taps meant for it are skipped.
     */
    private CategoryCallback categoryCallback;
    private OnMoreClickListener onMoreClickListener;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectListener onTabSelectListener;
    /**
     * A second listener type that shares the simple name OnTabSelectListener. It is set by the
     * setOnTabSelectListener overload that takes the callback package type, and fires from
     * scrollToCategory.
     */
    private com.taldavia.myapplication.callback.OnTabSelectListener onSectionSelectListener;
    private OnBottomListener onBottomListener;
    /**
     * Set in onAttachedToRecyclerView and null until then.
     */
    private RecyclerView recyclerView;
    /**
     * 0 selects the product tab and any other value the company tab. The value survives rebinds
     * and is changed by tab taps or by setTabPosition.
     */
    private int tabPosition;
    /**
     * These two lists are shared with every inner adapter built for the tabs row, so data loaded
     * once is shown on each later rebind without a new request.
     */
    private final List<HotProductsBean.ResultBean> hotProducts = new ArrayList<>();
    private final List<CompanyListBean.ResultBean> companies = new ArrayList<>();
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

    /**
     * The overload is chosen by the argument's type: this one fills onSectionSelectListener, not
     * onTabSelectListener.
     */
    public void setOnTabSelectListener(com.taldavia.myapplication.callback.OnTabSelectListener onSectionSelectListener) {
        this.onSectionSelectListener = onSectionSelectListener;
    }

    public void setOnBottomListener(OnBottomListener onBottomListener) {
        this.onBottomListener = onBottomListener;
    }

    /** Scrolls to the sub-category sections and marks the one with this category id. */
    public void scrollToCategory(int categoryId, int position) {
        // Each row of type SECTIONS is handled in turn: the list scrolls to it, the section
        // listener gets the given position and the row index, and the bottom listener hears
        // whether it is the last row. With SECTIONS at row 4 of five rows, the list scrolls to 4
        // and onBottomChanged(true) is reported.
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
        // Kept so scrollToCategory can scroll the outer list; a call made before attachment would
        // meet a null recyclerView.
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
        // TABS rows get the tabs layout and null rows (type -1) the empty layout. All other types,
        // 35 and 38 included, get the shared section layout.
        int layout = viewType == TABS ? R.layout.item_home_tabs : viewType == -1 ? R.layout.item_empty : R.layout.item_home_section;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewHomeAllDataBean row = data.get(position);
        // Null rows keep the empty layout and bind nothing.
        if (row == null) {
            return;
        }
        switch (row.getViewType()) {
            // TABS and CATEGORIES return early because they set their own adapters. The other
            // cases fall through to a CellAdapter built for the row.
            case TABS:
                bindTabs(holder);
                return;
            case CATEGORIES:
                holder.title.setVisibility(View.GONE);
                // A new adapter and layout manager are made on every bind, so nothing from a
                // recycled row carries over.
                HomeCategoryAdapter categories = new HomeCategoryAdapter(context, row.getHomeRecommentCategoryBean());
                if (context instanceof IBase_View_Id) {
                    categories.setiBase_view_id((IBase_View_Id) context);
                }
                holder.list.setLayoutManager(new GridLayoutManager(context, 5));
                holder.list.setAdapter(categories);
                return;
            case BANNER:
                holder.title.setVisibility(View.GONE);
                // Banner tiles scroll sideways in a single row.
                holder.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                break;
            case MENU:
            case SECTIONS:
                holder.title.setVisibility(View.GONE);
                holder.list.setLayoutManager(new GridLayoutManager(context, 5));
                break;
            default:
                holder.title.setVisibility(View.VISIBLE);
                // Title example: typename A with subName B gives "A · B", and an empty or null
                // subName gives "A" alone.
                holder.title.setText(TextUtils.isEmpty(row.getSubName()) ? row.getTypename() : row.getTypename() + " · " + row.getSubName());
                // Template sections lay out their adverts in three columns, against five for menu
                // and section rows.
                holder.list.setLayoutManager(new GridLayoutManager(context, 3));
        }
        holder.list.setAdapter(new CellAdapter(row));
    }

    private void bindTabs(ViewHolder holder) {
        // Index 0 is the product tab and index 1 the company tab, matching the values of
        // tabPosition.
        TextView[] tabs = {holder.itemView.findViewById(R.id.product_tab), holder.itemView.findViewById(R.id.company_tab)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied to an effectively final local, so each lambda keeps its own tab index.
            int index = i;
            tabs[i].setSelected(i == tabPosition);
            // A tap records the tab and posts a Message through EventBus with "product_click" or
            // "company_click". It then tells onTabSelectListener and rebinds this row, so the
            // selection marks and the inner list follow the new tab.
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
        holder.list.setLayoutManager(new LinearLayoutManager(context));
        // Each bind builds a new inner adapter over the shared list and requests data only while
        // that list is empty. Switching back to a tab that has already loaded therefore makes no
        // request.
        if (tabPosition == 0) {
            HotProductListAdapter products = new HotProductListAdapter((Activity) context, hotProducts);
            holder.list.setAdapter(products);
            if (hotProducts.isEmpty()) {
                loadHotProducts(products);
            }
        } else {
            CompanyListAdapter list = new CompanyListAdapter((Activity) context, companies);
            // The position comes from CompanyListAdapter's tap handling and indexes the shared
            // companies list, so it names the company shown in that row.
            list.setOnCompanyClickListener(position -> ActivityCompanyBlog.openCompanyBlog(context, companies.get(position).getId()));
            holder.list.setAdapter(list);
            if (companies.isEmpty()) {
                loadCompanies(list);
            }
        }
    }

    /** The industry's hot products, as HotProdutActivity loads them. */
    private void loadHotProducts(HotProductListAdapter products) {
        // Requests the first page of 15 products, productType 0, sorted by "-hot", for the
        // category id stored under CATEGORIES_ID.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        params.put("page", 1);
        params.put("pageSize", 15);
        params.put("productType", 0);
        params.put("Sorts", "-hot");
        RemoteRepository.getInstance().getHotProducts(params).subscribeWith(new DefaultDisposableSubscriber<HotProductsBean>() {
            @Override
            public void success(HotProductsBean bean) {
                // Only a non-null result replaces the cache. The list is cleared and refilled in
                // place because the inner adapters hold this same list object.
                if (bean != null && bean.getResult() != null) {
                    hotProducts.clear();
                    hotProducts.addAll(bean.getResult());
                    products.notifyDataSetChanged();
                }
            }
        });
    }

    /** The industry's companies, as ProductAllFragment loads them. */
    private void loadCompanies(CompanyListAdapter list) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // Requests the first page of 24 companies, sorted by "-hot", for the same stored category
        // id.
        params.put("pagesize", 24);
        params.put("sorts", "-hot");
        params.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        RemoteRepository.getInstance().getCompanyList(params).subscribeWith(new DefaultDisposableSubscriber<CompanyListBean>() {
            @Override
            public void success(CompanyListBean bean) {
                // As with products, the shared list is refilled in place and the inner adapter
                // notified, but only when a result arrives.
                if (bean != null && bean.getResult() != null) {
                    companies.clear();
                    companies.addAll(bean.getResult());
                    list.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** One tile: its picture, text and link, its kind, and the id it opens. */
    private static class Cell {
        final String image;
        final String text;
        final String link;
        final int type;
        /**
         * For sub-category tiles (type 101) this holds the category id; for all other tiles it
         * holds the bean's idInApp.
         */
        final int id;

        Cell(String image, String text, String link, int type, int id) {
            this.image = image;
            this.text = text;
            this.link = link;
            this.type = type;
            this.id = id;
        }
    }

    /** The items of one row: an image with its text. */
    private class CellAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final NewHomeAllDataBean row;
        /**
         * Filled once in the constructor, so a row's tiles don't change while this adapter exists.
         */
        private final List<Cell> cells = new ArrayList<>();

        CellAdapter(NewHomeAllDataBean row) {
            this.row = row;
            // Banner beans come first, then season-product beans, each group keeping its order; a
            // null list adds nothing.
            if (row.getNewHomeBannerBean() != null) {
                for (NewHomeAllDataBean.NewHomeBannerBean item : row.getNewHomeBannerBean()) {
                    // A type 103 tile reads the "more" string. Otherwise the tile shows the name,
                    // or the description when the name is empty. Season-product tiles always use
                    // the description.
                    String text = item.getType() == 103 ? context.getString(R.string.more) : TextUtils.isEmpty(item.getName()) ? item.getDesc() : item.getName();
                    // A type 101 tile with categoryId 12 stores 12; a type 10 tile stores its
                    // idInApp.
                    cells.add(new Cell(item.getImageUrl(), text, item.getLinkUrl(), item.getType(), item.getType() == 101 ? item.getCategoryId() : item.getIdInApp()));
                }
            }
            if (row.getNewHomeSeasonProductBeans() != null) {
                for (NewHomeAllDataBean.NewHomeSeasonProductBean item : row.getNewHomeSeasonProductBeans()) {
                    cells.add(new Cell(item.getImageUrl(), item.getDesc(), item.getLinkUrl(), item.getType(), item.getIdInApp()));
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
            Cell cell = cells.get(position);
            // Only a non-empty image URL is handed to GlideUtil.
            if (!TextUtils.isEmpty(cell.image)) {
                GlideUtil.loadImage(context, cell.image, holder.image);
            }
            holder.title.setText(cell.text);
            holder.itemView.setOnClickListener(v -> {
                // The general item listener always hears the tap first, with the bind-time
                // position and the tile text, whatever the tile then opens.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, cell.text);
                }
                // The "more" listener applies only to a type 103 tile inside a MENU row; a type
                // 103 tile elsewhere falls through to the link check. After that, type 101 reports
                // the category text and opens its product list, 10 opens a product and 9 a
                // company. Any other tile opens its link, or does nothing if the link is empty.
                if (row.getViewType() == MENU && cell.type == 103) {
                    if (onMoreClickListener != null) {
                        onMoreClickListener.onMoreClick(cell.text);
                    }
                } else if (cell.type == 101) {
                    if (categoryCallback != null) {
                        categoryCallback.onCategory(cell.text);
                    }
                    NewCompanyProductListActivity.start(context, cell.id, cell.id, true, "");
                } else if (cell.type == 10) {
                    ActivityProductDetail.openProductDetail(context, cell.id);
                } else if (cell.type == 9) {
                    ActivityCompanyBlog.start(context, cell.id);
                } else if (!TextUtils.isEmpty(cell.link)) {
                    VipWebActivity.start(context, cell.link);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }

    /**
     * One holder class serves the tabs, section and tile layouts. An id missing from the inflated
     * layout leaves its field null, so tiles read only title and image, and section rows only
     * title and list.
     */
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
