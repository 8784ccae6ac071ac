/*
 * Covers app start. The splash shows a terms popup until it is agreed to, then uses stored
 * credentials to log in by itself and routes to the main screen, the industry picker or the login
 * screen. splashWithTerms() waits for the popup, and agree() clicks its agree button and returns
 * the screen the splash opened. The login screen test checks its refusals of empty and wrong input
 * and what it stores on success.
 */
package com.taldavia.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.view.activity.LogInPhoneActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.activity.RankChoseActivity;
import com.taldavia.myapplication.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start: splash, terms, automatic login, login screen. */
public class StartTest extends AppTestBase {

    private SplashActivity splashWithTerms() {
        SplashActivity splash = launch(SplashActivity.class);
        waitUntil(() -> splash.popupWindow != null && splash.popupWindow.isShowing());
        return splash;
    }

    private Activity agree(SplashActivity splash) {
        splash.popupWindow.getContentView().findViewById(R.id.agree).performClick();
        return follow(splash);
    }

    @Test
    public void firstLaunchShowsTheTermsOnce() {
        SplashActivity splash = splashWithTerms();
        View content = splash.popupWindow.getContentView();
        // The popup offers no disagree button. Agreeing clears the first-run flag, so a second
        // splash shows no popup and goes straight to login when no credentials are stored.
        assertEquals(View.GONE, content.findViewById(R.id.dis_agree).getVisibility());
        agree(splash);
        assertFalse(SPUtil.getInstance().getBoolean("yinsi_first", true));

        SplashActivity again = launch(SplashActivity.class);
        assertEquals(LogInPhoneActivity.class, follow(again).getClass());
        assertTrue(again.popupWindow == null);
    }

    @Test
    public void storedCredentialsLogInAndOpenTheMainScreen() {
        // A stored account, password and industry id let the splash log in by itself, and the
        // token it stores must start with "Bearer ".
        SPUtil.getInstance().put("USER_ACCOUNT", "13800000001");
        SPUtil.getInstance().put("USER_PSD", "123456");
        SPUtil.getInstance().put("CATEGORIES_ID", 2);
        Activity next = agree(splashWithTerms());
        assertEquals(MainActivity.class, next.getClass());
        assertTrue(SPUtil.getInstance().getString("ACCESS_TOKEN").startsWith("Bearer "));
    }

    @Test
    public void noIndustryYetOpensTheIndustryPicker() {
        // This member has no industry yet, so the automatic login leads to the industry picker
        // instead of the main screen.
        SPUtil.getInstance().put("USER_ACCOUNT", "13800000002");
        SPUtil.getInstance().put("USER_PSD", "123456");
        assertEquals(RankChoseActivity.class, agree(splashWithTerms()).getClass());
    }

    @Test
    public void noCredentialsOrAWrongPasswordLeadToTheLoginScreen() {
        // Without credentials the splash goes to login. With a wrong password it also goes to
        // login, and the stored token stays empty.
        assertEquals(LogInPhoneActivity.class, agree(splashWithTerms()).getClass());
        SPUtil.getInstance().put("USER_ACCOUNT", "13800000001");
        SPUtil.getInstance().put("USER_PSD", "wrong");
        SplashActivity again = launch(SplashActivity.class);
        assertEquals(LogInPhoneActivity.class, follow(again).getClass());
        assertEquals("", SPUtil.getInstance().getString("ACCESS_TOKEN"));
    }

    @Test
    public void loginScreenLogsInLoadsTheIndustryAndRefusesWrongOrEmptyInput() {
        LogInPhoneActivity login = launch(LogInPhoneActivity.class);
        login.phone.setText("13800000001");
        login.findViewById(R.id.login_button).performClick();
        // A phone without a password is refused with a toast straight away. A wrong password is
        // refused by the server, shown by a later toast, and the screen stays open.
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());

        login.password.setText("654321");
        login.findViewById(R.id.login_button).performClick();
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        login.password.setText("123456");
        login.findViewById(R.id.login_button).performClick();
        // The start of the next screen is awaited rather than checked at once, since it follows
        // the login request.
        Intent next = waitForStart(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", SPUtil.getInstance().getString("USER_ACCOUNT"));
        assertTrue(SPUtil.getInstance().getString("ACCESS_TOKEN").startsWith("Bearer "));
        // The member's industry and its service keys are loaded before going on, as the splash does.
        assertEquals(2, SPUtil.getInstance().getInt("CATEGORIES_ID"));
        assertEquals("http://www.app.example/App/Kefu2.html", SPUtil.getInstance().getString("TALDAVIA_KEFU"));
        assertEquals("400-800-0002", SPUtil.getInstance().getString("WEBCONTACT_PHONE"));
    }

    private Intent waitForStart(Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity returns null until a start happens, so the wait polls it and
        // keeps the first intent found.
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
