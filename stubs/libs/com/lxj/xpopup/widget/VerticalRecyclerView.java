/* Stand-in for XPopup (com.lxj.xpopup, not served here): its vertical list, a RecyclerView. */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView {
    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
