package com.taldavia.myapplication.listener;

/** An industry and sub-category picked in the industry drawer. */
public interface PositionClickListener {
    void onPositionClick(int categoryIteam, int categoryId);
}
