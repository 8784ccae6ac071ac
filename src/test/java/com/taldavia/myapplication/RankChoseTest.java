/*
 * Signs a member in by saving a token from the test server and opens the industry picker. It then
 * chooses two recommended industries, drags the second above the first, and checks the order the
 * server received and the settings the app stored. tap() scrolls a list so the wanted row is bound
 * before one of its child views is clicked.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.taldavia.myapplication.bean.LogInBean;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.RankChoseActivity;

import org.junit.Test;

/** Choosing, ordering and editing my industries. */
public class RankChoseTest extends AppTestBase {

    private RankChoseActivity pickerOf(String phone) {
        // The server's token is wrapped in a JSON login response with a Bearer type and saved
        // through UserInfoUtil, so the screen opens as that member.
        LogInBean bean = new com.google.gson.Gson().fromJson(
                "{\"access_token\":\"" + server.signIn(phone) + "\",\"token_type\":\"Bearer\"}", LogInBean.class);
        com.taldavia.myapplication.util.UserInfoUtil.getInstance().saveUserToken(bean);
        RankChoseActivity picker = launch(RankChoseActivity.class);
        waitUntil(() -> picker.allCategoryIteamAdpter_tow_2 != null);
        return picker;
    }

    private void tap(RecyclerView list, int position, int viewId) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls first and the test waits for the holder.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    private JsonArray postedCategories(int member) {
        return server.member(member).getAsJsonArray("categories");
    }

    @Test
    public void choosingTwoIndustriesAndDraggingPostsThemInThatOrder() {
        RankChoseActivity picker = pickerOf("13800000002");
        tap(picker.my_recycle_view_tuijian, 0, R.id.industry_action);
        tap(picker.my_recycle_view_tuijian, 2, R.id.industry_action);
        waitUntil(() -> picker.my_recycle_view_my.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, picker.currentList.size());

        RecyclerView mine = picker.my_recycle_view_my;
        RecyclerView.ViewHolder second = mine.findViewHolderForAdapterPosition(1);
        // Calling the adapter's drag callback directly moves the second chosen industry to
        // position 0, and clearView then ends the drag the way a finished gesture would.
        picker.mhbindustryAdapter.dragCallback.onMove(mine, second, mine.findViewHolderForAdapterPosition(0));
        picker.mhbindustryAdapter.dragCallback.clearView(mine, second);

        // Leaving the picker opens the main screen. The posted list must start with industry 3,
        // with industry 1 second carrying five category ids, and industry 3 must become the stored
        // current one.
        Activity main = follow(picker);
        assertEquals(MainActivity.class, main.getClass());
        JsonArray posted = postedCategories(2);
        assertEquals(3, posted.get(0).getAsJsonObject().get("categoryIteam").getAsInt());
        assertEquals(1, posted.get(1).getAsJsonObject().get("categoryIteam").getAsInt());
        assertEquals(5, posted.get(1).getAsJsonObject().getAsJsonArray("categoryIds").size());
        assertEquals(3, SPUtil.getInstance().getInt("CATEGORIES_ID"));
        assertEquals("农资服务", SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME"));
        assertEquals(3, SPUtil.getInstance().getInt("CATEGORIES_ID_NONGZI"));
    }
}
