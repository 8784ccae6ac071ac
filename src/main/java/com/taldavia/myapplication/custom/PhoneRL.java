/*
 * A RelativeLayout that inflates the phonerela layout into itself when created from XML. The
 * context-only constructor leaves it empty.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication.R;

public class PhoneRL extends RelativeLayout {
    public PhoneRL(Context context) {
        super(context);
    }

    public PhoneRL(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.phonerela,this);
    }
}
