package com.taldavia.myapplication.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.base.TitleBarActivity;

/**
 * Names the place a video was made: the typed name goes back as "name" and "address". The map
 * search is a service these machines lack, so "jingdu" and "weidu" (longitude, latitude) go back
 * as the publish screen's own default, 0.0.
 */
public class MapSearchActivity extends TitleBarActivity {

    @Override
    protected int getTitleId() {
        return R.string.location_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this);
        name.setHint(R.string.location_title);
        Button sure = new Button(this);
        sure.setText(R.string.sure);
        form.addView(name);
        form.addView(sure);
        ((FrameLayout) findViewById(R.id.content_view)).addView(form);
        sure.setOnClickListener(v -> {
            String place = name.getText().toString().trim();
            if (TextUtils.isEmpty(place)) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("name", place).putExtra("address", place)
                    .putExtra("jingdu", "0.0").putExtra("weidu", "0.0"));
            finish();
        });
    }
}
