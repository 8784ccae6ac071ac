/*
 * Inflates popu_zixun into a focusable, full-width PopupWindow and tints the agent choice with the
 * given colour. Each choice dismisses the popup first, then either starts NowAgencyActivity or
 * shows a FastProductPopu anchored at the same view.
 */
package com.taldavia.myapplication.popu;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.kotlin.fastproduct.FastProductPopu;
import com.taldavia.myapplication.view.activity.NowAgencyActivity;

/**
 * The enquiry choices of a company (or of one of its products): apply to be its agent
 * (NowAgencyActivity) or leave a quick message (FastProductPopu), in the industry's colour.
 */
public class ZiXunShowPopu {

    /**
     * color must be a string Color.parseColor accepts, such as "#1E88E5", or this method throws
     * IllegalArgumentException. The message choice casts activity, so it must be a
     * FragmentActivity.
     */
    public void opup(View anchor, Activity activity, int type, int companyId, int productId, String color, int categoryIteam) {
        View content = View.inflate(activity, R.layout.popu_zixun, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView agent = content.findViewById(R.id.zixun_agent);
        TextView message = content.findViewById(R.id.zixun_message);
        agent.setBackgroundColor(Color.parseColor(color));
        agent.setOnClickListener(v -> {
            popup.dismiss();
            // A productId of 0 means the enquiry is about the company and passes 1; any real
            // product passes 0. For example, productId 15 gives (0, 15, companyId).
            NowAgencyActivity.start(activity, productId == 0 ? 1 : 0, productId, companyId);
        });
        message.setOnClickListener(v -> {
            popup.dismiss();
            new FastProductPopu((FragmentActivity) activity, categoryIteam, anchor).showView();
        });
        // With showAtLocation, Gravity.BOTTOM places the popup at the bottom of the window that
        // holds anchor, not beside the anchor itself.
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
