/*
 * Walks the app from its launcher activity the way a first-time user would. Each if-block checks
 * which screen the previous step produced, acts on it, and uses follow to launch whatever activity
 * it started. A block is skipped when the app lands somewhere else. show captures every screen
 * reached into a numbered PNG and prints its visible text, and collect walks the view tree to
 * gather that text.
 */
package com.taldavia.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication.view.activity.LogInPhoneActivity;
import com.taldavia.myapplication.view.activity.MainActivity;
import com.taldavia.myapplication.view.fragment.ProductFragment;
import com.taldavia.myapplication.view.activity.RankChoseActivity;
import com.taldavia.myapplication.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start: the host's part. It starts the stand-in server, launches the manifest's
 * launcher activity and goes on as a first-time user (agrees to the terms, logs in as a member the
 * stand-in knows, enters an industry), writing each screen to target/screens/ and printing its text.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    /**
     * Incremented before each use, so the first capture is numbered 1 and file names sort in
     * capture order.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // Restricting the intent to the app's package makes the query return only this app's
        // launcher; get(0) throws if the manifest declares none.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        // launch sets the activity up and records its controller, so the base class tears it down
        // after the test.
        Activity screen = launch(Class.forName(name).asSubclass(Activity.class), launcher);
        show(screen, null);
        if (screen instanceof SplashActivity) {
            SplashActivity splash = (SplashActivity) screen;
            // The terms popup appears later than onCreate, so the main looper is run until it
            // shows.
            waitUntil(() -> splash.popupWindow != null && splash.popupWindow.isShowing());
            show(splash, splash.popupWindow);
            // Agreeing makes the splash start the next screen, which follow waits for and
            // launches.
            splash.popupWindow.getContentView().findViewById(R.id.agree).performClick();
            screen = follow(splash);
            show(screen, null);
        }
        if (screen instanceof LogInPhoneActivity) {
            LogInPhoneActivity login = (LogInPhoneActivity) screen;
            // The credentials must belong to a member the server knows; otherwise no screen is
            // started and follow fails when waitUntil runs out of rounds.
            login.phone.setText("13800000001");
            login.password.setText("123456");
            login.findViewById(R.id.login_button).performClick();
            screen = follow(login);
            show(screen, null);
        }
        if (screen instanceof RankChoseActivity) {
            RankChoseActivity picker = (RankChoseActivity) screen;
            // Rows exist only once the industry list has arrived and been bound, so this waits for
            // the holder at position 0.
            waitUntil(() -> picker.my_recycle_view_my.findViewHolderForAdapterPosition(0) != null);
            show(picker, null);
            RecyclerView.ViewHolder first = picker.my_recycle_view_my.findViewHolderForAdapterPosition(0);
            ((ViewGroup) first.itemView.findViewById(R.id.industry_children)).getChildAt(0).performClick();
            screen = follow(picker);
            show(screen, null);
        }
        if (screen instanceof MainActivity) {
            MainActivity main = (MainActivity) screen;
            main.findViewById(R.id.tab_product).performClick();
            // tabFragments[1] is filled only after the product tab is first shown; the test takes
            // eight children in parentView as the sign that its content is in place.
            waitUntil(() -> main.tabFragments[1] != null && ((ProductFragment) main.tabFragments[1]).parentView.getChildCount() == 8);
            show(main, null);
        }
    }

    /** Writes the screen (with its popup on top) as a PNG and prints its visible text. */
    private void show(Activity activity, PopupWindow popup) throws Exception {
        // Gives posted work and layout 500 ms of looper time to settle before anything is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a width or height of 0 would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        StringBuilder text = new StringBuilder();
        collect(root, text);
        if (popup != null) {
            // The popup's root draws in its own coordinates, so it lands at the bitmap's top-left
            // whatever its real position on screen.
            View content = popup.getContentView().getRootView();
            content.draw(canvas);
            collect(content, text);
        }
        // For example, the third capture, taken of MainActivity, becomes
        // target/screens/3-MainActivity.png.
        File out = new File("target/screens/" + (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== " + out + "\n" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden or gone view drops its whole subtree, so text inside a collapsed layout is
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so blank labels add no empty lines; the walk is depth-first in
        // child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
