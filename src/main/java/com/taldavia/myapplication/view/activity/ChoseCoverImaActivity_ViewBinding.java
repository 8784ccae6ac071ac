/*
 * Binds the cover-picker layout's views to ChoseCoverImaActivity's fields through ButterKnife. The
 * constructor looks up each view by id in source, which is the window's decor view by default.
 * findRequiredViewAsType throws when a view is missing or has another type, so a layout mismatch
 * fails at binding rather than later. unbind clears the fields and the target, and a second call
 * throws.
 */
package com.taldavia.myapplication.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.txcloud.videoeditor.VideoProgressView;

public class ChoseCoverImaActivity_ViewBinding implements Unbinder {
    public ChoseCoverImaActivity target;

    @UiThread
    public ChoseCoverImaActivity_ViewBinding(ChoseCoverImaActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoseCoverImaActivity_ViewBinding(ChoseCoverImaActivity target, View source) {
        this.target = target;

        target.playView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'playView'", FrameLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.videoProgressView = Utils.findRequiredViewAsType(source, R.id.video_progress_view, "field 'videoProgressView'", VideoProgressView.class);
        target.choseKuang = Utils.findRequiredViewAsType(source, R.id.chose_kuang, "field 'choseKuang'", ImageView.class);
        target.closeIma = Utils.findRequiredViewAsType(source, R.id.close_ima, "field 'closeIma'", ImageView.class);
        target.sureIma = Utils.findRequiredViewAsType(source, R.id.sure_ima, "field 'sureIma'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoseCoverImaActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playView = null;
        target.text = null;
        target.videoProgressView = null;
        target.choseKuang = null;
        target.closeIma = null;
        target.sureIma = null;
    }
}
