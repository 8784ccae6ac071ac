/*
 * Callback contract that passes a single View back to its implementer.
 */
package com.taldavia.myapplication.IViewback;

import android.view.View;

public interface IView {

        public void backView(View view);
}
