/*
 * Loads the members that can be mentioned and lists their nicknames in a vertical LinearLayout
 * built in code inside content_view. Tapping a row returns that member with RESULT_OK and closes
 * the screen.
 */
package com.taldavia.myapplication.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;
import com.taldavia.myapplication.bean.AtUserBean;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;

/** Picks a member to mention: the tapped one goes back as the "user" extra. */
public class AtUserActivity extends TitleBarActivity {

    @Override
    protected int getTitleId() {
        return R.string.at_user_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ((android.widget.FrameLayout) findViewById(R.id.content_view)).addView(list);
        // The request starts when the screen is created. Rows are added only in success(), so a
        // failed load leaves the list empty.
        RemoteRepository.getInstance().getAtUsers().subscribeWith(new DefaultDisposableSubscriber<AtUserBean>(this, true) {
            @Override
            public void success(AtUserBean bean) {
                for (AtUserBean.ResultBean user : bean.getResult()) {
                    TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_text, list, false);
                    row.setText(user.getNick());
                    row.setOnClickListener(v -> {
                        // The whole ResultBean goes back as the extra, so it must be Serializable
                        // or Parcelable for this putExtra call to compile.
                        setResult(RESULT_OK, new Intent().putExtra("user", user));
                        finish();
                    });
                    list.addView(row);
                }
            }
        });
    }
}
