/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (the library is not served here): builds
 * an OptionsPickerView shown over the given decor view.
 */
package com.bigkoo.pickerview.builder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private ViewGroup decorView;
    private int submitColor = Color.BLACK;
    private int cancelColor = Color.BLACK;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** The wheels keep the system's text size here. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    /** Shown over the given decor view, else over the activity's window. */
    public <T> OptionsPickerView<T> build() {
        ViewGroup parent = decorView != null ? decorView : (ViewGroup) ((Activity) context).getWindow().getDecorView();
        OptionsPickerView<T> view = new OptionsPickerView<>(context, listener, parent);
        view.submitColor = submitColor;
        view.cancelColor = cancelColor;
        return view;
    }
}
