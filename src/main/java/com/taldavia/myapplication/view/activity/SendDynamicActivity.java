/*
 * Opens the post editor with a type and an id in its intent; the screen itself supplies only its
 * title.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** Publishing a post. */
public class SendDynamicActivity extends TitleBarActivity {

    /**
     * Callers choose the type and the id; both travel as int extras.
     */
    public static void start(Context context, int type, int id) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleId() {
        return R.string.send_dynamic_title;
    }
}
