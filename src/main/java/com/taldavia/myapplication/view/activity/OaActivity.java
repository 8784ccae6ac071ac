/*
 * Fetches the CRM home in one request, then does two things with its menu items. It keeps the
 * items whose kind is at most POWERS in preferences as JSON. It also shows all the items in a
 * list, whose taps open routes by kind. The staff ids of the same answer go to the permission
 * editor.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.OaMenuAdapter;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.CrmHomeBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The OA area of a member with a CRM role: the menu the server gives; its first kinds (1 to 4, the
 * ones the menu marks) are the powers a staff member can have, kept as crm_home_show. Its items
 * open the customer assignment (5), the assignment records (3) and the staff's powers (6).
 */
public class OaActivity extends TitleBarActivity {
    public static final int ASSIGN = 5;
    public static final int RECORDS = 3;
    public static final int STAFF = 6;
    /** The kinds up to this one are powers. */
    public static final int POWERS = 4;
    /**
     * Set to the content list in onCreate; its adapter arrives with the server answer.
     */
    public RecyclerView menu;

    public static void start(Context context, int crmRole, boolean isNewMessage) {
        context.startActivity(new Intent(context, OaActivity.class).putExtra("crmRole", crmRole).putExtra("isNewMessage", isNewMessage));
    }

    @Override
    protected int getTitleId() {
        return R.string.oa_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menu = contentList();
        RemoteRepository.getInstance().getCrmHome().subscribeWith(new DefaultDisposableSubscriber<CrmHomeBean>(this, true) {
            @Override
            public void success(CrmHomeBean bean) {
                CrmHomeBean.ResultBean home = bean.getResult();
                List<CrmHomeBean.ResultBean.HomeShowBean> powers = new ArrayList<>();
                for (CrmHomeBean.ResultBean.HomeShowBean item : home.getHomeShow()) {
                    // For kinds 1, 3, 5 and 6 this keeps 1 and 3; kinds 5 and 6 are shown but not
                    // stored.
                    if (item.getHomeShowType() <= POWERS) {
                        powers.add(item);
                    }
                }
                JsonObject kept = new JsonObject();
                // The stored text has the form {"homeShow":[...]}, with the items serialized by
                // Gson under their own field names.
                kept.add("homeShow", new Gson().toJsonTree(powers));
                SPUtil.getInstance().put("crm_home_show", kept.toString());
                OaMenuAdapter adapter = new OaMenuAdapter(OaActivity.this, home.getHomeShow());
                // The kind is read again at the tapped position, from the same list the adapter
                // got.
                adapter.setOnItemClickListener((view, position) -> open(home, home.getHomeShow().get(position).getHomeShowType()));
                menu.setAdapter(adapter);
            }
        });
    }

    /**
     * Routes a menu kind: 5, 3 and 6 open their screens, and any other kind, such as 1, 2 or 4,
     * only shows a toast.
     */
    private void open(CrmHomeBean.ResultBean home, int type) {
        if (type == ASSIGN) {
            OAFenPeiKeHuListActivity.simpleActivity(this);
        } else if (type == RECORDS) {
            OAFenPeiKeHuJiLuActivity.simpleActivity(this);
        } else if (type == STAFF) {
            // The extra needs an ArrayList of Integer, so the staff ids are copied into one.
            startActivity(new Intent(this, MemberPermissionEditActivity.class).putIntegerArrayListExtra("id", new ArrayList<>(home.getStaffIds())));
        } else {
            ToastUtil.showToast(getString(R.string.oa_not_here));
        }
    }
}
