package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The chat button of the product and company pages. */
public class ChatButton extends AppCompatTextView {
    public ChatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
