package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taldavia.myapplication.kotlin.mvp.m.User;
import com.taldavia.myapplication.kotlin.mvp.p.LoginPresenterImpl;
import com.taldavia.myapplication.kotlin.mvp.v.LoginView;
import com.taldavia.myapplication.view.activity.JetpackActivity;
import com.taldavia.myapplication.workdata.HomePresenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Kotlin login presenter, the screen that logs the first industry, the industry events. */
public class PartsTest extends AppTestBase {

    /** A login view that writes down what it is told. */
    private static class Told implements LoginView {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(List.of("progress"), view.said);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("progress", "password", "hide"), view.said);
        presenter.validateCredentials(new User("13800000001", "123456"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(List.of("progress", "password", "hide", "progress", "success"), view.said);
    }

    @Test
    public void theJetpackScreenLogsTheFirstIndustry() {
        launch(JetpackActivity.class);
        waitUntil(() -> !ShadowLog.getLogsForTag("Kotlin").isEmpty());
        assertEquals("白酒", ShadowLog.getLogsForTag("Kotlin").get(0).msg);
    }

    @Test
    public void theHomePresenterLoadsTheIndustrysEvents() {
        signIn("13800000001");
        new HomePresenter(2);
        waitUntil(() -> "我是你爸爸成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
