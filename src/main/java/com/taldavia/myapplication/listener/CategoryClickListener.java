package com.taldavia.myapplication.listener;

/** An industry or category chosen, handed to the host. */
public interface CategoryClickListener {
    void onCategoryClick(int categoryIteam, int categoryId);
}
