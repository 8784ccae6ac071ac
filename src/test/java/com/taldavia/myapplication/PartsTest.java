/*
 * Robolectric tests for separate pieces: the Kotlin login presenter driven with a recording view,
 * JetpackActivity's log line, HomePresenter's toast, and four list adapters whose rows are bound
 * twice. The presenter test moves the main looper forward by set amounts to pin down when each
 * view call arrives. The adapter test binds a row to a full item and then to an empty one, and
 * expects the second bind to clear the name, intro and pictures.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taldavia.myapplication.adapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication.adapter.CompanyListAdapter;
import com.taldavia.myapplication.adapter.HeimingdanAdapter;
import com.taldavia.myapplication.adapter.HotProductListAdapter;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.bean.HeimingdanBean;
import com.taldavia.myapplication.bean.HotProductsBean;
import com.taldavia.myapplication.bean.ProductclassCompanyBean;

import com.taldavia.myapplication.kotlin.mvp.m.User;
import com.taldavia.myapplication.kotlin.mvp.p.LoginPresenterImpl;
import com.taldavia.myapplication.kotlin.mvp.v.LoginView;
import com.taldavia.myapplication.view.activity.JetpackActivity;
import com.taldavia.myapplication.view.fragment.home.findProductListAdapter;
import com.taldavia.myapplication.workdata.HomePresenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Kotlin login presenter, the screen that logs the first industry, the industry events, list rows reused. */
public class PartsTest extends AppTestBase {

    /** A login view that writes down what it is told. */
    private static class Told implements LoginView {
        /**
         * Calls are appended in arrival order, so the assertions check order as well as presence.
         */
        final List<String> said = new ArrayList<>();

        @Override
        public void showProgress() {
            said.add("progress");
        }

        @Override
        public void hideProgress() {
            said.add("hide");
        }

        @Override
        public void setUsernameError() {
            said.add("username");
        }

        @Override
        public void setPasswordError() {
            said.add("password");
        }

        @Override
        public void showSuccess() {
            said.add("success");
        }
    }

    @Test
    public void theLoginPresenterAnswersAfterItsDelay() {
        Told view = new Told();
        LoginPresenterImpl presenter = new LoginPresenterImpl(view);
        presenter.validateCredentials(new User("13800000001", ""));
        // After 1900 ms only the progress call has arrived; 200 ms more, 2100 in all, brings the
        // password error and the hide, so the answer comes between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(List.of("progress"), view.said);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("progress", "password", "hide"), view.said);
        // With a password the presenter reports success after progress, and the expected list has
        // no hide after it.
        presenter.validateCredentials(new User("13800000001", "123456"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(List.of("progress", "password", "hide", "progress", "success"), view.said);
    }

    @Test
    public void theJetpackScreenLogsTheFirstIndustry() {
        launch(JetpackActivity.class);
        // The first line logged under the tag "Kotlin" must name the first industry.
        waitUntil(() -> !ShadowLog.getLogsForTag("Kotlin").isEmpty());
        assertEquals("白酒", ShadowLog.getLogsForTag("Kotlin").get(0).msg);
    }

    @Test
    public void theHomePresenterLoadsTheIndustrysEvents() {
        signIn("13800000001");
        // The presenter is built for industry 2, and its loaded events are seen only through the
        // toast it shows.
        new HomePresenter(2);
        waitUntil(() -> "我是你爸爸成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Two items, the first with its picture, name and time, the second with none. */
    private <T> List<T> two(Class<T> type) {
        // Pictures point at the test server, so the first item's images can load.
        String picture = server.baseUrl() + "picture.jpg";
        // The first item's JSON holds fields for all four bean types, and Gson skips the ones a
        // type lacks; the empty object leaves every field of the second item null.
        return new ArrayList<>(List.of(new Gson().fromJson("{\"name\":\"东北大米\",\"imageUrl\":\"" + picture + "\",\"logo\":\""
                + picture + "\",\"memberUserPhoto\":\"" + picture + "\",\"memberUserName\":\"王经理\",\"addTime\":\"2026-12-01\"}", type),
                new Gson().fromJson("{}", type)));
    }

    /** A row bound to the first item, then, as a scrolled list reuses it, to the second. */
    private static <H extends RecyclerView.ViewHolder> H reused(RecyclerView.Adapter<H> adapter, Activity host) {
        // The row is created under a plain FrameLayout with view type 0, then bound to item 0 and
        // item 1 in turn.
        H row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        return row;
    }

    private static int shown(ImageView picture) {
        // Returns 0 when no drawable is set, otherwise the resource id it was created from, so a
        // placeholder can be told apart from a loaded picture.
        return picture.getDrawable() == null ? 0 : shadowOf(picture.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aReusedRowShowsNothingOfTheItemBefore() {
        Activity host = launch(JetpackActivity.class);
        HeimingdanAdapter.ViewHolder member = reused(new HeimingdanAdapter(host, two(HeimingdanBean.ResultBean.class)), host);
        // Name and intro joined must be empty, so neither keeps text from the first item.
        assertEquals("", member.userName.getText().toString() + member.userIntor.getText());
        assertEquals(R.drawable.ic_app_place, shown(member.userIcon));
        HotProductListAdapter.ViewHolder hot = reused(new HotProductListAdapter(host, two(HotProductsBean.ResultBean.class)), host);
        assertEquals(R.drawable.ic_app_place, shown(hot.productIma));
        findProductListAdapter companies = new findProductListAdapter(host);
        // This adapter takes its items through setData; its rows are CompanyListAdapter view
        // holders.
        companies.setData(new ArrayList<>(two(ProductclassCompanyBean.ResultBean.class)));
        CompanyListAdapter.ViewHolder company = reused(companies, host);
        assertEquals(R.drawable.ic_app_place, shown(company.companyLogo));
        CompanyClassifyProductAdapter.ViewHolder product = reused(new CompanyClassifyProductAdapter(host, two(CompanyProductListBean.ResultBean.class)), host);
        assertEquals(R.drawable.ic_app_place, shown(product.picture));
    }
}
