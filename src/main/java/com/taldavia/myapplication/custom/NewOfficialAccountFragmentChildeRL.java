/*
 * A RelativeLayout that fills itself with the newofficialaccountfragmentchilderl layout when it is
 * built from XML attributes.
 */
package com.taldavia.myapplication.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication.R;

public class NewOfficialAccountFragmentChildeRL extends RelativeLayout {
    public NewOfficialAccountFragmentChildeRL(Context context) {
        super(context);
    }

    public NewOfficialAccountFragmentChildeRL(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor adds the children. The one- and three-argument
        // constructors leave the layout empty. Passing this as the root attaches the inflated
        // views directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.newofficialaccountfragmentchilderl,this);
    }

    public NewOfficialAccountFragmentChildeRL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
