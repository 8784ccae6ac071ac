/*
 * Opens itself with a question id under the "id" extra and sets its title. Nothing shown here
 * reads that id.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Context;
import android.content.Intent;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/** The answers to a question. */
public class AnswerListActivity extends TitleBarActivity {

    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, AnswerListActivity.class).putExtra("id", id));
    }

    @Override
    protected int getTitleId() {
        return R.string.answer_title;
    }
}
