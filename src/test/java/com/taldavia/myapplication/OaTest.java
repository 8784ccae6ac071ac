/*
 * Robolectric tests for the OA area reached from the Mine tab: a member without the role gets a
 * dialog and no screen, while member 1 reaches the menu, the customer assignment list and its
 * preview, and the staff power switches, which are posted back. mineTab signs in the given phone
 * before launching, and oa builds on it for member 1. The last test calls GetData.postPcSeePhone
 * directly and watches its click callback and toasts.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldavia.myapplication.getdata.GetData;
import com.taldavia.myapplication.huodong.ActivitySimpleData;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.MemberPermissionEditActivity;
import com.taldavia.myapplication.view.activity.OAFenPeiKeHuListActivity;
import com.taldavia.myapplication.view.activity.OAFenPeiKeHuYuLanActivity;
import com.taldavia.myapplication.view.activity.OaActivity;
import com.taldavia.myapplication.view.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The OA area: who is let in, its menu and screens, staff powers, revealing a lead's phone. */
public class OaTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void industry() {
        ActivitySimpleData.getInstance().setFistOpenHome(true);
        ActivitySimpleData.getInstance().setFistOpenMine(true);
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
    }

    private MineFragment mineTab(String phone) {
        signIn(phone);
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_mine));
        MineFragment[] mine = new MineFragment[1];
        // Same wait as in MineTest: slot 4 must hold the fragment and memberId must have moved off
        // -1.
        waitUntil(() -> (mine[0] = (MineFragment) main.tabFragments[4]) != null && mine[0].memberId != -1);
        return mine[0];
    }

    /** The OA screen of member 1, its menu loaded. */
    private OaActivity oa() {
        tap(mineTab("13800000001").oaLine);
        OaActivity oa = (OaActivity) follow(main);
        // Row 5 is the last menu row the tests tap, so waiting for it ensures rows 4 and 5 are
        // both bound.
        waitUntil(() -> oa.menu.getAdapter() != null && oa.menu.findViewHolderForAdapterPosition(5) != null);
        return oa;
    }

    private static void tapRow(RecyclerView list, int position) {
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aMemberWithoutACrmRoleIsNotLetIn() {
        tap(mineTab("13800000002").oaLine);
        // Member 2 has no role, so a dialog with sure_tv appears and no activity is started.
        waitUntil(() -> main.getWindow().getDecorView().findViewById(R.id.sure_tv) != null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theOaMenuOpensTheCustomerAssignmentAndItsPreview() {
        OaActivity oa = oa();
        tapRow(oa.menu, 4);
        OAFenPeiKeHuListActivity assignment = (OAFenPeiKeHuListActivity) follow(oa);
        // The assignment list and its preview must both hold 10 rows.
        assertEquals(10, assignment.adpter.getItemCount());
        tap(assignment.findViewById(R.id.right_title));
        OAFenPeiKeHuYuLanActivity preview = (OAFenPeiKeHuYuLanActivity) follow(assignment);
        assertEquals(10, preview.adpter.getItemCount());
    }

    @Test
    public void aStaffMembersPowersLoadAndOneSwitchedIsPosted() {
        OaActivity oa = oa();
        tapRow(oa.menu, 5);
        MemberPermissionEditActivity powers = (MemberPermissionEditActivity) follow(oa);
        waitUntil(() -> powers.recycleView.getAdapter() != null && powers.recycleView.findViewHolderForAdapterPosition(3) != null);
        List<Boolean> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            shown.add(((Switch) powers.recycleView.findViewHolderForAdapterPosition(i).itemView).isChecked());
        }
        // Member 2 starts with only the first of four powers on.
        assertEquals(List.of(true, false, false, false), shown);
        ((Switch) powers.recycleView.findViewHolderForAdapterPosition(1).itemView).setChecked(true);
        tap(powers.barEdit);
        waitUntil(powers::isFinishing);
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        JsonObject held = server.member(2).getAsJsonObject("powers");
        assertTrue(held.get("powerOneIsHave").getAsBoolean());
        assertTrue(held.get("powerTwoIsHave").getAsBoolean());
        assertFalse(held.get("powerThreeIsHave").getAsBoolean());
    }

    @Test
    public void aPhoneRevealTheServerAllowsGoesOnAndOneItRefusesShowsItsText() {
        signIn("13800000001");
        Activity screen = launch(MainActivity.class);
        List<String> clicks = new ArrayList<>();
        // The callback records each call as position and click type joined by a colon.
        GetData getData = new GetData((position, clickType) -> clicks.add(position + ":" + clickType));
        getData.postPcSeePhone(7, 1, 2, screen, 3, 0, 1);
        waitUntil(() -> !clicks.isEmpty());
        // The server allows the first reveal, so the callback runs once with position 3.
        assertEquals(List.of("3:1"), clicks);
        getData.postPcSeePhone(8, 1, 2, screen, 4, 0, 2);
        waitUntil(() -> "今日查看次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        // The second reveal is refused: the toast shows the server's text and the callback is not
        // run again.
        assertEquals(List.of("3:1"), clicks);
    }
}
