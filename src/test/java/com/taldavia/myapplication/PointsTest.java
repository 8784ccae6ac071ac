/*
 * Opens the points home screen and the points record screen and checks what each shows from the
 * test server's data. The record test also switches tabs and loads a second page through the
 * refresh layout.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldavia.myapplication.kotlin.integral.HomeActivity;
import com.taldavia.myapplication.kotlin.integral.RecordExpenditureActivity;

import org.junit.Test;

/** The points screens: the total, the week's check-in and the services; the points record. */
public class PointsTest extends AppTestBase {

    @Test
    public void thePointsScreenShowsItsTotalCheckInAndRows() {
        HomeActivity points = launch(HomeActivity.class);
        assertEquals("10000", ((TextView) points.findViewById(R.id.integralTotal_tv)).getText().toString());
        // The week strip must hold seven day views, with the first and fourth selected and the
        // second not, which pins the check-in pattern of the seeded data.
        LinearLayout week = points.findViewById(R.id.lin);
        assertEquals(7, week.getChildCount());
        assertTrue(week.getChildAt(0).isSelected());
        assertFalse(week.getChildAt(1).isSelected());
        assertTrue(week.getChildAt(3).isSelected());
        assertEquals(11, ((RecyclerView) points.findViewById(R.id.verticalRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theRecordSwitchesBetweenItsTabsAndPagesOn() {
        RecordExpenditureActivity record = launch(RecordExpenditureActivity.class);
        assertEquals(11, record.getArray().size());
        assertEquals("拉新收益  +0", record.getArray().get(0).getName());
        // Tapping the exchange tab reloads the array, so the first row's name changes from the
        // first tab's label to the exchange label.
        tap(record.findViewById(R.id.duihuan_tv));
        assertEquals("兑换服务  +0", record.getArray().get(0).getName());
        ((SmartRefreshLayout) record.findViewById(R.id.refresh_layout)).autoLoadMore();
        // autoLoadMore drives the layout's load-more path, and the list must grow from 11 to 22
        // rows. So the second page adds eleven rows and the page counter then reads 2.
        waitUntil(() -> record.getArray().size() == 22);
        assertEquals(2, record.getPage());
    }
}
