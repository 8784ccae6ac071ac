/*
 * Stand-in for Android-PickerView's OptionsPickerView (the library is not served here): a panel at
 * the top of the decor view with a wheel (NumberPicker) per column, each column following the one
 * before; 确定 hands the chosen positions to the listener, 取消 closes it.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final ViewGroup decorView;
    private List<T> options1;
    private List<List<T>> options2;
    public int submitColor = Color.BLACK;
    public int cancelColor = Color.BLACK;
    private View panel;
    private final NumberPicker[] wheels;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, ViewGroup decorView) {
        this.context = context;
        this.listener = listener;
        this.decorView = decorView;
        wheels = new NumberPicker[]{new NumberPicker(context), new NumberPicker(context), new NumberPicker(context)};
        wheels[2].setVisibility(View.GONE);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
        fill(wheels[0], options1);
        fill(wheels[1], options2.get(0));
        wheels[0].setOnValueChangedListener((picker, oldValue, value) -> fill(wheels[1], options2.get(value)));
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        wheels[2].setVisibility(View.VISIBLE);
        setPicker(options1, options2);
        fill(wheels[2], options3.get(0).get(0));
        wheels[0].setOnValueChangedListener((picker, oldValue, value) -> {
            fill(wheels[1], options2.get(value));
            fill(wheels[2], options3.get(value).get(0));
        });
        wheels[1].setOnValueChangedListener((picker, oldValue, value) -> fill(wheels[2], options3.get(wheels[0].getValue()).get(value)));
    }

    private void fill(NumberPicker wheel, List<T> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            T item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        // There is no dimmed backdrop and no tap-outside dismissal, so only 取消 and 确定 close the
        // panel; the library dims the window and by default closes on a tap outside.
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setTextColor(cancelColor);
        cancel.setOnClickListener(b -> dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setTextColor(submitColor);
        submit.setOnClickListener(b -> {
            dismiss();
            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout columns = new LinearLayout(context);
        for (NumberPicker wheel : wheels) {
            columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar);
        content.addView(columns);
        panel = content;
        // Added with plain layout params and no gravity, so the panel sits at the top, unlike the
        // library, which slides its panel up from the bottom of the window.
        decorView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void dismiss() {
        decorView.removeView(panel);
    }
}
