/*
 * A span that draws its text in the paint's link colour, with the underline turned off.
 */
package com.taldavia.myapplication.custom;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan{


    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
