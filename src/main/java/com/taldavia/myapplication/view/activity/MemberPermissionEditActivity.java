/*
 * Lets the user set up to four on/off power flags for one or more staff ids passed in the intent,
 * then posts them. The power entries come from a JSON string stored under "crm_home_show", which
 * is parsed into crmHomeShowBean. With a single id, getData fetches that staff member's current
 * flags and copies them onto those entries before showData binds them to the RecyclerView. With
 * several ids, the stored entries are shown as they are. The confirm button builds hashMap from
 * the ids and the entries' isOpen values, posts it, and closes the screen on success.
 */
package com.taldavia.myapplication.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication.R;
import com.taldavia.myapplication.adapter.MemberPermissionEditAdapter;
import com.taldavia.myapplication.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.bean.CrmHomeShowBean;
import com.taldavia.myapplication.bean.PostResultBean;
import com.taldavia.myapplication.bean.StaffPowerBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberPermissionEditActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    /**
     * Parsed in onCreate and may be null. getData changes its entries in place, and the confirm
     * handler reads them back when clicked.
     */
    public CrmHomeShowBean crmHomeShowBean;
    /**
     * Request parameters for the post, reused across clicks and emptied at the start of each one.
     */
    public final HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        // Null when the intent carries no "id" extra, so every use below checks for null and for
        // size.
        ArrayList<Integer> idList = getIntent().getIntegerArrayListExtra("id");
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barEdit.setVisibility(View.VISIBLE);
        barEdit.setText("确定");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("分配权限");

        // The handler reads crmHomeShowBean only when clicked, so it sees the value assigned
        // further down and any flags copied in by getData, even though it is registered first.
        barEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts each request from an empty map so that no key from an earlier click
                // carries over.
                hashMap.clear();
                if (idList != null && idList.size() > 0) {
                    for (int i = 0; i < idList.size(); i++) {
                        Integer id = idList.get(i);
                        // Builds one indexed key per id: ids [7, 9] give Ids[0]=7 and Ids[1]=9.
                        hashMap.put("Ids[" + i + "]", id);
                    }
                }
                if (crmHomeShowBean != null) {
                    List<CrmHomeShowBean.HomeShowBean> homeShow = crmHomeShowBean.getHomeShow();
                    // Flags map by position, with entry 0 going to powerOneIsHave through entry 3
                    // to powerFourIsHave. A list of three adds only the first three keys, and
                    // sizes outside one to four add no flag keys.
                    if (homeShow.size() == 1) {
                        hashMap.put("powerOneIsHave", homeShow.get(0).isOpen());
                    } else if (homeShow.size() == 2) {
                        hashMap.put("powerOneIsHave", homeShow.get(0).isOpen());
                        hashMap.put("powerTwoIsHave", homeShow.get(1).isOpen());
                    } else if (homeShow.size() == 3) {
                        hashMap.put("powerOneIsHave", homeShow.get(0).isOpen());
                        hashMap.put("powerTwoIsHave", homeShow.get(1).isOpen());
                        hashMap.put("powerThreeIsHave", homeShow.get(2).isOpen());
                    } else if (homeShow.size() == 4) {
                        hashMap.put("powerOneIsHave", homeShow.get(0).isOpen());
                        hashMap.put("powerTwoIsHave", homeShow.get(1).isOpen());
                        hashMap.put("powerThreeIsHave", homeShow.get(2).isOpen());
                        hashMap.put("powerFourIsHave", homeShow.get(3).isOpen());
                    }
                }
                // Only the success callback is handled here: it shows the returned result text as
                // a toast and closes the screen after the server answers.
                RemoteRepository.getInstance().postCustomerToStaff(hashMap).subscribeWith(new DefaultDisposableSubscriber<PostResultBean>() {
                            @Override
                            public void success(PostResultBean postResultBean) {
                                ToastUtil.showToast(postResultBean.getResult());
                                finish();
                            }
                        });
            }
        });




        // Loaded before the id branch below, because both getData and showData work on this parsed
        // object.
        String sCrmHomeShow = SPUtil.getInstance().getString("crm_home_show");
        Gson gson = new Gson();
        // If this yields null, neither branch shows a list, since getData and showData both skip a
        // null bean.
        crmHomeShowBean = gson.fromJson(sCrmHomeShow, CrmHomeShowBean.class);
        // One id fetches that member's saved flags first, and two or more show the stored entries
        // without a fetch. A null or empty id list shows nothing.
        if (idList != null && idList.size() > 0) {
            if (idList.size() == 1) {//显示权限
                getData(idList.get(0));
            } else {
                showData(crmHomeShowBean);
            }
        }
    }

    //获取员工权限
    private void getData(Integer staffId) {
        // Fetches the flags for one staff id and writes them onto the shared entries before
        // displaying them.
        RemoteRepository.getInstance().getStaffPower(staffId).subscribeWith(new DefaultDisposableSubscriber<StaffPowerBean>() {
            @Override
            public void success(StaffPowerBean staffPowerBean) {
                // Each nested check guards one level of the response or the stored bean, and any
                // null level leaves the list unshown.
                if (staffPowerBean != null) {
                    StaffPowerBean.ResultBean result = staffPowerBean.getResult();
                    if (result != null) {
                        if (crmHomeShowBean != null) {
                            List<CrmHomeShowBean.HomeShowBean> homeShow = crmHomeShowBean.getHomeShow();
                            if (homeShow != null) {
                                // Every copy is guarded by size so that a shorter list stays in
                                // range. For example, a list of two takes only powerOne and
                                // powerTwo.
                                if (homeShow.size() > 0) {
                                    homeShow.get(0).setOpen(result.isPowerOneIsHave());
                                }
                                if (homeShow.size() > 1) {
                                    homeShow.get(1).setOpen(result.isPowerTwoIsHave());
                                }
                                if (homeShow.size() > 2) {
                                    homeShow.get(2).setOpen(result.isPowerThreeIsHave());
                                }
                                if (homeShow.size() > 3) {
                                    homeShow.get(3).setOpen(result.isPowerFourIsHave());
                                }
                            }
                            // Runs after the flags are copied, so the list opens with the member's
                            // current states.
                            showData(crmHomeShowBean);
                        }


                    }
                }
            }
        });

    }

    //显示权限
    private void showData(CrmHomeShowBean crmHomeShowBean) {
        // Binds the given bean's entries to the list, and does nothing when the bean is null.
        if (crmHomeShowBean != null) {
            List<CrmHomeShowBean.HomeShowBean> homeShow = crmHomeShowBean.getHomeShow();
            // The adapter receives the same entries list that the confirm handler later reads its
            // isOpen values from.
            MemberPermissionEditAdapter memberPermissionEditAdapter = new MemberPermissionEditAdapter(this, homeShow);
            // A new layout manager and adapter replace any earlier ones each time this runs.
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(memberPermissionEditAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_permission_edit;
    }
}
