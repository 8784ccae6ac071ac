package com.taldavia.myapplication.util;

import android.app.Activity;

import com.taldavia.myapplication.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of the app's open screens, so that one step can close them all.
 */
public class AppManagerUtil {
    private static final AppManagerUtil INSTANCE = new AppManagerUtil();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManagerUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Closes the open screens of this class. */
    public void finishActivity(Class<? extends Activity> screen) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (screen.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    /** Closes the screens opened over the main screen, back to its tabs. */
    public void finishAllHomeActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }
}
