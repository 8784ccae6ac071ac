package com.taldavia.myapplication.view.activity;

import android.content.Context;

/** What the member looked at: his footprints, which MineFootPrintActivity lists. */
public class LookThinkActivity extends MineFootPrintActivity {

    public static void start(Context context, int memberId) {
        MineFootPrintActivity.start(context, memberId);
    }
}
