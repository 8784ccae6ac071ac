/*
 * Opens the shared web screen and, once it is set up, paints the title bar with a colour passed as
 * a string extra.
 */
package com.taldavia.myapplication.view.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.taldavia.myapplication.R;

/** A category's web page, its title bar in the category's colour. */
public class WebtitleColorActivity extends XieyiWebNullpictureActivity {
    public static void start(Context context, String url, String color) {
        context.startActivity(intent(context, WebtitleColorActivity.class, url).putExtra("color", color));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String color = getIntent().getStringExtra("color");
        // A missing or empty colour keeps the layout's own bar colour.
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, for
            // example "red1".
            findViewById(R.id.title_bar).setBackgroundColor(Color.parseColor(color));
        }
    }
}
