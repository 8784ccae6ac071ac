/*
 * Callback contract passing a View along with a boxed Boolean that may be null.
 */
package com.taldavia.myapplication.IViewback;

import android.view.View;

public interface IgetView {
      public void getView(View view,Boolean bool);
}
